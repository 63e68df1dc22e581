/*
 * Checks the on-screen controls of IJKPlayerHelper through clicks and touch events, first on a
 * stream player and then on a file player. Playback time moves only as far as the main looper is
 * idled, so positions are compared after fixed idle spans with small tolerances. The first test
 * goes through play and pause, the seek buttons, tap and double-tap gestures, the lock button and
 * the speed menu. The second drives a file that cannot be opened through its retries to the error
 * layout.
 */
package com.peltevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peltevel.R;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.peltevel.ndplayer.models.FileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.binding.IjkControllerBinding;
import app.player.service.PlayerService;
import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class IjkPlayerViewTest {

    /**
     * Advances the main looper's clock by whole seconds and runs everything that falls due in that
     * span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Each tap is a DOWN and an UP 50 ms apart at the view's vertical middle; taps start 100 ms
     * apart, close enough for two to form a double tap, and the idle second afterwards lets
     * delayed gesture handling run.
     */
    private static void tap(View view, float x, int taps) {
        long at = SystemClock.uptimeMillis();
        for (int i = 0; i < taps; i++, at += 100) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        }
        idle(1);
    }

    @Test
    public void theViewPlaysPausesSkipsLocksAndChangesSpeed() throws Exception {
        Panel.signIn(true);
        AppState.setPrefString("movie_player_name", "Default Player");
        // Stream 201 of type movie comes from Panel.store() and is opened with the Default Player
        // type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamExoIJKPlayerActivity.class)
                .putExtra("model", Panel.store().getStream("201", "movie")).putExtra("player_type", "Default Player");
        StreamExoIJKPlayerActivity player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, intent).setup().get();
        // The activity starts PlayerService, but Robolectric does not run started services itself,
        // so the test creates it and runs one start command.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PlayerService.class, service).create().startCommand(0, 1);
        Panel.showSurface(player);
        IJKPlayerHelper view = player.getHelper();
        IjkControllerBinding controls = player.getTabletBinding().controller;
        // Playback has started on its own once the surface is shown.
        assertTrue(view.isPlaying());
        controls.playPauseButton.performClick();
        assertFalse(view.isPlaying());
        controls.playPauseButton.performClick();
        assertTrue(view.isPlaying());

        long before = view.getCurrentPosition();
        // Three forwards and one rewind collect into one pending jump: 3 × 10 s − 10 s shows
        // "+20s", and after 2 s more of playback the position is before + 22000 ms.
        for (int i = 0; i < 3; i++) controls.forwardButton.performClick();
        controls.rewindButton.performClick();
        assertEquals("+20s", ((TextView) player.findViewById(R.id.tvCenterText)).getText().toString());
        idle(2);
        assertEquals(before + 22000, view.getCurrentPosition(), 50);

        View screen = player.getTabletBinding().root;
        // A single tap on the left quarter toggles the controls, whichever state they were in.
        boolean shown = view.isControlsVisible();
        tap(screen, screen.getWidth() / 4f, 1);
        assertEquals(!shown, view.isControlsVisible());
        long now = view.getCurrentPosition();
        // A double tap on the right quarter seeks 10 s forward; with the 1 s idle inside tap and
        // the 2 s after, the position moves by 10000 + 3000 ms.
        tap(screen, screen.getWidth() * 3 / 4f, 2);
        idle(2);
        assertEquals(now + 10000 + 3000, view.getCurrentPosition(), 300);

        // The controls must be shown before their lock button can be clicked; locking hides them
        // and shows the separate lock button, whose click brings them back.
        view.showControlsView();
        controls.lockButton.performClick();
        assertFalse(view.isControlsVisible());
        assertEquals(View.VISIBLE, player.getTabletBinding().lockButton.getVisibility());
        player.getTabletBinding().lockButton.performClick();
        assertTrue(view.isControlsVisible());

        view.showPlaybackMenu();
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 5 of the speed list plays at double speed here: ten seconds of looper time move
        // playback by 20000 ms.
        speeds.performItemClick(null, 5, 5);
        long at = view.getCurrentPosition();
        idle(10);
        assertEquals(at + 20000, view.getCurrentPosition(), 50);
    }

    @Test
    public void aFailingMediaIsRetriedFiveTimesThenTheErrorShows() {
        AppState.setPrefString("movie_player_name", "Default Player");
        // Its path names a file that is never written, so every open attempt fails.
        FileModel gone = new FileModel();
        gone.setName("gone.mp4");
        gone.setPath(RuntimeEnvironment.getApplication().getFilesDir() + "/gone.mp4");
        gone.setId(gone.getPath());
        gone.setType("type_video");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileExoIJKPlayerActivity.class).putExtra("model", gone);
        FileExoIJKPlayerActivity player = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, intent).setup().get();
        Panel.showSurface(player);
        IJKPlayerHelper view = player.getHelper();
        // The first open attempt already counts as retry 1.
        assertEquals(1, view.getRetryCount());
        idle(20);
        // After 20 s the count has reached 5, yet the error layout is still hidden; it shows
        // small_problem only within the next 5 s.
        assertEquals(5, view.getRetryCount());
        assertEquals(View.GONE, player.getTabletBinding().errorLayout.getVisibility());
        idle(5);
        assertEquals(View.VISIBLE, player.getTabletBinding().errorLayout.getVisibility());
        assertEquals(player.getString(R.string.small_problem), player.getTabletBinding().errorText.getText().toString());
    }
}
