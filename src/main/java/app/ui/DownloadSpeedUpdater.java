/*
 * A Runnable that writes the download test's speed into the speed test screen in one of two ways,
 * fixed by which constructor is used. The constructor that takes the activity first sets variant
 * 1, which starts a 100 ms rotation of the speed bar and shows the instant speed. The constructor
 * that takes the format first sets variant 0, which shows the final speed rounded to two decimals.
 * Both write to downText through the activity's binding, so run must be executed on the UI thread.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.binding.SpeedTestBinding;
import utils.AppUtils;
import app.speedtest.DownloadTest;
import app.playback.dispatch.MessageHelper;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class DownloadSpeedUpdater implements Runnable {
    /**
     * 0 selects the final-result display and 1 the live update with animation; only the
     * constructors set it.
     */
    public final int variant;
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final DownloadTest downloadTest;

    public DownloadSpeedUpdater(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, DownloadTest downloadTest) {
        this.variant = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        final int i2 = this.variant;
        SpeedTestActivity speedTestActivity = this.activity;
        DownloadTest downloadTest = this.downloadTest;
        DecimalFormat decimalFormat = this.format;
        switch (i2) {
            case 0:
                int i3 = SpeedTestActivity.INIT_MARKER;
                AppUtils.checkNotNullParameter(decimalFormat, "$dec");
                AppUtils.checkNotNullParameter(downloadTest, "$downloadTest");
                AppUtils.checkNotNullParameter(speedTestActivity, "this$0");
                double d = downloadTest.finalSpeed;
                try {
                    // new BigDecimal(double) takes the exact binary value before the half-up
                    // rounding to two places. For example, 12.346 becomes 12.35 and is shown as
                    // the format renders it plus " Mbps", while a value like 12.345, stored just
                    // below the halfway point, rounds down.
                    BigDecimal bigDecimal = new BigDecimal(d);
                    str = MessageHelper.concat(decimalFormat.format(bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue()), " Mbps");
                } catch (Exception unused) {
                    str = MessageHelper.concat(decimalFormat.format(0.0d), " Mbps");
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).downText.setText(str);
                return;
            default:
                int i5 = SpeedTestActivity.INIT_MARKER;
                AppUtils.checkNotNullParameter(speedTestActivity, "this$0");
                AppUtils.checkNotNullParameter(decimalFormat, "$dec");
                AppUtils.checkNotNullParameter(downloadTest, "$downloadTest");
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5f on both axes the bar
                // turns about its own centre from fromDegree to toDegree.
                speedTestActivity.rotateAnimation = new RotateAnimation(speedTestActivity.fromDegree, speedTestActivity.toDegree, 1, 0.5f, 1, 0.5f);
                Animation animation = speedTestActivity.rotateAnimation;
                if (animation != null) {
                    animation.setInterpolator(new LinearInterpolator());
                }
                Animation animation2 = speedTestActivity.rotateAnimation;
                if (animation2 != null) {
                    // Each run builds a new 100 ms linear turn and replaces the one stored in the
                    // activity.
                    animation2.setDuration(100L);
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).barSpeed.startAnimation(speedTestActivity.rotateAnimation);
                // The instant speed skips the half-up rounding used for the final value, so the
                // format alone decides its decimals.
                str = MessageHelper.concat(decimalFormat.format(downloadTest.instantSpeed), " Mbps");
                ((SpeedTestBinding) speedTestActivity.getBinding()).downText.setText(str);
                return;
        }
    }

    public DownloadSpeedUpdater(DecimalFormat decimalFormat, DownloadTest downloadTest, SpeedTestActivity speedTestActivity) {
        // This argument order selects variant 0 and the other constructor selects 1, so swapping
        // the arguments changes the behaviour.
        this.variant = 0;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
        this.activity = speedTestActivity;
    }
}
