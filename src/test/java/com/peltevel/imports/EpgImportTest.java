/*
 * Runs the XMLTV guide refresh against the stub panel after a sign-in. refreshEpg builds the
 * import screen and waits until its view model posts a result to failureData: TRUE on success,
 * FALSE on failure. Each test then checks the started activity, the stored load date and the guide
 * rows for a channel id. One test shows an epg_url setting taking precedence over the panel
 * credentials.
 */
package com.peltevel.imports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.ImportEPGActivity;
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
import app.ui.CachedLiveCategories;

/** ImportEPGActivity ("Refresh Epg"): the XMLTV guide downloaded and stored, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class EpgImportTest {
    private String base;
    private ImportEPGActivity screen;
    private ImportViewModel vm;

    @Before
    public void signedIn() throws Exception {
        // The panel's base URL is kept for building an epg_url, and user id 1 names the profile
        // whose guide is stored.
        base = Panel.signIn(false);
        AppState.setPrefString("userId", "1");
    }

    private void refreshEpg() {
        screen = Robolectric.buildActivity(ImportEPGActivity.class).setup().get();
        vm = (ImportViewModel) screen.viewModel.getValue();
        // failureData is null until the import finishes, whether it succeeds or fails, so its
        // first value ends the wait.
        TestRun.until(() -> vm.failureData.getValue() != null);
    }

    @Test
    public void thePanelGuideIsStoredAndTheDashboardOpens() {
        refreshEpg();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A successful refresh records today's date in the format CachedLiveCategories gives it.
        assertEquals(CachedLiveCategories.getCurrentDate(), AppState.getPrefString("epgLoadDate", ""));
        assertFalse(vm.dataSource.getEpg("newsone.stub").isEmpty());
        assertEquals(screen.getString(R.string.saving), ((ActivityImportBinding) screen.getBinding()).titleText.getText().toString());
    }

    @Test
    public void theEpgUrlSettingIsPreferredOverThePanelGuide() {
        // The URL carries good credentials while the stored password is wrong, so a success shows
        // the guide came from epg_url and not from the panel login.
        AppState.setPrefString("epg_url", base + "xmltv.php?username=stub&password=stub-pass");
        AppState.setPrefString("password", "wrong");
        refreshEpg();
        assertEquals(Boolean.TRUE, vm.failureData.getValue());
        assertFalse(vm.dataSource.getEpg("sportarena.stub").isEmpty());
    }

    @Test
    public void aFailedDownloadIsReportedAndStoresNoLoadDate() {
        AppState.setPrefString("password", "wrong");
        refreshEpg();
        // FALSE marks the failure: the screen finishes without opening the dashboard and leaves no
        // load date and no guide rows.
        assertEquals(Boolean.FALSE, vm.failureData.getValue());
        assertEquals(screen.getString(R.string.something_went_wrong), TestRun.lastMessage());
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", AppState.getPrefString("epgLoadDate", ""));
        assertTrue(vm.dataSource.getEpg("newsone.stub").isEmpty());
    }
}
