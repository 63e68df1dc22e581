/*
 * Wraps a TextureView as a render view whose bound surface is the inner TextureSurface. Texture
 * availability, resizing and destruction are stored and then forwarded to the registered
 * SurfaceCallbacks. Binding wraps the current texture in a new Surface and gives it to the player.
 * Sizing goes through SurfaceRenderView.measure, and unlike the surface view, rotation is applied
 * to this view itself.
 */
package render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Render view on a TextureView: the player draws into a Surface made from the view's texture.
 */
public class TextureRenderView extends TextureView implements RenderCallback, TextureView.SurfaceTextureListener {
    private final ArrayList<SurfaceCallback> callbacks = new ArrayList<>();
    /**
     * One TextureSurface instance is passed with every event, and it keeps the Surface most
     * recently handed to a player.
     */
    private final TextureSurface surfaceHolder = new TextureSurface();
    /**
     * The texture is non-null from onSurfaceTextureAvailable until onSurfaceTextureDestroyed, and
     * addRenderCallback uses it as the created flag.
     */
    private SurfaceTexture texture;
    private int surfaceWidth;
    private int surfaceHeight;
    int videoWidth;
    int videoHeight;
    int sarNum;
    int sarDen;
    int rotation;
    int aspectRatio;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public RenderSurface getSurfaceHolder() {
        return surfaceHolder;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            videoWidth = width;
            videoHeight = height;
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
        rotation = degrees;
        // setRotation turns the view on screen, while the stored degrees let measure swap width
        // and height for 90 and 270.
        setRotation(degrees);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(SurfaceCallback callback) {
        callbacks.add(callback);
        if (texture != null) {
            callback.onSurfaceCreated(surfaceHolder);
            callback.onSurfaceChanged(surfaceHolder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(SurfaceCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        texture = surface;
        surfaceWidth = width;
        surfaceHeight = height;
        // Only the created event goes out here; callbacks get their first changed event on a later
        // resize, or from the replay in addRenderCallback.
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceCreated(surfaceHolder);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceChanged(surfaceHolder, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Callbacks hear of the destruction before the Surface given to the player is released.
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        for (SurfaceCallback callback : new ArrayList<>(callbacks)) callback.onSurfaceDestroyed(surfaceHolder);
        if (surfaceHolder.surface != null) {
            surfaceHolder.surface.release();
            surfaceHolder.surface = null;
        }
        texture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Frames are drawn by the texture itself; nothing to track per frame.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = SurfaceRenderView.measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    /** The texture's surface, bound to a player as a Surface. */
    private final class TextureSurface implements RenderSurface {
        private Surface surface;

        @Override
        public RenderCallback getRenderCallback() {
            return TextureRenderView.this;
        }

        @Override
        public void bindToMediaPlayer(IMediaPlayer mediaPlayer) {
            if (mediaPlayer != null) {
                Surface old = surface;
                // With no texture yet, the player is given a null surface. The previous Surface is
                // released only after the player has been handed its replacement.
                surface = texture != null ? new Surface(texture) : null;
                mediaPlayer.setSurface(surface);
                if (old != null) old.release();
            }
        }
    }
}
