/*
 * Sets the speed-test status button for one stage chosen by type. Code 0 shows the ping-based
 * label, 1 re-enables the button with the restart label, 2 first raises a long toast about a lost
 * connection and then does the same as 1, and any other value shows the host-problem text. Only
 * codes 1 and 2 call setEnabled(true), so the other codes leave the enabled state unchanged. It
 * updates views and belongs on the UI thread.
 */
package app.ui;

import android.widget.Toast;

import com.peltevel.R;
import com.peltevel.devplayer.activities.SpeedTestActivity;

import app.binding.SpeedTestBinding;
import utils.AppUtils;

public final class SpeedTestStatusRunnable implements Runnable {
    // Selects which status update run() applies
    public final int type;
    public final SpeedTestActivity activity;

    public SpeedTestStatusRunnable(SpeedTestActivity speedTestActivity, int i) {
        this.type = i;
        this.activity = speedTestActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        SpeedTestActivity speedTestActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setText(speedTestActivity.getResources().getString(R.string.ping_based));
                return;
            case 1:
                int i3 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setEnabled(true);
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setText(speedTestActivity.getResources().getString(R.string.restart_test));
                return;
            case 2:
                int i4 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                // Duration 1 is Toast.LENGTH_LONG. The toast uses a fixed English text rather than
                // a string resource.
                Toast.makeText(speedTestActivity, "No Connection...", 1).show();
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setEnabled(true);
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setText(speedTestActivity.getResources().getString(R.string.restart_test));
                return;
            default:
                int i5 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                ((SpeedTestBinding) speedTestActivity.getBinding()).statusButton.setText(speedTestActivity.getResources().getString(R.string.problem_host));
                return;
        }
    }
}
