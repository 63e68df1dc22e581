/*
 * Tests the add-user form of MultiUserFragment in M3uLogActivity: refusal of a blank server, a
 * server with spaces, a malformed URL and a server the allow-list does not name, then saving a
 * user and opening the M3U import. Each test starts from TestRun.stubs(), which returns the base
 * URL of the stubbed panel, and from a freshly built activity whose form binding and login button
 * are kept in fields. The save path is started by running AddUserTask directly on the view model's
 * scope. A last test only checks that the VPN and port screens build with one content view each.
 */
package com.peltevel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.peltevel.R;
import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.M3uLogActivity;
import com.peltevel.devplayer.activities.PortActivity;
import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.MultiUserViewModel;
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.binding.MultiUserBinding;
import app.database.PlayerStore;
import app.state.AppState;
import app.ui2.DnsFragment;
import app.ui2.MultiUserFragment;
import app.viewmodels.tasks.AddUserTask;

/** M3uLogActivity's MultiUserFragment: a user added by server URL; and the VPN and port screens. */
@RunWith(RobolectricTestRunner.class)
public class AddUserTest {
    private String base;
    private M3uLogActivity screen;
    private MultiUserFragment fragment;
    private MultiUserBinding form;
    private View login;

    @Before
    public void openAddUser() throws Exception {
        base = TestRun.stubs();
        screen = Robolectric.buildActivity(M3uLogActivity.class).setup().get();
        fragment = (MultiUserFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        form = (MultiUserBinding) fragment.binding;
        login = form.includeButton.btnPositive;
    }

    private MultiUserViewModel viewModel() {
        // Kotlin keeps the lazy view model in the viewModel$delegate field, and getValue() returns
        // the instance the fragment uses.
        return (MultiUserViewModel) fragment.viewModel$delegate.getValue();
    }

    @Test
    public void blankServerSpacesAndAnInvalidUrlAreRefused() {
        // An empty server sets the "required" error on the field and starts a shake animation on
        // it.
        login.performClick();
        assertEquals(screen.getString(R.string.required), form.etServer.getError().toString());
        assertNotNull(form.etServer.getAnimation());

        // A server containing a space is refused with a message before any URL check.
        form.etServer.setText("my panel");
        login.performClick();
        assertEquals(screen.getString(R.string.remove_white_space), TestRun.lastMessage());

        form.etServer.setText("127.0.0.1");
        form.etUrl.setText("not a url");
        login.performClick();
        assertEquals(screen.getString(R.string.url_not_valid), TestRun.lastMessage());
        assertNotNull(form.etUrl.getAnimation());
        // Drains pending work so that a save, had one been started, would already be in the store
        // when it is checked for emptiness.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(new PlayerStore(screen).getUsers().isEmpty());
    }

    @Test
    public void theAllowListRefusesAServerItDoesNotName() {
        // The login screen keeps the panel document's list (panelNDS) when it loads the DNS entries.
        assertTrue(viewModel().userRepository.getDnsList().size() > 0);
        assertTrue(AppState.getPrefString("panelNDS", "").length() > 0);
        // A host that the stored panelNDS list does not name is refused with the same invalid-URL
        // message, and nothing is saved or opened.
        form.etServer.setText("other-panel.example");
        login.performClick();
        assertEquals(screen.getString(R.string.url_not_valid), TestRun.lastMessage());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(new PlayerStore(screen).getUsers().isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aUserAddedFromBehindTheAllowListIsSavedAndItsPlaylistImported() {
        // What submit() starts for a server the allow-list names.
        MultiUserDBModel user = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        // p3 carries the full get.php playlist URL; after the save, the user's type is "xtream
        // code m3u", the url preference equals p3 and the userId preference equals the saved id.
        user.setName("");
        user.setP3(base + "get.php?username=stub&password=stub-pass&type=m3u_plus&output=ts");
        MultiUserViewModel vm = viewModel();
        app.util.AppUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), new AddUserTask(vm, user, true, true, null));
        // The import screen opens once the user is saved, so waiting for the launch also waits for
        // the store.
        TestRun.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ImportM3uActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        MultiUserDBModel saved = new PlayerStore(screen).getUsers().get(0);
        assertEquals("xtream code m3u", saved.getType());
        assertEquals(user.getP3(), saved.getP3());
        assertEquals(user.getP3(), AppState.getPrefString("url", ""));
        assertEquals(saved.getUserid(), AppState.getPrefString("userId", ""));
    }

    @Test
    public void theVpnAndPortScreensOpen() {
        // The static DNS list is reset so that EnterActivity loads its entries afresh.
        DnsFragment.dnsList = new ArrayList();
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        DnsFragment dns = (DnsFragment) enter.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The next button on the DNS screen opens VPNConnectActivity, which is then built from
        // that same intent.
        dns.binding.nextButton.performClick();
        Intent vpn = shadowOf(enter).getNextStartedActivity();
        assertEquals(VPNConnectActivity.class.getName(), vpn.getComponent().getClassName());
        VPNConnectActivity vpnScreen = Robolectric.buildActivity(VPNConnectActivity.class, vpn).setup().get();
        ViewGroup content = vpnScreen.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        PortActivity port = Robolectric.buildActivity(PortActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) port.findViewById(android.R.id.content)).getChildCount());
    }
}
