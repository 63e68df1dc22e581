/*
 * Updates the speed-test readout from a SpeedTestResult, with the mode fixed by which constructor
 * is used rather than passed in. The final-rate mode rounds finalTransferRate to two places and
 * shows it in Mbps. The live mode restarts the needle rotation between the activity's fromDegree
 * and toDegree and shows the instant rate. Those degree fields are read when run() executes, not
 * when the runnable is built.
 */
package app.ui;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.binding.SpeedTestBinding;
import utils.AppUtils;
import app.playback.dispatch.MessageHelper;
import app.speedtest.SpeedTestResult;

public final class SpeedTestResultRunnable implements Runnable {
    // 0: show the final rate, 1: animate the needle and show the current rate
    public final int type;
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final SpeedTestResult test;

    public SpeedTestResultRunnable(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, SpeedTestResult speedTestResult) {
        // The argument order activity, format, result selects the live needle mode. The
        // constructor at the end of the class selects the final-rate mode.
        this.type = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.test = speedTestResult;
    }

    @Override
    public final void run() {
        SpeedTestActivity speedTestActivity = this.activity;
        SpeedTestResult speedTestResult = this.test;
        NumberFormat numberFormat = this.format;
        switch (this.type) {
            case 0:
                int i = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(numberFormat, "$dec");
                AppUtils.checkParamNotNull(speedTestResult, "$uploadTest");
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                double doubleValue = speedTestResult.finalTransferRate;
                // Shown as 0 when the rate can't be rounded
                double rounded = 0.0d;
                try {
                    // new BigDecimal(double) keeps the exact binary value before HALF_UP rounding.
                    // So 2.675, stored as slightly less than that, becomes 2.67. NaN or infinity
                    // makes the constructor throw, leaving the 0 default.
                    rounded = new BigDecimal(doubleValue).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused) {
                }
                // The caller's DecimalFormat renders the rounded number, and MessageHelper.concat
                // receives it together with the Mbps suffix.
                String string = MessageHelper.concat(numberFormat.format(rounded), " Mbps");
                ((SpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(string);
                return;
            default:
                int i2 = SpeedTestActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(speedTestActivity, "this$0");
                AppUtils.checkParamNotNull(numberFormat, "$dec");
                AppUtils.checkParamNotNull(speedTestResult, "$uploadTest");
                // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5f on both axes, so the needle
                // turns about its own center.
                speedTestActivity.rotateAnimation = new RotateAnimation(speedTestActivity.fromDegree, speedTestActivity.toDegree, 1, 0.5f, 1, 0.5f);
                RotateAnimation rotateAnimation = speedTestActivity.rotateAnimation;
                if (rotateAnimation != null) {
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                }
                RotateAnimation rotateAnimation2 = speedTestActivity.rotateAnimation;
                if (rotateAnimation2 != null) {
                    rotateAnimation2.setDuration(100L);
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).barSpeed.startAnimation(speedTestActivity.rotateAnimation);
                // The instant rate skips the BigDecimal rounding used for the final rate, so only
                // the DecimalFormat pattern limits its digits.
                String string2 = MessageHelper.concat(numberFormat.format(speedTestResult.getInstantTransferRate()), " Mbps");
                ((SpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(string2);
                return;
        }
    }

    public SpeedTestResultRunnable(DecimalFormat decimalFormat, SpeedTestResult speedTestResult, SpeedTestActivity speedTestActivity) {
        this.type = 0;
        this.format = decimalFormat;
        this.test = speedTestResult;
        this.activity = speedTestActivity;
    }
}
