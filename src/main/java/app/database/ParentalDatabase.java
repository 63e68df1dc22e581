/*
 * Keeps parental-control data for the active profile in two tables. One holds the profile's
 * password; the other holds the category ids it has locked, each tagged with a content type. Every
 * query and write is scoped by userId(), so switching profiles switches what is read and changed.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * Parental control: the password of each profile and the categories it has locked.
 */
public class ParentalDatabase extends BaseStore {
    public ParentalDatabase(Context context) {
        super(context, "parental_control.db",
                "CREATE TABLE table_parental_password(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, password TEXT)",
                "CREATE TABLE table_locked_categories(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, category_id TEXT, category_type TEXT)");
    }

    /** The profile's password, "" when none is set. */
    public String getPassword() {
        // LIMIT 1 takes a single row; setPassword keeps at most one per profile by deleting before
        // inserting.
        try (Cursor cursor = readable().rawQuery("SELECT password FROM table_parental_password WHERE userid=? LIMIT 1", new String[] {userId()})) {
            // A row with a NULL password is also reported as "".
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    public void setPassword(String password) {
        // The delete runs first and assigns the database field through writable(). The insert on
        // the next line relies on that handle being set.
        writable().delete("table_parental_password", "userid=?", new String[] {userId()});
        database.insert("table_parental_password", null, values("userid", userId(), "password", password));
    }

    public boolean isLocked(String categoryId) {
        // The type is not part of the match, so a category id locked under "live" also counts as
        // locked for "movie".
        return count("SELECT COUNT(*) FROM table_locked_categories WHERE userid=? AND category_id=?", userId(), String.valueOf(categoryId)) > 0;
    }

    public void lockCategory(String categoryId, String type) {
        // Because isLocked ignores the type, an id already locked under one type is not stored
        // again under another. Locking id 5 for "live" and then for "movie" leaves a single "live"
        // row.
        if (!isLocked(categoryId)) {
            writable().insert("table_locked_categories", null, values("userid", userId(), "category_id", categoryId, "category_type", type));
        }
    }

    public void unlockCategory(String categoryId) {
        // Removes the id for every type at once.
        writable().delete("table_locked_categories", "userid=? AND category_id=?", new String[] {userId(), String.valueOf(categoryId)});
    }

    /** Ids of the locked categories of a type ("live", "movie", "series"). */
    public ArrayList<String> getLockedIds(String type) {
        ArrayList<String> ids = new ArrayList<>();
        // Only this profile's ids of the given type are returned, in table order; an empty list
        // means nothing is locked.
        try (Cursor cursor = readable().rawQuery("SELECT category_id FROM table_locked_categories WHERE userid=? AND category_type=?", new String[] {userId(), type})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
