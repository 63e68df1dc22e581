/*
 * Robolectric tests that clicking rows on the settings screen changes later playback and start-up
 * routing. Each test clicks a checkbox in a freshly built SettingActivity and then builds the
 * affected activity: the movie player started by AppUtils.playStream, the episode player from
 * playSeriesEpisode, or whatever SplashActivity starts. The players are built after the click, so
 * they run with the changed setting. Tests that play streams call Panel.signIn first and check
 * URLs against the base it returns.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.ImportEPGActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.activities.SplashActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.peltevel.player.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.binding.SettingsFormBinding;
import app.database.ParentalGateStore;
import app.state.AppState;
import app.ui.AppComponent;
import repository.AppDispatchers;
import repository.SessionManager;
import utils.AppUtils;

/** The settings screen's playback and start rows change what the players and the launcher do. */
@RunWith(RobolectricTestRunner.class)
public class SettingEffectsTest {

    /**
     * Builds a new settings activity and returns its binding, so each test clicks rows on a fresh
     * screen.
     */
    private static SettingsFormBinding settings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return (SettingsFormBinding) activity.getBinding();
    }

    /** The movie player that playStream opens for a movie of category 10. */
    private static StreamExoIJKPlayerActivity moviePlayer(String streamId) {
        // A plain Activity hosts the call, so the only intent it records is the one playStream
        // starts. That intent then builds the player with the stream's real extras.
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.playStream(host, Panel.store().getStream(streamId, "movie"), "10", "movie");
        return Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the class name of the first activity a new SplashActivity starts.
     */
    private static String launched() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withResumeOffAKeptMovieStartsFromTheBeginningWithoutAsking() throws Exception {
        String base = Panel.signIn(true);
        // Default Player makes playStream open the in-app player instead of an external one.
        AppState.setPrefString("movie_player_name", "Default Player");
        StreamDataModel kept = Panel.store().getStream("201", "movie");
        // The stream is saved with a watch time, so the player has a position it could resume
        // from.
        kept.setWatchTime("42000");
        ((ParentalGateStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalGateProvider.get()).saveStream(kept);
        // With the resume setting at its default, the player has not set currentUrl after setup.
        assertNull(moviePlayer("201").currentUrl);
        // The click switches resume off; the next player starts the stream from 0.
        settings().resumeCheck.performClick();
        StreamExoIJKPlayerActivity player = moviePlayer("201");
        assertEquals(base + "movie/stub/stub-pass/201.mp4", player.currentUrl);
        assertEquals(0L, player.getCurrentPosition());
    }

    @Test
    public void theAutoPlaySettingsStartTheNextMovieAndStopAtTheEndOfAnEpisode() throws Exception {
        String base = Panel.signIn(true);
        AppState.setPrefString("movie_player_name", "Default Player");
        AppState.setPrefString("series_player_name", "Default Player");
        SettingsFormBinding b = settings();
        b.autoPlayNextMoviesCheck.performClick();
        b.autoPlayNextSeriesCheck.performClick();
        StreamExoIJKPlayerActivity movie = moviePlayer("201");
        // After onMediaEnded and an idle of the main looper, the movie player has moved from 201
        // to the next movie, 202.mkv.
        movie.onMediaEnded();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "movie/stub/stub-pass/202.mkv", movie.currentUrl);

        // The episode list for series 301; its first episode is played below.
        ArrayList<EpisodeSeasonModel> episodes = new SessionManager(new AppDispatchers(), new AppDispatchers(), null, null, null).fetchSeriesInfo("301");
        StreamDataModel series = new StreamDataModel();
        series.setSeriesId("301");
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.playSeriesEpisode(host, episodes.get(0), episodes, series);
        StreamExoIJKPlayerActivity episode = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // After the series row click, the ending episode does not advance: the activity finishes
        // with that episode's URL still current.
        episode.onMediaEnded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(episode.isFinishing());
        assertEquals(base + "series/stub/stub-pass/30111.mp4", episode.currentUrl);
    }

    @Test
    public void aSavedLoginImportsTheListsAndThenTheGuideAgainOnStartWhenTheyAreNotFromToday() {
        AppState.setPrefBoolean("userLogin", true);
        // Both stored dates are not today's, so a start-up with the default settings must run an
        // import.
        AppState.setPrefString("date", "2000-01-01");
        AppState.setPrefString("epgLoadDate", "2000-01-01");
        assertEquals(ImportActivity.class.getName(), launched());
        SettingsFormBinding b = settings();
        // After this click, start-up skips the list import and goes straight to the dashboard.
        b.autoDataUpdateCheck.performClick();
        assertEquals(DashboardActivity.class.getName(), launched());
        // After the EPG row click, start-up runs the guide import instead.
        b.autoEpgUpdateCheck.performClick();
        assertEquals(ImportEPGActivity.class.getName(), launched());
    }

    @Test
    public void theAudioDecoderSettingDecidesWhetherMedia3BuildsItsExtensionAudioRenderer() throws Exception {
        Panel.signIn(true);
        // By default the player's engine includes the FFmpeg extension audio renderer.
        assertTrue(rendererNames(moviePlayer("202")).contains("FfmpegAudioRenderer"));
        // After the click, the extension renderer is absent and the platform MediaCodec audio
        // renderer is present.
        settings().audioDecoderCheck.performClick();
        List<String> names = rendererNames(moviePlayer("202"));
        assertFalse(names.contains("FfmpegAudioRenderer"));
        assertTrue(names.contains("MediaCodecAudioRenderer"));
    }

    /**
     * Collects the names of the player engine's renderers by index, so tests can check which audio
     * renderers were built.
     */
    private static List<String> rendererNames(StreamExoIJKPlayerActivity player) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < player.screen.engine.getRendererCount(); i++) names.add(player.screen.engine.getRenderer(i).getName());
        return names;
    }
}
