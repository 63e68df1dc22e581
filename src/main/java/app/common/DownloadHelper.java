package app.common;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.peltevel.devplayer.utils.workmanager.FileDownloadWorker;

import app.database.LocalRepository;
import app.player.menu.DownloadNotifier;

/**
 * Starts the download of a movie or an episode: FileDownloadWorker hands it to the system's
 * DownloadManager (Downloads/TOPXS/title.extension). The notifier gives the screens' context for
 * their messages.
 */
public final class DownloadHelper {
    public final DownloadNotifier toastHelper;
    /** The downloads already made, to tell whether an item's file is on the device. */
    public final LocalRepository fileStore;

    public DownloadHelper(DownloadNotifier notifier) {
        this.toastHelper = notifier;
        this.fileStore = new LocalRepository(notifier.context);
    }

    public void download(String url, String title, String streamId, String extension) {
        Data data = new Data.Builder().putString("url", url).putString("title", title).putString("stream_id", streamId)
                .putString("container_extension", extension).build();
        WorkManager.getInstance(toastHelper.context).enqueue(new OneTimeWorkRequest.Builder(FileDownloadWorker.class).setInputData(data).build());
    }
}
