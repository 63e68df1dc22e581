package anim;

/**
 * Told each new scale while a scale animation runs.
 */
public interface ScaleListener {
    void onScale(float scale);
}
