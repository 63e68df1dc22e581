/*
 * Checks StreamCategoryFragment2, the streams screen of one category, after Session's login and
 * import. It covers the grid and its category panel, search, sorting, the favourite heart, live
 * channels and view-type cycling, and the settings that hide names under cards. Most tests skip
 * the dashboard and build StreamFragmentActivity through open with a CategoryModel extra. ids
 * renders a stream list as space-separated ids, so one assertion covers both membership and order.
 * Results are shared through AppState preferences and the favourites store, so each test starts
 * from its own loginAndImport.
 */
package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.view.inputmethod.EditorInfo;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import com.peltevel.login.TestRun;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.CategoryFragmentBinding;
import app.binding.DashboardBinding;
import app.binding.SettingsFormBinding;
import app.binding.StreamCatBinding;
import app.state.AppState;
import app.ui2.StreamCategoryFragment;
import app.ui2.StreamCategoryFragment2;

@RunWith(RobolectricTestRunner.class)
public class StreamsTest {

    /** The streams screen of a category, opened the way a category list row opens it. */
    private static StreamCategoryFragment2 open(String categoryId, String type) {
        // The intent carries only a category id and type, in the same "model" extra that a
        // category list row sends.
        CategoryModel category = new CategoryModel();
        category.setCategoryId(categoryId);
        category.setCategoryType(type);
        Intent intent = new Intent().putExtra("model", category);
        StreamFragmentActivity activity = Robolectric.buildActivity(StreamFragmentActivity.class, intent.setClassName("com.peltevel", StreamFragmentActivity.class.getName())).setup().get();
        TestRun.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        StreamCategoryFragment2 streams = (StreamCategoryFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        // A live category fills liveAdapter and the others fill categoryAdapter, so either one
        // ends the wait.
        TestRun.until(() -> streams.categoryAdapter != null || streams.liveAdapter != null);
        return streams;
    }

    /**
     * Streams 201 and 202 give "201 202", and an empty list gives an empty string.
     */
    private static String ids(ArrayList<?> streams) {
        StringBuilder sb = new StringBuilder();
        for (Object o : streams) {
            sb.append(((StreamDataModel) o).getStreamId()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void aCategoryOpensItsStreamsGridWhoseCategoryPanelSwitchesTheCategory() {
        DashboardActivity d = Session.dashboard().get();
        ((DashboardBinding) d.getBinding()).content.moviesButton.performClick();
        TestRun.until(() -> d.currentFragment instanceof StreamCategoryFragment && ((StreamCategoryFragment) d.currentFragment).categoryList.size() == 3);
        Session.tap(((CategoryFragmentBinding) d.currentFragment.binding).recyclerView, 1);
        StreamFragmentActivity activity = Robolectric.buildActivity(StreamFragmentActivity.class, Session.next(d)).setup().get();
        TestRun.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        StreamCategoryFragment2 streams = (StreamCategoryFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        TestRun.until(() -> streams.categoryAdapter != null && streams.streamAdapter != null);
        // Category 10 holds 201 and 202, and streamAdapter has three entries, one for each movie
        // category.
        assertEquals("201 202", ids(streams.categoryAdapter.items));
        assertEquals(3, streams.streamAdapter.getItemCount());
        // Position 2 in the category panel switches the screen to category 11, whose only stream
        // is 203, and the title becomes "Comedy".
        Session.tap(((StreamCatBinding) streams.binding).rvCategories, 2);
        TestRun.until(() -> "203".equals(ids(streams.categoryAdapter.items)));
        assertEquals("Comedy", ((StreamCatBinding) streams.binding).includeAppBar.tvTitle.getText().toString());
    }

    @Test
    public void searchNarrowsTheGridAndABlankQueryRestoresIt() {
        Session.loginAndImport();
        // Category -1 opens all movies.
        StreamCategoryFragment2 streams = open("-1", "movie");
        StreamCatBinding b = (StreamCatBinding) streams.binding;
        b.includeAppBar.ivSearch.performClick();
        TestRun.until(() -> true);
        assertTrue(b.includeAppBar.etSearch.isShown());
        b.includeAppBar.etSearch.setText("night");
        // onEditorAction with IME_ACTION_SEARCH submits the query as the keyboard's search key
        // would, and "night" matches only 202.
        b.includeAppBar.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestRun.until(() -> streams.categoryAdapter.getItemCount() == 1);
        assertEquals("202", ids(streams.categoryAdapter.items));
        // A blank query, here a single space, restores all three movies without a submit.
        b.includeAppBar.etSearch.setText(" ");
        TestRun.until(() -> streams.categoryAdapter.getItemCount() == 3);
    }

    @Test
    public void theSortDialogReordersTheGrid() {
        Session.loginAndImport();
        StreamCategoryFragment2 streams = open("10", "movie");
        ((StreamCatBinding) streams.binding).includeAppBar.ivSort.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbAtoZ)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        TestRun.until(() -> "202 201".equals(ids(streams.categoryAdapter.items)));
        assertEquals("2", AppState.getSortType("movie"));
    }

    @Test
    public void theHeartOnACardTogglesTheFavouriteAndAShownFavouritesListReloads() {
        Session.loginAndImport();
        StreamCategoryFragment2 streams = open("10", "movie");
        StreamCatBinding b = (StreamCatBinding) streams.binding;
        // Laying the grid out gives it child views, and the first card's heart favourites 201.
        Session.tap(b.rvStreams, 0);
        b.rvStreams.getChildAt(0).findViewById(R.id.ivFavourite).performClick();
        StreamDataModel first = (StreamDataModel) streams.categoryAdapter.items.get(0);
        // isFavourite is polled because the toggle finishes after the click returns.
        TestRun.until(() -> streams.popUpHelper.isFavourite(first));

        // The favourites category -3 now lists 201; un-hearting it there empties the list at once
        // and shows the empty layout.
        StreamCategoryFragment2 favourites = open("-3", "movie");
        assertEquals("201", ids(favourites.categoryAdapter.items));
        Session.tap(((StreamCatBinding) favourites.binding).rvStreams, 0);
        ((StreamCatBinding) favourites.binding).rvStreams.getChildAt(0).findViewById(R.id.ivFavourite).performClick();
        TestRun.until(() -> favourites.categoryAdapter.getItemCount() == 0);
        assertTrue(((StreamCatBinding) favourites.binding).includeEmpty.noDataLayout.isShown());
    }

    @Test
    public void liveChannelsListAsTheEpgListCycleTheViewTypeAndATapIsRefusedByTheGate() {
        Session.loginAndImport();
        StreamCategoryFragment2 live = open("1", "live");
        StreamCatBinding b = (StreamCatBinding) live.binding;
        // Live category 1 lists two channels, and tapping one starts no activity because the gate
        // refuses playback.
        assertEquals(2, live.liveAdapter.getItemCount());
        Session.tap(b.rvStreams, 0);
        assertNull(Session.next(live.requireActivity()));
        // The view-type button moves liveItemType from its default 1 to 2 and swaps the grid's
        // adapter to categoryAdapter.
        b.includeAppBar.ivViewType.performClick();
        TestRun.until(() -> live.categoryAdapter != null);
        assertEquals(2, AppState.getPrefInt("liveItemType", 1));
        assertTrue(b.rvStreams.getAdapter() == live.categoryAdapter);
    }

    /**
     * Opens a category and returns the visibility of the title view in the first row, which
     * TestRun.row gives.
     */
    private static int nameUnderFirstCard(String categoryId, String type) {
        return TestRun.row(((StreamCatBinding) open(categoryId, type).binding).rvStreams, 0).findViewById(R.id.tvTitle).getVisibility();
    }

    @Test
    public void theSettingsHideTheNamesUnderLiveMovieAndSeriesCards() {
        Session.loginAndImport();
        assertEquals(View.VISIBLE, nameUnderFirstCard("10", "movie"));
        SettingsFormBinding settings = (SettingsFormBinding) Robolectric.setupActivity(SettingActivity.class).getBinding();
        settings.hideLiveNameCheck.setChecked(true);
        settings.hideMovieNameCheck.setChecked(true);
        settings.hideSeriesNameCheck.setChecked(true);
        // liveItemType 2 makes the live screen use categoryAdapter, as the view-type test shows,
        // so its first row can be checked for the title the setting hides.
        AppState.prefs.edit().putInt("liveItemType", 2).apply();
        // The three checkboxes take effect in screens opened after them, for movies, series and
        // live alike.
        assertEquals(View.GONE, nameUnderFirstCard("10", "movie"));
        assertEquals(View.GONE, nameUnderFirstCard("20", "series"));
        assertEquals(View.GONE, nameUnderFirstCard("1", "live"));
    }
}
