/*
 * Wraps one CardItemBinding as a RecyclerView row for CategoryAdapter, keeping the binding so bind
 * code reaches the card's views directly.
 */
package app.ui.shared;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final CategoryAdapter parent;
    public static final int defaultValue = 0;

    public BindingViewHolder(CategoryAdapter parent, CardItemBinding binding) {
        super(binding.rootView);
        this.parent = parent;
        this.binding = binding;
    }
}
