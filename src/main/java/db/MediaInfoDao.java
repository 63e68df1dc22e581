/*
 * Keeps one resume position per media file in a single-table SQLite database. save writes or
 * replaces a row, getPosition and contains read it, and delete removes it. Each call opens the
 * database through the helper, which creates the table on first use. Because id is the primary
 * key, a file has at most one row.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Resume positions of the device's media files, by file id (table media_info).
 */
public final class MediaInfoDao extends SQLiteOpenHelper {
    public MediaInfoDao(Context context) {
        super(context, "media_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE media_info (id TEXT PRIMARY KEY, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table before recreating it, so every kept position is lost
        // on upgrade.
        db.execSQL("DROP TABLE IF EXISTS media_info");
        onCreate(db);
    }

    /** Whether a position is kept for the file. */
    public boolean contains(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM media_info WHERE id=?", new String[] {id})) {
            return cursor.moveToFirst();
        }
    }

    /** The kept position in ms, 0 when there is none. */
    public long getPosition(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT position FROM media_info WHERE id=?", new String[] {id})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public void save(String id, long position) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("position", position);
        // CONFLICT_REPLACE lets a second save for the same id overwrite the row instead of failing
        // on the primary key. For example, save("a", 5000) followed by save("a", 9000) leaves
        // getPosition("a") returning 9000.
        getWritableDatabase().insertWithOnConflict("media_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String id) {
        getWritableDatabase().delete("media_info", "id=?", new String[] {id});
    }
}
