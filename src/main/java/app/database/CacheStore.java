package app.database;

import android.content.Context;

import com.peltevel.devplayer.models.EpgListing;

import java.util.ArrayList;
import java.util.List;

/**
 * The programme guide imported from XMLTV (or the panel's xmltv.php): one row per programme, keyed by the
 * channel's epg id, ordered by start time.
 */
public class CacheStore extends BaseStore {
    public CacheStore(Context context) {
        super(context, "epg.db",
                "CREATE TABLE table_epg(id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, channel_id TEXT, start TEXT, data TEXT)");
    }

    public void saveProgrammes(List<EpgListing> programmes, boolean replace) {
        insertAll("table_epg", programmes, replace, programme -> values("userid", userId(), "channel_id", programme.getChannelId(),
                "start", programme.getStart(), "data", GSON.toJson(programme)), "userid=?", userId());
    }

    public ArrayList<EpgListing> getProgrammes(String channelId) {
        return readAll(EpgListing.class, "SELECT data FROM table_epg WHERE userid=? AND channel_id=? ORDER BY start", userId(), String.valueOf(channelId));
    }

    public void clear() {
        writable().delete("table_epg", "userid=?", new String[] {userId()});
    }
}
