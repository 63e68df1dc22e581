/*
 * Holds the home screen's views as typed final fields, so callers reach them without repeated
 * lookups. It does no inflation or lookup of its own: whoever builds it must pass views already
 * found in one inflated tree. The constructor only stores its arguments, and getRoot hands back
 * the outer LinearLayout that a host attaches as content. Nothing is checked for null, so a
 * missing view shows up only when a caller uses its field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of fragment_home (built by HomeLayoutInflater): the backdrop pager with its indicator
 * and the rows of recently added movies and series, continue watching and playlists.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout backdropView;
    /**
     * A nested binding rather than a view, so the empty-state block is shown or hidden through
     * includeNoDataFoundView.getRoot(), and its picture and message are reached through the same
     * object.
     */
    public final NoDataBinding includeNoDataFoundView;
    public final ScrollingPagerIndicator indicator;
    public final LinearLayout llOuterRecentMovie;
    public final LinearLayout llOuterRecentSeries;
    public final LinearLayout llPlaylistView;
    public final NestedScrollView outerNestedScrollView;
    public final LinearLayout recentWatchMovieView;
    public final LinearLayout recentWatchSeriesView;
    /**
     * The name recyclerViewMoviefav is used as it stands; it is one of six RecyclerView fields of
     * the same type, so nothing but the constructor position ties it to its view.
     */
    public final RecyclerView recyclerViewMoviefav;
    public final RecyclerView recyclerViewPlaylist;
    public final RecyclerView recyclerViewRecentMovie;
    public final RecyclerView recyclerViewRecentSeries;
    public final RecyclerView recyclerViewRecentWatchMovie;
    public final RecyclerView recyclerViewRecentWatchSeries;
    public final TextView textContinueWatch;
    public final ViewPager viewPager;

    /**
     * Arguments are stored in field order. Many parameters share a type: six are RecyclerViews and
     * five are LinearLayouts. Swapping two of them at the call site still compiles but wires the
     * wrong list or row, so callers must keep exactly this order.
     */
    public FragmentHomeBinding(LinearLayout rootView, RelativeLayout backdropView, NoDataBinding includeNoDataFoundView, ScrollingPagerIndicator indicator, LinearLayout llOuterRecentMovie, LinearLayout llOuterRecentSeries, LinearLayout llPlaylistView, NestedScrollView outerNestedScrollView, LinearLayout recentWatchMovieView, LinearLayout recentWatchSeriesView, RecyclerView recyclerViewMoviefav, RecyclerView recyclerViewPlaylist, RecyclerView recyclerViewRecentMovie, RecyclerView recyclerViewRecentSeries, RecyclerView recyclerViewRecentWatchMovie, RecyclerView recyclerViewRecentWatchSeries, TextView textContinueWatch, ViewPager viewPager) {
        this.rootView = rootView;
        this.backdropView = backdropView;
        this.includeNoDataFoundView = includeNoDataFoundView;
        this.indicator = indicator;
        this.llOuterRecentMovie = llOuterRecentMovie;
        this.llOuterRecentSeries = llOuterRecentSeries;
        this.llPlaylistView = llPlaylistView;
        this.outerNestedScrollView = outerNestedScrollView;
        this.recentWatchMovieView = recentWatchMovieView;
        this.recentWatchSeriesView = recentWatchSeriesView;
        this.recyclerViewMoviefav = recyclerViewMoviefav;
        this.recyclerViewPlaylist = recyclerViewPlaylist;
        this.recyclerViewRecentMovie = recyclerViewRecentMovie;
        this.recyclerViewRecentSeries = recyclerViewRecentSeries;
        this.recyclerViewRecentWatchMovie = recyclerViewRecentWatchMovie;
        this.recyclerViewRecentWatchSeries = recyclerViewRecentWatchSeries;
        this.textContinueWatch = textContinueWatch;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootView widened to View, as ViewBinding requires; code that needs the LinearLayout
     * type can read rootView directly.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
