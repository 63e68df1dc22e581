/*
 * Holds the views of the external player list screen, handed in already bound. The app bar, the
 * empty-state include and the progress include each come as their own binding object, and the list
 * comes as a RecyclerView. The constructor stores all seven references as given, with no lookup or
 * null check.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_show_external_player: app bar, empty and progress includes, the app list.
 */
public final class ActivityShowExternalPlayerBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding appBar;
    public final NoDataBinding includeNoDataLayout;
    public final LayoutBinding includeProgressBar;
    public final RecyclerView recyclerView;
    /**
     * The two ad slots are stored separately, and nothing stops either from being null.
     */
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;

    public ActivityShowExternalPlayerBinding(View rootView, AppBarBinding appBar, NoDataBinding includeNoDataLayout, LayoutBinding includeProgressBar, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.includeNoDataLayout = includeNoDataLayout;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
