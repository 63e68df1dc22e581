/*
 * Shows categories as title rows with an optional count and highlights the row whose id matches
 * selectedCategory. allCategories keeps the list the constructor got, while categories is what is
 * drawn. The filter builds a new categories list from allCategories and redraws the list. A tap
 * builds an ActionClickListener of kind 4 with the row binding, this adapter and the row's model,
 * so that listener reads and updates this adapter's selection fields.
 */
package app.ui.shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Objects;

import adapters.NameFilter;
import app.binding.ItemLayoutBinding;

/**
 * The category column of the streams grid and of the live side panel. A tap goes through
 * ActionClickListener kind 4, which marks the category selected and hands it to callback (an
 * ItemClickCallback). The selected row is highlighted; getFilter narrows the list by name.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryItemHolder> implements Filterable {
    /**
     * Final, so it keeps the constructor's list; the filter's source supplier returns it each
     * time.
     */
    public final ArrayList allCategories;
    public ArrayList categories;
    public final Context context;
    public final String type;
    public CategoryModel selectedCategory;
    public boolean hasSelection;
    public final Object callback;
    public final boolean showCounts;

    public CategoryListAdapter(ArrayList categories, Context context, String type, CategoryModel selectedCategory, Object callback, boolean showCounts) {
        this.allCategories = categories;
        this.categories = categories;
        this.context = context;
        this.type = type;
        this.selectedCategory = selectedCategory;
        // False when no category was passed, and rows are then never highlighted until this field
        // is changed.
        this.hasSelection = selectedCategory != null;
        this.callback = callback;
        this.showCounts = showCounts;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryItemHolder(ItemLayoutBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public final void onBindViewHolder(CategoryItemHolder holder, int position) {
        CategoryModel model = (CategoryModel) this.categories.get(position);
        holder.binding.title.setText(model.getCategoryName());
        // The count shows only with showCounts on and a positive count. Zero or less gives empty
        // text, which also clears a number left on a recycled row.
        holder.binding.count.setText(this.showCounts && model.getCount() > 0 ? String.valueOf(model.getCount()) : "");
        // Rows match by id through Objects.equals, so a null selected id matches a row with a null
        // id. setSelected runs on every bind, so a recycled row loses an old highlight.
        holder.itemView.setSelected(this.hasSelection && this.selectedCategory != null && Objects.equals(this.selectedCategory.getCategoryId(), model.getCategoryId()));
        holder.itemView.setOnClickListener(new ActionClickListener(holder.binding, this, model, 4));
    }

    @Override
    public final Filter getFilter() {
        // The supplier reads allCategories on each filter run. The result callback swaps only the
        // shown list and redraws every row, leaving allCategories untouched.
        return new NameFilter<Object>(() -> allCategories, item -> ((CategoryModel) item).getCategoryName(), true, found -> {
            categories = found;
            notifyDataSetChanged();
        });
    }
}
