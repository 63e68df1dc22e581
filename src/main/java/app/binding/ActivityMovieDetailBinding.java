/*
 * Holds every view of the movie detail screen under two sets of names. The constructor receives
 * each view once and stores many of them in two fields each, so a second-block field and its
 * first-block partner refer to the same object, and a change made through either name shows in
 * both. No lookup happens here. The caller supplies every view, and any view passed as null stays
 * null under both names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The movie detail screen (layout activity_movie_new_detail), bound by MovieDetailActivity.onCreate.
 * Views that a layout variant lacks are null. The second block names the same views the way the
 * detail updaters read them.
 */
public final class ActivityMovieDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView btnTrailer;
    public final CardView cardPoster;
    public final RecyclerView castRecyclerView;
    public final AppBarBinding includeAppBar;
    public final ActionButtonsBinding includeFavPlaylistTrailerLayout;
    public final MovieItemBinding includeInfo;
    public final SortAlertBinding includeTopDetails;
    public final RatingBar itemRatingBar;
    public final ImageView ivBackdrop;
    public final ImageView ivMainBack;
    public final ImageView ivPoster;
    public final RelativeLayout layoutRelatedVideos;
    public final LinearLayout llMovieDetails;
    public final ProgressBar progressBarRelatedVideos;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView tvDownload;
    public final TextView tvMovieDescription;
    public final TextView tvName;
    public final TextView tvNoRelatedMoviesFound;
    public final TextView tvPlay;
    public final TextView tvPlayList;
    public final TextView tvRelatedMovies;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Each second-block name is assigned in the constructor from a first-block parameter:
     * movieItem is includeInfo, actionButtons is includeFavPlaylistTrailerLayout, sortAlert is
     * includeTopDetails, trailerText is btnTrailer, trailerPlayer is youtubePlayerView, ratingBar
     * is itemRatingBar and castRecycler is castRecyclerView.
     */
    public final MovieItemBinding movieItem;
    public final ActionButtonsBinding actionButtons;
    public final SortAlertBinding sortAlert;
    public final TextView trailerText;
    public final YouTubePlayerView trailerPlayer;
    public final RatingBar ratingBar;
    public final RecyclerView castRecycler;
    /**
     * descriptionText is tvMovieDescription, fallbackLayout is llMovieDetails and adView is rlAds.
     */
    public final TextView descriptionText;
    public final LinearLayout fallbackLayout;
    public final RelativeLayout adView;
    /** Related titles: the section, its list, its loading bar, its header and the "none found" text. */
    public final RelativeLayout emptyLayout;
    /**
     * similarRecycler is recyclerView, loadingBar is progressBarRelatedVideos, emptyText is
     * tvRelatedMovies and similarTitle is tvNoRelatedMoviesFound. emptyLayout is
     * layoutRelatedVideos, the whole section.
     */
    public final RecyclerView similarRecycler;
    public final ProgressBar loadingBar;
    public final TextView emptyText;
    public final TextView similarTitle;

    public ActivityMovieDetailBinding(RelativeLayout rootView, TextView btnTrailer, CardView cardPoster, RecyclerView castRecyclerView,
            AppBarBinding includeAppBar, ActionButtonsBinding includeFavPlaylistTrailerLayout, MovieItemBinding includeInfo,
            SortAlertBinding includeTopDetails, RatingBar itemRatingBar, ImageView ivBackdrop, ImageView ivMainBack, ImageView ivPoster,
            RelativeLayout layoutRelatedVideos, LinearLayout llMovieDetails, ProgressBar progressBarRelatedVideos, RecyclerView recyclerView,
            RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvDownload, TextView tvMovieDescription, TextView tvName,
            TextView tvNoRelatedMoviesFound, TextView tvPlay, TextView tvPlayList, TextView tvRelatedMovies, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        // A chained assignment gives both fields the same reference, and each second-block field
        // below is filled the same way.
        this.btnTrailer = this.trailerText = btnTrailer;
        this.cardPoster = cardPoster;
        this.castRecyclerView = this.castRecycler = castRecyclerView;
        this.includeAppBar = includeAppBar;
        this.includeFavPlaylistTrailerLayout = this.actionButtons = includeFavPlaylistTrailerLayout;
        this.includeInfo = this.movieItem = includeInfo;
        this.includeTopDetails = this.sortAlert = includeTopDetails;
        this.itemRatingBar = this.ratingBar = itemRatingBar;
        this.ivBackdrop = ivBackdrop;
        this.ivMainBack = ivMainBack;
        this.ivPoster = ivPoster;
        this.layoutRelatedVideos = this.emptyLayout = layoutRelatedVideos;
        this.llMovieDetails = this.fallbackLayout = llMovieDetails;
        this.progressBarRelatedVideos = this.loadingBar = progressBarRelatedVideos;
        this.recyclerView = this.similarRecycler = recyclerView;
        this.rlAds = this.adView = rlAds;
        // rlAds2 and the other views without a second name (cardPoster, includeAppBar, ivBackdrop,
        // ivMainBack, ivPoster, tvDownload, tvName, tvPlay, tvPlayList) are stored under one name
        // only.
        this.rlAds2 = rlAds2;
        this.tvDownload = tvDownload;
        this.tvMovieDescription = this.descriptionText = tvMovieDescription;
        this.tvName = tvName;
        this.tvNoRelatedMoviesFound = this.similarTitle = tvNoRelatedMoviesFound;
        this.tvPlay = tvPlay;
        this.tvPlayList = tvPlayList;
        this.tvRelatedMovies = this.emptyText = tvRelatedMovies;
        this.youtubePlayerView = this.trailerPlayer = youtubePlayerView;
    }

    /**
     * Returns rootView typed as View, so a caller that needs RelativeLayout methods must read the
     * rootView field directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
