package player;

/**
 * Marker of a callback bound to an activity (ActivityDelegate).
 */
public interface ActivityCallback {
}
