/*
 * Stores the external player apps the user added in one table, without the userid column the other
 * stores use. The list is therefore shared by all profiles. Rows are read back in the order they
 * were inserted.
 */
package app.database;

import android.content.Context;

import com.peltevel.devplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

/**
 * The external player apps the user added (name and package), offered when choosing a player.
 */
public class ContextStore extends BaseStore {
    public ContextStore(Context context) {
        super(context, "external_players.db",
                "CREATE TABLE table_external_players(id INTEGER PRIMARY KEY AUTOINCREMENT, app_name TEXT, package_name TEXT)");
    }

    /** True when the package is already in the list. */
    public boolean isPackageInstalled(String packageName) {
        // Checks this table only, not the device's installed apps. String.valueOf turns a null
        // name into the text "null", so a null argument matches only a row stored with that
        // literal text.
        return count("SELECT COUNT(*) FROM table_external_players WHERE package_name=?", String.valueOf(packageName)) > 0;
    }

    public void addPlayer(String appName, String packageName) {
        // There is no duplicate check here, so adding the same package twice stores two rows.
        writable().insert("table_external_players", null, values("app_name", appName, "package_name", packageName));
    }

    public void removePlayer(String packageName) {
        // Deletes every row with this package name, duplicates included.
        writable().delete("table_external_players", "package_name=?", new String[] {String.valueOf(packageName)});
    }

    public ArrayList<ExternalPlayerModelClass> getAllPlayers() {
        ArrayList<ExternalPlayerModelClass> list = new ArrayList<>();
        // ORDER BY id keeps the order in which players were added, because ids are autoincrement.
        try (android.database.Cursor cursor = readable().rawQuery("SELECT app_name, package_name FROM table_external_players ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Column 0 is app_name and column 1 is package_name, matching the SELECT order.
                list.add(new ExternalPlayerModelClass(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
