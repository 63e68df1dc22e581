package app.ui;

/**
 * Injector marker of the Application class, implemented by AppComponent; HiltApplicationBase looks it up once.
 */
public interface AppActivityComponent {
}
