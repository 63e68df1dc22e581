/*
 * Round-trips a backup through BackUpActivity. Players, a parental password and lock, and some
 * preferences are seeded, then all seven parts are saved to a .dev file. The file holds Base64 of
 * UTF-8 JSON, which the test decodes, checks and edits. After the local state is changed, the file
 * is chosen through the browse picker and restored. The checks show which values return from the
 * file and which keys stay as they are locally. choose() presses the screen's main button and then
 * a dialog button: positive backs up, negative restores.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import com.peltevel.R;
import com.peltevel.devplayer.activities.BackUpActivity;

import com.peltevel.login.TestRun;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import app.binding.ActivityBackUpBinding;
import app.database.ContextStore;
import app.database.ParentalDatabase;
import app.state.AppState;

/** BackUpActivity: the chosen parts go to a .dev file and come back from it. */
@RunWith(RobolectricTestRunner.class)
public class BackUpTest {

    private static void choose(BackUpActivity activity, int button) {
        ((ActivityBackUpBinding) activity.getBinding()).includedButton.btnPositive.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs whatever the dialog click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePartsAreBackedUpToADevFileAndRestoredFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextStore players = new ContextStore(app);
        ParentalDatabase parental = new ParentalDatabase(app);
        players.addPlayer("Example Player", "org.example.player");
        parental.setPassword("1234");
        parental.lockCategory("10", "movie");
        AppState.setPrefBoolean("hideEpg", true);
        // app_sorting and api_base_host are seeded to show they are left out of the backup.
        AppState.setPrefString("app_sorting", "set-before");
        AppState.setPrefString("api_base_host", "http://before.invalid/");

        BackUpActivity activity = Robolectric.buildActivity(BackUpActivity.class).setup().get();
        ActivityBackUpBinding b = (ActivityBackUpBinding) activity.getBinding();
        // The user-profile checkbox is found by id because the binding exposes no field for it.
        for (CheckBox part : new CheckBox[]{b.checkboxExternalPlayer, b.checkboxFavorite, b.checkboxParentalControl,
                b.checkboxPlaylist, b.checkboxRecentWatch, b.checkboxSettings, activity.findViewById(R.id.checkboxUserProfile)}) {
            part.setChecked(true);
        }
        choose(activity, AlertDialog.BUTTON_POSITIVE);
        // The backup is written in the background, and its toast marks the end.
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        // Exactly one .dev file is expected in the backup folder.
        File[] files = activity.backupFolder().listFiles((dir, name) -> name.endsWith(".dev"));
        assertEquals(1, files.length);
        assertEquals(activity.getString(R.string.backup_done, files[0].getPath()), ShadowToast.getTextOfLatestToast());
        String saved = new String(Base64.getDecoder().decode(Files.readAllBytes(files[0].toPath())), StandardCharsets.UTF_8);
        assertTrue(saved.contains("Example Player"));
        assertFalse(saved.contains("app_sorting"));
        assertFalse(saved.contains("api_base_host"));
        JSONObject carried = new JSONObject(saved);
        // api_base_host is added to the file's settings section, in the array shape built here, to
        // check that restore still leaves the local host unchanged.
        carried.getJSONObject("settings").put("api_base_host", new JSONArray().put("s").put("http://file.invalid/"));
        Files.write(files[0].toPath(), Base64.getEncoder().encode(carried.toString().getBytes(StandardCharsets.UTF_8)));

        // The state is changed after the backup so the restore's effect can be told apart.
        players.removePlayer("org.example.player");
        parental.setPassword("9999");
        parental.unlockCategory("10");
        AppState.setPrefBoolean("hideEpg", false);
        AppState.setPrefString("app_sorting", "set-after");
        AppState.setPrefString("api_base_host", "http://after.invalid/");

        // Restoring before any file is chosen only shows select_file_first.
        choose(activity, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.select_file_first), ShadowToast.getTextOfLatestToast());
        b.btnBrowse.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Returning the file URI as the picker's result fills in the path the restore reads.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(files[0])));
        assertEquals(files[0].getPath(), b.tvPath.getText().toString());
        // Resetting the toasts makes the wait below catch the restore's own toast rather than an
        // earlier one.
        ShadowToast.reset();
        choose(activity, AlertDialog.BUTTON_NEGATIVE);
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        assertEquals("Example Player", players.getAllPlayers().get(0).getAppName());
        // Password, category lock, player and hideEpg come back from the file, while app_sorting
        // and the host keep their later local values.
        assertEquals("1234", parental.getPassword());
        assertTrue(parental.isLocked("10"));
        assertTrue(AppState.getPrefBoolean("hideEpg", false));
        assertEquals("set-after", AppState.getPrefString("app_sorting", ""));
        assertEquals("http://after.invalid/", AppState.getPrefString("api_base_host", ""));
        assertTrue(AppState.needsRecreate);
        // needsRecreate is static, so it is cleared here for the tests that run after this one.
        AppState.needsRecreate = false;
        players.close();
        parental.close();
    }
}
