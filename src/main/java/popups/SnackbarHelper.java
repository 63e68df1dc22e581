package popups;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.peltevel.R;

import player.ActionListener;

/**
 * Messages and pop-ups over the IJK player view: a short message, the player's option list and
 * the playback-speed choice.
 */
public final class SnackbarHelper {
    static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    /** The app's message toast (kind: 0 information, 1 success, 2 warning, 3 error). */
    public static Toast make(int duration, int kind, Context context, String message) {
        return app.ui.feedback.SnackbarHelper.create(duration, kind, context, message);
    }

    /** The player options: 0 tracks, 1 speed, 2 lock, 3 picture-in-picture. */
    public static void showOptions(Activity activity, ActionListener listener) {
        String[] options = {activity.getString(R.string.audio_subtitles), activity.getString(R.string.playback_speed),
                activity.getString(R.string.lock), activity.getString(R.string.picture_in_picture)};
        new AlertDialog.Builder(activity).setItems(options, (dialog, which) -> listener.onOptionSelected(which)).show();
    }

    /** The speeds 0.5x to 2x with the current one checked; a pick is handed to listener. */
    public static void showSpeedDialog(Activity activity, boolean checked, float speed, ActionListener listener) {
        String[] labels = new String[SPEEDS.length];
        int current = 2;
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = SPEEDS[i] + "x";
            if (SPEEDS[i] == speed) {
                current = i;
            }
        }
        new AlertDialog.Builder(activity).setTitle(R.string.playback_speed)
                .setSingleChoiceItems(labels, current, (dialog, which) -> {
                    listener.onSpeedSelected(SPEEDS[which], true);
                    dialog.dismiss();
                }).show();
    }
}
