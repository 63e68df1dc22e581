/*
 * Shows a fixed list of strings in a shared row layout and hides each row's icon and action views.
 * It tints the row whose text matches the selected value and passes a tapped row's text to the
 * callback. The list is copied when the adapter is built, so later changes to the caller's list
 * never reach it.
 */
package lists;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MediaTypeCallback;
import app.ui.shared.CastAdapter;

/**
 * A list of texts to pick one from (the days of the catch-up guide): the selected one is
 * highlighted, and a tap hands the text to the callback.
 */
public final class AppInfoAdapter extends RecyclerView.Adapter<CastAdapter.RowHolder> {
    public final ArrayList<String> items;
    public final Context context;
    /**
     * Compared with equals on every bind, so every row with the same text is highlighted, while a
     * null value highlights none.
     */
    public final String selected;
    public final MediaTypeCallback callback;

    public AppInfoAdapter(List<String> items, Context context, String selected, MediaTypeCallback callback) {
        this.items = new ArrayList<>(items);
        this.context = context;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CastAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastAdapter.RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CastAdapter.RowHolder holder, int position) {
        String item = items.get(position);
        holder.icon.setVisibility(android.view.View.GONE);
        holder.action.setVisibility(android.view.View.GONE);
        holder.title.setText(item);
        // Both branches set the background, so a recycled row never keeps the previous item's
        // highlight. 0x33FFFFFF is white at an alpha of 0x33 out of 0xFF.
        holder.itemView.setBackgroundColor(item.equals(selected) ? 0x33FFFFFF : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> callback.onMenuItemSelected(item));
    }
}
