package app.binding2;

/**
 * Entry-point marker of the activity component (AppComponentImpl).
 */
public interface BindingEntryPoint {
}
