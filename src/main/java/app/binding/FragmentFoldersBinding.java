/*
 * Holds the views of the folder list for one media type, received through the constructor and
 * stored with no lookup. The toolbar, empty-state and progress parts arrive as their own bindings.
 * The RecyclerView sits beside a SwipeRefreshLayout that provides pull-to-refresh.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The folders of one media type (layout fragment_folders, built by FoldersBindingInflater).
 */
public final class FragmentFoldersBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ToolbarSearchBinding includeAppBar;
    public final NoDataBinding includeNoDataFoundView;
    public final LayoutBinding includeProgressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentFoldersBinding(RelativeLayout rootView, ToolbarSearchBinding includeAppBar, NoDataBinding includeNoDataFoundView, LayoutBinding includeProgressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.includeAppBar = includeAppBar;
        this.includeNoDataFoundView = includeNoDataFoundView;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns rootView typed as RelativeLayout, narrowing the View that ViewBinding declares.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
