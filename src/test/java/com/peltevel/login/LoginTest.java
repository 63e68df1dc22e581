/*
 * Tests DnsFragment in EnterActivity against stubbed panel responses: the DNS list loaded from the
 * panel document and picked in a dialog, validation of blank fields, the login that the licence
 * gate refuses, the login run directly from behind the gate, and the password eye toggle. The
 * @Before method resets the static DNS list, builds the activity and waits until a current DNS is
 * set, so each test starts with the stub panel selected. loginBehindGate fills the form and sets
 * the view model's index and password list itself before calling loginXtream.
 */
package com.peltevel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;
import com.peltevel.devplayer.models.MultiDns;
import com.peltevel.devplayer.viewmodels.LogViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.binding.LogViewBindingBase;
import app.database.PlayerStore;
import app.state.AppState;
import app.ui2.DnsFragment;

/** EnterActivity's DnsFragment: the DNS list, the credential form, the login and the eye icon. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private String base;
    private EnterActivity enter;
    private DnsFragment fragment;
    private LogViewBindingBase form;

    @Before
    public void openLoginScreen() throws Exception {
        base = TestRun.stubs();
        // The DNS list is static, so entries from an earlier test would otherwise stay in the
        // dialog.
        DnsFragment.dnsList = new ArrayList();
        enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        fragment = (DnsFragment) enter.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        form = fragment.binding;
        // The DNS entries load asynchronously; tests need a current DNS before they touch the
        // form.
        TestRun.until(() -> fragment.currentDns.length() > 0);
    }

    private void click(View view) {
        // Advances the main looper by 600 ms before each click, so any work due within that span
        // runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Signs in as the login button does once the licence gate has let it through. */
    private LogViewModel loginBehindGate(String password, boolean autoLogin) {
        LogViewModel vm = fragment.getViewModel();
        form.etUsername.setText("stub");
        form.etPassword.setText(password);
        // With index 0 and a list holding only the stub base URL, loginXtream addresses the
        // stubbed panel.
        vm.currentIndex = 0;
        vm.decodedPasswords = new ArrayList<>();
        vm.decodedPasswords.add(base);
        vm.loginXtream(autoLogin);
        return vm;
    }

    @Test
    public void dnsListComesFromThePanelDocumentAndIsPickedInTheDialog() {
        // The first entry of the stub document becomes the current DNS when the screen loads.
        assertEquals("Stub Panel", form.dnsText.getText().toString());
        assertEquals("http://panel.stub.invalid/", fragment.currentDns);
        MultiDns other = new MultiDns();
        other.setDnsName("Second Panel");
        other.setDns("http://127.0.0.1:9/");
        // The dialog reads the static list, so an entry added here shows as its second row;
        // picking it updates the label and currentDns and closes the dialog.
        DnsFragment.dnsList.add(other);

        click(form.dnsSelector);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        TestRun.row(list, 1).performClick();

        assertEquals("Second Panel", form.dnsText.getText().toString());
        assertEquals("http://127.0.0.1:9/", fragment.currentDns);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anUnreachableDnsDocumentShowsTheLoadError() {
        // When the document cannot be loaded from this host, the screen shows the generic
        // something_went_wrong message.
        AppState.setPrefString("api_base_host", "http://127.0.0.1:9");
        DnsFragment.dnsList = new ArrayList();
        EnterActivity dead = Robolectric.buildActivity(EnterActivity.class).setup().get();
        TestRun.until(() -> dead.getString(R.string.something_went_wrong).equals(TestRun.lastMessage()));
    }

    @Test
    public void blankFieldsShakeAndTheLicenceGateRefusesTheLogin() {
        View login = form.buttonLayout.btnPositive;
        // Validation runs field by field: a blank username gets an error and a shake, and only
        // once it is filled does the password field get them.
        click(login);
        assertNotNull(form.etUsername.getError());
        assertNotNull(form.etUsername.getAnimation());

        form.etUsername.setText("stub");
        click(login);
        assertNotNull(form.etPassword.getError());
        assertNotNull(form.etPassword.getAnimation());

        form.etPassword.setText("stub-pass");
        // With both fields filled the gate refuses: no password list is built, no navigation event
        // is posted and no screen opens.
        click(login);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getViewModel().decodedPasswords.isEmpty());
        assertNull(fragment.getViewModel().navigationEvent.getValue());
        assertNull(shadowOf(enter).getNextStartedActivity());
    }

    @Test
    public void loginBehindTheGateSavesTheProfileAndOpensTheImport() {
        // A successful login opens ImportActivity, finishes the login screen, stores the username
        // and login type and saves exactly one user.
        loginBehindGate("stub-pass", false);
        TestRun.until(() -> shadowOf(enter).peekNextStartedActivity() != null);
        Intent next = shadowOf(enter).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(enter.isFinishing());
        assertEquals("stub", AppState.getPrefString("username", ""));
        assertEquals("xtream code api", AppState.getPrefString("login_type", ""));
        assertEquals(1, new PlayerStore(enter).getUsers().size());
    }

    @Test
    public void autoLoginOpensTheProfilesAndAFailureShowsTheValidationError() {
        // A wrong password with auto-login shows the validation toast, sets failureEvent to false
        // and saves no user; the correct password with auto-login then opens MultiUserActivity
        // instead of the import.
        loginBehindGate("wrong", true);
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(enter.getString(R.string.validation_un_pw_error), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, fragment.getViewModel().failureEvent.getValue());
        assertNull(shadowOf(enter).getNextStartedActivity());
        assertTrue(new PlayerStore(enter).getUsers().isEmpty());

        loginBehindGate("stub-pass", true);
        TestRun.until(() -> shadowOf(enter).peekNextStartedActivity() != null);
        assertEquals(MultiUserActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eyeIconShowsAndHidesThePassword() {
        form.etPassword.setText("stub-pass");
        // The first click removes the password masking and shows ic_eye; the second restores the
        // masking and shows ic_eye_hide.
        click(form.passwordToggle);
        assertFalse(form.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_eye, shadowOf(form.ivShowPassword.getDrawable()).getCreatedFromResId());
        click(form.passwordToggle);
        assertTrue(form.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_eye_hide, shadowOf(form.ivShowPassword.getDrawable()).getCreatedFromResId());
    }
}
