/*
 * Robolectric tests that drive StreamExoIJKPlayerActivity. A typical test launches through
 * AppUtils and captures the intent the host tried to start. It then builds the player from that
 * intent, hands it a surface through Panel.showSurface, and advances the main looper's paused
 * clock to stand in for play time. The tests cover the saved watch position and the resume dialog,
 * the move to the next episode after one ends, the jump, sleep-timer, orientation, media-info and
 * track dialogs, and the "Exo Player" path, which ends in media3's error view.
 */
package com.peltevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.database.ParentalGateStore;
import app.state.AppState;
import app.ui.AppComponent;
import repository.AppDispatchers;
import repository.SessionManager;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StreamPlayerTest {

    /**
     * Pops the next intent recorded by the host's shadow, or null when there is none; each call
     * consumes one intent.
     */
    private static Intent started(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void movieSavesItsPositionOnCloseAndResumesThere() throws Exception {
        String base = Panel.signIn(true);
        // With "Default Player" chosen for movies, playStream's intent is the one that builds
        // StreamExoIJKPlayerActivity below.
        AppState.setPrefString("movie_player_name", "Default Player");
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.playStream(host, Panel.store().getStream("201", "movie"), "10", "movie");
        Intent intent = started(host);
        ActivityController<StreamExoIJKPlayerActivity> first = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup();
        assertEquals(base + "movie/stub/stub-pass/201.mp4", first.get().currentUrl);
        assertEquals("The Long Road", first.get().getTitle().toString());
        Panel.showSurface(first.get());
        // Advances the looper clock by 42 s while the player has its surface; this is the play
        // time that should be saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42));
        // finish comes before pause, stop and destroy, so the activity goes through its lifecycle
        // as it does on a real close.
        first.get().finish();
        first.pause().stop().destroy();
        // Reads the watch time saved for stream "201", in milliseconds, from the store behind the
        // app component's parentalGateProvider.
        ParentalGateStore recent = (ParentalGateStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalGateProvider.get();
        long kept = recent.getStreamWatchTime("201");
        // The window from 42000 up to but not including 43000 allows for the short clock runs
        // before and after the 42 s idle.
        assertTrue("kept " + kept, kept >= 42000 && kept < 43000);

        // A second player built from the same intent shows a dialog once it has its surface.
        // Clicking its negative button must leave the position at or past the saved time.
        StreamExoIJKPlayerActivity second = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup().get();
        Panel.showSurface(second);
        Dialog resume = ShadowDialog.getLatestDialog();
        resume.findViewById(R.id.buttonNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getCurrentPosition() >= kept);
    }

    @Test
    public void endedEpisodeCountsDownAndPlaysTheNext() throws Exception {
        String base = Panel.signIn(false);
        AppState.setPrefString("series_player_name", "Default Player");
        // The episodes are fetched straight from the panel. The series model carries only the
        // series id 301.
        ArrayList<EpisodeSeasonModel> episodes = new SessionManager(new AppDispatchers(), new AppDispatchers(), null, null, null).fetchSeriesInfo("301");
        StreamDataModel series = new StreamDataModel();
        series.setSeriesId("301");
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.playSeriesEpisode(host, episodes.get(0), episodes, series);
        StreamExoIJKPlayerActivity player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, started(host)).setup().get();
        assertEquals(base + "series/stub/stub-pass/30111.mp4", player.currentUrl);
        // Calling onMediaEnded directly acts as the end of playback. Six seconds of looper clock
        // let the countdown run out, after which the player's URL is the next episode's.
        player.onMediaEnded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(base + "series/stub/stub-pass/30112.mp4", player.currentUrl);
    }

    @Test
    public void thePlayerMenuJumpsSetsAndCancelsTheSleepTimerRotatesShowsMediaInfoAndTheTrackPanel() throws Exception {
        Panel.signIn(true);
        // The intent is built by hand with the model and player_type, so it bypasses AppUtils'
        // choice of player.
        Intent intent = new Intent(AppActivity.instance, StreamExoIJKPlayerActivity.class)
                .putExtra("model", Panel.store().getStream("203", "movie")).putExtra("player_type", "Default Player");
        StreamExoIJKPlayerActivity player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup().get();
        Panel.showSurface(player);

        player.showJumpDialog();
        Dialog jump = ShadowDialog.getLatestDialog();
        EditText minutes = jump.findViewById(R.id.etJumpMinutes);
        // Jumping with an empty field sets the required error on the field. The second try with
        // "3" minutes seeks to 3 × 60 × 1000 = 180000 ms.
        jump.findViewById(R.id.btnJump).performClick();
        assertEquals(player.getString(R.string.required), String.valueOf(minutes.getError()));
        player.showJumpDialog();
        jump = ShadowDialog.getLatestDialog();
        ((EditText) jump.findViewById(R.id.etJumpMinutes)).setText("3");
        jump.findViewById(R.id.btnJump).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getCurrentPosition() >= 180000);

        player.showSleepTimerDialog();
        LinearLayout times = ShadowDialog.getLatestDialog().findViewById(R.id.sleepTimeList);
        // The first entry in the sleep-time list starts a timer; the last entry cancels it, which
        // leaves sleepTimer null.
        times.getChildAt(0).performClick();
        assertNotNull(player.sleepTimer);
        player.showSleepTimerDialog();
        times = ShadowDialog.getLatestDialog().findViewById(R.id.sleepTimeList);
        times.getChildAt(times.getChildCount() - 1).performClick();
        assertNull(player.sleepTimer);

        // One toggle from the activity's starting orientation requests sensor landscape.
        player.toggleOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        // The controls are shown before each call that takes the controller's settingsButton.
        player.getHelper().showControlsView();
        player.showMediaInfo(player.getTabletBinding().controller.settingsButton);
        assertTrue(player.getHelper().alertDialog.isShowing());
        player.getHelper().showControlsView();
        player.showTracks(player.getTabletBinding().controller.settingsButton);
        Dialog tracks = ShadowDialog.getLatestDialog();
        // tvNoAudioTrack is visible, so the track panel found no audio tracks.
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.tvNoAudioTrack).getVisibility());
        Spinner size = tracks.findViewById(R.id.spinnerSubtitleFontSize);
        // The selection listener runs only once the main looper is idled. After it runs, index 4
        // of the font-size spinner is stored as 18 under "subtitleFontSize".
        size.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18, AppState.prefs.getInt("subtitleFontSize", 0));
    }

    /** media3 is handed the movie; it cannot decode the stand-in's bytes, and its error replaces the video. */
    @Test
    public void theNativePlayerHandsTheMovieToMedia3AndShowsItsError() throws Exception {
        Panel.signIn(true);
        Activity host = Robolectric.setupActivity(Activity.class);
        AppUtils.playStream(host, Panel.store().getStream("202", "movie"), "10", "movie");
        Intent intent = started(host);
        // With no movie_player_name set in this test, playStream picks "Exo Player" for movie 202.
        assertEquals("Exo Player", intent.getStringExtra("player_type"));
        StreamExoIJKPlayerActivity player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup().get();
        assertNotNull(player.screen);
        // media3 times its work by the (paused) clock: let it run while waiting.
        for (int i = 0; i < 100 && player.getPhoneBinding().errorLayout.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, player.getPhoneBinding().errorLayout.getVisibility());
        assertEquals(player.getString(R.string.small_problem), player.getPhoneBinding().errorText.getText().toString());
    }
}
