package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of stream_layout, the streams grid with its category side panel (built by
 * StreamLayoutInflater). The search box, the category list, the second ad bar and the side panel
 * may be missing from a layout and are then null.
 */
public final class StreamCatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText tvSearch;
    public final AppBarBinding2 includeAppBar;
    public final NoDataBinding includeEmpty;
    public final LayoutBinding includeProgress;
    public final RecyclerView rvStreams;
    public final RecyclerView rvCategories;
    public final RelativeLayout viewTop;
    public final RelativeLayout viewBottom;
    public final LinearLayout layoutCategories;

    public StreamCatBinding(ConstraintLayout rootView, EditText etCategorySearch, AppBarBinding2 includeAppBar, NoDataBinding includeNoDataLayout, LayoutBinding includeProgressBar, RecyclerView recyclerView, RecyclerView recyclerViewCategories, RelativeLayout rlAds, RelativeLayout rlAds2, LinearLayout sideCategories) {
        this.rootView = rootView;
        this.tvSearch = etCategorySearch;
        this.includeAppBar = includeAppBar;
        this.includeEmpty = includeNoDataLayout;
        this.includeProgress = includeProgressBar;
        this.rvStreams = recyclerView;
        this.rvCategories = recyclerViewCategories;
        this.viewTop = rlAds;
        this.viewBottom = rlAds2;
        this.layoutCategories = sideCategories;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
