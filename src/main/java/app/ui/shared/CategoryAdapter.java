/*
 * Category cards kept in two lists: allItems is the full list, items is the part on screen.
 * updateList resets both. getFilter searches allItems by category name and replaces only items, so
 * clearing the filter can bring back every card. Each bind gives the card a ViewClickDispatcher
 * that takes the tap.
 */
package app.ui.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

import adapters.NameFilter;
import app.binding.CardItemBinding;
import app.ui.ViewClickDispatcher;

/**
 * The category cards of a content type (StreamCategoryFragment): name and stream count; a tap
 * opens the category's streams (ViewClickDispatcher source 7). getFilter() narrows the cards by name.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<BindingViewHolder> implements Filterable {
    public final String type;
    public final CategoryListener fragment;
    /**
     * The unfiltered source for getFilter; changed only by updateList.
     */
    public ArrayList<CategoryModel> allItems = new ArrayList<>();
    /**
     * What the list shows; either all of allItems or a filter result.
     */
    public ArrayList<CategoryModel> items = new ArrayList<>();

    public CategoryAdapter(String type, CategoryListener fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    public void updateList(List<CategoryModel> list) {
        // Separate copies, so filtering items never shrinks allItems.
        this.allItems = new ArrayList<>(list);
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_item, parent, false);
        // The binding is built by hand from the ids of category_card_item.
        CardItemBinding binding = new CardItemBinding((RelativeLayout) view, view.findViewById(R.id.cardView), view.findViewById(R.id.ivFolder),
                view.findViewById(R.id.ivPoster), view.findViewById(R.id.tvCategoryName), view.findViewById(R.id.tvCount));
        return new BindingViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        CategoryModel category = items.get(position);
        holder.binding.titleText.setText(category.getCategoryName());
        // A count of 0 or less leaves the line blank; 12 shows "12".
        holder.binding.subtitleText.setText(category.getCount() > 0 ? String.valueOf(category.getCount()) : "");
        holder.itemView.setOnClickListener(new ViewClickDispatcher(this, category, 7));
    }

    @Override
    public Filter getFilter() {
        // The supplier reads allItems when the filter runs, so it always searches the latest
        // updateList list. The result becomes items and redraws the cards.
        return new NameFilter<>(() -> allItems, CategoryModel::getCategoryName, true, found -> {
            items = found;
            notifyDataSetChanged();
        });
    }
}
