/*
 * Runnable that performs one delayed retry of a failed recording download. RecordingObserver posts
 * it on the main looper ten seconds after a failure, with mode 0 when its file reference was set
 * and 1 when it was not, and both modes run the same steps. It raises the shared
 * AppState.retryCount, shows the new count to the user and restarts the download through
 * AppState.startDownloadTask.
 */
package app.recording;

import android.content.Context;

import com.peltevel.devplayer.activities.AppActivity;

import app.playback.dispatch.MessageHelper;
import app.state.AppState;
import kotlin.jvm.internal.Ref;

public final class DownloadRetryTask implements Runnable {
    public final int mode;
    public final Context context;
    public final Ref.ObjectRef file;
    public final long timestamp;
    public final String downloadUrl;

    public DownloadRetryTask(Context context, Ref.ObjectRef file, long timestamp, String downloadUrl, int mode) {
        this.mode = mode;
        this.context = context;
        this.file = file;
        this.timestamp = timestamp;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        int mode = this.mode;
        String downloadUrl = this.downloadUrl;
        Ref.ObjectRef file = this.file;
        Context context = this.context;

        switch (mode) {
            case 0: {
                // The pre-increment happens before the message is built, so a count starting at 0
                // shows "Retrying (1/5)" on the first retry. RecordingObserver stops scheduling
                // retries once the count reaches 5, which caps them at five.
                String retryMessage = MessageHelper.concat3(
                        "Retrying (",
                        ++AppState.retryCount,
                        "/5)");

                if (!(retryMessage == null || retryMessage.length() == 0)) {
                    int duration = Constants.INITIAL_VALUE;
                    AppActivity activity = AppActivity.instance;
                    MessageHelper.showMessage(
                            3000,
                            3,
                            retryMessage);
                }

                // The reference's element must hold a String or be null, or the cast fails.
                // RecordingObserver passes its fallback file reference here, and the value that
                // arrives as timestamp is that observer's recording duration.
                AppState.startDownloadTask(
                        context,
                        (String) file.element,
                        timestamp,
                        downloadUrl);
                break;
            }
            default: {
                String retryMessage = MessageHelper.concat3(
                        "Retrying (",
                        ++AppState.retryCount,
                        "/5)");

                if (!(retryMessage == null || retryMessage.length() == 0)) {
                    int duration = Constants.INITIAL_VALUE;
                    AppActivity activity = AppActivity.instance;
                    MessageHelper.showMessage(
                            3000,
                            3,
                            retryMessage);
                }

                AppState.startDownloadTask(
                        context,
                        (String) file.element,
                        timestamp,
                        downloadUrl);
                break;
            }
        }
    }
}
