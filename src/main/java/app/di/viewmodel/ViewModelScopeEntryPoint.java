package app.di.viewmodel;

/**
 * Entry-point marker of the activity component (AppComponentImpl).
 */
public interface ViewModelScopeEntryPoint {
}
