package app.database;

import android.content.Context;
import android.database.Cursor;

import java.io.File;

/**
 * Movies and episodes downloaded for offline playback: the stream, the file it was saved to and the
 * DownloadManager id of the transfer.
 */
public class LocalRepository extends BaseStore {
    public LocalRepository(Context context) {
        super(context, "downloads.db",
                "CREATE TABLE table_downloads(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_id TEXT, stream_type TEXT, name TEXT, path TEXT, download_id INTEGER)");
    }

    public void saveDownload(String streamId, String type, String name, String path, long downloadId) {
        removeDownload(streamId);
        database.insert("table_downloads", null, values("userid", userId(), "stream_id", streamId, "stream_type", type, "name", name, "path", path, "download_id", downloadId));
    }

    public void removeDownload(String streamId) {
        writable().delete("table_downloads", "userid=? AND stream_id=?", new String[] {userId(), String.valueOf(streamId)});
    }

    /** True when the stream was downloaded and its file is still there. */
    public boolean isDownloaded(String streamId) {
        return getDownloadedFile(streamId) != null;
    }

    /** The downloaded file of the stream, or null when there is none or it was deleted. */
    public File getDownloadedFile(String streamId) {
        try (Cursor cursor = readable().rawQuery("SELECT path FROM table_downloads WHERE userid=? AND stream_id=? LIMIT 1",
                new String[] {userId(), String.valueOf(streamId)})) {
            if (!cursor.moveToFirst() || cursor.getString(0) == null) {
                return null;
            }
            File file = new File(cursor.getString(0));
            return file.exists() ? file : null;
        }
    }
}
