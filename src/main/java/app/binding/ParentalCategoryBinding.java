/*
 * Holds the views of the parental category list screen, found elsewhere and passed in. The
 * constructor only stores them, and getRoot returns the RelativeLayout, typed narrowly so no cast
 * is needed.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_parental_category: empty and progress includes and the category list.
 */
public final class ParentalCategoryBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final NoDataBinding includeNoDataLayout;
    public final LayoutBinding includeProgressBar;
    public final RecyclerView recyclerView;

    /**
     * The empty-state and progress blocks arrive as nested bindings, so their own views are
     * reached through includeNoDataLayout and includeProgressBar.
     */
    public ParentalCategoryBinding(RelativeLayout rootView, NoDataBinding includeNoDataLayout, LayoutBinding includeProgressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includeNoDataLayout = includeNoDataLayout;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }
}
