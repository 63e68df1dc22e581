package app.playback.dispatch;

import com.peltevel.devplayer.activities.AppActivity;

import app.ui.feedback.SnackbarHelper;

/**
 * Message toasts shown on the application context (for code without a screen at hand) and the
 * string joins the callers build their messages with.
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    /** Type as in SnackbarHelper: 0 information, 1 success, 2 warning, 3 error. */
    public static void showMessage(int duration, int type, CharSequence message) {
        SnackbarHelper.create(duration, type, AppActivity.context(), message).show();
    }

    public static void show(int duration, int type, CharSequence message) {
        showMessage(duration, type, message);
    }

    public static void showToast(int duration, int type, CharSequence message) {
        showMessage(duration, type, message);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String format(Object first, Object second) {
        return concat(first, second);
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Appends both parts to the builder and returns the whole text. */
    public static String append(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return append(builder, first, second);
    }
}
