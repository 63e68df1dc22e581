/*
 * Runs ImportActivity under Robolectric for a signed-in panel account and checks its import chain,
 * in which category and data fetches for movies, series and live each set a preference flag when
 * they succeed, and the end of the chain opens the dashboard. The @Before method signs in before
 * each test, and open() then builds the activity and keeps its view model, which every test
 * inspects. Most tests start the chain by hand through fetchCategories or advanceImportStep and
 * poll with TestRun.until, because the stored rows and the flags appear asynchronously.
 */
package com.peltevel.imports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.viewmodels.ImportViewModel;
import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActivityImportBinding;
import app.state.AppState;

/** ImportActivity: the panel's lists fetched step by step, each step flagged done, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class XtreamImportTest {
    /**
     * The done-flags in step order: indexes 0 to 3 are the movie and series steps, 4 and 5 the
     * live steps, and 6 the backdrop step. The tests index into this order, so reordering the
     * array changes what they check.
     */
    private static final String[] FLAGS = {"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
            "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus", "backdropApiStatus"};
    private ImportActivity screen;
    private ImportViewModel vm;

    @Before
    public void signedIn() throws Exception {
        // The account a panel login keeps (LogRepository.login).
        Panel.signIn(false);
        AppState.setPrefString("userId", "1");
    }

    private void open() {
        screen = Robolectric.buildActivity(ImportActivity.class).setup().get();
        // The activity's viewModel is a lazy holder, and getValue() returns the instance the
        // screen itself uses, so a step started through vm drives the visible screen.
        vm = (ImportViewModel) screen.viewModel.getValue();
    }

    private int stored(String type) {
        // Counts the stored items of one type in category "-1", passing the type as both type
        // arguments. The tests poll it because rows are inserted in the background.
        return vm.dataSource.getCategoryItemsCount("-1", type, type);
    }

    @Test
    public void theLicenceGateStopsTheImportBeforeItsFirstStep() {
        open();
        // Drains the main looper so any posted start-up work runs first; only then do the hidden
        // content, zero loaded count, null step and absent next activity show that nothing began.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((ActivityImportBinding) screen.getBinding()).contentView.getVisibility());
        assertEquals(0, vm.loadedCount);
        assertNull(vm.currentStep.getValue());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void importFromBehindTheGateStoresEverythingAndOpensTheDashboard() {
        open();
        // What setupViews starts once the licence gate lets it through, on a first import.
        vm.currentStep.setValue(vm.stepStart);
        vm.fetchCategories("get_vod_categories");
        // The dashboard can open before every insert has landed, so the row counts are polled
        // separately afterwards: 3 movies, 2 series and 3 live items in 2 live categories from the
        // stubbed panel.
        TestRun.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TestRun.until(() -> stored("movie") == 3 && stored("series") == 2 && stored("live") == 3);
        assertEquals(2, vm.dataSource.getCategoriesList("live", "live").size());
        assertTrue(((ActivityImportBinding) screen.getBinding()).statusText.getText().length() > 0);
        // get_vod_info ran for every recently added movie, the last one included.
        assertEquals(3, vm.enrichedMovies.size());
        assertTrue(vm.dataSource.getRecentlyAdded("movie", 10).get(0).getMovieImage().length() > 0);
        // A finished import clears the done-flags, so the next one starts from the first step.
        assertFalse(AppState.getPrefBoolean("movieCategoryApiStatus", true));
    }

    @Test
    public void eachStepRecordsItsFlagAndARestartResumesAfterTheStepsDone() {
        open();
        // Detaching the screen's observer keeps the flags as the chain left them, because a
        // finished import handled by the screen clears them, as the previous test shows.
        vm.importDone.removeObservers(screen);
        // Marks the four movie and series steps as done before restarting at the first step; the
        // expected result is that those steps are skipped, so movie and series stay at 0 rows
        // while live reaches 3, and all seven flags end true.
        for (int i = 0; i < 4; i++) {
            AppState.setPrefBoolean(FLAGS[i], true);
        }
        vm.advanceImportStep(vm.stepVodCategories);
        TestRun.until(() -> Boolean.TRUE.equals(vm.importDone.getValue()));
        for (String flag : FLAGS) {
            assertTrue(flag, AppState.getPrefBoolean(flag, false));
        }
        TestRun.until(() -> stored("live") == 3);
        assertEquals(0, stored("movie"));
        assertEquals(0, stored("series"));
    }

    @Test
    public void stepsThePanelRefusesStayUnflaggedAndTheChainStillEnds() {
        // A wrong password makes the stubbed panel refuse the calls, so none of the first six
        // flags is set and no live rows are stored, yet importDone still turns true. The backdrop
        // flag at index 6 is left unchecked.
        AppState.setPrefString("password", "wrong");
        open();
        vm.importDone.removeObservers(screen);
        vm.fetchCategories("get_vod_categories");
        TestRun.until(() -> Boolean.TRUE.equals(vm.importDone.getValue()));
        for (int i = 0; i < 6; i++) {
            assertFalse(FLAGS[i], AppState.getPrefBoolean(FLAGS[i], false));
        }
        assertEquals(0, stored("live"));
    }

    @Test
    public void withLiveTvHiddenTheLiveStepsAreSkipped() {
        // Set before open() so the activity starts with live TV hidden; the live category flag
        // then stays false and no live rows are stored, while movies and series still import.
        AppState.setPrefBoolean("hideLiveTv", true);
        open();
        vm.importDone.removeObservers(screen);
        vm.fetchCategories("get_vod_categories");
        TestRun.until(() -> Boolean.TRUE.equals(vm.importDone.getValue()));
        TestRun.until(() -> stored("movie") == 3 && stored("series") == 2);
        assertEquals(0, stored("live"));
        assertFalse(AppState.getPrefBoolean("liveCategoryApiStatus", false));
    }
}
