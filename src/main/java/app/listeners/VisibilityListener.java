package app.listeners;

/**
 * Told when the subtitle view is shown or hidden.
 */
public interface VisibilityListener {
    void onSubtitleVisibilityChanged(boolean visible);
}
