/*
 * Inflates activity_speed_test and builds a SpeedTestBinding; the shared INSTANCE serves as a
 * Function1 that stands for the binding's inflate method. Every child looked up is required: each
 * lookup is nested inside the previous success, and i is set before each one, so the
 * NullPointerException at the end names the first missing view. The download, ping and upload
 * containers are checked but not stored. The other views and the bound app bar include go to the
 * binding, where DownloadSpeedUpdater and PingResultUpdater later write through downText, barSpeed
 * and pingText.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.AppBarBinding;
import app.binding.SpeedTestBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class SpeedTestBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SpeedTestBindingInflater INSTANCE = new SpeedTestBindingInflater();

    public SpeedTestBindingInflater() {
        super(1, SpeedTestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivitySpeedTestBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached.
        View inflate = layoutInflater.inflate(R.layout.activity_speed_test, null, false);
        int i = R.id_2.barSpeed;
        // barSpeed is the ImageView that DownloadSpeedUpdater rotates on each live reading.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id_2.downText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id_2.download;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id_2.graphChart;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id_2.includeAppBar;
                        View appBarView = ViewBindings.findChildViewById(inflate, i);
                        if (appBarView != null) {
                            // The include is wrapped with AppBarBinding.bind, so its children are
                            // reached through the nested binding.
                            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                            i = R.id_2.ping;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id_2.pingText;
                                // pingText is the label that PingResultUpdater rewrites with the
                                // current or average ping.
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id_2.rlAds;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (relativeLayout != null) {
                                        i = R.id_2.testButton;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                                        if (button != null) {
                                            i = R.id_2.uplText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = R.id_2.upload;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    // The argument order must match SpeedTestBinding's
                                                    // constructor; the containers that were only checked
                                                    // are not among the arguments.
                                                    return new SpeedTestBinding(inflate, imageView, textView, linearLayout, appBarBinding, textView2, relativeLayout, button, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without testButton fails here with testButton's resource name,
        // because i was set to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
