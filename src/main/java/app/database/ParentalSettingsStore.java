/*
 * Keeps each profile's imported categories, streams and favourites in three SQLite tables. Every
 * query and delete is filtered by userId(). Saving goes through insertAll, which gets the replace
 * flag and a user-and-type condition. Reading goes through readAll, which gets the model class and
 * a query that selects only the JSON data column. getStreams and countStreams share args() and
 * where(), which belong together: args() decides how many values follow the user and type, and
 * where() counts them back. Sort choices are read from AppState on each call, so a changed sort
 * applies to the next query.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.List;

import app.state.AppState;

/**
 * The imported lists: categories and streams of each type ("live", "movie", "series", "playlist") and the
 * favourites. Listings leave out the categories locked in the {@link ParentalDatabase} and mark them in
 * {@link #getCategories}. Streams are ordered by the sort chosen for their page (AppState.getSortType).
 */
public class ParentalSettingsStore extends BaseStore {
    /**
     * Source of the locked category ids of each type, read again on every getCategories call and
     * for the "-1" listing.
     */
    public final ParentalDatabase parentalDb;

    public ParentalSettingsStore(Context context, ParentalDatabase parentalDb) {
        // Three tables in streams.db with userid kept as TEXT. Stream rows hold the whole model as
        // JSON in data, next to the columns used for filtering and sorting (category_id, name,
        // num, added).
        super(context, "streams.db",
                "CREATE TABLE table_categories(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, category_type TEXT, category_id TEXT, category_name TEXT, parent_id INTEGER)",
                "CREATE TABLE table_streams(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_type TEXT, stream_id TEXT, category_id TEXT, name TEXT, num INTEGER, added INTEGER, data TEXT)",
                "CREATE TABLE table_favourites(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_type TEXT, stream_id TEXT, data TEXT)");
        this.parentalDb = parentalDb;
    }

    /** A series is known by its series_id, everything else by its stream_id. */
    public static String idOf(StreamDataModel model) {
        String seriesId = model.getSeriesId();
        // Example: stream_id "" with series_id "77" gives "77". Stream_id "5" wins even when a
        // series_id is set. Stream_id null with series_id null gives null.
        return (model.getStreamId() == null || model.getStreamId().isEmpty()) && seriesId != null ? seriesId : model.getStreamId();
    }

    public void saveCategories(List<CategoryModel> categories, String type, boolean replace) {
        // Each category is stamped with the type before its row is built, so the caller's objects
        // are changed as well.
        insertAll("table_categories", categories, replace, category -> {
            category.setCategoryType(type);
            return values("userid", userId(), "category_type", type, "category_id", category.getCategoryId(),
                    "category_name", category.getCategoryName(), "parent_id", category.getParentId());
        }, "userid=? AND category_type=?", userId(), type);
    }

    public void saveStreams(List<StreamDataModel> streams, String type, boolean replace) {
        insertAll("table_streams", streams, replace, stream -> {
            // For "live", a stream type already set on the model is kept; any other page type
            // overwrites it, and a null is always filled. The stream_type column is the page type
            // either way.
            if (stream.getStreamType() == null || !"live".equals(type)) {
                stream.setStreamType(type);
            }
            // added falls back to lastModified, and toLong turns a missing or non-numeric value
            // into 0, so such streams come last under "added DESC". The JSON is built after
            // setStreamType, so it carries the updated type.
            return values("userid", userId(), "stream_type", type, "stream_id", idOf(stream),
                    "category_id", stream.getCategoryId(), "name", stream.getName(), "num", stream.getNum(),
                    "added", toLong(stream.getAdded() != null ? stream.getAdded() : stream.getLastModified()), "data", GSON.toJson(stream));
        }, "userid=? AND stream_type=?", userId(), type);
    }

    /** Categories of a type in the order of its category page's sort; locked ones carry locked = true. */
    public ArrayList<CategoryModel> getCategories(String type) {
        // Category pages have their own sort keys. Any type other than live, series or playlist
        // uses "movie_category".
        String sort = AppState.getSortType("live".equals(type) ? "live_category" : "series".equals(type) ? "series_category"
                : "playlist".equals(type) ? "playlist_category" : "movie_category");
        // "1" gives newest inserted first, "2" and "3" give names A to Z and Z to A ignoring case,
        // and anything else, including null, gives insertion order. Only one of these four fixed
        // strings is spliced into the SQL.
        String order = "2".equals(sort) ? "category_name COLLATE NOCASE ASC" : "3".equals(sort) ? "category_name COLLATE NOCASE DESC"
                : "1".equals(sort) ? "id DESC" : "id ASC";
        // Read once before the loop; each row is then checked against this list with contains().
        ArrayList<String> locked = parentalDb.getLockedIds(type);
        ArrayList<CategoryModel> list = new ArrayList<>();
        try (Cursor cursor = readable().rawQuery("SELECT category_id, category_name, parent_id FROM table_categories WHERE userid=? AND category_type=? ORDER BY " + order,
                new String[] {userId(), type})) {
            while (cursor.moveToNext()) {
                CategoryModel category = new CategoryModel();
                category.setCategoryId(cursor.getString(0));
                category.setCategoryName(cursor.getString(1));
                // A NULL parent_id column is read by getInt as 0.
                category.setParentId(cursor.getInt(2));
                category.setCategoryType(type);
                category.setLocked(locked.contains(category.getCategoryId()));
                list.add(category);
            }
        }
        return list;
    }

    /**
     * Streams of a category: "-1" all (locked categories left out), "-2" those whose category is unknown,
     * "-3" the favourites, any other id that category.
     */
    public ArrayList<StreamDataModel> getStreams(String categoryId, String type) {
        // Favourites are listed newest first whatever the page's sort is, and locked categories
        // are not filtered out here.
        if ("-3".equals(categoryId)) {
            return readAll(StreamDataModel.class, "SELECT data FROM table_favourites WHERE userid=? AND stream_type=? ORDER BY id DESC", userId(), type);
        }
        // args must be built before where(), which takes the number of locked-id placeholders from
        // its length.
        String[] args = args(categoryId, type);
        return readAll(StreamDataModel.class, "SELECT data FROM table_streams WHERE " + where(categoryId, args) + " ORDER BY " + streamOrder(type), args);
    }

    public int countStreams(String categoryId, String type) {
        if ("-3".equals(categoryId)) {
            return count("SELECT COUNT(*) FROM table_favourites WHERE userid=? AND stream_type=?", userId(), type);
        }
        String[] args = args(categoryId, type);
        // Same conditions as getStreams, so a count matches the list shown for the same id.
        return count("SELECT COUNT(*) FROM table_streams WHERE " + where(categoryId, args), args);
    }

    // "-1": categories locked in the ParentalDatabase are left out (their ids bound as parameters,
    // after the user and type in args); "-2": streams whose category is not among the type's categories.
    private String where(String categoryId, String[] args) {
        if ("-1".equals(categoryId)) {
            // Two slots hold the user and the type; the rest are locked ids. Example: locked ids
            // "4" and "9" give args of length 4, locked = 2, and NOT IN (?,?).
            int locked = args.length - 2;
            // With no locks the IN list would be empty, so the plain user-and-type filter is used.
            if (locked == 0) {
                return "userid=? AND stream_type=?";
            }
            StringBuilder marks = new StringBuilder("?");
            for (int i = 1; i < locked; i++) {
                marks.append(",?");
            }
            // category_id IS NULL keeps uncategorised streams, because NOT IN never holds for a
            // NULL value in SQL.
            return "userid=? AND stream_type=? AND (category_id IS NULL OR category_id NOT IN (" + marks + "))";
        }
        if ("-2".equals(categoryId)) {
            // The subquery needs the user and the type a second time; args() appends them for
            // "-2".
            return "userid=? AND stream_type=? AND (category_id IS NULL OR category_id='' OR category_id NOT IN "
                    + "(SELECT category_id FROM table_categories WHERE userid=? AND category_type=?))";
        }
        // Any other id matches exactly; a null id reaches the query as the text "null" through
        // String.valueOf in args().
        return "userid=? AND stream_type=? AND category_id=?";
    }

    private String[] args(String categoryId, String type) {
        ArrayList<String> args = new ArrayList<>();
        args.add(userId());
        args.add(type);
        if ("-1".equals(categoryId)) {
            args.addAll(parentalDb.getLockedIds(type));
        } else if ("-2".equals(categoryId)) {
            args.add(userId());
            args.add(type);
        } else {
            args.add(String.valueOf(categoryId));
        }
        return args.toArray(new String[0]);
    }

    private static String streamOrder(String type) {
        // Stream pages use the content type itself as their sort key.
        String sort = AppState.getSortType(type);
        switch (sort) {
            case "1":
                // Ties in added time, such as several 0 values, fall back to insertion order.
                return "added DESC, id ASC";
            case "2":
                return "name COLLATE NOCASE ASC";
            case "3":
                return "name COLLATE NOCASE DESC";
            case "4":
                return "num ASC";
            case "5":
                return "num DESC";
            default:
                return "id ASC";
        }
    }

    public StreamDataModel getStream(String streamId, String type) {
        ArrayList<StreamDataModel> list = readAll(StreamDataModel.class,
                "SELECT data FROM table_streams WHERE userid=? AND stream_type=? AND stream_id=? LIMIT 1", userId(), type, String.valueOf(streamId));
        return list.isEmpty() ? null : list.get(0);
    }

    public StreamDataModel getStreamByNum(int num, String type) {
        ArrayList<StreamDataModel> list = readAll(StreamDataModel.class,
                "SELECT data FROM table_streams WHERE userid=? AND stream_type=? AND num=? LIMIT 1", userId(), type, String.valueOf(num));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Streams of the type whose name contains the query (case ignored). */
    public ArrayList<StreamDataModel> search(String type, String query) {
        // The trimmed query is wrapped in % so it matches anywhere in the name. A % or _ typed by
        // the user also acts as a wildcard.
        return readAll(StreamDataModel.class, "SELECT data FROM table_streams WHERE userid=? AND stream_type=? AND name LIKE ? ORDER BY name COLLATE NOCASE",
                userId(), type, "%" + query.trim() + "%");
    }

    /** The newest streams of the type (by their "added" time). */
    public ArrayList<StreamDataModel> getRecentlyAdded(String type, int limit) {
        // id DESC breaks ties, so among streams with the same added time the last saved comes
        // first.
        return readAll(StreamDataModel.class, "SELECT data FROM table_streams WHERE userid=? AND stream_type=? ORDER BY added DESC, id DESC LIMIT ?",
                userId(), type, String.valueOf(limit));
    }

    public boolean isFavourite(String streamId, String type) {
        return count("SELECT COUNT(*) FROM table_favourites WHERE userid=? AND stream_type=? AND stream_id=?", userId(), type, String.valueOf(streamId)) > 0;
    }

    public void addFavourite(StreamDataModel model) {
        String type = model.getStreamType();
        // Checked first so adding twice leaves one row; both the check and the row use idOf, so a
        // series is keyed by its series id.
        if (!isFavourite(idOf(model), type)) {
            writable().insert("table_favourites", null, values("userid", userId(), "stream_type", type, "stream_id", idOf(model), "data", GSON.toJson(model)));
        }
    }

    public void removeFavourite(String streamId, String type) {
        // Deletes every matching row of the current user, duplicates included.
        writable().delete("table_favourites", "userid=? AND stream_type=? AND stream_id=?", new String[] {userId(), type, String.valueOf(streamId)});
    }

    public void clearFavourites(String type) {
        // Only the current user's favourites of that type are removed.
        writable().delete("table_favourites", "userid=? AND stream_type=?", new String[] {userId(), type});
    }

    static long toLong(String text) {
        try {
            // Example: " 42 " gives 42 after trim, null gives 0, and "abc" or "1.5" throw and give
            // 0.
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
