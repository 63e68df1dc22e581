/*
 * Lists categories with their counts and marks the one whose id matches selectedCategory with a
 * translucent white background. The list is copied at construction, so later changes to the
 * caller's list do not show here. A tap builds an ActionClickListener of kind 2 with the holder,
 * this adapter and the row's category, so that listener reaches the selection fields and the
 * callback.
 */
package app.ui.shared;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemLayoutBinding;

/**
 * A category list with one selected row: a tap selects the category, tells the callback and
 * redraws the list so the selection shows (ActionClickListener kind 2).
 */
public final class CategoryPresenter extends RecyclerView.Adapter<CategoryItemHolder> {
    public final ArrayList<CategoryModel> items;
    public final CategoryClickListener callback;
    public CategoryModel selectedCategory;
    public boolean hasSelection;

    public CategoryPresenter(List<CategoryModel> items, CategoryModel selectedCategory, CategoryClickListener callback) {
        this.items = new ArrayList<>(items);
        this.selectedCategory = selectedCategory;
        this.hasSelection = selectedCategory != null;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryItemHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemHolder holder, int position) {
        CategoryModel category = items.get(position);
        holder.binding.title.setText(category.getCategoryName());
        // A count of zero or less shows no number and clears any number left on a recycled row.
        holder.binding.count.setText(category.getCount() > 0 ? String.valueOf(category.getCount()) : "");
        // A row is selected only when a selection is set and the row has a non-null id equal to
        // the selected id. A null row id never matches.
        boolean selected = hasSelection && selectedCategory != null && category.getCategoryId() != null
                && category.getCategoryId().equals(selectedCategory.getCategoryId());
        // 0x33FFFFFF is white at alpha 0x33, 51 of 255 or about 20%. Unselected rows are set
        // transparent so a recycled row drops an old highlight.
        holder.binding.root.setBackgroundColor(selected ? 0x33FFFFFF : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new ActionClickListener(holder, this, category, 2));
    }
}
