/*
 * Listens for adapter changes and shows or hides a fragment's empty-data layout to match. kind
 * selects which fragment type it casts to and which check it applies.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.CategoryFragmentBinding;

import utils.AppUtils;

/**
 * kind must match the fragment: 0 and 1 for StreamCategoryFragment, 2 (live list) and 3 (other
 * lists) for StreamCategoryFragment2. A mismatch makes the cast throw.
 */
public final class EmptyStateUpdater extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final BaseBindingFragment2 fragment;

    public EmptyStateUpdater(BaseBindingFragment2 fragment, int i) {
        super();
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        // For kinds 2 and 3, the only difference is the flag passed: true for kind 2, false for
        // kind 3.
        switch (kind) {
            case 2:
            case 3:
                // The streams screen decides itself which adapter and which empty layout count.
                ((StreamCategoryFragment2) this.fragment).updateEmptyState(kind == 2);
                return;
            case 0: {
                StreamCategoryFragment catFragment = (StreamCategoryFragment) this.fragment;
                ViewBinding binding = catFragment.binding;
                // The fragment's binding must exist when the adapter notifies. Otherwise this
                // check fails before the layout is touched.
                AppUtils.checkNotNullNpe(binding);
                LinearLayout emptyView = (LinearLayout) ((CategoryFragmentBinding) binding).noDataBinding.noDataLayout;
                RecyclerView.Adapter catAdapter = catFragment.adapter;
                // The empty layout is shown only for an existing adapter with zero items. A null
                // adapter hides it, just like a non-empty one.
                AppUtils.setVisibleIf(emptyView, catAdapter != null && catAdapter.getItemCount() == 0);
                return;
            }
            // Kind 1 and any other unlisted kind land here and apply the same rule as kind 0,
            // setting VISIBLE or GONE directly.
            default: {
                StreamCategoryFragment streamFragment = (StreamCategoryFragment) this.fragment;
                ViewBinding binding = streamFragment.binding;
                AppUtils.checkNotNullNpe(binding);
                View emptyView = (LinearLayout) ((CategoryFragmentBinding) binding).noDataBinding.noDataLayout;
                RecyclerView.Adapter categoryAdapter = streamFragment.adapter;
                // For example, an adapter with 0 items gives VISIBLE, while 3 items or no adapter
                // give GONE.
                emptyView.setVisibility((categoryAdapter != null && categoryAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
