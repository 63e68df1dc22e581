/*
 * Checks the dashboard's movie category list after Session has logged in and imported a profile.
 * The tests cover which categories appear, with what counts and in what order, and how favourites,
 * uncategorised streams, recent watches and parental locks change the list. They also cover how
 * search and swipe-to-refresh act on it. Each test reaches the list through movies, and names
 * renders the list as id:count pairs so that one string assertion covers both order and counts.
 */
package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import com.peltevel.login.TestRun;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.CategoryFragmentBinding;
import app.binding.DashboardBinding;
import app.binding.SettingsFormBinding;
import app.binding.StreamCatBinding;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.state.AppState;
import app.ui.AppComponent;
import app.ui2.StreamCategoryFragment;
import app.ui2.StreamCategoryFragment2;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    /**
     * Clicks the movies tab, then waits until the current fragment is a StreamCategoryFragment
     * holding exactly size categories, so callers read a list that has finished loading to the
     * size they expect.
     */
    private static StreamCategoryFragment movies(DashboardActivity d, int size) {
        ((DashboardBinding) d.getBinding()).content.moviesButton.performClick();
        TestRun.until(() -> d.currentFragment instanceof StreamCategoryFragment && ((StreamCategoryFragment) d.currentFragment).categoryList.size() == size);
        return (StreamCategoryFragment) d.currentFragment;
    }

    /**
     * Joins each category as id:count followed by a space and trims the last space, so ids -1, 10
     * and 11 with zero counts give "-1:0 10:0 11:0", and an empty list gives an empty string.
     */
    private static String names(ArrayList<?> categories) {
        StringBuilder sb = new StringBuilder();
        for (Object o : categories) {
            CategoryModel c = (CategoryModel) o;
            sb.append(c.getCategoryId()).append(':').append(c.getCount()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void movieCategoriesListAllAndTheImportedOnesAndATapOpensItsStreams() {
        DashboardActivity d = Session.dashboard().get();
        StreamCategoryFragment list = movies(d, 3);
        // All counts read 0 here, while the second test sees real counts only after setting
        // hideItemCounts to false. Category -1 leads, ahead of the imported categories 10 and 11.
        assertEquals("-1:0 10:0 11:0", names(list.categoryList));
        // Position 1 is category 10, because position 0 holds -1; the started intent carries that
        // category under "model".
        Session.tap(((CategoryFragmentBinding) list.binding).recyclerView, 1);
        Intent streams = Session.next(d);
        assertEquals(StreamFragmentActivity.class.getName(), streams.getComponent().getClassName());
        CategoryModel category = streams.getParcelableExtra("model");
        assertEquals("10", category.getCategoryId());
        assertEquals("movie", category.getCategoryType());
    }

    @Test
    public void countsFavouritesAndUncategorisedShowPerPrefsAndRecentWatchHides() {
        // Favourites movie 201 and saves it through the gate store, which records it as watched.
        // Then it saves a copy of 202 under id 299 with an empty category id so that the copy
        // counts as uncategorised.
        Intent dashboard = Session.loginAndImport();
        AppComponent component = (AppComponent) AppActivity.instance.generatedComponent();
        ParentalSettingsStore streams = (ParentalSettingsStore) component.parentalSettingsProvider.get();
        StreamDataModel movie = streams.getStream("201", "movie");
        streams.addFavourite(movie);
        ((ParentalGateStore) component.parentalGateProvider.get()).saveStream(movie);
        StreamDataModel loose = streams.getStream("202", "movie");
        loose.setStreamId("299");
        loose.setCategoryId("");
        streams.saveStreams(Collections.singletonList(loose), "movie", false);
        AppState.setPrefBoolean("hideItemCounts", false);
        // Hides the recent-watch row so that the saved watch of 201 must not add a row to the
        // list.
        AppState.setPrefBoolean("hideRecentWatchMovie", true);
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        StreamCategoryFragment list = movies(d, 5);
        // -1:4 counts all movies (201, 202, 203 and the new 299), -3:1 is the single favourite,
        // 10:2 and 11:1 are the imported categories, and -2:1 is the uncategorised 299; there is
        // no recent-watch entry.
        assertEquals("-1:4 -3:1 10:2 11:1 -2:1", names(list.categoryList));
    }

    @Test
    public void aCategoryLockedInParentalControlLeavesTheListUnlessLockedOnesAreShown() {
        Intent dashboard = Session.loginAndImport();
        // Locks category 10 before the dashboard is built, so the first list has only two entries.
        Session.streams().parentalDb.lockCategory("10", "movie");
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        assertEquals("-1:0 11:0", names(movies(d, 2).categoryList));
        ((SettingsFormBinding) Robolectric.setupActivity(SettingActivity.class).getBinding()).hideParentalLockedCatCheck.setChecked(false);
        ((DashboardBinding) d.getBinding()).content.homeButton.performClick();
        assertEquals("-1:0 10:0 11:0", names(movies(d, 3).categoryList));
    }

    @Test
    public void aHeartedMovieShowsTheFavouritesRowAtOnce() {
        DashboardActivity d = Session.dashboard().get();
        // Opens category 10's streams, lays out the grid and taps the heart on its first card to
        // favourite that movie.
        Session.tap(((CategoryFragmentBinding) movies(d, 3).binding).recyclerView, 1);
        StreamFragmentActivity activity = Robolectric.buildActivity(StreamFragmentActivity.class, Session.next(d)).setup().get();
        TestRun.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        StreamCategoryFragment2 streams = (StreamCategoryFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        TestRun.until(() -> streams.categoryAdapter != null);
        StreamCatBinding b = (StreamCatBinding) streams.binding;
        Session.tap(b.rvStreams, 0);
        b.rvStreams.getChildAt(0).findViewById(R.id.ivFavourite).performClick();
        // After the streams activity finishes, going home and back to movies shows the favourites
        // entry -3 with one item, in the same dashboard with no rebuild.
        activity.finish();
        ((DashboardBinding) d.getBinding()).content.homeButton.performClick();
        assertEquals("-1:0 -3:1 10:0 11:0", names(movies(d, 4).categoryList));
    }

    @Test
    public void searchFiltersTwoSecondsAfterTypingBlankClearsAndSwipeRefreshReloads() throws Exception {
        DashboardActivity d = Session.dashboard().get();
        StreamCategoryFragment list = movies(d, 3);
        CategoryFragmentBinding b = (CategoryFragmentBinding) list.binding;
        b.searchEditText.setText("com");
        // The filter runs two seconds after typing: at 1.9 s all three categories still show, and
        // 200 ms more crosses the delay so that "com" narrows the list to one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(3, list.adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestRun.until(() -> list.adapter.getItemCount() == 1);

        // Typing "act" and then clearing it restores all three at once. Idling three more seconds
        // checks that the pending "act" search does not narrow the list later; waiting on an
        // already-true condition lets queued work run.
        b.searchEditText.setText("act");
        b.searchEditText.setText("");
        TestRun.until(() -> list.adapter.getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestRun.until(() -> true);
        assertEquals(3, list.adapter.getItemCount());

        b.swipeRefreshLayout.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so reflection reads the private
        // mListener field and calls onRefresh the way a user's pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(b.swipeRefreshLayout)).onRefresh();
        // The reload clears the refreshing state when it ends and keeps the same three categories.
        TestRun.until(() -> !b.swipeRefreshLayout.isRefreshing());
        assertFalse(b.swipeRefreshLayout.isRefreshing());
        assertEquals(3, list.categoryList.size());
    }
}
