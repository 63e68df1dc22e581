/*
 * YouTube player callbacks shared by the movie and series detail screens: action 0 serves a
 * MovieDetailActivity, and any other value serves a SeriesDetailActivity. onReady stores the
 * player on the holder activity as trailerController. It then starts or only cues the trailer,
 * depending on that screen's saved auto-play preference. When playback ends, onStateChange
 * releases the player view, shows the screen's other layout again and hides the player.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import app.binding.ActivityMovieDetailBinding;
import app.binding.SeriesDetailBinding;
import app.binding.SortAlertBinding;
import utils.AppUtils;
import app.state.AppState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class TrailerPlayerListener extends AbstractYouTubePlayerListener {
    public final int action;
    /**
     * Supplies the stream data read in onReady and the layouts toggled in onStateChange; it is
     * cast to the same activity type that the action code selects.
     */
    public final AppCompatActivity detailActivity;
    /**
     * Receives the player as trailerController once it is ready, so the activity can control
     * playback later.
     */
    public final AppCompatActivity playerHolder;
    public final YouTubePlayerView playerView;

    public TrailerPlayerListener(AppCompatActivity holderActivity, AppCompatActivity ownerActivity, YouTubePlayerView youTubePlayerView, int action) {
        this.action = action;
        this.playerHolder = holderActivity;
        this.detailActivity = ownerActivity;
        this.playerView = youTubePlayerView;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        RelativeLayout relativeLayout;
        // Only the end of the trailer closes the player; buffering, playing and pausing leave it shown.
        if (state != PlayerConstants.PlayerState.ENDED) {
            return;
        }
        int action = this.action;
        AppCompatActivity activity = this.detailActivity;
        YouTubePlayerView youTubePlayerView = this.playerView;
        switch (action) {
            case 0:
                AppUtils.checkParamNotNull(youTubePlayer, "youTubePlayer");
                // The view is released first and then hidden; this listener does not reuse it.
                youTubePlayerView.release();
                ActivityMovieDetailBinding activityMovieDetailBinding = ((MovieDetailActivity) activity).binding;
                // The movie screen's binding must be set before the trailer ends.
                if (activityMovieDetailBinding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                SortAlertBinding sortAlertBinding = (SortAlertBinding) activityMovieDetailBinding.sortAlert;
                // The sort alert container is shown only when both the sort alert binding and its
                // container exist.
                if (!(sortAlertBinding == null || (relativeLayout = sortAlertBinding.container) == null)) {
                    AppUtils.setVisibleIf(relativeLayout, true);
                }
                AppUtils.setGoneIf(youTubePlayerView, true);
                return;
            default:
                AppUtils.checkParamNotNull(youTubePlayer, "youTubePlayer");
                youTubePlayerView.release();
                RelativeLayout relativeLayout2 = ((SeriesDetailBinding) ((SeriesDetailActivity) activity).getBinding()).trailerLayout;
                if (relativeLayout2 != null) {
                    AppUtils.setVisibleIf(relativeLayout2, true);
                }
                AppUtils.setGoneIf(youTubePlayerView, true);
                return;
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        String str;
        StreamDataModel streamDataModel;
        StreamDataModel streamDataModel2;
        int action = this.action;
        AppCompatActivity activity = this.detailActivity;
        switch (action) {
            case 0:
                AppUtils.checkParamNotNull(youTubePlayer, "youTubePlayer");
                ((MovieDetailActivity) this.playerHolder).trailerController = youTubePlayer;
                SharedPreferences sharedPreferences = AppState.prefs;
                // A missing preferences object counts as auto-play off. Movies and series use
                // separate keys, so each can be set on its own.
                if (sharedPreferences != null ? sharedPreferences.getBoolean("autoPlayMovieTrailer", false) : false) {
                    MovieDetailActivity movieDetailActivity = (MovieDetailActivity) activity;
                    if ((streamDataModel2 = movieDetailActivity.streamData) == null || (str = streamDataModel2.getYoutubeTrailer()) == null) {
                        // With no stream data or no trailer id, "" is passed so that the load call
                        // below is still made.
                        str = "";
                    }
                    // loadVideo starts playback from 0 seconds, while cueVideo in the branch below
                    // only prepares the video without playing it.
                    youTubePlayer.loadVideo(str, 0.0f);
                    return;
                }
                MovieDetailActivity movieDetailActivity2 = (MovieDetailActivity) activity;
                if ((streamDataModel = movieDetailActivity2.streamData) == null || (str = streamDataModel.getYoutubeTrailer()) == null) {
                    str = "";
                }
                youTubePlayer.cueVideo(str, 0.0f);
                return;
            default:
                AppUtils.checkParamNotNull(youTubePlayer, "youTubePlayer");
                ((SeriesDetailActivity) this.playerHolder).trailerController = youTubePlayer;
                SharedPreferences sharedPreferences2 = AppState.prefs;
                // Same choice as the movie branch, but it reads the series key and the series
                // activity's streamDataModel.
                if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("autoPlaySeriesTrailer", false) : false) {
                    SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) activity;
                    if ((streamDataModel2 = seriesDetailActivity.streamDataModel) == null || (str = streamDataModel2.getYoutubeTrailer()) == null) {
                        str = "";
                    }
                    youTubePlayer.loadVideo(str, 0.0f);
                    return;
                }
                SeriesDetailActivity seriesDetailActivity2 = (SeriesDetailActivity) activity;
                if ((streamDataModel = seriesDetailActivity2.streamDataModel) == null || (str = streamDataModel.getYoutubeTrailer()) == null) {
                    str = "";
                }
                youTubePlayer.cueVideo(str, 0.0f);
                return;
        }
    }
}
