/*
 * Exercises DashboardActivity after Session has logged in and imported a profile. It covers tab
 * switching and the fragment each tab shows, the chosen tab surviving recreation, and start-up
 * without the Cast module. It also covers log-out on a missing password, the expired-account
 * dialog, the toolbar's sort and view-type dialogs, and the drawer and back key. The last test
 * covers swapping the live tab for the playlist tab. Tab state is read back through
 * AppState.currentTab and through the current fragment's type, which categoryType reads.
 */
package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.models.CategoryModel;

import com.peltevel.login.TestRun;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.binding.DashboardBinding;
import app.state.AppState;
import app.ui2.HomeFragment;
import app.ui2.SettingsFragment;
import app.ui2.StreamCategoryFragment;
import app.ui2.StreamCategoryFragment2;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Waits on an already-true condition so that queued main-thread work runs. It then casts the
     * current fragment, so it only works while a StreamCategoryFragment is showing; otherwise the
     * cast throws ClassCastException.
     */
    private static String categoryType(DashboardActivity d) {
        TestRun.until(() -> true);
        return ((StreamCategoryFragment) d.currentFragment).type;
    }

    @Test
    public void importedProfileOpensTheDashboardWhoseTabsSwitchAndSurviveRecreation() {
        ActivityController<DashboardActivity> controller = Session.dashboard();
        DashboardActivity d = controller.get();
        DashboardBinding b = (DashboardBinding) d.getBinding();
        assertTrue(d.currentFragment instanceof HomeFragment);
        // A normal start with a complete, unexpired profile pops up no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        b.content.moviesButton.performClick();
        assertEquals("movie", categoryType(d));
        b.content.liveButton.performClick();
        assertEquals("live", categoryType(d));
        b.content.menuButton.performClick();
        assertTrue(d.currentFragment instanceof SettingsFragment);
        b.content.seriesButton.performClick();
        // Series is tab index 2, and because no wait precedes the assertion, the click sets the
        // index synchronously.
        assertEquals(2, AppState.currentTab);
        // recreate destroys and rebuilds the activity; the rebuilt instance, read from the
        // controller, must reopen the series list rather than home.
        controller.recreate();
        TestRun.until(() -> true);
        assertEquals("series", categoryType(controller.get()));
    }

    /**
     * The dashboard initialises Cast from the manifest's options provider; the framework then needs
     * Play services' Cast module, which a device has and Robolectric lacks: its catch keeps the
     * dashboard going with no CastContext, so castOrPlay finds no session and plays locally.
     */
    @Test
    public void theCastSetUpRunsAtStartAndWithoutPlayServicesTheDashboardGoesOnWithNoSession() {
        DashboardActivity d = Session.dashboard().get();
        // The caught failure is logged under tag "df", and ShadowLog keeps that log so its message
        // can be checked.
        assertTrue(ShadowLog.getLogsForTag("df").stream().anyMatch(log -> log.msg.contains("ModuleUnavailableException")));
        assertNull(CastContext.getSharedInstance());
        // With no CastContext, the media route button stays hidden.
        assertEquals(View.GONE, d.findViewById(R.id.media_route_button).getVisibility());
        assertTrue(d.currentFragment instanceof HomeFragment);
    }

    @Test
    public void incompleteCredentialsLogOutAndAnExpiredAccountIsToldSo() {
        Intent dashboard = Session.loginAndImport();
        // An empty password sends the user straight back to EnterActivity.
        AppState.setPrefString("password", "");
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        assertEquals(EnterActivity.class.getName(), Session.next(d).getComponent().getClassName());

        AppState.setPrefString("password", "stub-pass");
        // With the password restored, this expdate value counts as already past. The new dashboard
        // therefore shows the account-expired dialog, whose positive button logs out to
        // EnterActivity.
        AppState.setPrefString("expdate", "1000000000");
        DashboardActivity expired = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        TestRun.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(expired.getString(R.string.account_expire), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.buttonPositive).performClick();
        assertEquals(EnterActivity.class.getName(), Session.next(expired).getComponent().getClassName());
    }

    @Test
    public void toolbarSortAndViewTypeDialogsReorderAndSwitchTheTab() {
        DashboardActivity d = Session.dashboard().get();
        DashboardBinding b = (DashboardBinding) d.getBinding();
        b.content.moviesButton.performClick();
        // Waits for the movie list to hold its three categories so that the sort applies to a
        // loaded list.
        TestRun.until(() -> categoryType(d).equals("movie") && ((StreamCategoryFragment) d.currentFragment).categoryList.size() == 3);
        // Despite its name, searchIcon opens the sort dialog here.
        b.toolbar.searchIcon.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbZtoA)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        StreamCategoryFragment list = (StreamCategoryFragment) d.currentFragment;
        // Sorting Z to A puts 11 at position 1 and 10 at position 2; position 0 is not checked.
        TestRun.until(() -> "11".equals(((CategoryModel) list.categoryList.get(1)).getCategoryId()));
        assertEquals("10", ((CategoryModel) list.categoryList.get(2)).getCategoryId());

        // gridViewIcon opens the view-type list. Picking item 1 stores 2 in
        // movieDashboardContentView (read with 3 as the default when unset), swaps in
        // StreamCategoryFragment2 and hides the toolbar's option view.
        b.toolbar.gridViewIcon.performClick();
        AlertDialog viewType = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(viewType.getListView()).performItemClick(1);
        TestRun.until(() -> true);
        assertEquals(2, AppState.getPrefInt("movieDashboardContentView", 3));
        assertTrue(d.currentFragment instanceof StreamCategoryFragment2);
        assertEquals(View.GONE, b.toolbar.appBarOptionView.getVisibility());
    }

    /** Runs the drawer's slide (Robolectric draws no frames, which would call computeScroll). */
    private static void settle(DashboardBinding b) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            b.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerSearchAndBackKey() {
        DashboardActivity d = Session.dashboard().get();
        DashboardBinding b = (DashboardBinding) d.getBinding();
        // deleteAllIcon is what opens the drawer. settle then runs the slide so that isDrawerOpen
        // reports the final state.
        b.toolbar.deleteAllIcon.performClick();
        settle(b);
        assertTrue(b.drawerLayout.isDrawerOpen(b.drawerContainer));
        // Back closes an open drawer before doing anything else.
        d.onBackPressed();
        settle(b);
        assertTrue(!b.drawerLayout.isDrawerOpen(b.drawerContainer));

        b.content.seriesButton.performClick();
        // With the series tab showing, listViewIcon starts StreamFragmentActivity in search mode
        // for type "series".
        b.toolbar.listViewIcon.performClick();
        Intent search = Session.next(d);
        assertEquals(StreamFragmentActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("series", search.getStringExtra("type"));
        assertTrue(search.getBooleanExtra("action_search", false));
        // Back from a category tab returns the dashboard to home.
        d.onBackPressed();
        assertTrue(d.currentFragment instanceof HomeFragment);
    }

    @Test
    public void hiddenLiveTvSwapsTheLiveTabForThePlaylistTab() {
        Intent dashboard = Session.loginAndImport();
        // Setting hideLiveTv before the dashboard is built hides the live button and shows the
        // playlist button; the playlist tab is index 5, with type "playlist".
        AppState.setPrefBoolean("hideLiveTv", true);
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        DashboardActivity d = c.get();
        DashboardBinding b = (DashboardBinding) d.getBinding();
        assertEquals(View.GONE, b.content.liveButton.getVisibility());
        assertEquals(View.VISIBLE, b.content.playlistButton.getVisibility());
        b.content.playlistButton.performClick();
        assertEquals(5, AppState.currentTab);
        assertEquals("playlist", categoryType(d));
        // Back on the screen, the playlist tab stays while its button is shown, and goes home once live TV shows again.
        c.pause().resume();
        assertEquals(5, AppState.currentTab);
        AppState.setPrefBoolean("hideLiveTv", false);
        c.pause().resume();
        // Index 0 is home, and the playlist button is hidden again.
        assertEquals(0, AppState.currentTab);
        assertEquals(View.GONE, b.content.playlistButton.getVisibility());
    }
}
