/*
 * Holds one inflated item binding per row, so the category and guide adapters reach its title and
 * count views directly.
 */
package app.ui.shared;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLayoutBinding;

/**
 * Row of a selectable category list (CategoryPresenter, CategoryListAdapter).
 */
public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public CategoryItemHolder(ItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
