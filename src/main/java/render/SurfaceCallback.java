package render;

/**
 * Told when a render view's surface is created, resized or destroyed.
 */
public interface SurfaceCallback {
    void onSurfaceCreated(RenderSurface surface);

    void onSurfaceChanged(RenderSurface surface, int width, int height);

    void onSurfaceDestroyed(RenderSurface surface);
}
