/*
 * Robolectric tests for choosing an external player per content type and handing streams to it.
 * The install helper registers a fake app with the package manager: one package plus one activity
 * whose intent filter accepts VIEW of http video. The tests drive the selection, list,
 * added-players and external-player activities and read the intents they start from the
 * application's shadow. Choices are kept in AppState preferences and ContextStore, so activities
 * built later in the same test see what earlier ones saved. setUp turns activity checking on, so a
 * test that wants a start with no handler to pass must turn it off first.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.PopupMenu;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;
import com.peltevel.devplayer.activities.ExternalPlayerActivity;
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity;
import com.peltevel.devplayer.activities.PlayerSelectionActivity;
import com.peltevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;
import com.peltevel.devplayer.models.StreamDataModel;

import com.peltevel.login.TestRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.binding.ActivityPlayerSelectionBinding;
import app.binding.ActivityShowExternalPlayerBinding;
import app.binding.SelectExternalPlayerBinding;
import app.database.ContextStore;
import app.state.AppState;
import utils.AppUtils;

/** Player per type, the added external players, and handing a stream to MX, VLC or an added player. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayersTest {
    /**
     * Package of the fake player app. install registers it, the first test adds it, and then
     * expects it as the saved movie player and as the target of the played stream.
     */
    private static final String PLAYER = "org.example.player";
    /**
     * The Robolectric application. It serves as the context and as the shadow whose queue of
     * started activities the tests drain with getNextStartedActivity.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As on a device: starting an activity nobody provides fails.
        shadowOf(app).checkActivities(true);
    }

    /** An installed app that plays http video. */
    private void install(String packageName, String label) {
        // The label goes in nonLocalizedLabel, so the player list shows it as given; the first
        // test reads it back as the added player's name.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The activity's class name is the package plus ".Play", giving org.example.player.Play
        // for PLAYER; the intent filter is attached to this component.
        ComponentName screen = new ComponentName(packageName, packageName + ".Play");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // addDataType throws the checked MalformedMimeTypeException, so it is rethrown as an
        // AssertionError; a bad type then fails the test instead of leaving the filter incomplete.
        try {
            filter.addDataType("video/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    /**
     * playerList holds plain Objects, so each one is cast to ExternalPlayerModelClass; list order
     * is kept, which lets tests index a player by its position.
     */
    private static ArrayList<String> names(PlayerSelectionActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (Object player : activity.playerList) names.add(((ExternalPlayerModelClass) player).getAppName());
        return names;
    }

    @Test
    public void anAddedPlayerIsChosenForMoviesAndPlaysTheirStreams() {
        install(PLAYER, "Example Player");
        PlayerSelectionActivity selection = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
        ActivityPlayerSelectionBinding b = (ActivityPlayerSelectionBinding) selection.getBinding();
        // The four built-in entries come first in this fixed order; the app installed above is not
        // listed until it is added.
        assertEquals("[Native Player, Default Player, MX Player, VLC Player]", names(selection).toString());
        // The defaults index into that list: live starts at position 1 (Default Player) and movies
        // at position 0 (Native Player).
        assertEquals(1, b.liveSpinner.getSelectedItemPosition());
        assertEquals(0, b.movieSpinner.getSelectedItemPosition());

        // The add button must start the list of installed players; that intent is then used to
        // build the list activity.
        b.appBar.addButton.performClick();
        Intent add = shadowOf(selection).getNextStartedActivity();
        assertEquals(ShowExternalPlayerListActivity.class.getName(), add.getComponent().getClassName());
        ShowExternalPlayerListActivity list = Robolectric.buildActivity(ShowExternalPlayerListActivity.class, add).setup().get();
        RecyclerView apps = ((ActivityShowExternalPlayerBinding) list.getBinding()).recyclerView;
        // The app installed above is the only one matching, so the condition passed to
        // TestRun.until waits for exactly one row.
        TestRun.until(() -> apps.getAdapter() != null && apps.getChildCount() == 1);
        // Tapping the row adds the player and closes the list, which isFinishing confirms.
        apps.getChildAt(0).performClick();
        assertTrue(list.isFinishing());

        // A fresh selection activity reads the stored players again, so the added one sits at
        // index 4, after the four built-ins.
        PlayerSelectionActivity again = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
        assertEquals("Example Player", names(again).get(4));
        ((ActivityPlayerSelectionBinding) again.getBinding()).movieSpinner.setSelection(4);
        // Idling the main looper lets the spinner's selection callback run; only then is the
        // chosen package written to the preference.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PLAYER, AppState.getPrefString("Movie_player_package_name", ""));
        // Reopening checks that the saved package maps back to spinner position 4.
        PlayerSelectionActivity reopened = Robolectric.buildActivity(PlayerSelectionActivity.class).setup().get();
        assertEquals(4, ((ActivityPlayerSelectionBinding) reopened.getBinding()).movieSpinner.getSelectedItemPosition());

        // Movie playback (the code castOrPlay* runs once its licence checks pass) hands the stream to that player.
        AppState.setPrefString("url", "http://127.0.0.1/");
        // The expected stream URL is the stored url followed by movie/, username, password, stream
        // id and container extension, which gives movie/stub/stub-pass/201.mkv here.
        AppState.setPrefString("username", "stub");
        AppState.setPrefString("password", "stub-pass");
        StreamDataModel movie = new StreamDataModel();
        movie.setStreamId("201");
        movie.setStreamType("movie");
        movie.setContainerExtension("mkv");
        AppUtils.playMovieStream(reopened, movie, "10", "movie");
        // playMovieStream does not start the player directly. It starts
        // PlayExternalPlayerActivity, and setting that activity up is what sends the stream to the
        // chosen package.
        Intent handOver = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayExternalPlayerActivity.class.getName(), handOver.getComponent().getClassName());
        PlayExternalPlayerActivity play = Robolectric.buildActivity(PlayExternalPlayerActivity.class, handOver).setup().get();
        Intent played = shadowOf(app).getNextStartedActivity();
        assertEquals(PLAYER, played.getPackage());
        assertEquals("http://127.0.0.1/movie/stub/stub-pass/201.mkv", played.getDataString());
        assertTrue(play.isFinishing());

        // With the panel's endPart stored, the suffix check refuses and nothing starts.
        AppState.setPrefString("endPart", "stub.invalid");
        // The queue was drained above, so a null here means this second call started nothing at
        // all.
        AppUtils.playMovieStream(reopened, movie, "10", "movie");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void addedPlayersAreListedAndOneIsRemoved() {
        // Players are stored directly in ContextStore here instead of through the add screen.
        ContextStore store = new ContextStore(app);
        store.addPlayer("MX Player", "com.mxtech.videoplayer.ad");
        store.addPlayer("Example Player", PLAYER);
        AddedExternalPlayerActivity added = Robolectric.buildActivity(AddedExternalPlayerActivity.class).setup().get();
        RecyclerView rows = ((SelectExternalPlayerBinding) added.getBinding()).recyclerView;
        // The rows follow insertion order. Removing row 1 must therefore leave the first stored
        // package, as asserted below.
        TestRun.until(() -> rows.getChildCount() == 2);
        // A long click opens a popup menu. Its item listener is then called directly with the
        // removePlayer item, without clicking a menu view.
        rows.getChildAt(1).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.removePlayer));
        // Removal asks for confirmation first; the stored row is deleted only after the dialog's
        // positive button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonPositive).performClick();
        TestRun.until(() -> store.getAllPlayers().size() == 1);
        assertEquals("com.mxtech.videoplayer.ad", store.getAllPlayers().get(0).getPackageName());
        // The activity's adapter must shrink too, not just the store.
        assertEquals(1, added.adapter.getItemCount());

        ShowExternalPlayerListActivity list = Robolectric.buildActivity(ShowExternalPlayerListActivity.class).setup().get();
        // Selecting a package that is already stored shows the already-added toast and leaves the
        // list activity open, instead of finishing it as a new pick does.
        list.onAppSelected("MX Player", "com.mxtech.videoplayer.ad");
        assertEquals(app.getString(R.string.player_already_added), ShadowToast.getTextOfLatestToast());
        assertTrue(!list.isFinishing());
        store.close();
    }

    @Test
    public void vlcPlaysWhenInstalledElseItsInstallIsOffered() {
        // player_type selects which external app to use, and url is the stream to hand it; the
        // same intent is built twice below, once before and once after the app is installed.
        Intent vlc = new Intent(app, ExternalPlayerActivity.class).putExtra("player_type", "vlc").putExtra("url", "http://127.0.0.1/live/stub/stub-pass/101.ts");
        // No app for this player is installed yet, so the activity shows an install offer dialog
        // instead of starting playback.
        Robolectric.buildActivity(ExternalPlayerActivity.class, vlc).setup();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(app).checkActivities(false); // a store app takes the market link
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must start a store details link for the player's package.
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(app).getNextStartedActivity().getDataString());

        // Checking is turned back on before installing, so the playback start below must resolve
        // to a real registered activity.
        shadowOf(app).checkActivities(true);
        install("org.videolan.vlc", "VLC");
        ExternalPlayerActivity opened = Robolectric.buildActivity(ExternalPlayerActivity.class, vlc).setup().get();
        Intent played = shadowOf(app).getNextStartedActivity();
        // The play intent targets the installed package and carries the url unchanged as its data;
        // the activity then finishes.
        assertEquals("org.videolan.vlc", played.getPackage());
        assertEquals("http://127.0.0.1/live/stub/stub-pass/101.ts", played.getDataString());
        assertTrue(opened.isFinishing());
    }

    @Test
    public void mxNotInstalledOffersItsInstallAndNoUrlClosesAtOnce() {
        // With no player_type extra the activity uses its default player, which is not installed
        // here.
        Intent mx = new Intent(app, ExternalPlayerActivity.class).putExtra("url", "http://127.0.0.1/x.m3u8");
        ExternalPlayerActivity activity = Robolectric.buildActivity(ExternalPlayerActivity.class, mx).setup().get();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Declining the offer finishes the activity, and no store link or player is started.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // An intent with no url closes the activity during setup, without showing any offer.
        ExternalPlayerActivity empty = Robolectric.buildActivity(ExternalPlayerActivity.class, new Intent(app, ExternalPlayerActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }
}
