/*
 * Exercises the movie detail screen through the same intents a poster card or the open helper
 * sends. Each test waits with TestRun.until for asynchronous lookups such as cast and similar
 * titles before it reads views. The tests then check the panel fields, the TMDB fallback for an
 * unknown stream id, the play flow that prefers a downloaded copy, and the trailer button.
 * PersonCastInfoTest also uses open, because it needs a loaded cast list to tap.
 */
package com.peltevel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.peltevel.R;
import com.peltevel.browse.Session;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.activities.YouTubePlayerActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import com.peltevel.login.TestRun;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActionButtonsBinding;
import app.binding.FragmentHomeBinding;
import app.binding.MovieItemBinding;
import app.database.LocalRepository;
import app.ui.AppComponent;
import app.ui2.HomeFragment;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    /** The detail screen of a movie, opened with the extras a poster card gives it. */
    static MovieDetailActivity open(StreamDataModel movie) {
        Intent intent = new Intent().setClassName("com.peltevel", MovieDetailActivity.class.getName())
                .putExtra("type", "movie").putExtra("model", movie).putExtra("category_id", "-1");
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // Waiting for the cast adapter lets callers read and tap cast rows as soon as open
        // returns.
        TestRun.until(() -> detail.binding.castRecycler.getAdapter() != null);
        return detail;
    }

    @Test
    public void aPosterOpensTheMovieWithPanelInfoTmdbCastSimilarTitlesAndAFavouriteToggle() {
        DashboardActivity d = Session.dashboard().get();
        HomeFragment home = (HomeFragment) d.currentFragment;
        // The home lists fill asynchronously, and movies stays null until then.
        TestRun.until(() -> home.movies != null);
        int position = 0;
        // Linear search for stream 201 in the recent-movies row; the loop has no bound check, so
        // 201 must be in the list.
        while (!"201".equals(((StreamDataModel) home.movies.get(position)).getStreamId())) {
            position++;
        }
        Session.tap(((FragmentHomeBinding) home.binding).recyclerViewRecentMovie, position);
        // Robolectric does not launch started activities, so the intent the tap produced is built
        // into the detail activity by hand.
        MovieDetailActivity m = Robolectric.buildActivity(MovieDetailActivity.class, Session.next(d)).setup().get();
        TestRun.until(() -> m.binding.castRecycler.getAdapter() != null && m.binding.similarRecycler.getAdapter() != null);
        MovieItemBinding info = (MovieItemBinding) m.binding.includeInfo;
        assertEquals("The Long Road", m.binding.tvName.getText().toString());
        assertEquals("Dora Vance", info.tvDirector.getText().toString());
        assertEquals("01:52:00", info.tvDuration.getText().toString());
        // The star bar is checked with a tolerance of 0.06, so any rating from 3.49 to 3.61
        // passes.
        assertEquals(3.55f, info.ratingBar.getRating(), 0.06f);
        assertEquals("2021-05-14", info.tvReleaseDate.getText().toString());
        assertEquals("Action", info.tvGenre.getText().toString());
        assertEquals("Ada Stone, Ben Carter", info.tvCast.getText().toString());
        assertEquals("A courier crosses the desert with a stolen map.", m.binding.descriptionText.getText().toString());
        assertEquals(2, m.binding.castRecycler.getAdapter().getItemCount());
        assertEquals(1, m.binding.similarRecycler.getAdapter().getItemCount());

        ((ActionButtonsBinding) m.binding.includeFavPlaylistTrailerLayout).layoutFavourite.performClick();
        // The toggle completes asynchronously; the test waits for the screen flag before it checks
        // the stored favourite for 201.
        TestRun.until(() -> m.isFavourite);
        assertTrue(Session.streams().isFavourite("201", "movie"));
    }

    @Test
    public void aMovieThePanelHasNoInfoForIsFilledFromTmdb() {
        Session.loginAndImport();
        StreamDataModel unknown = Session.streams().getStream("202", "movie");
        // With the id changed to 299 the panel has no record for this stream, so the values below,
        // which differ from those shown for movie 201, come from TMDB.
        unknown.setStreamId("299");
        MovieDetailActivity m = open(unknown);
        MovieItemBinding info = (MovieItemBinding) m.binding.includeInfo;
        // The director field stays empty until the lookup returns.
        TestRun.until(() -> info.tvDirector.getText().length() > 0);
        assertEquals("Dora Vance", info.tvDirector.getText().toString());
        assertEquals("Action", info.tvGenre.getText().toString());
        assertEquals("Ben Carter, Chen Lee", info.tvCast.getText().toString());
        assertEquals("2019-10-02", info.tvReleaseDate.getText().toString());
    }

    @Test
    public void playOffersTheDownloadedCopyAndPlaysOnlineOnlyBehindTheGate() throws Exception {
        Session.loginAndImport();
        StreamDataModel movie = Session.streams().getStream("201", "movie");
        File copy = new File(AppActivity.instance.getFilesDir(), "201.mp4");
        // Four bytes are enough for the file to exist; its content is never played here.
        Files.write(copy.toPath(), new byte[] {0, 0, 0, 24});
        LocalRepository downloads = (LocalRepository) ((AppComponent) AppActivity.instance.generatedComponent()).repositoryProvider.get();
        // Recording the download ties stream 201 to the file path, which makes the play button ask
        // whether to use the offline copy.
        downloads.saveDownload("201", "movie", "The Long Road", copy.getPath(), 1L);
        MovieDetailActivity m = open(movie);
        m.binding.tvPlay.performClick();
        TestRun.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals(m.getString(R.string.offline_video_available), ((TextView) choice.findViewById(R.id.tvDescription)).getText().toString());
        choice.findViewById(R.id.buttonPositive).performClick();
        // The one-element array lets the lambda store the intent, since a Java lambda cannot
        // assign to a local variable.
        Intent[] started = new Intent[1];
        TestRun.until(() -> (started[0] = Session.next(m)) != null);
        // Choosing the offline copy starts the file player, not the stream player.
        assertEquals(FileExoIJKPlayerActivity.class.getName(), started[0].getComponent().getClassName());

        // Once the download record is removed, tapping play offers no copy and starts no player
        // intent directly.
        downloads.removeDownload("201");
        m.binding.tvPlay.performClick();
        TestRun.until(() -> true);
        assertNull(Session.next(m));
        // Behind the gate of castOrPlayDirect: the player of the movie.
        AppUtils.playStream(m, m.streamData, m.categoryId, m.contentType);
        Intent player = Session.next(m);
        assertEquals(StreamExoIJKPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the same stream, identified by the id in its model extra.
        assertEquals("201", ((StreamDataModel) player.getParcelableExtra("model")).getStreamId());
    }

    @Test
    public void trailerButtonOpensTheTrailerPlayerAndSaysSoWhenThereIsNone() {
        Session.loginAndImport();
        MovieDetailActivity m = open(Session.streams().getStream("203", "movie"));
        ActionButtonsBinding actions = (ActionButtonsBinding) m.binding.includeFavPlaylistTrailerLayout;
        actions.layoutWatchTrailer.performClick();
        // Stream 203 has no trailer id, so the tap only shows the no-trailer toast and starts no
        // activity.
        assertEquals(m.getString(R.string.no_trailer_error), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(Session.next(m));

        // Setting an id on the screen's own model is enough for the next tap to send it as
        // youtube_trailer.
        m.streamData.setYoutubeTrailer("dQw4w9WgXcQ");
        actions.layoutWatchTrailer.performClick();
        Intent trailer = Session.next(m);
        assertEquals("dQw4w9WgXcQ", trailer.getStringExtra("youtube_trailer"));
        // The trailer intent is built into the player activity to check that the activity sets up
        // and shows its window.
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, trailer).setup().get();
        assertTrue(player.getWindow().getDecorView().isShown());
    }
}
