package app.recording;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.appcompat.app.b0_2;

import com.peltevel.R;

import app.state.AppState;
import channels.NotificationSetup;
import notifications.NotificationBuilder;

/**
 * Counts down the whole recording with one tick per second and refreshes the notification with
 * elapsed and total time. It stops the progress timer early once the download completes.
 */
public final class RecordingNotificationTimer extends CountDownTimer {
    public final long totalDuration;
    public final Context context;

    public RecordingNotificationTimer(Context context, long totalDuration) {
        super(totalDuration, 1000L);
        this.totalDuration = totalDuration;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        NotificationManager manager = AppState.notificationManager;
        if (manager != null) manager.cancelAll();

        CountDownTimer timer = AppState.progressTimer;
        if (timer != null) timer.cancel();

        AppState.recordingFinished = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        long[] vibratePattern = AppState.vibratePattern;

        // vibratePattern[0] serves as the elapsed-seconds counter. The value from before the
        // increment is shown, so the first tick displays 0. This class never resets it.
        long index = vibratePattern[0];
        vibratePattern[0] = index + 1L;

        if (Build.VERSION.SDK_INT >= 26) {

            AppState.notification = b0_2.c(new Notification.Builder(this.context)
                    .setContentTitle("Recording.. " + AppState.formatDuration(index) + " - " + AppState.formatDuration(this.totalDuration / 1000))
                    .setSmallIcon(R.mipmap.ic_launcher))
                    .setSound(null, null)
                    .build();

            NotificationSetup.prepareChannel();
            NotificationChannel channel = b0_2.d();

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) manager.createNotificationChannel(channel);

            NotificationManager notifyManager = AppState.notificationManager;
            // Uses the same id 12345 as the start notification, so each tick replaces it.
            if (notifyManager != null) notifyManager.notify(12345, AppState.notification);

        } else {

            NotificationBuilder builder = AppState.notificationBuilder;
            if (builder != null) {
                builder.setContentText("Recording..." + AppState.formatDuration(index) + " - " + AppState.formatDuration(this.totalDuration / 1000));
            }

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) {
                NotificationBuilder currentBuilder = AppState.notificationBuilder;
                manager.notify(12345,
                        currentBuilder.build());
            }
        }

        // Checked after the notify, so the last tick's notification is posted and then cleared.
        if (AppState.downloadCompleted) {
            NotificationManager manager = AppState.notificationManager;
            if (manager != null) manager.cancelAll();

            CountDownTimer timer = AppState.progressTimer;
            if (timer != null) timer.cancel();
        }

        SharedPreferences.Editor prefsEditor = AppState.prefsEditor;
        if (prefsEditor != null) {
            // Written on every tick, not only at the end.
            prefsEditor.putString("recording_current_status", "processing");
            prefsEditor.apply();
        }
    }
}
