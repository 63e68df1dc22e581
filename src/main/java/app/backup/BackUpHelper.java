/*
 * Writes the chosen parts to a Base64-encoded JSON backup and restores them from one. backUp walks
 * each part's table spec from tablesOf and saves every row as strings, keeping null as JSON null.
 * The "settings" part instead maps the SharedPreferences in AppState, leaving out LICENCE_KEYS.
 * restore decodes the whole stream first. Then, for each requested part present in the file, it
 * deletes the part's rows and reinserts the saved ones, with one transaction per part.
 */
package app.backup;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.database.BaseStore;
import app.database.ContextStore;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import app.state.AppState;

/**
 * Backs up and restores the chosen parts of the app's data as one ".dev" file: Base64 of a JSON
 * object holding, per part, the rows of its tables (and for "settings" the preferences). Parts:
 * players, favourites, parental, playlist, recent, settings, profiles.
 */
public final class BackUpHelper {
    public final ParentalSettingsStore streamStore;
    public final ParentalGateStore recentStore;
    public final ParentalDatabase parentalStore;
    public final PlayerStore profileStore;
    public final ContextStore playerStore;

    public BackUpHelper(ParentalSettingsStore streamStore, ParentalGateStore recentStore, ParentalDatabase parentalStore, PlayerStore profileStore, ContextStore playerStore) {
        this.streamStore = streamStore;
        this.recentStore = recentStore;
        this.parentalStore = parentalStore;
        this.profileStore = profileStore;
        this.playerStore = playerStore;
    }

    /** The store of a part and its tables, each with the row filter that selects the part in it (its ? is the part's name). */
    private Object[] tablesOf(String part) {
        // The returned array holds the store at index 0, followed by pairs of table name and where
        // clause; a null clause means the whole table belongs to the part. Only "playlist" filters
        // rows, so its restore touches only the category and stream rows of that type. Any other
        // name returns null, and backUp or restore then throws a NullPointerException when reading
        // spec[0].
        switch (part) {
            case "players":
                return new Object[]{playerStore, "table_external_players", null};
            case "favourites":
                return new Object[]{streamStore, "table_favourites", null};
            case "parental":
                return new Object[]{parentalStore, "table_parental_password", null, "table_locked_categories", null};
            case "playlist":
                return new Object[]{streamStore, "table_categories", "category_type=?", "table_streams", "stream_type=?"};
            case "recent":
                return new Object[]{recentStore, "table_recent_watches", null, "table_series_recent_watch", null};
            case "profiles":
                return new Object[]{profileStore, "table_users", null};
            default:
                return null;
        }
    }

    private static String[] filterArgs(Object filter, String part) {
        // Arguments are passed only together with a clause. The single ? takes the part name, e.g.
        // "playlist" gives category_type='playlist'.
        return filter == null ? null : new String[]{part};
    }

    public final void backUp(Set<String> parts, OutputStream out) throws Exception {
        JSONObject backup = new JSONObject();
        for (String part : parts) {
            // settings has no table spec, so it is stored as its own JSON object of preferences.
            if (part.equals("settings")) {
                backup.put(part, settingsToJson());
                continue;
            }
            Object[] spec = tablesOf(part);
            SQLiteDatabase db = ((BaseStore) spec[0]).getReadableDatabase();
            JSONObject tables = new JSONObject();
            // Steps two at a time over the name and clause pairs that follow the store at index 0.
            for (int i = 1; i < spec.length; i += 2) {
                JSONArray rows = new JSONArray();
                try (Cursor cursor = db.query((String) spec[i], null, (String) spec[i + 1], filterArgs(spec[i + 1], part), null, null, null)) {
                    while (cursor.moveToNext()) {
                        JSONObject row = new JSONObject();
                        for (int c = 0; c < cursor.getColumnCount(); c++) {
                            // Every value is saved as its text form, so column types are not kept
                            // in the file. restore writes the values back as strings and relies on
                            // SQLite's column type affinity.
                            row.put(cursor.getColumnName(c), cursor.isNull(c) ? JSONObject.NULL : cursor.getString(c));
                        }
                        rows.put(row);
                    }
                }
                // Tables are keyed by name, so restore can look each one up with optJSONArray.
                tables.put((String) spec[i], rows);
            }
            backup.put(part, tables);
        }
        // NO_WRAP gives a single line of Base64, which the DEFAULT decode in restore accepts. The
        // stream is left open for the caller to close.
        out.write(Base64.encode(backup.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /** Replaces the chosen parts that the file holds; returns how many parts were restored. */
    public final int restore(Set<String> parts, InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
        // Input that is not valid Base64 throws IllegalArgumentException, and bad JSON throws
        // JSONException, both before any data is changed.
        JSONObject backup = new JSONObject(new String(Base64.decode(bytes.toByteArray(), Base64.DEFAULT), StandardCharsets.UTF_8));
        int restored = 0;
        for (String part : parts) {
            // Parts that are asked for but absent from the file are skipped and not counted. For
            // example, asking for players and settings from a file holding only settings returns
            // 1.
            if (!backup.has(part)) continue;
            restored++;
            if (part.equals("settings")) {
                settingsFromJson(backup.getJSONObject(part));
                continue;
            }
            Object[] spec = tablesOf(part);
            JSONObject tables = backup.getJSONObject(part);
            SQLiteDatabase db = ((BaseStore) spec[0]).getWritableDatabase();
            db.beginTransaction();
            try {
                for (int i = 1; i < spec.length; i += 2) {
                    String table = (String) spec[i];
                    // The part's existing rows are deleted first, so restore replaces rather than
                    // merges. A missing or empty array leaves the table, or its filtered rows,
                    // empty.
                    db.delete(table, (String) spec[i + 1], filterArgs(spec[i + 1], part));
                    JSONArray rows = tables.optJSONArray(table);
                    for (int r = 0; rows != null && r < rows.length(); r++) {
                        JSONObject row = rows.getJSONObject(r);
                        ContentValues values = new ContentValues();
                        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            if (row.isNull(key)) values.putNull(key);
                            else values.put(key, row.getString(key));
                        }
                        // insert returns -1 on a constraint failure instead of throwing; the loop
                        // goes on and the part still commits.
                        db.insert(table, null, values);
                    }
                }
                // Reached only after every table of the part is written. An exception skips it,
                // and endTransaction then rolls this part back, while parts restored earlier stay
                // committed.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return restored;
    }

    /** Licence preferences and the host they are loaded from: never written to or taken from a backup file. */
    public static final Set<String> LICENCE_KEYS = new java.util.HashSet<>(java.util.Arrays.asList("isActive", "app_sorting", "endPart", "panelNDS", "api_base_host"));

    /** Each preference as [type letter, value]: b boolean, i int, l long, f float, s string. */
    private static JSONObject settingsToJson() throws Exception {
        JSONObject settings = new JSONObject();
        // With no preferences loaded, an empty object is written; restoring it changes nothing but
        // still counts the part.
        if (AppState.prefs == null) return settings;
        for (Map.Entry<String, ?> entry : AppState.prefs.getAll().entrySet()) {
            if (LICENCE_KEYS.contains(entry.getKey())) continue;
            Object value = entry.getValue();
            // Preference types outside these five, such as string sets, get no letter and are left
            // out of the file.
            String type = value instanceof Boolean ? "b" : value instanceof Integer ? "i" : value instanceof Long ? "l" : value instanceof Float ? "f" : value instanceof String ? "s" : null;
            // For example, an int 3 is stored as ["i","3"].
            if (type != null) settings.put(entry.getKey(), new JSONArray().put(type).put(String.valueOf(value)));
        }
        return settings;
    }

    private static void settingsFromJson(JSONObject settings) throws Exception {
        SharedPreferences.Editor editor = AppState.prefsEditor;
        // Without an editor the settings are skipped, but restore still counts the part as
        // restored.
        if (editor == null) return;
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Licence keys are skipped here as well, so even a file that holds them cannot change
            // them.
            if (LICENCE_KEYS.contains(key)) continue;
            JSONArray entry = settings.getJSONArray(key);
            String value = entry.getString(1);
            switch (entry.getString(0)) {
                case "b": editor.putBoolean(key, Boolean.parseBoolean(value)); break;
                case "i": editor.putInt(key, Integer.parseInt(value)); break;
                case "l": editor.putLong(key, Long.parseLong(value)); break;
                case "f": editor.putFloat(key, Float.parseFloat(value)); break;
                // Any other letter, including "s", falls back to putString.
                default: editor.putString(key, value); break;
            }
        }
        // All values are saved with one asynchronous apply; keys not present in the file keep
        // their current values.
        editor.apply();
    }
}
