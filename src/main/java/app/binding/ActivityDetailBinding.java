package app.binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The files of one local folder (layout activity_detail, built by ActivityDetailBindingFactory).
 */
public final class ActivityDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** includeAppBar: the search toolbar. */
    public final ToolbarSearchBinding toolbar;
    /** includeNoDataLayout. */
    public final NoDataBinding noData;
    /** includeProgressBar. */
    public final LayoutBinding loading;
    /** recyclerView: the files. */
    public final RecyclerView contentView;
    /** rlAds: the bottom banner area. */
    public final RelativeLayout bottomLayout;

    public ActivityDetailBinding(ConstraintLayout rootView, ToolbarSearchBinding toolbar, NoDataBinding noData, LayoutBinding loading, RecyclerView contentView, RelativeLayout bottomLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.noData = noData;
        this.loading = loading;
        this.contentView = contentView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
