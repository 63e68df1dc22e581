package app.lifecycle;

/**
 * Entry-point marker of the activity component (AppComponentImpl).
 */
public interface LifecycleEntryPoint {
}
