package app.ui.shared;

/**
 * Marker of the screen an episode's pop-up menu reports to (the series detail screen, which
 * holds the download helper).
 */
public interface ActionCallback {
}
