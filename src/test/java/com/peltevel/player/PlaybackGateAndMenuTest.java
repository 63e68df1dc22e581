/*
 * Robolectric tests of how the app routes playback through AppUtils, CachedLiveCategories and the
 * episode menu's PlayerMenuClickListener. Each test first signs in through Panel and then checks
 * what gets launched: which activity is started, which MediaInfo is posted for a Cast device, or
 * which DownloadManager request is enqueued. Nothing connects to a real Cast device, so sent()
 * reads the posted CastLoadTask straight off the main looper's message queue. The @After hook
 * clears WorkManager after every test, because the episode-menu test initialises it through the
 * unlock broadcast.
 */
package com.peltevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.peltevel.R;
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.utils.receivers.AutoBootReceiver;

import com.peltevel.login.TestRun;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import com.sun.net.httpserver.HttpServer;

import app.player.menu.PlayerMenuClickListener;
import app.recording.CastLoadTask;
import app.state.AppState;
import app.ui.CachedLiveCategories;
import kotlin.jvm.internal.Ref;
import repository.AppDispatchers;
import repository.SessionManager;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PlaybackGateAndMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, including one that failed, so a WorkManager initialised by the unlock
     * broadcast in the episode-menu test does not leak into the next test.
     */
    @After
    public void noWorkManager() throws Exception {
        Panel.noWorkManager();
    }

    @Test
    public void theLicenceGateKeepsCastOrPlayAndTheDnsEndPartFromStartingAPlayer() throws Exception {
        // Passing true also stores the live and movie lists, so the store can find the channel
        // "101" and the movie "201" below.
        Panel.signIn(true);
        Activity host = Robolectric.setupActivity(Activity.class);
        StreamDataModel channel = Panel.store().getStream("101", "live");
        // Both calls run before the single check below, so that null result covers castOrPlay and
        // castOrPlayDirect together. The bare View only serves as the anchor argument.
        AppUtils.castOrPlay(host, new View(host), channel, "1", "live");
        AppUtils.castOrPlayDirect(host, Panel.store().getStream("201", "movie"), "10", "movie");
        assertNull(shadowOf(host).getNextStartedActivity());
        // The .invalid top-level domain is reserved and never resolves. With "endPart" set to it,
        // both playStream calls must still start no player.
        AppState.setPrefString("endPart", "stub.invalid");
        AppUtils.playStream(host, channel, "1", "live");
        AppUtils.playStream(host, Panel.store().getStream("201", "movie"), "10", "movie");
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * What castStream has the Cast device load once the address is checked: the load task it posts,
     * taken off the queue unrun, as no Cast session connects here (castOrPlay hands it the connected one).
     */
    private static MediaInfo sent() throws InterruptedException {
        // Makes up to 400 rounds. Each round walks the main looper's private message list,
        // following the mMessages and next fields by reflection, and looks for a message whose
        // callback is a CastLoadTask.
        for (int i = 0; i < 400; i++) {
            for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (m.getCallback() instanceof CastLoadTask) {
                    CastLoadTask load = (CastLoadTask) m.getCallback();
                    // Removing the task through the message's own handler also means the next
                    // sent() call finds the following load rather than this one again.
                    m.getTarget().removeCallbacks(load);
                    return load.mediaInfo;
                }
            }
            // When the queue is idle, the loop sleeps 25 ms so that work posted from other threads
            // can arrive; otherwise it runs one queued task so that chains of posts move forward.
            // If the queue stays idle, 400 rounds come to about 10 s of sleeping.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(25); else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Reached only when no CastLoadTask turned up in any of the 400 rounds.
        throw new AssertionError("nothing sent to the Cast device");
    }

    @Test
    public void aCastLiveChannelGoesInTheCastFormatAsLiveAndToItsRedirectOnlyWhenRedirectCastingIsOn() throws Exception {
        String base = Panel.signIn(true);
        // A load balancer in front of the panel, the way panels redirect their streams.
        HttpServer balancer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers every request with a 302 that points to the same path on the panel. For example,
        // /live/stub/stub-pass/101.ts goes to base + "live/stub/stub-pass/101.ts". Passing -1 as
        // the length sends the response with no body.
        balancer.createContext("/", ex -> {
            ex.getResponseHeaders().add("Location", base + ex.getRequestURI().getPath().substring(1));
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        balancer.start();
        // Port 0 in the bind lets the system pick a free port, which is read back here.
        String front = "http://127.0.0.1:" + balancer.getAddress().getPort() + "/";
        // Overwriting "url" makes the app build its stream addresses on the balancer instead of on
        // the panel.
        AppState.setPrefString("url", front);
        Activity host = Robolectric.setupActivity(Activity.class);
        StreamDataModel channel = Panel.store().getStream("101", "live");

        CachedLiveCategories.castStream(host, null, channel);
        MediaInfo info = sent();
        // With default prefs, a live channel is cast as .m3u8 with the HLS MIME type and the live
        // stream type. The address stays on the balancer because redirect casting is off.
        assertEquals(front + "live/stub/stub-pass/101.m3u8", info.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, info.getStreamType());
        assertEquals("application/x-mpegURL", info.getContentType());

        // With the .ts format and redirect casting on, the content id becomes the panel address
        // named by the balancer's Location header, and the MIME type becomes video/mp2t.
        AppState.setPrefString("cast_live_format", ".ts");
        AppState.setPrefBoolean("isRedirectionCastEnable", true);
        CachedLiveCategories.castStream(host, null, channel);
        info = sent();
        assertEquals(base + "live/stub/stub-pass/101.ts", info.getContentId());
        assertEquals("video/mp2t", info.getContentType());
        // A movie sent through the same call is loaded with the buffered stream type, not the live
        // one.
        CachedLiveCategories.castStream(host, null, Panel.store().getStream("201", "movie"));
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, sent().getStreamType());
        balancer.stop(0);
    }

    /**
     * The host is cast to ActionCallback, so it must implement that interface or the cast throws;
     * the test passes the SeriesDetailActivity. The PopUpHelper is built from nulls, and the URL
     * comes from AppUtils.buildEpisodeUrl for the same episode.
     */
    private PlayerMenuClickListener menu(Context context, EpisodeSeasonModel episode, Object host, ArrayList<ExternalPlayerModelClass> players, PopupMenu popup) {
        return new PlayerMenuClickListener(players, context, episode, popup, new app.player.menu.PopUpHelper(null, null, null, null, null, null), new Ref.ObjectRef<>(), AppUtils.buildEpisodeUrl(episode),
                (app.ui.shared.ActionCallback) host);
    }

    @Test
    public void theEpisodeMenuPlaysInAnAddedPlayerDownloadsAndKeepsVlcAndMxBehindTheGate() throws Exception {
        // Passing false stores no lists: the episode and the series are fetched straight from the
        // panel through SessionManager.
        String base = Panel.signIn(false);
        SessionManager panel = new SessionManager(new AppDispatchers(), new AppDispatchers(), null, null, null);
        EpisodeSeasonModel episode = panel.fetchSeriesInfo("301").get(0);
        StreamDataModel series = panel.fetchStreams("get_series").get(0);
        // The activity is only created, not started or resumed; it serves as context, menu host
        // and callback. Its intent carries the series under "model".
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent(app, SeriesDetailActivity.class).putExtra("model", series)).create().get();
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        players.add(new ExternalPlayerModelClass("Other Player", "org.example.player"));
        PopupMenu popup = new PopupMenu(detail, new View(detail));
        popup.inflate(R.menu.episode_player_menu);
        // The extra menu item gets id 0 and the same title as the added player entry; the click
        // below finds it by that id.
        popup.getMenu().add(0, 0, 0, "Other Player");
        PlayerMenuClickListener listener = menu(detail, episode, detail, players, popup);
        String url = base + "series/stub/stub-pass/30111.mp4";

        listener.onMenuItemClick(popup.getMenu().findItem(0));
        // Choosing the added player starts PlayExternalPlayerActivity, carrying the episode
        // address and the player's package name as extras.
        Intent other = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayExternalPlayerActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(url, other.getStringExtra("url"));
        assertEquals("org.example.player", other.getStringExtra("package_name"));

        // Each of the three items reports the click as handled (true), yet the check below shows
        // that none of them started an activity.
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_vlc)));
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_mx)));
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_cast)));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // The download step runs with WorkManager initialised through the unlock broadcast, as in
        // DownloadAndBootTest. The two media read permissions are granted before the download item
        // is chosen and its dialog is confirmed.
        new AutoBootReceiver().onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.download));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Waits until exactly one request is enqueued. The scan from id 0 then finds the id that
        // holds it, and it ends because the wait has already shown that one request exists.
        TestRun.until(() -> downloads.getRequestCount() == 1);
        long id = 0;
        while (downloads.getRequest(id) == null) id++;
        // The download URI is the same episode address that was handed to the external player.
        assertEquals(url, shadowOf(downloads.getRequest(id)).getUri().toString());
    }
}
