/*
 * A Runnable that writes a ping figure from a PingTest into the speed test screen's pingText, with
 * the variant chosen at construction. Variant 0 shows currentPing and any other value shows
 * averagePing, each through the shared DecimalFormat followed by " ms". It touches views, so it
 * must run on the UI thread.
 */
package app.ui;

import app.binding.SpeedTestBinding;
import utils.AppUtils;
import app.speedtest.PingTest;
import app.playback.dispatch.MessageHelper;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class PingResultUpdater implements Runnable {
    /**
     * Passed directly by the caller, unlike DownloadSpeedUpdater, where the constructor order
     * picks the variant.
     */
    public final int variant;
    public final DecimalFormat format;
    public final PingTest pingTest;
    public final SpeedTestActivity activity;

    public PingResultUpdater(DecimalFormat decimalFormat, PingTest pingTest, SpeedTestActivity speedTestActivity, int i) {
        this.variant = i;
        this.format = decimalFormat;
        this.pingTest = pingTest;
        this.activity = speedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        int i = this.variant;
        SpeedTestActivity speedTestActivity = this.activity;
        PingTest pingTest = this.pingTest;
        NumberFormat numberFormat = this.format;
        switch (i) {
            case 0:
                int i2 = SpeedTestActivity.INIT_MARKER;
                AppUtils.checkNotNullParameter(numberFormat, "$dec");
                AppUtils.checkNotNullParameter(pingTest, "$pingTest");
                AppUtils.checkNotNullParameter(speedTestActivity, "this$0");
                // The format decides the decimals. For example, with a "0.00" pattern a ping of
                // 23.456 shows as "23.46 ms".
                str = MessageHelper.concat(numberFormat.format(pingTest.currentPing), " ms");
                ((SpeedTestBinding) speedTestActivity.getBinding()).pingText.setText(str);
                return;
            default:
                int i3 = SpeedTestActivity.INIT_MARKER;
                AppUtils.checkNotNullParameter(numberFormat, "$dec");
                AppUtils.checkNotNullParameter(pingTest, "$pingTest");
                AppUtils.checkNotNullParameter(speedTestActivity, "this$0");
                // This follows the same path as above but reads the average, so whichever variant
                // runs last decides the label.
                str = MessageHelper.concat(numberFormat.format(pingTest.averagePing), " ms");
                ((SpeedTestBinding) speedTestActivity.getBinding()).pingText.setText(str);
                return;
        }
    }
}
