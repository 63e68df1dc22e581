/*
 * Tests RecordingActivity, the screen that lists the files in the recording directory. Covered are
 * A–Z sorting, the list/grid switch, search filtering, renaming and deleting through a row's
 * pop-up menu, playing a row, and the storage-permission flow. STORAGE, list() and row() are
 * package-visible so that LiveRecordingTest can check a new recording on the same screen.
 */
package com.peltevel.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.binding.RecordingBinding;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RecordingScreenTest {
    /**
     * Granting all four lets the screen's permission check pass on both the media-permission and
     * the older storage-permission paths.
     */
    static final String[] STORAGE = {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Robolectric runs no layout pass for the RecyclerView, so measuring and laying it out at
     * 1080×1920 binds its rows. It is called again after each change so that the child count
     * matches the current data.
     */
    static RecyclerView list(RecordingActivity screen) {
        RecyclerView list = ((RecordingBinding) screen.getBinding()).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * i is a child view index, which equals the row's position here because the few rows all fit
     * in the 1920-pixel height.
     */
    static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Picks an entry of the row's pop-up menu. */
    private static void menu(RecyclerView list, int i, int entry) {
        // The pop-up's entry order, as used here, is 0 for rename and 1 for delete.
        list.getChildAt(i).findViewById(R.id.ivAction).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = Panel.find(popup.getContentView(), ListView.class);
        items.performItemClick(null, entry, entry);
    }

    @Test
    public void listsTheRecordingsSortsSearchesSwitchesToGridRenamesDeletesAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        File dir = new File(AppUtils.getRecordingDirectory());
        // Each file holds 188 zero bytes, the size of one TS packet, so none of them is empty.
        for (String name : new String[] {"news.ts", "match.ts", "drama.ts"}) Files.write(new File(dir, name).toPath(), new byte[188]);
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, new Intent(app, RecordingActivity.class)).setup().get();
        // The adapter is set once the background scan finishes, so the test waits for it.
        TestRun.until(() -> screen.adapter != null);
        RecordingBinding binding = (RecordingBinding) screen.getBinding();
        assertEquals(screen.getString(R.string.recording), binding.toolbar.titleText.getText().toString());
        assertEquals(3, list(screen).getChildCount());

        binding.toolbar.sortIcon.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rbAtoZ).performClick();
        sort.findViewById(R.id.buttonPositive).performClick();
        RecyclerView rows = list(screen);
        // After the A–Z sort the order is drama, match, news; startsWith allows for any extra text
        // after the name.
        assertTrue(row(rows, 0).startsWith("drama.ts") && row(rows, 2).startsWith("news.ts"));

        binding.toolbar.gridViewIcon.performClick();
        assertTrue(list(screen).getLayoutManager() instanceof GridLayoutManager);
        binding.toolbar.listViewIcon.performClick();
        assertFalse(list(screen).getLayoutManager() instanceof GridLayoutManager);

        ((EditText) binding.toolbar.searchEditText).setText("mat");
        // Filtering happens off the click path, so the test waits until only match.ts is left.
        TestRun.until(() -> list(screen).getChildCount() == 1);
        binding.toolbar.searchCancelIcon.performClick();
        TestRun.until(() -> list(screen).getChildCount() == 3);

        // Row 0 is drama.ts after the sort, and entry 0 opens the rename dialog.
        menu(list(screen), 0, 0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = Panel.find(rename.getWindow().getDecorView(), EditText.class);
        // The new name is typed without an extension, yet the file is expected to be
        // drama-night.ts, so the .ts is kept.
        name.setText("drama-night");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the refresh that the rename posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(dir, "drama-night.ts").exists());
        assertTrue(row(list(screen), 0).startsWith("drama-night.ts"));

        // Row 2 is news.ts, and entry 1 asks for confirmation before deleting.
        menu(list(screen), 2, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(dir, "news.ts").exists());
        // Two rows are left: drama-night.ts and match.ts.
        assertEquals(2, list(screen).getChildCount());

        // Row 1 is now match.ts; tapping it starts the file player with a FileModel under "model".
        list(screen).getChildAt(1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(FileExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(dir, "match.ts").getPath(), ((com.peltevel.ndplayer.models.FileModel) play.getParcelableExtra("model")).getPath());
    }


    @Test
    public void withoutStorageAccessItAsksAndOffersTheSettingsThenLoadsOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The "Downloads" action changes the toolbar title to the download string.
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, new Intent(app, RecordingActivity.class).setAction("Downloads")).setup().get();
        assertEquals(screen.getString(R.string.download), ((RecordingBinding) screen.getBinding()).toolbar.titleText.getText().toString());
        // Permissions are requested with code 200 as soon as the screen opens without them.
        assertEquals(200, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Without permission no adapter is created.
        assertNull(screen.adapter);
        // -1 is PackageManager.PERMISSION_DENIED for each of the four, which brings up the
        // required-permission dialog.
        screen.onRequestPermissionsResult(200, STORAGE, new int[] {-1, -1, -1, -1});
        TextView panel = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(screen.getString(R.string.required_permission), panel.getText().toString());
        shadowOf(app).grantPermissions(STORAGE);
        // 0 is PERMISSION_GRANTED; this test wrote no recordings, so the loaded list shows its
        // empty-state layout.
        screen.onRequestPermissionsResult(200, STORAGE, new int[] {0, 0, 0, 0});
        TestRun.until(() -> ((RecordingBinding) screen.getBinding()).noData.noDataLayout.getVisibility() == View.VISIBLE);
    }
}
