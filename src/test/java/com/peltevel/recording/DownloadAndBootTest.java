/*
 * Robolectric tests of AutoBootReceiver and DownloadHelper. The receiver initialises WorkManager
 * on an unlock and starts SplashActivity after boot only when "autoBootEnable" is set. A movie
 * download is enqueued with DownloadManager; the test then writes the target file, marks the
 * request successful and sends the completion broadcast. The app must then show its toast, clear
 * the progress flag and record the stream as downloaded.
 */
package com.peltevel.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Pair;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.peltevel.devplayer.activities.SplashActivity;
import com.peltevel.devplayer.utils.receivers.AutoBootReceiver;
import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.common.DownloadHelper;
import app.database.LocalRepository;
import app.player.menu.DownloadNotifier;
import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class DownloadAndBootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** WorkManager is a process-wide singleton: every test starts and ends without one. */
    @Before
    @After
    public void noWorkManager() throws Exception {
        Panel.noWorkManager();
    }

    @Test
    public void unlockInitialisesWorkManagerOnceAndBootOpensTheAppOnlyWhenAsked() {
        AutoBootReceiver receiver = new AutoBootReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        assertTrue(WorkManager.isInitialized());
        // A second unlock is sent after WorkManager is already initialised; the test only requires
        // that this call does not fail.
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));

        // With "autoBootEnable" still unset, the boot broadcast starts nothing.
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedActivity());
        AppState.setPrefBoolean("autoBootEnable", true);
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMovieIsDownloadedToTopxsAndKeptOnceTheSystemFinishesIt() throws Exception {
        String base = Panel.signIn(false);
        new AutoBootReceiver().onReceive(app, new Intent(Intent.ACTION_USER_UNLOCKED));
        String url = base + "movie/stub/stub-pass/202.mkv";
        // The title "Night Runner" and the "mkv" extension become the file Night_Runner.mkv under
        // TOPXS in the public Downloads directory, as the destination check below shows.
        new DownloadHelper(new DownloadNotifier(app)).download(url, "Night Runner", "202", "mkv");
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Waits both for the single enqueued request and for the app to set
        // "isDownloadingProgress" to true.
        TestRun.until(() -> downloads.getRequestCount() == 1 && AppState.getPrefBoolean("isDownloadingProgress", false));
        // The scan from id 0 finds the id that holds the request; the wait above has already shown
        // that one exists.
        long id = 0;
        while (downloads.getRequest(id) == null) id++;
        DownloadManager.Request request = downloads.getRequest(id);
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
        assertEquals(url, shadow.getUri().toString());
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TOPXS/Night_Runner.mkv");
        assertEquals(target.getPath(), shadow.getDestination().getPath());
        assertTrue(shadow.getRequestHeaders().contains(Pair.create("User-Agent", "TXS Player Pro")));

        target.getParentFile().mkdirs();
        // Writes a four-byte file at the target before marking the request successful and
        // broadcasting completion, so the file exists when the app handles that broadcast.
        java.nio.file.Files.write(target.toPath(), new byte[] {0, 0, 0, 24});
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Download Completed", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The default given here is true, so the check passes only if the flag was actually stored
        // as false, not merely left unset.
        assertFalse(AppState.getPrefBoolean("isDownloadingProgress", true));
        // The completed download is recorded for stream "202" in LocalRepository.
        assertTrue(new LocalRepository(app).isDownloaded("202"));
    }
}
