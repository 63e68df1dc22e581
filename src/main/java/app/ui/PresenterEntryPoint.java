package app.ui;

/**
 * Injector marker of the activity component (AppComponentImpl); injection itself is done by the base classes.
 */
public interface PresenterEntryPoint {
}
