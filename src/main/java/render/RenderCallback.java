package render;

import android.view.View;

/**
 * A view that video is drawn into (surface or texture). Surface events go to the registered
 * SurfaceCallbacks, each with a RenderSurface that binds a player to the view.
 */
public interface RenderCallback {
    View getView();

    /** True when the view waits for the video size before it starts drawing. */
    boolean isReady();

    void setVideoSize(int width, int height);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    void setVideoRotation(int degrees);

    /** 0 fit, 1 fill, 2 wrap, 3 match parent, 4 16:9, 5 4:3. */
    void setAspectRatio(int aspectRatio);

    void addRenderCallback(SurfaceCallback callback);

    void removeRenderCallback(SurfaceCallback callback);
}
