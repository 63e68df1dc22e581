package app.ui;

/**
 * Marker of the application (singleton) component, implemented by AppComponent.
 */
public interface ApplicationComponent {
}
