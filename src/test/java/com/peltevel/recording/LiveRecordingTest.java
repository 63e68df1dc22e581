/*
 * Tests live recording by checking the ongoing notification (id 12345), the final one (id 456),
 * the "recording_current_status" preference and the file written to the recording directory.
 * Recordings are started either straight through AppState.startDownloadTask or from the live
 * player's settings menu. A loopback HTTP server supplies a stream that never closes, and a stub
 * server's stream that ends early drives the retry case. run() steps the main looper's fake clock,
 * because the timers that update the notification post there.
 */
package com.peltevel.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.state.AppState;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LiveRecordingTest {

    /** The recording's notification holders are process-wide: each test starts without an earlier test's. */
    @org.junit.Before
    public void freshRecordingState() {
        AppState.notificationManager = null;
        AppState.notificationManagerInstance = null;
        AppState.notificationBuilder = null;
        AppState.downloadNotificationBuilder = null;
        AppState.progressTimer = null;
        AppState.downloadTimer = null;
    }

    /** A live source that never ends: an MPEG-TS packet every 20 ms. */
    private static String endlessStream() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into the returned URL, and
        // binding to loopback keeps the server local to the machine.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // Accepting again after each connection ends gives a reconnecting recorder a fresh
            // stream each time.
            while (true) {
                try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
                    // The HTTP/1.0 reply has no Content-Length, so the body only ends when the
                    // socket closes, which makes the stream endless to the client.
                    out.write("HTTP/1.0 200 OK\r\nContent-Type: video/mp2t\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    byte[] packet = new byte[188];
                    // 188 bytes is the MPEG-TS packet size and 0x47 its sync byte; the rest of the
                    // packet stays zero.
                    packet[0] = 0x47;
                    while (true) {
                        out.write(packet);
                        out.flush();
                        // At one packet per 20 ms the stream carries about 50 packets, or 9,400
                        // bytes, a second.
                        Thread.sleep(20);
                    }
                } catch (Exception e) {
                    // A failed write, such as the client hanging up, falls back to accept(); the
                    // thread only returns once the server socket is closed.
                    if (server.isClosed()) return;
                }
            }
        });
        // As a daemon, the endless thread does not keep the JVM alive after the tests finish.
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/live.ts";
    }

    private static String status() {
        return AppState.getPrefString("recording_current_status", "");
    }

    private static String title(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        // Joins title and text with "|"; a missing text is printed as "null" by the string
        // concatenation, which is why several expected values end in "|null".
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE) + "|" + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Advances the clock a second at a time (real work runs on the IO thread) until the condition holds. */
    private static boolean run(int seconds, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each pass moves the fake clock on by one second, so the condition gets at most seconds
        // steps and the loop stops as soon as it holds.
        for (int i = 0; i < seconds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The real pause gives the background thread time to post its updates before idle()
            // runs them.
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more so that a state reached on the last step still
        // counts.
        return done.getAsBoolean();
    }

    @Test
    public void recordsTheStreamForItsDurationShowingElapsedTimeThenCompletes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The 2000 ms duration is the total that the notification later shows as 00:00:02.
        AppState.startDownloadTask(app, "news.ts", 2000L, endlessStream());
        // This notification is already posted when startDownloadTask returns, before any data has
        // arrived.
        assertEquals("Recording|Recording...", title(12345));
        TestRun.until(() -> AppState.downloadStarted);
        // After the download starts, the title reads elapsed time 00:00:01 against the total
        // 00:00:02 and has no text.
        assertTrue(run(2, () -> "Recording.. 00:00:01 - 00:00:02|null".equals(title(12345))));
        // At this point the status is still "processing"; it becomes "completed" only once the
        // duration has passed.
        assertEquals("processing", status());
        TestRun.until(() -> "completed".equals(status()));
        assertEquals("Live Recording|Download Completed", title(456));
        assertTrue(new File(AppUtils.getRecordingDirectory(), "news.ts").length() > 0);
    }

    @Test
    public void theLivePlayerMenuRecordsTheChannelForThePickedLengthIntoTheRecordings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Panel.signIn(true);
        Activity host = Robolectric.setupActivity(Activity.class);
        // Stream 101 of the live type is opened from a plain host activity, which only records the
        // intent it starts.
        AppUtils.playStream(host, Panel.store().getStream("101", "live"), "1", "live");
        // The player is built from the intent the host tried to start, so it receives the same
        // extras.
        StreamLiveExoIJKPlayerActivity live = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestRun.until(() -> "1-News One".equals(live.getTitle().toString()));
        live.getTabletBinding().controller.settingsButton.performClick();
        ListView menu = Panel.find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
        // The seventh entry of the settings pop-up must be the Record item before it is clicked.
        assertEquals(live.getString(R.string.record), ((MenuItem) menu.getItemAtPosition(6)).getTitle().toString());
        menu.performItemClick(null, 6, 6);
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.sleepTimeList)).getChildAt(0).performClick();
        assertEquals("Recording|Recording...", title(12345));
        // Picking the first length in the dialog gives a total of 00:15:00 in the notification
        // title.
        assertTrue(run(3, () -> String.valueOf(title(12345)).endsWith(" - 00:15:00|null")));
        // The recording file is named after the channel name, without the number prefix that the
        // title carries.
        File file = new File(AppUtils.getRecordingDirectory(), "News One.ts");
        TestRun.until(() -> file.length() > 0);
        // Granting these permissions lets RecordingActivity load its list; without them it asks
        // for them instead.
        shadowOf(app).grantPermissions(RecordingScreenTest.STORAGE);
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, new Intent(app, RecordingActivity.class)).setup().get();
        TestRun.until(() -> screen.adapter != null);
        assertTrue(RecordingScreenTest.row(RecordingScreenTest.list(screen), 0).startsWith("News One.ts"));
    }

    @Test
    public void aStreamThatEndsEarlyIsRetriedEveryTenSecondsFiveTimesThenFails() throws Exception {
        // signIn(false) returns the stub server's base URL, whose stream 102 ends before the 60 s
        // duration.
        String base = Panel.signIn(false);
        Context app = RuntimeEnvironment.getApplication();
        AppState.startDownloadTask(app, "city.ts", 60000L, base + "live/stub/stub-pass/102.ts");
        // Ninety seconds of fake clock leaves room for five retries at ten-second intervals before
        // the status turns "failed".
        assertTrue(run(90, () -> "failed".equals(status())));
        assertEquals("Live Recording|Download Failed", title(456));
        assertEquals(5, AppState.retryCount);
        AppState.startDownloadTask(app, "city.ts", 60000L, base + "live/stub/stub-pass/102.ts");
        // Starting a new task resets the retry counter before the method returns.
        assertEquals(0, AppState.retryCount);
    }
}
