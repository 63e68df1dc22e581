package app.database;

import android.content.Context;
import android.database.Cursor;

import com.peltevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

/**
 * The saved profiles (multi user): name, user name (p1), password (p2), panel or M3U URL (p3) and login type.
 * A profile's row id is its userid, which the other stores use to keep each profile's data apart.
 */
public class PlayerStore extends BaseStore {
    public PlayerStore(Context context) {
        super(context, "multi_user.db",
                "CREATE TABLE table_users(userid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, p1 TEXT, p2 TEXT, p3 TEXT, type TEXT)");
    }

    private ArrayList<MultiUserDBModel> query(String sql, String... args) {
        ArrayList<MultiUserDBModel> list = new ArrayList<>();
        try (Cursor cursor = readable().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(new MultiUserDBModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return list;
    }

    public ArrayList<MultiUserDBModel> getUsers() {
        return query("SELECT userid, name, p1, p2, p3, type FROM table_users ORDER BY userid");
    }

    public boolean exists(String name) {
        return count("SELECT COUNT(*) FROM table_users WHERE name=?", String.valueOf(name)) > 0;
    }

    /** Saves a new profile and returns its userid (also set on the model). */
    public String addUser(MultiUserDBModel user) {
        long id = writable().insert("table_users", null, values("name", user.getName(), "p1", user.getP1(), "p2", user.getP2(), "p3", user.getP3(), "type", user.getType()));
        user.setUserid(String.valueOf(id));
        return user.getUserid();
    }

    public void updateUser(MultiUserDBModel user) {
        writable().update("table_users", values("name", user.getName(), "p1", user.getP1(), "p2", user.getP2(), "p3", user.getP3(), "type", user.getType()),
                "userid=?", new String[] {String.valueOf(user.getUserid())});
    }

    public void deleteUser(String userid) {
        writable().delete("table_users", "userid=?", new String[] {String.valueOf(userid)});
    }
}
