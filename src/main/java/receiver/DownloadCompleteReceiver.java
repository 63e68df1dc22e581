/*
 * Handles DownloadManager completion broadcasts for the single download the worker started. It
 * matches the broadcast's id and reads that download's status and local file. A successful file is
 * recorded in LocalRepository. For any matching broadcast, it clears the progress flag, shows a
 * toast and detaches itself from both the context and the worker.
 */
package receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.peltevel.devplayer.utils.workmanager.FileDownloadWorker;

import app.database.LocalRepository;
import app.state.AppState;
import app.ui.feedback.SnackbarHelper;

/**
 * Waits for the end of the worker's DownloadManager transfer: a finished file is stored in the
 * downloads list (so the detail screens can play it offline), "isDownloadingProgress" is cleared,
 * the user is told, and the receiver unregisters itself.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final FileDownloadWorker worker;
    public final DownloadManager downloadManager;

    public DownloadCompleteReceiver(FileDownloadWorker worker, DownloadManager downloadManager) {
        this.worker = worker;
        this.downloadManager = downloadManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Broadcasts for other downloads, and ones without the id extra (read as -1), return early
        // and leave the receiver registered.
        if (id != worker.getDownloadId()) {
            return;
        }
        boolean done = false;
        String path = null;
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                // When the query finds no row, done stays false, so a removed download is reported
                // as failed.
                done = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                // COLUMN_LOCAL_URI holds a URI, and only its path part is saved with the download.
                path = localUri == null ? null : Uri.parse(localUri).getPath();
            }
        }
        if (done && path != null) {
            new LocalRepository(context).saveDownload(worker.getStreamId(), "", worker.getTitle(), path, id);
        }
        AppState.setPrefBoolean("isDownloadingProgress", false);
        SnackbarHelper.create(3000, done ? 1 : 3, context, done ? "Download Completed" : "Download Failed").show();
        context.unregisterReceiver(this);
        worker.setReceiver(null);
    }
}
