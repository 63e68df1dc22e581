/*
 * Tests the local media browser against Robolectric's MediaStore provider: the start-up package
 * check in MainActivity, which refuses here and sends the user to Check123Activity, the
 * FoldersFragment that groups video or audio rows into folders, and DetailActivity, which lists
 * one folder's files. media() inserts rows through the content resolver, and videos() builds a
 * fixed set of three. Tests that need the folders call onAppReady themselves through
 * mainBehindGate, and they poll with TestRun.until because folders and files load asynchronously.
 * setUp resets static AppState fields, because those fields outlive a single test's activity.
 */
package com.peltevel.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltevel.R;
import com.peltevel.devplayer.activities.Check123Activity;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.login.TestRun;
import com.peltevel.ndplayer.activities.DetailActivity;
import com.peltevel.ndplayer.activities.MainActivity;
import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.models.FolderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.binding.ActivityDetailBinding;
import app.binding.ActivityMainBinding;
import app.binding.FragmentFoldersBinding;
import app.folders.FoldersFragment;
import app.state.AppState;
import utils.AppUtils;

/** The local media browser: the package gate, and behind it the folders and files of the MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class LocalMediaTest {
    private static final Uri VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These fields are static, so without the reset a tab or file list left by an earlier test
        // would carry into the next one, for example opening on the audio tab.
        AppState.localMediaTab = 0;
        AppState.videoFiles = null;
        AppState.audioFiles = null;
    }

    /** Inserts a MediaStore row through the content resolver (Robolectric's media provider keeps one table for all types). */
    private Uri media(Uri uri, String name, String dir, long durationMs) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        // Every row gets size 10; the duration, in milliseconds, feeds the file detail text, so
        // 61000 is shown as "1:01" and 3723000 as "1:02:03".
        row.put(MediaStore.MediaColumns.SIZE, 10L);
        row.put(MediaStore.MediaColumns.DURATION, durationMs);
        // In a fresh provider the rows get ids 1, 2, 3 in insertion order, which the audio part of
        // the folders test relies on when it deletes ids 1 to 3.
        return app.getContentResolver().insert(uri, row);
    }

    /** Three videos, two in Movies/Trips; returns the path of the Trips folder. */
    private String videos() {
        Uri b = media(VIDEO, "b.mp4", "Movies/Trips/", 61000L);
        media(VIDEO, "a.mkv", "Movies/Trips/", 3723000L);
        media(VIDEO, "c.mp4", "DCIM/Camera/", 5000L);
        // The DATA column holds the absolute path the provider built from RELATIVE_PATH, so the
        // parent of b.mp4 is the Trips folder path that detail() uses for its folder model.
        try (Cursor c = app.getContentResolver().query(b, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            return new java.io.File(c.getString(0)).getParent();
        }
    }

    private void grantStorage() {
        // Without these media permissions MainActivity shows no folder fragment and requests them
        // instead, as the permission test shows.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
    }

    /** MainActivity as started: the gate in onStart refuses; then the code it guards (onAppReady) is called. */
    private MainActivity mainBehindGate() {
        // setup() runs onStart, where the package check refuses; calling onAppReady afterwards
        // runs the start-up work that the check guards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onAppReady();
        return main;
    }

    private FoldersFragment shownFolders(MainActivity main, int count) {
        // Waits until the container holds a FoldersFragment whose adapter exists and has exactly
        // count items; a count of 0 is used for the empty case.
        TestRun.until(() -> {
            FoldersFragment f = (FoldersFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
            return f != null && f.adapter != null && f.adapter.getItemCount() == count;
        });
        return (FoldersFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView list(FoldersFragment f) {
        return ((FragmentFoldersBinding) f.binding).recyclerView;
    }

    @Test
    public void theGateRefusesAndOpensCheck123() {
        assertFalse(AppUtils.isAppPackageValid());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Check123Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        Check123Activity check = Robolectric.buildActivity(Check123Activity.class, next).setup().get();
        TextView text = (TextView) ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(check.getString(R.string.package_check_failed), text.getText().toString());
    }

    @Test
    public void foldersFragmentShowsTheVideoAndAudioFoldersAndOpensOne() {
        grantStorage();
        videos();
        MainActivity main = mainBehindGate();
        FoldersFragment videoFolders = shownFolders(main, 2);
        assertEquals("type_video", videoFolders.type);
        // The test does not fix the order of the two folders, so it finds Trips' position first;
        // the other position must then be Camera, and Trips' detail reads "2 videos".
        int trips = "Trips".equals(videoFolders.adapter.items.get(0).getFolderName()) ? 0 : 1;
        assertEquals("Camera", videoFolders.adapter.items.get(1 - trips).getFolderName());
        assertEquals("2 " + main.getString(R.string.videos), videoFolders.adapter.detailOf(videoFolders.adapter.items.get(trips)));
        // Clicking the child at Trips' adapter position assumes the rows are laid out from the
        // top, which holds for two rows.
        list(videoFolders).getChildAt(trips).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Trips", ((FolderModel) open.getParcelableExtra("model")).getFolderName());

        // The provider keeps all media types in one table, so the three videos are deleted first;
        // otherwise they would also appear under the audio tab and the expected count of 1 would
        // fail.
        for (long id = 1; id <= 3; id++) app.getContentResolver().delete(ContentUris.withAppendedId(VIDEO, id), null, null);
        media(AUDIO, "song.mp3", "Music/", 1000L);
        ((ActivityMainBinding) main.getBinding()).navigation.audioTab.performClick();
        FoldersFragment audioFolders = shownFolders(main, 1);
        assertEquals("type_audio", audioFolders.type);
        // Switching to the audio tab records tab 1 in the static AppState field.
        assertEquals(1, AppState.localMediaTab);
        assertEquals("Music", audioFolders.adapter.nameOf(audioFolders.adapter.items.get(0)));
    }

    @Test
    public void withoutStoragePermissionNothingIsShownUntilItIsGranted() {
        MainActivity main = mainBehindGate();
        // Drains pending work so the null fragment shows that nothing was loaded without the
        // permission, not that loading was still pending.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_MEDIA_VIDEO"));

        // "Grant" opens the app's settings page; on return the start goes on with the permission given there.
        ((ActivityMainBinding) main.getBinding()).leftButton.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        grantStorage();
        videos();
        // The result code is RESULT_CANCELED, yet the folders appear, which shows that the start
        // goes on according to the granted permission and not the result code.
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        shownFolders(main, 2);
    }

    @Test
    public void theLaunchCountPast80AsksForARating() {
        grantStorage();
        // With the stored count at 81, a launch raises it to 82 and, being past 80, shows the
        // rating dialog; the negative button dismisses it.
        AppState.prefs.edit().putInt("RateUsCount", 81).commit();
        mainBehindGate();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(82, AppState.prefs.getInt("RateUsCount", 0));
        rate.findViewById(R.id.buttonNegative).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void foldersToggleGridSortSearchAndRefresh() throws Exception {
        grantStorage();
        videos();
        FoldersFragment f = shownFolders(mainBehindGate(), 2);
        FragmentFoldersBinding b = (FragmentFoldersBinding) f.binding;
        // Each toggle swaps the layout manager and shows only the icon for the other mode, so the
        // grid icon hides while grid is active.
        b.includeAppBar.gridViewIcon.performClick();
        assertTrue(list(f).getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.VISIBLE, b.includeAppBar.listViewIcon.getVisibility());
        assertEquals(View.GONE, b.includeAppBar.gridViewIcon.getVisibility());
        b.includeAppBar.listViewIcon.performClick();
        assertFalse(list(f).getLayoutManager() instanceof GridLayoutManager);

        b.includeAppBar.sortIcon.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbAtoZ)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        assertEquals(1, AppState.prefs.getInt("foldersort", 0));
        assertEquals("Camera", f.adapter.nameOf(f.adapter.items.get(0)));

        ((EditText) b.includeAppBar.searchEditText).setText("tri");
        TestRun.until(() -> f.adapter.getItemCount() == 1);
        assertEquals("Trips", f.adapter.nameOf(f.adapter.items.get(0)));
        b.includeAppBar.searchCancelIcon.performClick();
        TestRun.until(() -> f.adapter.getItemCount() == 2);

        media(VIDEO, "d.mp4", "Movies/Party/", 1000L);
        // SwipeRefreshLayout keeps its listener in the private mListener field, so reflection is
        // used to fire the fragment's refresh as a swipe would; the new Party folder raises the
        // count to 3, and the spinner must be off afterwards.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(b.swipeRefreshLayout)).onRefresh();
        TestRun.until(() -> f.adapter.getItemCount() == 3);
        assertFalse(b.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void noFoldersShowsTheNoDataView() {
        grantStorage();
        // With the permission granted but no rows inserted, the adapter holds 0 folders and the
        // no-data view is shown.
        FoldersFragment f = shownFolders(mainBehindGate(), 0);
        assertEquals(View.VISIBLE, ((FragmentFoldersBinding) f.binding).includeNoDataFoundView.noDataLayout.getVisibility());
    }

    @Test
    public void audioFoldersStayAudioWhenTheScreenIsRecreated() {
        grantStorage();
        media(AUDIO, "song.mp3", "Music/", 1000L);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().onAppReady();
        ((ActivityMainBinding) screen.get().getBinding()).navigation.audioTab.performClick();
        shownFolders(screen.get(), 1);
        // recreate() destroys the activity and builds a new one; the new fragment must still be of
        // the audio type, not the default video type.
        screen.recreate();
        assertEquals("type_audio", ((FoldersFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.container)).type);
    }

    @Test
    public void anEmptyFolderShowsTheNoDataView() {
        // The folder path has no MediaStore rows, so once the loading view is gone the detail
        // screen must show its no-data view.
        FolderModel folder = new FolderModel("Empty", "/sdcard/Empty", "/sdcard/Empty", 0, "/sdcard/Empty", "type_video");
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("model", folder)).setup().get();
        ActivityDetailBinding b = (ActivityDetailBinding) d.getBinding();
        TestRun.until(() -> b.loading.mainLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.noData.noDataLayout.getVisibility());
    }

    private DetailActivity detail() {
        String dir = videos();
        // The count of 2 matches the two files that videos() puts in Trips.
        FolderModel folder = new FolderModel("Trips", dir, dir, 2, dir, "type_video");
        Intent intent = new Intent(app, DetailActivity.class).putExtra("model", folder);
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The adapter is only assigned once the folder's files have loaded, so callers get a
        // filled list.
        TestRun.until(() -> d.adapter != null);
        return d;
    }

    @Test
    public void detailActivityListsTheFolderFilesAndPlaysOne() {
        DetailActivity d = detail();
        ActivityDetailBinding b = (ActivityDetailBinding) d.getBinding();
        assertEquals("Trips", b.toolbar.titleText.getText().toString());
        assertEquals(2, d.adapter.getItemCount());
        FileModel first = d.adapter.items.get(0);
        // The order of the two files is not fixed here, so the expected detail depends on which
        // comes first: b.mp4 at 61000 ms gives "1:01", a.mkv at 3723000 ms gives "1:02:03".
        assertEquals("b.mp4".equals(first.getName()) ? "1:01" : "1:02:03", d.adapter.detailOf(first));
        b.contentView.getChildAt(0).performClick();
        Intent play = shadowOf(d).getNextStartedActivity();
        assertEquals(FileExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the clicked file's FileModel under "model", matched here by path.
        assertEquals(first.getPath(), ((FileModel) play.getParcelableExtra("model")).getPath());
    }

    @Test
    public void detailTogglesSortsAndSearchesAfterToggles() {
        DetailActivity d = detail();
        ActivityDetailBinding b = (ActivityDetailBinding) d.getBinding();
        b.toolbar.gridViewIcon.performClick();
        TestRun.until(() -> b.contentView.getLayoutManager() instanceof GridLayoutManager);
        b.toolbar.listViewIcon.performClick();
        TestRun.until(() -> !(b.contentView.getLayoutManager() instanceof GridLayoutManager));

        b.toolbar.sortIcon.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbZtoA)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        TestRun.until(() -> d.sortOrder == 2);
        assertEquals("b.mp4", d.adapter.nameOf(d.adapter.items.get(0)));

        b.toolbar.searchIcon.performClick();
        assertEquals(View.VISIBLE, b.toolbar.searchAppBar.getVisibility());
        ((EditText) b.toolbar.searchEditText).setText("a.m");
        TestRun.until(() -> d.adapter.getItemCount() == 1);
        assertEquals("a.mkv", d.adapter.nameOf(d.adapter.items.get(0)));
    }
}
