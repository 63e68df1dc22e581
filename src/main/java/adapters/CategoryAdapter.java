/*
 * Lists live categories as plain focusable TextView rows for the live player activity. On bind,
 * the row whose id equals the id of PlayerSession.currentCategory is marked selected. A click
 * stores that category in the shared static PlayerSession field and asks the activity's view model
 * to load the category's live streams.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import java.util.ArrayList;

import player.PlayerSession;

/**
 * The live player's category list: picking a category makes it the session's category and
 * loads its channels (the first one then plays).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final StreamLiveExoIJKPlayerActivity activity;
    public final ArrayList list;

    public CategoryAdapter(StreamLiveExoIJKPlayerActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // These are raw pixel values, not dp, so the row's spacing changes with screen density.
        row.setPadding(32, 24, 32, 24);
        // Focusable so that key navigation can move between the rows.
        row.setFocusable(true);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryModel category = (CategoryModel) list.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(category.getCategoryName());
        CategoryModel current = PlayerSession.currentCategory;
        // A category with a null id never shows as selected, even when it is the current one.
        row.setSelected(current != null && category.getCategoryId() != null
                && category.getCategoryId().equals(current.getCategoryId()));
        row.setOnClickListener(v -> {
            // The session's category changes at once. Rows that are already bound keep their old
            // selected state until they are rebound, because nothing here calls
            // notifyDataSetChanged.
            PlayerSession.currentCategory = category;
            activity.getViewModel().loadStreams("live", category.getCategoryId(), "live");
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
