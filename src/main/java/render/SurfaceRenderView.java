/*
 * Wraps a SurfaceView so that it is both the render view and its own bound surface. Holder events
 * set the created flag and the surface size, then go to every registered SurfaceCallback. Video
 * size, sample aspect ratio and aspect mode feed the static measure, which TextureRenderView also
 * calls from its own onMeasure. Rotation stays 0 here.
 */
package render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Render view on a SurfaceView: the player draws into the view's SurfaceHolder.
 */
public class SurfaceRenderView extends SurfaceView implements RenderCallback, SurfaceHolder.Callback, RenderSurface {
    private final ArrayList<SurfaceCallback> callbacks = new ArrayList<>();
    /**
     * created and the last surface size let addRenderCallback replay the events to a callback that
     * registers after the surface already exists.
     */
    private boolean created;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * These fields are package-private so that measure can read them for both view classes.
     */
    int videoWidth;
    int videoHeight;
    int sarNum;
    int sarDen;
    int rotation;
    int aspectRatio;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            videoWidth = width;
            videoHeight = height;
            // setFixedSize makes the holder's buffer match the video's pixel size, while onMeasure
            // decides the view's size on screen.
            getHolder().setFixedSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int sarNum, int sarDen) {
        if (sarNum > 0 && sarDen > 0) {
            this.sarNum = sarNum;
            this.sarDen = sarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degrees) {
        // SurfaceView cannot rotate frames, so the picture is laid out unrotated.
        rotation = 0;
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(SurfaceCallback callback) {
        callbacks.add(callback);
        // A late callback gets created and then changed with the stored size, so it can bind a
        // player without waiting for the next holder event.
        if (created) {
            callback.onSurfaceCreated(this);
            callback.onSurfaceChanged(this, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(SurfaceCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public RenderCallback getRenderCallback() {
        return this;
    }

    @Override
    public void bindToMediaPlayer(IMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        created = true;
        // The loop runs over a copy, so a callback can add or remove callbacks during the event
        // without a ConcurrentModificationException.
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceCreated(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceChanged(this, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        created = false;
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceDestroyed(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    /**
     * The view size for the video and aspect mode: modes 0 and 4/5 keep the ratio inside the
     * parent, 1 fills it and crops, 2 keeps the video's own size, 3 stretches to the parent.
     */
    static int[] measure(View view, int widthSpec, int heightSpec) {
        int w, h, sN, sD, rot, mode;
        if (view instanceof SurfaceRenderView) {
            SurfaceRenderView v = (SurfaceRenderView) view;
            w = v.videoWidth; h = v.videoHeight; sN = v.sarNum; sD = v.sarDen; rot = v.rotation; mode = v.aspectRatio;
        } else {
            TextureRenderView v = (TextureRenderView) view;
            w = v.videoWidth; h = v.videoHeight; sN = v.sarNum; sD = v.sarDen; rot = v.rotation; mode = v.aspectRatio;
        }
        // Quarter turns swap width and height before fitting. For example, 1920x1080 at 90 degrees
        // is measured as 1080x1920.
        if (rot == 90 || rot == 270) {
            int t = w; w = h; h = t;
        }
        // getDefaultSize returns the spec's size for AT_MOST and EXACTLY, and the video size when
        // the spec is UNSPECIFIED.
        int maxW = View.getDefaultSize(w, widthSpec);
        int maxH = View.getDefaultSize(h, heightSpec);
        // With no video size yet, the view takes all the available space, as it does in mode 3.
        if (mode == 3 || w <= 0 || h <= 0) {
            return new int[] {maxW, maxH};
        }
        float videoRatio = (float) w / h;
        // The sample aspect ratio scales the pixel ratio. For example, 720x576 with SAR 16:15
        // gives 1.25 * 16 / 15, about 1.333.
        if (sN > 0 && sD > 0) videoRatio = videoRatio * sN / sD;
        if (mode == 4) videoRatio = (rot == 90 || rot == 270) ? 9f / 16f : 16f / 9f;
        if (mode == 5) videoRatio = (rot == 90 || rot == 270) ? 3f / 4f : 4f / 3f;
        // Mode 2 returns the rotated video size, capped by the available space, and ignores the
        // ratio.
        if (mode == 2) {
            return new int[] {Math.min(w, maxW), Math.min(h, maxH)};
        }
        // For 1920x1080 in a 1000x1000 parent, the ratio is 1.78 > 1, so wider is true. Mode 0
        // then gives 1000x562. Mode 1 gives 1777x1000, which is larger than the parent. Modes 4
        // and 5 follow the same path as mode 0.
        boolean wider = videoRatio > (float) maxW / maxH;
        if (mode == 1 ? !wider : wider) {
            return new int[] {maxW, (int) (maxW / videoRatio)};
        }
        return new int[] {(int) (maxH * videoRatio), maxH};
    }
}
