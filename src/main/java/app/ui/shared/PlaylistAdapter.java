/*
 * Lists playlist categories by name in the platform's one-line list layout and opens their streams
 * on tap. setItems swaps the whole list and redraws every row. Each tap stamps this adapter's type
 * on the category, puts it in an Intent as "model" and starts StreamFragmentActivity from the
 * fragment.
 */
package app.ui.shared;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import app.player.menu.PopUpHelper;

/**
 * The home screen's playlist row: one line per playlist category. A tap opens its streams in
 * StreamFragmentActivity, the category travelling as "model" with the playlist type.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.Holder> {
    public final Context context;
    public final String type;
    public final PopUpHelper popUpHelper;
    public final Fragment fragment;
    /**
     * Starts empty, so the list shows no rows before setItems runs. Its entries are cast to
     * CategoryModel when bound, so other types would throw there.
     */
    public ArrayList items = new ArrayList();

    public PlaylistAdapter(Context context, String type, PopUpHelper popUpHelper, Fragment fragment) {
        this.context = context;
        this.type = type;
        this.popUpHelper = popUpHelper;
        this.fragment = fragment;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws all rows because it does not
     * track which items changed.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout simple_list_item_1 has a TextView as its root, which is why the
        // inflated view can be cast and used as the holder's only view.
        return new Holder((TextView) LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        CategoryModel model = (CategoryModel) this.items.get(position);
        holder.name.setText(model.getCategoryName());
        holder.name.setOnClickListener(view -> {
            // The type is set on the model object held in the list at tap time, so the list's own
            // item changes too.
            model.setCategoryType(this.type);
            Intent intent = new Intent(this.context, StreamFragmentActivity.class);
            intent.putExtra("model", model);
            // Started through the fragment, so the launch goes through the fragment's host
            // activity.
            this.fragment.startActivity(intent);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
