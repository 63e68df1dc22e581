package app.player.binding;

/**
 * Hilt entry-point marker of the player screens, implemented by the activity component
 * (AppComponentImpl).
 */
public interface PlayerSurfaceEntryPoint {
}
