/*
 * Countdown over the recording's length that refreshes the ongoing recording notification (id
 * 12345) once a second with the elapsed and total time. DownloadStartTimer starts it once the
 * download begins and stores it in AppState.progressTimer. It keeps its elapsed-seconds count in
 * the shared AppState.defaultPattern[0] and uses the notification manager and compat builder that
 * RecordingObserver set up. It stops when its time runs out or on the first tick that sees
 * AppState.downloadCompleted.
 */
package app.recording;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.core.app.NotificationCompat;

import com.peltevel.R;

import app.state.AppState;
import channels.NotificationSetup;

public final class RecordingNotificationTimer extends CountDownTimer {
    public final long totalDuration;
    public final Context context;

    public RecordingNotificationTimer(Context context, long totalDuration) {
        // Ticks every 1000 ms across totalDuration milliseconds, so a 60000 ms recording gives
        // about 60 notification updates.
        super(totalDuration, 1000L);
        this.totalDuration = totalDuration;
        this.context = context;
        // Each recording counts its elapsed seconds from 0.
        AppState.defaultPattern[0] = 0L;
    }

    @Override
    public final void onFinish() {
        NotificationManager manager = AppState.notificationManager;
        if (manager != null) manager.cancelAll();

        CountDownTimer timer = AppState.progressTimer;
        if (timer != null) timer.cancel();

        // recordingFinished is the shared flag that records the countdown running to its end.
        AppState.recordingFinished = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        long[] vibratePattern = AppState.defaultPattern;

        // vibratePattern[0] serves as the elapsed-seconds counter. The value from before the
        // increment is shown, so the first tick displays 0. The constructor resets it for each run.
        long index = vibratePattern[0];
        vibratePattern[0] = index + 1L;

        // API 26 and later build a fresh Notification through NotificationSetup and register the
        // channel again on every tick. Older versions reuse AppState.notificationBuilder and
        // change only its text.
        if (Build.VERSION.SDK_INT >= 26) {

            // totalDuration is in milliseconds while the counter is in seconds, hence the division
            // by 1000. For example, with 90000 ms the first tick formats 0 and 90.
            AppState.notification = NotificationSetup.applyChannel(new Notification.Builder(this.context)
                    .setContentTitle("Recording.. " + AppState.formatDuration(index) + " - " + AppState.formatDuration(this.totalDuration / 1000))
                    .setSmallIcon(R.mipmap.ic_launcher))
                    .setSound(null, null)
                    .build();

            NotificationSetup.prepareChannel();
            NotificationChannel channel = NotificationSetup.channel;

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) manager.createNotificationChannel(channel);

            NotificationManager notifyManager = AppState.notificationManager;
            if (notifyManager != null) notifyManager.notify(12345, AppState.notification);

        } else {

            NotificationCompat.Builder builder = AppState.notificationBuilder;
            if (builder != null) {
                builder.setContentText("Recording..." + AppState.formatDuration(index) + " - " + AppState.formatDuration(this.totalDuration / 1000));
            }

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) {
                NotificationCompat.Builder currentBuilder = AppState.notificationBuilder;
                manager.notify(12345,
                        currentBuilder.build());
            }
        }

        // A completed download ends the notification early, even with time left on the countdown.
        if (AppState.downloadCompleted) {
            NotificationManager manager = AppState.notificationManager;
            if (manager != null) manager.cancelAll();

            CountDownTimer timer = AppState.progressTimer;
            if (timer != null) timer.cancel();
        }

        // recording_current_status is rewritten as processing on every tick while the timer runs.
        SharedPreferences.Editor prefsEditor = AppState.prefsEditor;
        if (prefsEditor != null) {
            prefsEditor.putString("recording_current_status", "processing");
            prefsEditor.apply();
        }
    }
}
