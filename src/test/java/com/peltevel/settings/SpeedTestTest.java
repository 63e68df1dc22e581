/*
 * Drives the speed-test screen under Robolectric. Each test stores an API host in the app
 * preferences, builds the activity and clicks the status button, which starts a run. One test
 * points at the stub servers and checks the ping, download and upload readings, the final button
 * label and that each of the three chart containers holds exactly one chart view. The other points
 * at a local address it expects to be unreachable and checks that the host error shows on the
 * re-enabled button.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.peltevel.R;
import com.peltevel.devplayer.activities.SpeedTestActivity;

import com.peltevel.login.TestRun;
import org.achartengine.GraphicalView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.SpeedTestBinding;
import app.state.AppState;
import stubs.StubServers;

/** The speed test against the speed-test host (stubs/): host, ping, download, upload, charts. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    /**
     * Stores the host before the activity exists, so the run started by the click reads the chosen
     * address. setup() then takes the activity through create, start and resume before the button
     * is clicked.
     */
    private static SpeedTestActivity start(String host) {
        AppState.setPrefString("api_base_host", host);
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        ((SpeedTestBinding) activity.getBinding()).statusButton.performClick();
        return activity;
    }

    @Test
    public void measuresPingDownloadAndUploadAndDrawsOneChartEach() throws Exception {
        SpeedTestActivity activity = start(StubServers.start());
        SpeedTestBinding b = (SpeedTestBinding) activity.getBinding();
        // The button is disabled while a run is going and enabled again when it ends. The wait
        // below uses that as the finish signal, with 60 passed to TestRun.until as its limit.
        assertFalse(b.statusButton.isEnabled());
        TestRun.until(() -> b.statusButton.isEnabled(), 60);
        assertEquals(activity.getString(R.string.restart_test), b.statusButton.getText().toString());
        // The patterns accept a dot or a comma in the number, so locale formatting does not fail
        // them. A download of "0 Mbps" would still match, which is why it is ruled out just below.
        assertTrue(b.pingText.getText().toString().matches("[0-9.,]+ ms"));
        assertTrue(b.downText.getText().toString().matches("[0-9.,]+ Mbps"));
        assertTrue(b.speedText.getText().toString().matches("[0-9.,]+ Mbps"));
        assertFalse(b.downText.getText().toString().startsWith("0 "));
        // Counts only GraphicalView children, so other views in a container are ignored. A chart
        // added twice in one run would give 2 and fail.
        for (int id : new int[]{R.id.ping, R.id.download, R.id.upload}) {
            LinearLayout chart = activity.findViewById(id);
            int charts = 0;
            for (int i = 0; i < chart.getChildCount(); i++) if (chart.getChildAt(i) instanceof GraphicalView) charts++;
            assertEquals(1, charts);
        }
        // Expects the activity's toDegree field to be back at 0 once the run has finished.
        assertEquals(0f, activity.toDegree, 0f);
    }

    @Test
    public void anUnreachableHostIsReportedAndTheButtonComesBack() {
        SpeedTestActivity activity = start("http://127.0.0.1:9/");
        SpeedTestBinding b = (SpeedTestBinding) activity.getBinding();
        TestRun.until(() -> b.statusButton.isEnabled(), 30);
        assertEquals(activity.getString(R.string.problem_host), b.statusButton.getText().toString());
    }
}
