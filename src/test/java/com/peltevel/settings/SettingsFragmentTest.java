/*
 * Robolectric tests of the dashboard's settings tab: the account header, the eighteen-item menu,
 * and the screen or dialog each item opens. loggedIn writes the preferences a login leaves behind.
 * openSettingsTab builds a dashboard and opens the tab through its menu button. clickItem scrolls
 * the list so a row is bound before clicking it. next returns the dashboard's next started
 * activity once one is queued. The dashboard field holds the latest dashboard, so openSettingsTab
 * must run before next.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AboutActivity;
import com.peltevel.devplayer.activities.AccountInfoActivity;
import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;
import com.peltevel.devplayer.activities.AppLanguageActivity;
import com.peltevel.devplayer.activities.ClearActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.ImportEPGActivity;
import com.peltevel.devplayer.activities.ParentalControlActivity;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.activities.PlayerSelectionActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.activities.SpeedTestActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.activities.ThemeActivity;
import com.peltevel.devplayer.activities.WebViewActivity;

import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.binding.ActivityAccountInfoBinding;
import app.binding.AppLanguageBinding;
import app.binding.DashboardBinding;
import app.binding.ProfileBinding;
import app.state.AppState;
import app.ui2.SettingsFragment;

/** The dashboard's settings tab: header, the menu and where each item leads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Set by openSettingsTab; next reads this activity's queue of started activities.
     */
    private DashboardActivity dashboard;

    /** The preferences a panel login leaves behind (the login itself is behind the licence gates). */
    public static void loggedIn(String loginType) throws Exception {
        // The login type decides the header: the m3u type hides the account button and the expiry
        // line.
        Panel.signIn(false);
        AppState.setPrefString("name", "Stub Viewer");
        AppState.setPrefString("expdate", "1893499200");
        AppState.setPrefString("login_type", loginType);
        AppState.setPrefString("language", "en");
    }

    private SettingsFragment openSettingsTab() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((DashboardBinding) dashboard.getBinding()).content.menuButton.performClick();
        // The tab switch is awaited until the current fragment is a SettingsFragment with its
        // binding set.
        TestRun.until(() -> dashboard.currentFragment instanceof SettingsFragment && dashboard.currentFragment.binding != null);
        return (SettingsFragment) dashboard.currentFragment;
    }

    private static void clickItem(SettingsFragment settings, int position) {
        RecyclerView list = ((ProfileBinding) settings.binding).rvSettings;
        // Scrolling first binds the row's view holder; rows far down the list have none until
        // then.
        list.scrollToPosition(position);
        TestRun.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent next() {
        // Waits until a start is queued, then removes and returns it.
        TestRun.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void theMenuShowsTheAccountAndLeadsToEachScreen() throws Exception {
        loggedIn("xtream code api");
        SettingsFragment settings = openSettingsTab();
        ProfileBinding b = (ProfileBinding) settings.binding;
        assertEquals("Stub Viewer", b.tvUsername.getText().toString());
        // The expiry line is built from the stored expdate, and the string itself is the failure
        // message.
        assertTrue(b.tvExpiryDate.getText().toString(), b.tvExpiryDate.getText().toString().contains("January 1, 2030"));
        // Starts from opening the dashboard are cleared, so next sees only the ones caused by menu
        // clicks.
        shadowOf(dashboard).clearNextStartedActivities();

        // Expected classes in menu order. StreamFragmentActivity and RecordingActivity each appear
        // twice because two items each open the same class.
        List<Class<?>> screens = Arrays.asList(SettingActivity.class, ImportActivity.class, ImportEPGActivity.class,
                PlayerSelectionActivity.class, ParentalControlActivity.class, StreamFragmentActivity.class,
                StreamFragmentActivity.class, AddedExternalPlayerActivity.class, ThemeActivity.class, AppLanguageActivity.class,
                SpeedTestActivity.class, ClearActivity.class, RecordingActivity.class, RecordingActivity.class,
                com.peltevel.ndplayer.activities.MainActivity.class, WebViewActivity.class, AboutActivity.class, EnterActivity.class);
        assertEquals(18, b.rvSettings.getAdapter().getItemCount());
        for (int i = 0; i < 18; i++) {
            clickItem(settings, i);
            // The item id is the failure message, so a mismatch shows which menu item led
            // elsewhere.
            assertEquals(settings.menuItems.get(i).getItemId(), screens.get(i).getName(), next().getComponent().getClassName());
        }
        // After every item has been clicked, ending with the one that opens EnterActivity,
        // userLogin is false.
        assertFalse(AppState.prefs.getBoolean("userLogin", true));
    }

    /** Clicks a language on its screen, leaves it and reads the first item of a new dashboard's settings tab. */
    private String firstSettingAfterPicking(int language) {
        // Picks a language by its radio position, then reads the first menu row on a new
        // dashboard.
        AppLanguageActivity screen = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        ((AppLanguageBinding) screen.getBinding()).radioGroupLanguage.getChildAt(language).performClick();
        // The language screen is finished before a new dashboard is built, which must then show
        // the picked language.
        screen.finish();
        return Panel.find(TestRun.row(((ProfileBinding) openSettingsTab().binding).rvSettings, 0), TextView.class).getText().toString();
    }

    @Test
    public void theLanguagePickedOnItsScreenShowsTheSettingsInIt() throws Exception {
        loggedIn("xtream code api");
        // Picking position 1 and then 0 checks both the switch away from English and the switch
        // back.
        assertEquals("Configurações", firstSettingAfterPicking(1));
        assertEquals("Settings", firstSettingAfterPicking(0));
    }

    @Test
    public void refreshEpgAsksM3uLoginsWithoutAnEpgUrlForOne() throws Exception {
        // An m3u login with no stored EPG URL makes item 2 ask for a URL instead of starting the
        // guide import.
        loggedIn("xtream code m3u");
        SettingsFragment settings = openSettingsTab();
        shadowOf(dashboard).clearNextStartedActivities();
        clickItem(settings, 2);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask.findViewById(R.id.etUrl));
        ((EditText) ask.findViewById(R.id.etUrl)).setText("http://127.0.0.1/xmltv.php");
        ask.findViewById(R.id.buttonPositive).performClick();
        assertEquals("http://127.0.0.1/xmltv.php", AppState.prefs.getString("epg_url", ""));
        // With a URL now saved, the same item starts ImportEPGActivity.
        clickItem(settings, 2);
        assertEquals(ImportEPGActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theAccountButtonShowsTheAccountFromThePanel() throws Exception {
        loggedIn("xtream code api");
        // An empty expdate means the expiry on the account screen has to come from the panel's
        // reply.
        AppState.setPrefString("expdate", "");
        SettingsFragment settings = openSettingsTab();
        shadowOf(dashboard).clearNextStartedActivities();
        ((ProfileBinding) settings.binding).btnAccount.performClick();
        Intent open = next();
        assertEquals(AccountInfoActivity.class.getName(), open.getComponent().getClassName());
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class, open).setup().get();
        ActivityAccountInfoBinding b = (ActivityAccountInfoBinding) account.getBinding();
        // The status is awaited because the account screen fills its fields only after the panel
        // replies.
        TestRun.until(() -> "Active".contentEquals(b.tvAccountStatus.getText()));
        assertEquals("stub", b.tvUsername.getText().toString());
        assertEquals("0", b.tvActiveConnection.getText().toString());
        assertEquals("2", b.tvMaxConnection.getText().toString());
        assertEquals("November 14, 2023", b.tvCreatedAt.getText().toString());
        assertEquals("January 1, 2030", b.tvExpriy.getText().toString());
        assertEquals(account.getString(R.string.no), b.tvIsTrail.getText().toString());

        // Wrong credentials: the panel refuses and no status is shown.
        AppState.setPrefString("password", "wrong");
        // The same intent is reused, so only the changed password differs from the successful
        // case.
        AccountInfoActivity refused = Robolectric.buildActivity(AccountInfoActivity.class, open).setup().get();
        TestRun.until(() -> ((ActivityAccountInfoBinding) refused.getBinding()).tvAccountStatus.getText().length() == 0);
    }

    @Test
    public void m3uLoginsHaveNoAccountButtonAndNoExpiryLine() throws Exception {
        loggedIn("xtream code m3u");
        ProfileBinding b = (ProfileBinding) openSettingsTab().binding;
        // The account button is INVISIBLE, so it still takes space, while the expiry line is GONE
        // and takes none.
        assertEquals(android.view.View.INVISIBLE, b.btnAccount.getVisibility());
        assertEquals(android.view.View.GONE, b.tvExpiryDate.getVisibility());
    }
}
