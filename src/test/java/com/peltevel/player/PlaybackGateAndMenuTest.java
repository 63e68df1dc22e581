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
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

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

import java.util.ArrayList;

import app.player.menu.PlayerMenuClickListener;
import app.state.AppState;
import kotlin.jvm.internal.Ref;
import repository.AppDispatchers;
import repository.SessionManager;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PlaybackGateAndMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noWorkManager() throws Exception {
        Panel.noWorkManager();
    }

    @Test
    public void theLicenceGateKeepsCastOrPlayAndTheDnsEndPartFromStartingAPlayer() throws Exception {
        Panel.signIn(true);
        Activity host = Robolectric.setupActivity(Activity.class);
        StreamDataModel channel = Panel.store().getStream("101", "live");
        AppUtils.castOrPlay(host, new View(host), channel, "1", "live");
        AppUtils.castOrPlayDirect(host, Panel.store().getStream("201", "movie"), "10", "movie");
        assertNull(shadowOf(host).getNextStartedActivity());
        AppState.setPrefString("endPart", "stub.invalid");
        AppUtils.playStream(host, channel, "1", "live");
        AppUtils.playStream(host, Panel.store().getStream("201", "movie"), "10", "movie");
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private PlayerMenuClickListener menu(Context context, EpisodeSeasonModel episode, Object host, ArrayList<ExternalPlayerModelClass> players, PopupMenu popup) {
        return new PlayerMenuClickListener(players, context, episode, popup, new app.player.menu.PopUpHelper(null, null, null, null, null, null), new Ref.ObjectRef<>(), AppUtils.buildEpisodeUrl(episode),
                (app.ui.shared.ActionCallback) host);
    }

    @Test
    public void theEpisodeMenuPlaysInAnAddedPlayerDownloadsAndKeepsVlcAndMxBehindTheGate() throws Exception {
        String base = Panel.signIn(false);
        SessionManager panel = new SessionManager(new AppDispatchers(), new AppDispatchers(), null, null, null);
        EpisodeSeasonModel episode = panel.fetchSeriesInfo("301").get(0);
        StreamDataModel series = panel.fetchStreams("get_series").get(0);
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent(app, SeriesDetailActivity.class).putExtra("model", series)).create().get();
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        players.add(new ExternalPlayerModelClass("Other Player", "org.example.player"));
        PopupMenu popup = new PopupMenu(detail, new View(detail));
        popup.inflate(R.menu.episode_player_menu);
        popup.getMenu().add(0, 0, 0, "Other Player");
        PlayerMenuClickListener listener = menu(detail, episode, detail, players, popup);
        String url = base + "series/stub/stub-pass/30111.mp4";

        listener.onMenuItemClick(popup.getMenu().findItem(0));
        Intent other = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayExternalPlayerActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(url, other.getStringExtra("url"));
        assertEquals("org.example.player", other.getStringExtra("package_name"));

        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_vlc)));
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_mx)));
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.play_with_cast)));
        assertNull(shadowOf(detail).getNextStartedActivity());

        new AutoBootReceiver().onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.download));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        TestRun.until(() -> downloads.getRequestCount() == 1);
        long id = 0;
        while (downloads.getRequest(id) == null) id++;
        assertEquals(url, shadowOf(downloads.getRequest(id)).getUri().toString());
    }
}
