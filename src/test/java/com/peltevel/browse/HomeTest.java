/*
 * Checks the dashboard's home fragment after Session's login and import. It covers the recently
 * added movie and series rows, the backdrop pager, and the continue-watching and playlist rows
 * that stay hidden at first. It also checks that tapping a movie opens its detail screen and that
 * the continue-watching row appears once a movie is recorded as watched.
 */
package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import com.peltevel.login.TestRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.FragmentHomeBinding;
import app.ui2.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheRecentlyAddedRowsAndBackdropsAndOpensAMovie() {
        DashboardActivity d = Session.dashboard().get();
        HomeFragment home = (HomeFragment) d.currentFragment;
        FragmentHomeBinding b = (FragmentHomeBinding) home.binding;
        // Waits for both row adapters and the pager adapter, which fill in only after the fragment
        // loads its data.
        TestRun.until(() -> home.adapter != null && home.seriesAdapter != null && b.viewPager.getAdapter() != null);
        // The imported data gives three recent movies, two series and five backdrops.
        assertEquals(3, home.adapter.getItemCount());
        assertEquals(2, home.seriesAdapter.getItemCount());
        assertEquals(5, b.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, b.recentWatchMovieView.getVisibility());
        assertEquals(View.GONE, b.llPlaylistView.getVisibility());
        Session.tap(b.recyclerViewRecentMovie, 0);
        Intent detail = Session.next(d);
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped row's model, matched by name against the first
        // movie in home.movies.
        assertEquals(((StreamDataModel) home.movies.get(0)).getName(), ((StreamDataModel) detail.getParcelableExtra("model")).getName());
    }

    @Test
    public void continueWatchingRowAppearsOnceAMovieWasWatchedAndItsCardPlaysOnlyBehindTheGate() {
        DashboardActivity d = Session.dashboard().get();
        HomeFragment home = (HomeFragment) d.currentFragment;
        FragmentHomeBinding b = (FragmentHomeBinding) home.binding;
        TestRun.until(() -> home.movies != null);
        StreamDataModel watched = (StreamDataModel) home.movies.get(1);
        ((StreamCatViewModel) home.viewModel.getValue()).repository.saveStream(watched);
        home.reloadData();
        TestRun.until(() -> home.recentWatchMovieAdapter != null);
        assertEquals(View.VISIBLE, b.recentWatchMovieView.getVisibility());
        assertEquals(1, home.recentWatchMovieAdapter.getItemCount());
        Session.tap(b.recyclerViewRecentWatchMovie, 0);
        // Tapping the card starts no activity, because the gate refuses playback in this test.
        assertNull(Session.next(d));
    }
}
