/*
 * Holds the views of the app update screen as passed to the constructor, which stores them without
 * lookup or checks. The buttons come as a ButtonIncludeBinding, so the positive and negative
 * actions are reached through includeButton, not through fields of this class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_app_update: app bar, button row, progress bar and the update texts.
 */
public final class AppUpdateBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding appBar;
    public final ButtonIncludeBinding includeButton;
    public final ProgressBar progressBar;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    /**
     * In the constructor's parameters textDescription comes before textTitle, so callers passing
     * arguments by position must keep that order.
     */
    public final TextView textDescription;
    public final TextView textTitle;

    public AppUpdateBinding(View rootView, AppBarBinding appBar, ButtonIncludeBinding includeButton, ProgressBar progressBar, RelativeLayout rlAds, RelativeLayout rlAds2, TextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.includeButton = includeButton;
        this.progressBar = progressBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
