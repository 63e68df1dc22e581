package config;

/** Message type of the movie screen's "no trailer" notice: the error kind of app.ui.feedback.SnackbarHelper. */
public final class ToastDefaults {
    public static final int type = 3;
}
