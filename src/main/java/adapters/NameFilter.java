package adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The search of the app's lists: keeps the items whose name contains the query, ignoring case (a
 * blank query keeps them all, an item without a name only then), and hands the kept items to
 * publish. With trimQuery the spaces around the query are dropped first.
 */
public final class NameFilter<T> extends Filter {
    private final Supplier<? extends List<T>> allItems;
    private final Function<T, String> nameOf;
    private final boolean trimQuery;
    private final Consumer<ArrayList<T>> publish;

    public NameFilter(Supplier<? extends List<T>> allItems, Function<T, String> nameOf, boolean trimQuery, Consumer<ArrayList<T>> publish) {
        this.allItems = allItems;
        this.nameOf = nameOf;
        this.trimQuery = trimQuery;
        this.publish = publish;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        String query = text == null ? "" : text.toString();
        query = (trimQuery ? query.trim() : query).toLowerCase(Locale.ROOT);
        ArrayList<T> found = new ArrayList<>();
        for (T item : allItems.get()) {
            String name = nameOf.apply(item);
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence text, FilterResults results) {
        publish.accept((ArrayList<T>) results.values);
    }
}
