package alerts;

/** Message style of the series screen's "no episodes" notice: the error kind of app.ui.feedback.SnackbarHelper. */
public final class AlertConfig {
    public static final int style = 3;
}
