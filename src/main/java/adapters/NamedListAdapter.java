package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLayoutBinding;
import app.ui.shared.CategoryItemHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List of the local media browser (rows of item_layout: a name and a second line). The items are
 * kept sorted by the chosen order (0 as found, 1 A to Z, 2 Z to A, by name, ignoring case); the
 * search filter shows those whose name contains the text; a tap opens the item.
 */
public abstract class NamedListAdapter<T> extends RecyclerView.Adapter<CategoryItemHolder> implements Filterable {
    public final Context context;
    public final ArrayList<T> allItems;
    public ArrayList<T> items;

    public NamedListAdapter(Context context, ArrayList<T> items, int sortOrder) {
        this.context = context;
        this.allItems = new ArrayList<>(items);
        if (sortOrder == 1 || sortOrder == 2) {
            Collections.sort(allItems, (a, b) -> nameOf(a).compareToIgnoreCase(nameOf(b)));
            if (sortOrder == 2) Collections.reverse(allItems);
        }
        this.items = allItems;
    }

    public abstract String nameOf(T item);

    /** Second line of the row. */
    public abstract String detailOf(T item);

    public abstract void open(T item);

    @Override
    public CategoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryItemHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemHolder holder, int position) {
        T item = items.get(position);
        holder.binding.title.setText(nameOf(item));
        holder.binding.count.setText(detailOf(item));
        holder.itemView.setOnClickListener(view -> open(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new NameFilter<>(() -> allItems, this::nameOf, true, found -> {
            items = found;
            notifyDataSetChanged();
        });
    }
}
