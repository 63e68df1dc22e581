/*
 * RxJava observer for one recording download that drives its notifications, its start timer and
 * its retry cycle through shared AppState fields. onSubscribe marks the recording active, posts an
 * indeterminate "Recording" notification (id 12345) and starts a DownloadStartTimer, which hands
 * over to RecordingNotificationTimer once the download starts. onNext and onError then choose
 * between a completed notification, a delayed DownloadRetryTask and a failed notification.
 * appInForeground and retryCount carry state across retries: onSubscribe resets the counters only
 * when appInForeground is false, and onNext schedules retries only while it is true.
 */
package app.recording;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;

import app.playback.dispatch.MessageHelper;
import app.state.AppState;
import app.ui.feedback.SnackbarHelper;
import channels.NotificationSetup;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Ref;

public final class RecordingObserver implements Observer<Object> {
    public final Context context;
    public final long duration;
    public final Ref.ObjectRef file;
    public final Ref.ObjectRef fallbackFile;
    public final String downloadUrl;

    public RecordingObserver(Context context, long duration, Ref.ObjectRef file, Ref.ObjectRef fallbackFile, String downloadUrl) {
        this.context = context;
        this.duration = duration;
        this.file = file;
        this.fallbackFile = fallbackFile;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // recording_status is set true here; onNext later reads a false value as a stopped
        // recording and reports it as completed.
        SharedPreferences.Editor prefsEditor = AppState.prefsEditor;
        if (prefsEditor != null) {
            prefsEditor.putBoolean("recording_status", true);
            prefsEditor.apply();
        }

        // This cancels through whichever managers an earlier run stored. notificationManager is
        // only replaced further down, so the null checks cover a run with none stored yet.
        NotificationManager notificationManager = AppState.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        NotificationManager notificationManagerInstance = AppState.notificationManagerInstance;
        if (notificationManagerInstance != null) {
            notificationManagerInstance.cancelAll();
        }

        if (!AppState.appInForeground) {
            int duration = Constants.INITIAL_VALUE;
            AppActivity activity = AppActivity.instance;
            MessageHelper.showMessage(3000, 1, "Recording Started");
            // A new recording, not a retry: its retry count and status flags start afresh.
            AppState.retryCount = 0;
            AppState.downloadFailed = false;
            AppState.downloadCompleted = false;
        }

        Context context = this.context;
        // "notification" is the value of Context.NOTIFICATION_SERVICE, so this gets the system
        // NotificationManager. The builder is recreated for each run and reused by
        // RecordingNotificationTimer on older API levels.
        AppState.notificationManager = (NotificationManager) context.getSystemService("notification");
        AppState.notificationBuilder = new NotificationCompat.Builder(context, NotificationSetup.CHANNEL_ID);

        if (Build.VERSION.SDK_INT >= 26) {

            NotificationSetup.prepareChannel();
            NotificationChannel channel = NotificationSetup.channel;

            AppState.notification = NotificationSetup.applyChannel(new Notification.Builder(context)
                    .setContentTitle("Recording")
                    .setContentText("Recording...")
                    .setSmallIcon(R.mipmap.ic_launcher))
                    .setProgress(100, 0, true)
                    .build();

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) manager.createNotificationChannel(channel);

            NotificationManager notifyManager = AppState.notificationManager;
            if (notifyManager != null) notifyManager.notify(12345, AppState.notification);

        } else {

            // The builder was assigned just above, so it is non-null here without a check.
            NotificationCompat.Builder builder = AppState.notificationBuilder;

            builder.setContentTitle("Recording");
            builder.setProgress(100, 0, true);
            builder.setContentText("Recording...");
            builder.setSmallIcon(R.drawable.ic_record);

            NotificationManager manager = AppState.notificationManager;
            if (manager != null) {
                NotificationCompat.Builder currentBuilder = AppState.notificationBuilder;
                manager.notify(12345,
                        currentBuilder.build());
            }
        }

        // Any start timer from an earlier run is cancelled before the new one replaces it, so only
        // one timer polls AppState.downloadStarted. The new timer waits up to 20 s and passes
        // duration on to the progress timer.
        CountDownTimer timer = AppState.downloadTimer;
        if (timer != null) timer.cancel();

        AppState.downloadTimer = new DownloadStartTimer(context, duration).start();
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable e) {

        e.printStackTrace();

        // An error stops the wait for the download to start and marks the recording failed; this
        // path schedules no retry.
        CountDownTimer timer = AppState.downloadTimer;
        if (timer != null) timer.cancel();

        // Clearing appInForeground makes the next subscription count as a new recording and reset
        // the retry count.
        AppState.appInForeground = false;
        AppState.downloadFailed = true;
        AppState.showDownloadNotification(this.context, "failed");
    }

    @Override
    public final void onNext(Object o) {

        Context context = this.context;

        try {

            // With the file reference set, the recording_status flag first decides whether the
            // recording was stopped; with it unset, only the retry rule below applies.
            if (this.file.element != null) {

                SharedPreferences prefs = AppState.prefs;
                // A missing key reads as true and missing preferences count as not paused, so only
                // an explicit false counts as stopped.
                boolean paused = prefs != null
                        ? !prefs.getBoolean("recording_status", true)
                        : false;

                if (paused) {

                    AppState.showDownloadNotification(context, "completed");
                    // The recording is over, so the next one starts as a new recording.
                    AppState.appInForeground = false;

                } else if (AppState.appInForeground) {

                    // Give up after five retries, else retry in ten seconds
                    if (AppState.retryCount >= 5) {

                        int duration = Constants.INITIAL_VALUE;
                        AppActivity activity = AppActivity.instance;

                        // After five retries the user sees a failed snackbar, and appInForeground
                        // is cleared so that a later subscription starts afresh.
                        SnackbarHelper.create(
                                3000,
                                3,
                                AppActivity.context(),
                                "failed").show();

                        AppState.appInForeground = false;
                        AppState.downloadFailed = true;

                        AppState.showDownloadNotification(context, "failed");

                    } else {

                        // Kept true so a later onNext or onSubscribe still treats the recording as
                        // a retry. Example: at retryCount 4 one more retry is scheduled,
                        // DownloadRetryTask raises the count to 5, and the next failure gives up.
                        AppState.appInForeground = true;

                        // The retry runs on the main thread after 10000 ms with the fallback file
                        // reference; mode 0 marks the branch where a file was set.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(
                                        new DownloadRetryTask(
                                                this.context,
                                                this.fallbackFile,
                                                this.duration,
                                                this.downloadUrl,
                                                0),
                                        10000L);
                    }
                }

            } else if (AppState.appInForeground) {

                // Same five-retry limit as above, but giving up here shows only the failed
                // notification, with no snackbar.
                if (AppState.retryCount >= 5) {

                    AppState.appInForeground = false;
                    AppState.downloadFailed = true;

                    AppState.showDownloadNotification(context, "failed");

                } else {

                    AppState.appInForeground = true;

                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new DownloadRetryTask(
                                            this.context,
                                            this.fallbackFile,
                                            this.duration,
                                            this.downloadUrl,
                                            1),
                                    10000L);
                }
            }

        } catch (Exception e) {

            // Any exception in the decisions above marks the download failed and shows the failed
            // notification, leaving appInForeground and the retry count unchanged.
            e.printStackTrace();

            AppState.downloadFailed = true;
            AppState.showDownloadNotification(context, "failed");
        }
    }
}
