package app.livecategory;

import android.view.View;

import app.binding.FragmentLiveCategoryBinding;

/**
 * Clicks of the live side panel's header: 0 closes the panel, 1 reloads the categories, 2 reloads
 * the streams of the selected category, 3 (the view focused first) moves focus to the category
 * list.
 */
public final class ClickListener implements View.OnClickListener {
    public final LiveCategoryFragment fragment;
    public final int kind;

    public ClickListener(LiveCategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                this.fragment.fetchCategories();
                return;
            case 2:
                this.fragment.loadLiveStreams();
                return;
            default:
                FragmentLiveCategoryBinding binding = (FragmentLiveCategoryBinding) this.fragment.binding;
                if (binding != null) {
                    binding.categoryRecyclerView.requestFocus();
                }
        }
    }
}
