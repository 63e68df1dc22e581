package app.recording;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import app.state.AppState;

// Waits up to 20 seconds for the download to start before switching to the progress timer
public final class DownloadStartTimer extends CountDownTimer {
    public final long duration;
    public final Context context;

    public DownloadStartTimer(Context context, long duration) {
        super(20000L, 1000L);
        this.duration = duration;
        this.context = context;
    }

    @Override
    public final void onFinish() {

        // Failure is reported here only when retries were given up and downloadFailed is set.
        cancel();

        if (!AppState.appInForeground && AppState.downloadFailed) {
            AppState.showDownloadNotification(this.context, "failed");
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        Log.e("onTick",
                "Testing:" + millisUntilFinished);

        if (AppState.downloadStarted) {

            Log.e("download started",
                    "Testing:" + millisUntilFinished);

            // Cancelled before the progress timer starts, so a later tick cannot start a second
            // one.
            cancel();

            // A progress timer left from an earlier attempt of this recording is stopped first, so
            // only one of them counts and updates the notification.
            if (AppState.progressTimer != null) AppState.progressTimer.cancel();

            AppState.progressTimer =
                    new RecordingNotificationTimer(
                            this.context,
                            this.duration).start();
        }
    }
}
