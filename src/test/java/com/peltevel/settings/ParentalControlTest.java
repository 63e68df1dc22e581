/*
 * Robolectric tests of ParentalControlActivity's password gate, its category tabs and its
 * password-change tab. setUp saves two movie categories, ids 10 and 11, into a ParentalDatabase
 * through ParentalSettingsStore. The tests then read that database directly to check the password
 * and the lock state the activity writes. On open, the activity shows a dialog that asks for a new
 * password with confirmation when none is stored, or for the stored one otherwise. No tabs exist
 * until that dialog is passed. The tab helper switches the view pager and returns the visible
 * fragment of the wanted class.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.ParentalControlActivity;
import com.peltevel.devplayer.models.CategoryModel;

import com.peltevel.login.TestRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.FragmentUpdateParentalPasswordFragmentBinding;
import app.binding.ParentalCategoryBinding;
import app.binding.ParentalControlBinding;
import app.database.ParentalDatabase;
import app.database.ParentalSettingsStore;
import app.state.AppState;
import app.ui2.ParentalCategoryFragment;
import app.ui2.UpdateParentalPasswordFragment;

/** Parental control: the password dialog, locking categories per type, updating the password. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    /**
     * The Robolectric application, used to open the database and to read the expected error
     * strings.
     */
    private Context app;
    /**
     * Read by the tests to check the password and lock state that the activity under test saves.
     */
    private ParentalDatabase parental;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        parental = new ParentalDatabase(app);
        // sFlag is static, so it is reset before each test; a value left by an earlier test would
        // otherwise carry over.
        ParentalCategoryFragment.sFlag = false;
        CategoryModel action = new CategoryModel();
        action.setCategoryId("10");
        action.setCategoryName("Action");
        CategoryModel comedy = new CategoryModel();
        comedy.setCategoryId("11");
        comedy.setCategoryName("Comedy");
        ParentalSettingsStore store = new ParentalSettingsStore(app, parental);
        // Both categories are saved under the "movie" type, so only the movies tab lists them.
        store.saveCategories(new ArrayList<>(Arrays.asList(action, comedy)), "movie", true);
        store.close();
    }

    /**
     * Sets the text of a dialog field found by its view id, standing in for typing.
     */
    private static void enter(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    /**
     * Moves the view pager to a tab and returns the fragment shown there, so tests can reach its
     * binding.
     */
    private static <T extends Fragment> T tab(ParentalControlActivity activity, int position, Class<T> kind) {
        ((ParentalControlBinding) activity.getBinding()).viewPager.setCurrentItem(position);
        // A pager may keep fragments for neighbouring pages, so the condition also requires a
        // resumed fragment whose view is shown, not just one of the right class.
        TestRun.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> kind.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()));
        // The second search repeats the class and shown checks; get() throws if no such fragment
        // exists, which fails the test.
        return kind.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> kind.isInstance(f) && f.getView().isShown()).findFirst().get());
    }

    @Test
    public void aNewPasswordOpensTheTabsWhereCategoriesLockAndUnlock() {
        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        Dialog setup = ShadowDialog.getLatestDialog();
        // The confirm field is visible because the database holds no password yet, so this is the
        // set-password form.
        assertEquals(View.VISIBLE, setup.findViewById(R.id.etConfirmPass).getVisibility());
        enter(setup, R.id.etPwd, "1234");
        // The confirmation differs from the password, so the dialog must stay open with the
        // mismatch error on the confirm field.
        enter(setup, R.id.etConfirmPass, "1243");
        setup.findViewById(R.id.buttonPositive).performClick();
        assertTrue(setup.isShowing());
        assertEquals(app.getString(R.string.password_mismatch), ((EditText) setup.findViewById(R.id.etConfirmPass)).getError().toString());
        enter(setup, R.id.etConfirmPass, "1234");
        setup.findViewById(R.id.buttonPositive).performClick();
        // Matching entries close the dialog, store the password and build all four tabs.
        assertFalse(setup.isShowing());
        assertEquals("1234", parental.getPassword());
        assertEquals(4, ((ParentalControlBinding) activity.getBinding()).tabLayout.getTabCount());

        ParentalCategoryFragment movies = tab(activity, 0, ParentalCategoryFragment.class);
        // Tab 0 is the movies tab, so its fragment lists the two categories saved in setUp.
        assertEquals("movie", movies.mediaType);
        RecyclerView rows = ((ParentalCategoryBinding) movies.binding).recyclerView;
        TestRun.until(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        // Each click toggles the lock on category 10: the first locks it, and the second click
        // below unlocks it.
        rows.getChildAt(0).performClick();
        TestRun.until(() -> parental.isLocked("10"));
        // getLockedIds for "movie" returns only the category clicked; category 11 stays unlocked.
        assertEquals(Arrays.asList("10"), parental.getLockedIds("movie"));
        rows.getChildAt(0).performClick();
        TestRun.until(() -> !parental.isLocked("10"));

        // Leaving with back must report RESULT_OK and finish.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSetPasswordMustBeGivenToUnlockAndHidingLiveDropsItsTab() {
        // With a password already stored, the dialog only asks for it, so the confirm field is
        // gone.
        parental.setPassword("1234");
        // hideLiveTv removes the live tab, so the unlocked activity shows three tabs instead of
        // four.
        AppState.setPrefBoolean("hideLiveTv", true);
        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, unlock.findViewById(R.id.etConfirmPass).getVisibility());
        enter(unlock, R.id.etPwd, "0000");
        unlock.findViewById(R.id.buttonPositive).performClick();
        assertEquals(app.getString(R.string.wrong_password), ((EditText) unlock.findViewById(R.id.etPwd)).getError().toString());
        // A wrong password sets the error and builds no tabs at all.
        assertEquals(0, ((ParentalControlBinding) activity.getBinding()).tabLayout.getTabCount());
        enter(unlock, R.id.etPwd, "1234");
        unlock.findViewById(R.id.buttonPositive).performClick();
        assertEquals(3, ((ParentalControlBinding) activity.getBinding()).tabLayout.getTabCount());
    }

    @Test
    public void theUpdateTabChecksTheOldPasswordAndTheConfirmation() {
        parental.setPassword("1234");
        ParentalControlActivity activity = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
        Dialog unlock = ShadowDialog.getLatestDialog();
        enter(unlock, R.id.etPwd, "1234");
        unlock.findViewById(R.id.buttonPositive).performClick();
        // Position 3 is the password-change tab.
        UpdateParentalPasswordFragment update = tab(activity, 3, UpdateParentalPasswordFragment.class);
        FragmentUpdateParentalPasswordFragmentBinding b = (FragmentUpdateParentalPasswordFragmentBinding) update.binding;
        View ok = b.includeButton.btnPositive;
        b.etOldPassword.setText("9999");
        // An old password that differs from the stored one sets an error on the old-password
        // field.
        ok.performClick();
        assertNotNull(b.etOldPassword.getError());
        b.etOldPassword.setText("1234");
        b.etNewPassword.setText("5678");
        b.etConfirmPassword.setText("5679");
        // A mismatched confirmation must leave the stored password as it was.
        ok.performClick();
        assertEquals(app.getString(R.string.password_mismatch), b.etConfirmPassword.getError().toString());
        assertEquals("1234", parental.getPassword());
        b.etConfirmPassword.setText("5678");
        // A correct old password with a matching confirmation saves the new password and clears
        // the old-password field.
        ok.performClick();
        assertEquals("5678", parental.getPassword());
        assertEquals("", b.etOldPassword.getText().toString());
    }
}
