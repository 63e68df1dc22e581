/*
 * Drives MultiUserActivity under Robolectric against two profiles written straight into a
 * PlayerStore: an xtream code API profile named Panel and an m3u playlist profile named Playlist.
 * Each test starts from openProfiles, which points the app at the servers started by TestRun.stubs
 * and waits until the list adapter holds both rows. The tests rely on row 0 being Panel and row 1
 * being Playlist, the order they were added in. Each test acts through a row click, the per-row
 * menu or the empty view. It then checks the started activity through the Robolectric shadow, the
 * AppState preferences and the store contents, waiting for background work with TestRun.until.
 */
package com.peltevel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.peltevel.R;
import com.peltevel.devplayer.activities.EditProfileActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.EditProfileViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.binding.MultiUserBinding;
import app.binding.NigolBinding;
import app.database.PlayerStore;
import app.recording.MenuActionListener;
import app.state.AppState;
import app.ui.shared.CastAdapter;
import app.ui.shared.ChoiceCallback;
import tasks.SaveProfileTask;

/** MultiUserActivity: the saved profiles listed, picked, edited (EditProfileActivity) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * Base URL returned by TestRun.stubs; the Panel profile stores it as its p3, and the Playlist
     * profile builds its get.php URL on it.
     */
    private String base;
    /**
     * Tests write and read profiles through this store directly; openProfiles' wait for two rows
     * relies on the activity showing the same rows.
     */
    private PlayerStore store;
    private MultiUserActivity screen;
    private MultiUserBinding view;

    @Before
    public void openProfiles() throws Exception {
        // Must run before the activity is built, so the api_base_host preference already names the
        // started servers when the screen first loads.
        base = TestRun.stubs();
        store = new PlayerStore(org.robolectric.RuntimeEnvironment.getApplication());
        // Row 0: an API profile whose p1 and p2 are the credentials the sign-in test expects, with
        // "stub" becoming the username preference.
        store.addUser(new MultiUserDBModel(null, "Panel", "stub", "stub-pass", base, "xtream code api"));
        // Row 1: an m3u profile with no p1 or p2; its whole playlist URL is p3, which the pick
        // test expects as the url preference.
        store.addUser(new MultiUserDBModel(null, "Playlist", null, null, base + "get.php?username=stub&password=stub-pass&type=m3u_plus&output=ts", "xtream code m3u"));
        // setup() runs create, start, resume and visible, so the list is bound before the binding
        // is read.
        screen = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
        view = (MultiUserBinding) screen.getBinding();
        // Loading is asynchronous; waiting for exactly two items keeps every test from acting on
        // an empty or half-filled adapter.
        TestRun.until(() -> view.recyclerView.getAdapter() != null && view.recyclerView.getAdapter().getItemCount() == 2);
    }

    /**
     * Waits up to 10 s because the start can follow background sign-in work;
     * getNextStartedActivity also consumes the intent, so a later call sees the following start.
     */
    private String startedScreen() {
        TestRun.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** The row's more icon opens menu_profile; this picks one of its items as the popup does. */
    private void chooseFromRowMenu(int position, int itemId) {
        // The popup's anchor does not matter here, because only its Menu object is used to hold
        // the inflated items.
        CastAdapter adapter = (CastAdapter) view.recyclerView.getAdapter();
        Menu menu = new PopupMenu(screen, view.recyclerView).getMenu();
        screen.getMenuInflater().inflate(R.menu.menu_profile, menu);
        // Wraps the row's item in a ChoiceCallback and hands the chosen MenuItem to
        // MenuActionListener.onMenuItemClick, skipping the display of the popup itself.
        new MenuActionListener(new ChoiceCallback(adapter, adapter.items.get(position), 0)).onMenuItemClick(menu.findItem(itemId));
    }

    @Test
    public void pickingAnXtreamProfileSignsInAndOpensTheImport() {
        // Two profiles exist, so the empty view must be hidden before any row is clicked.
        assertEquals(View.GONE, view.emptyView.getVisibility());
        // Row 0 is the API profile; clicking it signs in with its p1 and p2 against the panel at
        // base.
        TestRun.row(view.recyclerView, 0).performClick();
        assertEquals(ImportActivity.class.getName(), startedScreen());
        // Sign-in is checked through the userLogin and username preferences the click leaves
        // behind.
        assertTrue(AppState.getPrefBoolean("userLogin", false));
        assertEquals("stub", AppState.getPrefString("username", ""));
        // The profile screen must also finish after handing over to the import screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pickingAnM3uProfileMakesItCurrentAndOpensTheM3uImport() {
        // Taken before the click so its p3 and userid can be compared with what the click stores.
        MultiUserDBModel playlist = (MultiUserDBModel) ((CastAdapter) view.recyclerView.getAdapter()).items.get(1);
        TestRun.row(view.recyclerView, 1).performClick();
        assertEquals(ImportM3uActivity.class.getName(), startedScreen());
        assertEquals(playlist.getP3(), AppState.getPrefString("url", ""));
        assertEquals(playlist.getUserid(), AppState.getPrefString("userId", ""));
    }

    @Test
    public void editingAProfileSavesItFromBehindTheGateAndTheListReloads() {
        // Edit starts EditProfileActivity without background work, so the intent is read at once
        // without waiting.
        chooseFromRowMenu(0, R.id.edit);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());

        // The editor is built from the very intent MultiUserActivity sent, so its form shows what
        // that intent carries for the Panel profile.
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        NigolBinding form = (NigolBinding) editor.getBinding();
        assertEquals("Panel", form.nameField.getText().toString());
        assertEquals("stub", form.p1Field.getText().toString());
        assertEquals("stub-pass", form.p2Field.getText().toString());
        assertEquals(base, form.p3Field.getText().toString());

        form.nameField.setText("Renamed");
        // Save while the licence gate holds it back must neither finish the editor nor write the
        // store, which still reads Panel.
        form.buttons.btnPositive.performClick();
        assertFalse(editor.isFinishing());
        assertEquals("Panel", store.getUsers().get(0).getName());

        // What Save does once the licence gate lets it through: the edited profile is written back.
        editor.profileModel.setName("Renamed");
        EditProfileViewModel vm = (EditProfileViewModel) editor.viewModel.getValue();
        // Runs the save in the view model's scope; it writes in the background, hence the wait on
        // the store that follows.
        app.util.AppUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), new SaveProfileTask(vm, editor.profileModel, null));
        TestRun.until(() -> "Renamed".equals(store.getUsers().get(0).getName()));

        // Delivering RESULT_OK for the edit intent is what makes the list reload, after which
        // adapter row 0 shows the new name.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent());
        TestRun.until(() -> "Renamed".equals(((MultiUserDBModel) ((CastAdapter) view.recyclerView.getAdapter()).items.get(0)).getName()));
    }

    @Test
    public void deletingAProfileAsksFirstThenRemovesIt() {
        // Delete on row 1 (Playlist) first shows a confirmation dialog.
        chooseFromRowMenu(1, R.id.delete);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is removed while the dialog is still open.
        assertEquals(2, store.getUsers().size());
        confirm.findViewById(R.id.buttonPositive).performClick();
        // The list shrinks only once the background deletion and reload finish.
        TestRun.until(() -> view.recyclerView.getAdapter().getItemCount() == 1);
        List<MultiUserDBModel> left = store.getUsers();
        assertEquals(1, left.size());
        // Only Playlist was removed; Panel stays as the single profile.
        assertEquals("Panel", left.get(0).getName());
    }

    @Test
    public void aProfileThePanelRefusesShowsTheValidationError() {
        MultiUserDBModel panel = store.getUsers().get(0);
        // The stored Panel profile gets a wrong p2, and refreshUsers makes the screen read the
        // store again.
        panel.setP2("wrong");
        store.updateUser(panel);
        screen.refreshUsers();
        // Waits for the adapter to hold the changed item, or the click could still sign in with
        // the old p2 the panel accepts.
        TestRun.until(() -> "wrong".equals(((MultiUserDBModel) ((CastAdapter) view.recyclerView.getAdapter()).items.get(0)).getP2()));
        TestRun.row(view.recyclerView, 0).performClick();
        // errorData turning FALSE marks the refusal the panel reported.
        TestRun.until(() -> Boolean.FALSE.equals(screen.getViewModel().errorData.getValue()));
        // TestRun.lastMessage reads the app's TextView toasts as well as plain ones.
        assertEquals(screen.getString(R.string.validation_un_pw_error), TestRun.lastMessage());
        // A refused sign-in starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNoProfilesTheEmptyViewLeadsToAddingOne() {
        // Deleting every profile by userid empties the store before the screen reloads.
        for (MultiUserDBModel user : store.getUsers()) {
            store.deleteUser(user.getUserid());
        }
        screen.refreshUsers();
        TestRun.until(() -> view.recyclerView.getAdapter().getItemCount() == 0);
        // With zero rows the empty view shows, and its add view opens M3uLogActivity.
        assertEquals(View.VISIBLE, view.emptyView.getVisibility());
        view.addUserView.performClick();
        assertEquals(com.peltevel.devplayer.activities.M3uLogActivity.class.getName(), startedScreen());
    }
}
