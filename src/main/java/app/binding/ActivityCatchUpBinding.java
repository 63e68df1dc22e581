package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the catch-up screen (layout activity_catch_up): app bar, no-data view, progress bar,
 * the list of programmes and the ads layout.
 */
public final class ActivityCatchUpBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarBinding2 appBar;
    public final NoDataBinding noData;
    public final LayoutBinding progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout adsLayout;

    public ActivityCatchUpBinding(RelativeLayout rootView, AppBarBinding2 appBar, NoDataBinding noData, LayoutBinding progressBar,
            RecyclerView recyclerView, RelativeLayout adsLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noData = noData;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.adsLayout = adsLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
