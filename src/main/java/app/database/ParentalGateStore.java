/*
 * Records what the active profile watched and where it stopped, in two tables. One holds a row per
 * movie, channel or series with its model as JSON and a watch time; the other holds a row per
 * episode. saveStream deletes and re-inserts a stream so its autoincrement id rises. getRecent
 * orders by that id to list the newest first and drops streams whose category the parental store
 * reports as locked.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;

import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

/**
 * Recently watched streams and the resume points. table_recent_watches has one row per movie, live channel
 * or series (a series row keeps its last episode and season in the model); table_series_recent_watch one
 * row per watched episode. Watch times are in milliseconds. Lists leave out streams of locked categories.
 */
public class ParentalGateStore extends BaseStore {
    /**
     * Used only by getRecent, to read the locked category ids of the requested type.
     */
    public final ParentalDatabase parentalDb;

    public ParentalGateStore(Context context, ParentalDatabase parentalDb) {
        super(context, "recent_watch.db",
                "CREATE TABLE table_recent_watches(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_type TEXT, stream_id TEXT, series_id TEXT, watchtime TEXT, data TEXT)",
                "CREATE TABLE table_series_recent_watch(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, episode_id TEXT, series_id TEXT, season TEXT, watchtime TEXT, data TEXT)");
        this.parentalDb = parentalDb;
    }

    /** The stream of a table_recent_watches row, with its stored watch time. */
    public static StreamDataModel readStreamModel(Cursor cursor) {
        // Columns are looked up by name, so the cursor must include both data and watchtime;
        // getRecent selects * for this reason.
        StreamDataModel model = GSON.fromJson(cursor.getString(cursor.getColumnIndex("data")), StreamDataModel.class);
        // The watchtime column overwrites whatever watch time the stored JSON carries, because
        // only the column is kept current by the update methods.
        model.setWatchTime(cursor.getString(cursor.getColumnIndex("watchtime")));
        return model;
    }

    public boolean isStreamSaved(String streamId, String type) {
        // Matching series_id as well as stream_id lets a series id find the row of that series.
        return count("SELECT COUNT(*) FROM table_recent_watches WHERE userid=? AND stream_type=? AND (stream_id=? OR series_id=?)",
                userId(), String.valueOf(type), String.valueOf(streamId), String.valueOf(streamId)) > 0;
    }

    /** Adds the stream as the newest recent watch of its type, replacing an older row of it. */
    public void saveStream(StreamDataModel model) {
        String id = ParentalSettingsStore.idOf(model);
        // Deleting first means the insert gets a new, higher id. getRecent's ORDER BY id DESC then
        // lists this stream first.
        writable().delete("table_recent_watches", "userid=? AND stream_type=? AND stream_id=?", new String[] {userId(), String.valueOf(model.getStreamType()), String.valueOf(id)});
        // Uses the handle that writable() set on the line above. A null watch time is stored as
        // "0".
        database.insert("table_recent_watches", null, values("userid", userId(), "stream_type", model.getStreamType(), "stream_id", id,
                "series_id", model.getSeriesId(), "watchtime", model.getWatchTime() != null ? model.getWatchTime() : "0", "data", GSON.toJson(model)));
    }

    public void updateStreamWatchTime(String streamId, long watchTime) {
        // Not limited by stream_type, so every row of this profile with that stream id is updated.
        // The row id is unchanged, so the list order stays the same.
        writable().update("table_recent_watches", values("watchtime", watchTime), "userid=? AND stream_id=?", new String[] {userId(), String.valueOf(streamId)});
    }

    /** Drops the stream's row, so the following saveStream puts it first again. */
    public void markStreamWatched(String streamId, String type) {
        // Type and id must both match; a row under another type stays.
        writable().delete("table_recent_watches", "userid=? AND stream_type=? AND stream_id=?", new String[] {userId(), type, String.valueOf(streamId)});
    }

    public long getStreamWatchTime(String streamId) {
        // Takes the first row for the id, whatever its type, and returns 0 when there is none.
        try (Cursor cursor = readable().rawQuery("SELECT watchtime FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1",
                new String[] {String.valueOf(streamId), userId()})) {
            return cursor.moveToFirst() ? ParentalSettingsStore.toLong(cursor.getString(0)) : 0L;
        }
    }

    /** Recent watches of a type, newest first. */
    public ArrayList<StreamDataModel> getRecent(String type) {
        // Read once per call, before the query, and checked for every row.
        ArrayList<String> locked = parentalDb.getLockedIds(type);
        ArrayList<StreamDataModel> list = new ArrayList<>();
        // Newest first because saveStream gives each re-saved stream a larger id.
        try (Cursor cursor = readable().rawQuery("SELECT * FROM table_recent_watches WHERE userid=? AND stream_type=? ORDER BY id DESC", new String[] {userId(), type})) {
            while (cursor.moveToNext()) {
                StreamDataModel model = readStreamModel(cursor);
                // A stream whose category id is in the locked list is left out of the result but
                // stays in the table.
                if (!locked.contains(model.getCategoryId())) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    public int countRecent(String type) {
        // Builds the whole filtered list, so the count excludes locked categories, unlike a plain
        // COUNT(*).
        return getRecent(type).size();
    }

    public void clearRecent(String type) {
        writable().delete("table_recent_watches", "userid=? AND stream_type=?", new String[] {userId(), type});
        // Clearing series also deletes every episode row of the profile, removing all episode
        // resume points.
        if ("series".equals(type)) {
            database.delete("table_series_recent_watch", "userid=?", new String[] {userId()});
        }
    }

    public boolean isEpisodeSaved(Integer episodeId) {
        // Matches by episode id only, not by series.
        return count("SELECT COUNT(*) FROM table_series_recent_watch WHERE episode_id=? AND userid=?", String.valueOf(episodeId), userId()) > 0;
    }

    public void saveEpisode(EpisodeSeasonModel episode) {
        // Inserts without deleting first, so a second call for the same episode adds another row.
        writable().insert("table_series_recent_watch", null, values("userid", userId(), "episode_id", episode.getId(), "series_id", episode.getSeriesId(),
                "season", episode.getSeasonNumber(), "watchtime", episode.getWatchTime(), "data", GSON.toJson(episode)));
    }

    public void updateEpisodeWatchTime(Integer episodeId, long watchTime) {
        // Updates every row of this profile with that episode id.
        writable().update("table_series_recent_watch", values("watchtime", watchTime), "episode_id=? AND userid=?", new String[] {String.valueOf(episodeId), userId()});
    }

    /** Records the last watched episode and season in the series' recent-watch row. */
    public void updateSeriesEpisode(int episodeId, int seasonNumber, String seriesId) {
        // Reads only the data column of the series' rows, matched by stream_id or series_id, as
        // isStreamSaved does.
        ArrayList<StreamDataModel> rows = readAll(StreamDataModel.class, "SELECT data FROM table_recent_watches WHERE userid=? AND stream_type='series' AND (stream_id=? OR series_id=?)",
                userId(), String.valueOf(seriesId), String.valueOf(seriesId));
        for (StreamDataModel series : rows) {
            // Only the JSON changes: the watchtime column and the row id stay, so the series keeps
            // its place in getRecent.
            series.setEpisodeId(episodeId);
            series.setSeasonNumber(seasonNumber);
            writable().update("table_recent_watches", values("data", GSON.toJson(series)), "userid=? AND stream_type='series' AND (stream_id=? OR series_id=?)",
                    new String[] {userId(), String.valueOf(seriesId), String.valueOf(seriesId)});
        }
    }
}
