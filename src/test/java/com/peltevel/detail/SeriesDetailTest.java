/*
 * Covers the series detail screen, opened from a home poster or through the open helper. The tests
 * cover listing seasons and episodes, resuming the last watched episode, choosing a season and a
 * sort order, and downloading an episode. They also cover expanding a long plot, the trailer
 * button, the inline trailer and the empty result for an unknown series. open waits for both the
 * cast adapter and a non-empty episode list, because the two arrive from separate lookups;
 * EpisodeMenuTest reuses it. Episode lists are compared as space-separated ids built by episodes,
 * so order matters.
 */
package com.peltevel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;


import com.peltevel.R;
import com.peltevel.browse.Session;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.activities.YouTubePlayerActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import com.peltevel.login.TestRun;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.binding.FragmentHomeBinding;
import app.binding.MovieItemBinding;
import app.binding.SeriesDetailBinding;
import app.database.ParentalGateStore;
import app.state.AppState;
import app.ui.AppComponent;
import app.ui2.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class SeriesDetailTest {

    /** The series screen, opened with the extras a poster card gives it, once its episodes are listed. */
    static SeriesDetailActivity open(StreamDataModel series) {
        Intent intent = new Intent().setClassName("com.peltevel", SeriesDetailActivity.class.getName())
                .putExtra("type", "series").putExtra("model", series).putExtra("category_id", "-1");
        SeriesDetailActivity s = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        // Both conditions are needed: cast and episodes come from separate lookups, and either may
        // finish first.
        TestRun.until(() -> s.binding().recyclerCast.getAdapter() != null && !s.seasonEpisodes.isEmpty());
        return s;
    }

    /**
     * Joins the listed episode ids with single spaces, so season 1 gives 30111 30112 30113; trim
     * drops the last space, and an empty list gives an empty string.
     */
    private static String episodes(SeriesDetailActivity s) {
        StringBuilder sb = new StringBuilder();
        for (EpisodeSeasonModel e : s.seasonEpisodes) {
            sb.append(e.getId()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void aPosterOpensTheSeriesWithItsSeasonsEpisodesAndTmdbCastAndAnEpisodePlays() {
        DashboardActivity d = Session.dashboard().get();
        HomeFragment home = (HomeFragment) d.currentFragment;
        TestRun.until(() -> home.series != null);
        // Series 301 is expected at index 0 or 1 of the recent row; any other position is not
        // handled.
        int position = "301".equals(((StreamDataModel) home.series.get(0)).getSeriesId()) ? 0 : 1;
        Session.tap(((FragmentHomeBinding) home.binding).recyclerViewRecentSeries, position);
        SeriesDetailActivity s = Robolectric.buildActivity(SeriesDetailActivity.class, Session.next(d)).setup().get();
        TestRun.until(() -> s.binding().recyclerCast.getAdapter() != null && !s.seasonEpisodes.isEmpty());
        SeriesDetailBinding b = s.binding();
        MovieItemBinding info = b.movieInfo;
        assertEquals("City Lights", b.tvSeriesName.getText().toString());
        assertEquals("Emil Haas", info.tvDirector.getText().toString());
        assertEquals("Drama", info.tvGenre.getText().toString());
        assertEquals("Three families share one building.", info.tvDescription.getText().toString());
        assertEquals(3, b.recyclerCast.getAdapter().getItemCount());
        // Series 301 has seasons 1 and 2, and with nothing watched the episodes listed are those
        // of season 1.
        assertEquals("[1, 2]", s.seasonNumberList.toString());
        assertEquals(View.VISIBLE, b.seasonHeader.getVisibility());
        assertEquals("30111 30112 30113", episodes(s));
        // Row 1 holds the second episode of the season, 30112, which the player intent must carry.
        Session.tap(b.recyclerView, 1);
        Intent player = Session.next(s);
        assertEquals(StreamExoIJKPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(30112, (int) ((EpisodeSeasonModel) player.getParcelableExtra("episode_model")).getId());
    }

    @Test
    public void theLastWatchedEpisodeIsResumedAndPlayPlaysIt() {
        Session.loginAndImport();
        StreamDataModel series = Session.streams().getStream("301", "series");
        StreamDataModel watched = Session.streams().getStream("301", "series");
        // Episode 30121 of season 2 is saved as the last watched entry before the screen opens, so
        // the screen starts on that season.
        watched.setEpisodeId(30121);
        watched.setSeasonNumber(2);
        ((ParentalGateStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalGateProvider.get()).saveStream(watched);
        SeriesDetailActivity s = open(series);
        assertEquals(2, s.selectedSeason);
        // Season 2 holds 30121 and 30122, and the saved episode is the first of them, hence the E1
        // prefix in the current episode name.
        assertEquals("30121 30122", episodes(s));
        assertEquals(s.getString(R.string.season_title, 2), s.binding().tvSeasonTitle.getText().toString());
        assertTrue(s.binding().tvCurrentEpisodeName.getText().toString().startsWith("E1 "));
        // The play button plays the resumed episode, not the first episode of season 1.
        s.binding().ivPlay.performClick();
        assertEquals(30121, (int) ((EpisodeSeasonModel) Session.next(s).getParcelableExtra("episode_model")).getId());
    }

    @Test
    public void seasonsAreChosenFromTheSeasonRowAndEpisodesSortedDescending() {
        Session.loginAndImport();
        SeriesDetailActivity s = open(Session.streams().getStream("301", "series"));
        // The season row opens a popup menu; item id 2 picks season 2, as the list that follows
        // shows.
        s.binding().llSeasonFocus.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        assertEquals("30121 30122", episodes(s));

        // The sort dialog's Z-to-A button is labelled as episode descending, and confirming it
        // reverses 30121 30122.
        s.binding().ivSort.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.episode_descending), ((RadioButton) sort.findViewById(R.id.rbZtoA)).getText().toString());
        ((RadioButton) sort.findViewById(R.id.rbZtoA)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        assertEquals("30122 30121", episodes(s));
    }

    @Test
    public void anEpisodeIsDownloadedAfterTheQuestionIsConfirmedAndWhileItRunsOffersToCancel() {
        Session.loginAndImport();
        shadowOf(AppActivity.instance).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        SeriesDetailActivity s = open(Session.streams().getStream("302", "series"));
        // The system numbers downloads from 1 (0 stands for none); Robolectric from 0, which this one takes.
        ((DownloadManager) s.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/earlier.mkv")));
        Session.tap(s.binding().recyclerView, 0);
        // The action icon of the first episode of series 302 asks whether to download it, naming
        // the episode as series - S01E01.
        s.binding().recyclerView.getChildAt(0).findViewById(R.id.ivAction).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) question.findViewById(R.id.tvDescription)).getText().toString().endsWith("Tiny Robots - S01E01 ?"));
        question.findViewById(R.id.buttonPositive).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) s.getSystemService(Context.DOWNLOAD_SERVICE));
        // Two requests are expected: the earlier one enqueued above and this episode's, which is
        // therefore request index 1. The flag shows the app has begun tracking the download's
        // progress.
        TestRun.until(() -> downloads.getRequestCount() == 2 && AppState.getPrefBoolean("isDownloadingProgress", false));
        assertTrue(String.valueOf(shadowOf(downloads.getRequest(1)).getUri()).endsWith("series/stub/stub-pass/30211.mkv"));

        // Once that request is marked as running, the same icon asks whether to cancel rather than
        // offering a new download.
        shadowOf(downloads.getRequest(1)).setStatus(DownloadManager.STATUS_RUNNING);
        s.binding().recyclerView.getChildAt(0).findViewById(R.id.ivAction).performClick();
        assertEquals(s.getString(R.string.download_cancel_confirmation_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void aLongDescriptionShowsMoreAndLessAndATrailerOpensThePlayer() {
        Session.loginAndImport();
        StreamDataModel series = Session.streams().getStream("302", "series");
        // Each sentence is 29 characters, so the plot is 232 characters long, enough to be cut
        // with a show more link.
        String plot = "Small robots fix a big city. ".repeat(8);
        series.setPlot(plot);
        series.setYoutubeTrailer("trailer302");
        SeriesDetailActivity s = open(series);
        TextView description = s.binding().movieInfo.tvDescription;
        assertTrue(description.getText().toString().endsWith("... show more"));
        // Expanding shows the full plot followed by show less, and a second click folds it back.
        click(description);
        assertTrue(description.getText().toString().startsWith(plot));
        assertTrue(description.getText().toString().endsWith("show less"));
        click(description);
        assertTrue(description.getText().toString().endsWith("... show more"));

        // The panel's series info (which the screen keeps) carries the trailer id.
        s.streamDataModel.setYoutubeTrailer("trailer302");
        s.binding().favPlaylistTrailerLayout.layoutWatchTrailer.performClick();
        Intent trailer = Session.next(s);
        // The trailer button opens the YouTube player with the id taken from the screen's series
        // info.
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("trailer302", trailer.getStringExtra("youtube_trailer"));
    }

    @Test
    public void aSeriesThePanelHasNoEpisodesForSaysSoAndShowsThePlayButton() {
        Session.loginAndImport();
        StreamDataModel unknown = Session.streams().getStream("302", "series");
        unknown.setSeriesId("399");
        // Only the model extra is sent, and series 399 is unknown to the panel, so the episode
        // lookup returns nothing.
        Intent intent = new Intent().setClassName("com.peltevel", SeriesDetailActivity.class.getName()).putExtra("model", unknown);
        SeriesDetailActivity s = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        // The error arrives as a toast after the lookup, so the test waits for it before reading
        // the screen.
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(s.getString(R.string.no_episode_api_error), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // With no episodes, the play button stays visible and the episode list stays empty.
        assertEquals(View.VISIBLE, s.binding().btnPlayEpisode.getVisibility());
        assertTrue(s.seasonEpisodes.isEmpty());
    }

    @Test
    public void theInlineTrailerReplacesTheBackdropsUntilItEnds() {
        Session.loginAndImport();
        // Both preferences are set before the screen opens, so it shows the inline trailer from
        // the start.
        AppState.setPrefBoolean("lockLol", true);
        AppState.setPrefBoolean("enableSeriesTrailer", true);
        StreamDataModel series = Session.streams().getStream("302", "series");
        series.setYoutubeTrailer("trailer302");
        SeriesDetailActivity s = open(series);
        SeriesDetailBinding b = s.binding();
        // While the trailer runs, the inline player takes the place of the backdrop layout.
        assertEquals(View.VISIBLE, b.youtubePlayerView.getVisibility());
        assertEquals(View.GONE, b.trailerLayout.getVisibility());
        // A dynamic proxy gives a YouTubePlayer whose every method returns null; the listener only
        // receives it as an argument.
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(), new Class<?>[] {YouTubePlayer.class}, (proxy, method, args) -> null);
        // A pause keeps the inline player visible; only the ENDED state brings the backdrops back.
        s.trailerListener.onStateChange(player, PlayerConstants.PlayerState.PAUSED);
        assertEquals(View.VISIBLE, b.youtubePlayerView.getVisibility());
        s.trailerListener.onStateChange(player, PlayerConstants.PlayerState.ENDED);
        assertEquals(View.GONE, b.youtubePlayerView.getVisibility());
        assertEquals(View.VISIBLE, b.trailerLayout.getVisibility());
    }

    /** Taps the text's link span. */
    private static void click(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Takes the first clickable span and calls its onClick as a tap would; if the text has no
        // span, the array index throws.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }
}
