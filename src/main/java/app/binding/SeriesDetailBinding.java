/*
 * Binds the series detail screen's views to fields, built once by the constructor. The second
 * block of fields is not a set of separate views. Each alias is assigned in the same statement as
 * a first-block field, so both names always refer to one object. btnPlayEpisode is the only field
 * not passed in directly; it is read from the action-buttons binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The series detail screen (layout activity_series_detail), made by SeriesDetailInflater. Views
 * the inflater looks up without a check may be null. The second block names the same views the
 * way the series handlers read them.
 */
public final class SeriesDetailBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout here, but getRoot returns it as a plain View.
     */
    public final RelativeLayout rootView;
    public final RecyclerView castRecyclerView;
    /**
     * A nested binding of the action-buttons layout. The constructor reads its playLayout, so this
     * argument must not be null.
     */
    public final ActionButtonsBinding favPlaylistTrailerLayout;
    public final MovieItemBinding movieInfoLayout;
    public final LayoutBinding progressBarLayout;
    public final ScrollingPagerIndicator indicator;
    public final ImageView ivDown;
    public final ImageView ivMainBack;
    public final ImageView ivPlay;
    public final ImageView ivSort;
    public final ImageView ivType;
    public final RelativeLayout layoutBackDrop;
    public final LinearLayout llSeasonFocus;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final RelativeLayout rlShadow;
    public final RelativeLayout rlSideShadow;
    public final ScrollView scrollView;
    public final View seasonTitleView;
    public final TextView tvCurrentEpisodeName;
    /**
     * Shown instead of the season's episode list when there is nothing to list.
     */
    public final TextView tvNoDataFound;
    public final TextView tvSeasonTitle;
    public final TextView tvSeriesName;
    public final ViewPager viewPager;
    /**
     * The inline trailer player. The full-screen trailer uses its own binding with a separate
     * player view.
     */
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Each field in this block is the same object as a field above, assigned in one chained
     * statement in the constructor. Changing one pairing means editing that single line, and a
     * view replaced in one name is not replaced in the other.
     */
    public final RecyclerView recyclerCast;
    public final MovieItemBinding movieInfo;
    public final LayoutBinding loadingLayout;
    public final ActionButtonsBinding favoriteLayout;
    /** Season choice: the header (shown with two or more seasons), its row, arrow and current-season text. */
    public final View seasonHeader;
    public final LinearLayout headerContainer;
    public final ImageView spinnerImage;
    public final TextView episodeSeasonSpinner;
    public final RecyclerView recyclerSeason;
    public final LinearLayout btnPlayEpisode;
    /** The backdrop area, shown again when the inline trailer ends. */
    public final RelativeLayout trailerLayout;

    public SeriesDetailBinding(RelativeLayout rootView, RecyclerView castRecyclerView, ActionButtonsBinding favPlaylistTrailerLayout,
            MovieItemBinding movieInfoLayout, LayoutBinding progressBarLayout, ScrollingPagerIndicator indicator, ImageView ivDown,
            ImageView ivMainBack, ImageView ivPlay, ImageView ivSort, ImageView ivType, RelativeLayout layoutBackDrop,
            LinearLayout llSeasonFocus, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, RelativeLayout rlShadow,
            RelativeLayout rlSideShadow, ScrollView scrollView, View seasonTitleView, TextView tvCurrentEpisodeName,
            TextView tvNoDataFound, TextView tvSeasonTitle, TextView tvSeriesName, ViewPager viewPager, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        // Chained assignment runs right to left: recyclerCast receives castRecyclerView, and that
        // value is then stored in this.castRecyclerView, so both fields hold one RecyclerView.
        this.castRecyclerView = this.recyclerCast = castRecyclerView;
        this.favPlaylistTrailerLayout = this.favoriteLayout = favPlaylistTrailerLayout;
        this.movieInfoLayout = this.movieInfo = movieInfoLayout;
        this.progressBarLayout = this.loadingLayout = progressBarLayout;
        this.indicator = indicator;
        this.ivDown = this.spinnerImage = ivDown;
        this.ivMainBack = ivMainBack;
        this.ivPlay = ivPlay;
        this.ivSort = ivSort;
        this.ivType = ivType;
        this.layoutBackDrop = this.trailerLayout = layoutBackDrop;
        this.llSeasonFocus = this.headerContainer = llSeasonFocus;
        // recyclerSeason and recyclerView are the same list. It is distinct from the cast list set
        // above.
        this.recyclerView = this.recyclerSeason = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.rlShadow = rlShadow;
        this.rlSideShadow = rlSideShadow;
        this.scrollView = scrollView;
        this.seasonTitleView = this.seasonHeader = seasonTitleView;
        this.tvCurrentEpisodeName = tvCurrentEpisodeName;
        this.tvNoDataFound = tvNoDataFound;
        // episodeSeasonSpinner is this same TextView, not a Spinner widget; set its text, not a
        // selection.
        this.tvSeasonTitle = this.episodeSeasonSpinner = tvSeasonTitle;
        this.tvSeriesName = tvSeriesName;
        this.viewPager = viewPager;
        this.youtubePlayerView = youtubePlayerView;
        // Taken from the nested action-buttons binding rather than passed in. It is the same
        // LinearLayout as favPlaylistTrailerLayout.playLayout, so it stays valid only as long as
        // that binding holds that view.
        this.btnPlayEpisode = favPlaylistTrailerLayout.playLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
