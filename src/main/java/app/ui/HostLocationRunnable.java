/*
 * Writes the chosen speed-test host's location and its distance into the status button's text. It
 * updates a view, so it has to run on the UI thread.
 */
package app.ui;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import app.binding.SpeedTestBinding;
import utils.AppUtils;

public final class HostLocationRunnable implements Runnable {
    public final SpeedTestActivity activity;
    /**
     * Divided by 1000 before display, so the value is treated as meters and shown in km.
     */
    public final double distanceMeters;
    /**
     * Must hold at least three entries, because only index 2 is read.
     */
    public final List hostInfo;

    public HostLocationRunnable(SpeedTestActivity speedTestActivity, List list, double d) {
        this.activity = speedTestActivity;
        this.hostInfo = list;
        this.distanceMeters = d;
    }

    @Override
    public final void run() {
        int i = SpeedTestActivity.REQUEST_CODE;
        SpeedTestActivity speedTestActivity = this.activity;
        AppUtils.checkParamNotNull(speedTestActivity, "this$0");
        SpeedTestBinding binding = (SpeedTestBinding) speedTestActivity.getBinding();
        List list = this.hostInfo;
        AppUtils.checkNotNull(list);
        // Formats the distance with "#.##". For example, 12345.6 m becomes 12.3456 km and is shown
        // as 12.35.
        String text = String.format("Host Location: %s [Distance: %s km]", Arrays.copyOf(new Object[]{list.get(2), new DecimalFormat("#.##").format(this.distanceMeters / 1000)}, 2));
        AppUtils.requireNotNullParam(text, "format(format, *args)");
        binding.statusButton.setText(text);
    }
}
