package app.recording;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import app.state.AppState;
import kotlin.jvm.internal.Ref;

/**
 * One attempt of a live recording, run on the IO scheduler (AppState.startDownloadTask): copies
 * the stream at url into directory/fileName for duration milliseconds. When bytes were written,
 * result holds the file's path. A recording that ran its whole time (or was stopped through
 * "recording_status") stores "recording_status" false, which RecordingObserver reports as
 * completed; an attempt that failed or whose stream ended early sets AppState.appInForeground, the
 * flag under which RecordingObserver retries.
 */
public final class LiveRecordTask implements Callable<Object> {
    public final String url;
    public final Ref.ObjectRef directory;
    public final Ref.ObjectRef fileName;
    public final Ref.ObjectRef result;
    public final long duration;

    public LiveRecordTask(String url, Ref.ObjectRef directory, Ref.ObjectRef fileName, Ref.ObjectRef result, long duration) {
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
        this.result = result;
        this.duration = duration;
    }

    @Override
    public Object call() {
        AppState.downloadStarted = false;
        boolean finished = false;
        HttpURLConnection connection = null;
        try {
            File dir = new File(String.valueOf(directory.element));
            dir.mkdirs();
            File out = new File(dir, String.valueOf(fileName.element));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            // A stream that stalls for 20 s ends this attempt, so RecordingObserver retries it.
            connection.setReadTimeout(20000);
            long end = System.currentTimeMillis() + duration;
            // A retry goes on writing the file of the first attempt.
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(out, AppState.retryCount > 0)) {
                AppState.downloadStarted = true;
                byte[] buffer = new byte[16384];
                while (true) {
                    if (System.currentTimeMillis() >= end || !isRecording()) {
                        finished = true;
                        break;
                    }
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                    result.element = out.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (finished) {
            SharedPreferences.Editor editor = AppState.prefsEditor;
            if (editor != null) {
                editor.putBoolean("recording_status", false).apply();
            }
        } else {
            AppState.appInForeground = true;
        }
        // RxJava does not pass null on, so the holder itself is the value emitted.
        return result;
    }

    /** False once the recording was stopped through the "recording_status" preference. */
    private static boolean isRecording() {
        SharedPreferences prefs = AppState.prefs;
        return prefs == null || prefs.getBoolean("recording_status", true);
    }
}
