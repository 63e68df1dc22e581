/*
 * Collects the speed test screen's views into final fields set once by the constructor. getRoot
 * hands back the outermost view for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_speed_test: needle, result texts, chart area, app bar and the start button.
 */
public final class SpeedTestBinding implements ViewBinding {
    public final View rootView;
    /**
     * Typed as an ImageView, so it shows the needle as an image; any rotation or movement is
     * applied to this view from outside.
     */
    public final ImageView barSpeed;
    public final TextView downText;
    public final LinearLayout resultLayout;
    /**
     * A nested binding of the included app bar, not a view.
     */
    public final AppBarBinding appBar;
    public final TextView pingText;
    public final RelativeLayout rlAds;
    /**
     * A Button in this layout; its text and clicks are handled elsewhere.
     */
    public final Button statusButton;
    public final TextView speedText;

    public SpeedTestBinding(View rootView, ImageView barSpeed, TextView downText, LinearLayout resultLayout, AppBarBinding appBar, TextView pingText, RelativeLayout rlAds, Button statusButton, TextView speedText) {
        this.rootView = rootView;
        this.barSpeed = barSpeed;
        this.downText = downText;
        this.resultLayout = resultLayout;
        this.appBar = appBar;
        this.pingText = pingText;
        this.rlAds = rlAds;
        this.statusButton = statusButton;
        this.speedText = speedText;
    }

    @Override
    public final View getRoot() {
        // Returns the constructor's rootView unchanged.
        return rootView;
    }
}
