package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.state.AppState;

/**
 * The app's SQLite stores: one database file per store, created from {@link #tables}. Rows belong to the
 * profile in use (column userid = preference "userId", "-1" before a profile is chosen). {@link #database}
 * is the last opened handle; callers that run their own SQL may assign it from getReadableDatabase() /
 * getWritableDatabase().
 */
public abstract class BaseStore extends SQLiteOpenHelper {
    public static final Gson GSON = new Gson();
    public SQLiteDatabase database;
    private final String[] tables;

    protected BaseStore(Context context, String name, String... tables) {
        super(context, name, null, 1);
        this.tables = tables;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : tables) {
            db.execSQL(table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static String userId() {
        return AppState.getPrefString("userId", "-1");
    }

    protected SQLiteDatabase writable() {
        database = getWritableDatabase();
        return database;
    }

    protected SQLiteDatabase readable() {
        database = getReadableDatabase();
        return database;
    }

    /**
     * Inserts a row per item into table in one transaction; with replace, the rows that match where (with
     * whereArgs) are deleted first.
     */
    protected <T> void insertAll(String table, List<T> items, boolean replace, Function<T, ContentValues> row, String where, String... whereArgs) {
        SQLiteDatabase db = writable();
        db.beginTransaction();
        try {
            if (replace) {
                db.delete(table, where, whereArgs);
            }
            for (T item : items) {
                db.insert(table, null, row.apply(item));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    protected int count(String sql, String... args) {
        try (Cursor cursor = readable().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The `data` column (a model as JSON) of every row of the query, read as the given class. */
    protected <T> ArrayList<T> readAll(Class<T> type, String sql, String... args) {
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = readable().rawQuery(sql, args)) {
            int column = cursor.getColumnIndex("data");
            while (cursor.moveToNext()) {
                list.add(GSON.fromJson(cursor.getString(column), type));
            }
        }
        return list;
    }

    protected static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value == null) {
                values.putNull((String) pairs[i]);
            } else if (value instanceof Long || value instanceof Integer) {
                values.put((String) pairs[i], ((Number) value).longValue());
            } else {
                values.put((String) pairs[i], value.toString());
            }
        }
        return values;
    }
}
