package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import databinding.FragmentCatBinding;

import lists.CountedAdapter;

import utils.AppUtils;

import views.ViewBinding;

/**
 * kind must match the fragment: 0 for CategoryFragment, anything else for StreamCategoryFragment.
 * A mismatch makes the cast throw.
 */
public final class EmptyStateUpdater extends androidx.recyclerview.widget.v0_2 {
    public final int kind;
    public final LegacyBindingFragment fragment;

    public EmptyStateUpdater(LegacyBindingFragment fragment, int i) {
        super();
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                CategoryFragment catFragment = (CategoryFragment) this.fragment;
                ViewBinding binding = catFragment.binding;
                // Requires a live view, so this throws if called after the view is torn down.
                AppUtils.checkNotNullNpe(binding);
                LinearLayout emptyView = (LinearLayout) ((FragmentCatBinding) binding).emptyState.emptyLayout;
                CountedAdapter catAdapter = catFragment.adapter;
                // Shown only when an adapter exists and has no items. With no adapter the empty
                // view stays hidden.
                AppUtils.setVisibleIf(emptyView, catAdapter != null && catAdapter.itemCount() == 0);
                return;
            }
            default: {
                StreamCategoryFragment streamFragment = (StreamCategoryFragment) this.fragment;
                ViewBinding binding = streamFragment.binding;
                // Requires a live view, so this throws if called after the view is torn down.
                AppUtils.checkNotNullNpe(binding);
                View emptyView = (LinearLayout) ((FragmentCatBinding) binding).listEmptyState.emptyContainer;
                CountedAdapter categoryAdapter = streamFragment.adapter;
                // Shown only when an adapter exists and has no items. With no adapter the empty
                // view is gone.
                emptyView.setVisibility((categoryAdapter != null && categoryAdapter.itemCount() == 0) ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
