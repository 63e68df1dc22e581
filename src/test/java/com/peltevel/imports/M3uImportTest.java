/*
 * Tests the M3U playlist import and its parser. importPlaylist stores the profile's playlist URL
 * and user id, builds the import screen and waits until it starts its next activity: the dashboard
 * on success or the multi-user screen on failure. parseChannelsReadsEachEntry calls M3uParser
 * directly on a literal playlist. It checks the fields of each entry, the type taken from each
 * URL, the guide URL from the header and the DRM properties kept when a channel is saved.
 */
package com.peltevel.imports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;
import com.peltevel.login.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityImportBinding;
import app.database.ParentalDatabase;
import app.database.ParentalSettingsStore;
import app.state.AppState;
import playlist.M3uParser;

/** ImportM3uActivity and M3uParser.parseChannels: the profile's playlist downloaded, parsed and stored. */
@RunWith(RobolectricTestRunner.class)
public class M3uImportTest {
    private ImportM3uActivity screen;
    private ImportViewModel vm;

    /** Opens the M3U import for a profile whose playlist is at base + query (as AddUserTask leaves it). */
    private void importPlaylist(String query) throws Exception {
        AppState.setPrefString("url", TestRun.stubs() + "get.php?" + query);
        AppState.setPrefString("userId", "2");
        screen = Robolectric.buildActivity(ImportM3uActivity.class).setup().get();
        vm = (ImportViewModel) screen.viewModel.getValue();
        // peekNextStartedActivity leaves the intent in place, so the tests can still take it with
        // getNextStartedActivity.
        TestRun.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    private int stored(String type) {
        // Counts the stored items of one type in category -1, passing the type as both type
        // arguments.
        return vm.dataSource.getCategoryItemsCount("-1", type, type);
    }

    @Test
    public void thePlaylistIsStoredByTypeAndTheDashboardOpens() throws Exception {
        importPlaylist("username=stub&password=stub-pass&type=m3u_plus&output=ts");
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A good download records the login type and the logged-in flag for the profile.
        assertEquals("xtream code m3u", AppState.getPrefString("login_type", ""));
        assertTrue(AppState.getPrefBoolean("userLogin", false));
        // The stub playlist yields 3 live, 3 movie and 9 series entries, and its live entries fall
        // into 2 categories.
        assertEquals(3, stored("live"));
        assertEquals(3, stored("movie"));
        assertEquals(9, stored("series"));
        assertEquals(2, vm.dataSource.getCategoriesList("live", "live").size());
        assertTrue(((ActivityImportBinding) screen.getBinding()).fileText.getText().toString().startsWith("Loading: "));
    }

    @Test
    public void aFailedDownloadIsShownAsAFailureAndRecordsNoLogin() throws Exception {
        importPlaylist("username=stub&password=wrong&type=m3u_plus&output=ts");
        // A wrong password makes the download fail: the multi-user screen opens, messageData holds
        // FALSE and no login is recorded.
        assertEquals(MultiUserActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Boolean.FALSE, vm.messageData.getValue());
        assertEquals(screen.getString(R.string.unable_load_file), TestRun.lastMessage());
        assertEquals("", AppState.getPrefString("login_type", ""));
        assertFalse(AppState.getPrefBoolean("userLogin", false));
    }

    @Test
    public void parseChannelsReadsEachEntry() {
        // The playlist has six entries; the header's url-tvg is read as the guide URL, and the two
        // KODIPROP lines belong to the last entry.
        String playlist = "#EXTM3U url-tvg=\"http://guide.example/epg.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"news.one\" tvg-name=\"News One\" tvg-logo=\"http://img.example/n.png\" group-title=\"News\",News One\n"
                + "http://panel.example/live/u/p/101.ts\n"
                + "#EXTINF:-1 tvg-name=\"Film\" group-title=\"Action\",Film\nhttp://panel.example/movie/u/p/201.mkv\n"
                + "#EXTINF:-1 tvg-name=\"Show S01 E01\" group-title=\"Drama\",Show S01 E01\nhttp://panel.example/series/u/p/30111.mp4\n"
                + "#EXTINF:-1 tvg-name=\"Clip\" group-title=\"Clips\",Clip\nhttp://cdn.example/clip.mp4\n"
                + "#EXTINF:-1 tvg-name=\"Radio\" group-title=\"Radio\",Radio\nhttp://cdn.example/stream\n"
                + "#EXTINF:-1 tvg-name=\"Secure\" group-title=\"Pay\",Secure\n#KODIPROP:inputstream.adaptive.license_type=clearkey\n"
                + "#KODIPROP:inputstream.adaptive.license_key=http://keys.example/k\nhttps://cdn.example/secure.mpd\n";
        List<String> progress = new ArrayList<>();
        ArrayList<StreamDataModel> channels = M3uParser.parseChannels(playlist, progress::add);

        assertEquals(6, channels.size());
        // Progress messages go to the callback, and the first of them reports nothing done yet.
        assertEquals("Loading: 0/7", progress.get(0));
        assertEquals("http://guide.example/epg.xml", AppState.getPrefString("epg_url", ""));
        StreamDataModel news = channels.get(0);
        // num is the entry's 1-based position in the playlist.
        assertEquals(1, (int) news.getNum());
        assertEquals("News One", news.getName());
        assertEquals("http://panel.example/live/u/p/101.ts", news.getStreamId());
        assertEquals("http://img.example/n.png", news.getStreamIcon());
        assertEquals("news.one", news.getEpgChannelId());
        assertEquals("News", news.getCategoryName());
        // The category id is the group title passed through encodeBase64, so entries with equal
        // titles share an id.
        assertEquals(M3uParser.encodeBase64("News"), news.getCategoryId());
        // The type follows the URL. A /live/ path, an address with no panel path or extension, and
        // an .mpd all give live; a /movie/ path or a bare .mp4 gives movie; a /series/ path gives
        // series.
        String[] types = {"live", "movie", "series", "movie", "live", "live"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(i + 1, (int) channels.get(i).getNum());
            assertEquals(channels.get(i).getName(), types[i], channels.get(i).getStreamType());
        }
        StreamDataModel secure = channels.get(5);
        // For an M3U entry, the stream id is the full URL.
        assertEquals("https://cdn.example/secure.mpd", secure.getStreamId());
        ParentalSettingsStore store = new ParentalSettingsStore(RuntimeEnvironment.getApplication(), new ParentalDatabase(RuntimeEnvironment.getApplication()));
        // Only the secure channel is saved, as live, and its DRM license type and key must survive
        // in the JSON data column.
        store.saveStreams(channels.subList(5, 6), "live", true);
        try (Cursor row = store.getReadableDatabase().rawQuery("SELECT data FROM table_streams WHERE stream_id=?", new String[]{secure.getStreamId()})) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).contains("\"drmLicenseType\":\"clearkey\",\"drmLicenseKey\":\"http://keys.example/k\""));
        }
    }
}
