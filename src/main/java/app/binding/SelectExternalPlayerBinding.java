/*
 * Holds the views of the external-player selection layout as final fields. The constructor sets
 * each field once and nothing changes them afterwards. getRoot returns the outermost view, as the
 * ViewBinding contract requires.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_select_external_player: add row, app bar, progress include and the added players.
 */
public final class SelectExternalPlayerBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout addPlayerView;
    /**
     * appBar and includeProgressBar are bindings of included layouts rather than views, so their
     * widgets are reached through those bindings' own fields.
     */
    public final AppBarBinding appBar;
    public final LayoutBinding includeProgressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;

    public SelectExternalPlayerBinding(View rootView, LinearLayout addPlayerView, AppBarBinding appBar, LayoutBinding includeProgressBar, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.addPlayerView = addPlayerView;
        this.appBar = appBar;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @Override
    public final View getRoot() {
        // Returns the same object given to the constructor as rootView.
        return rootView;
    }
}
