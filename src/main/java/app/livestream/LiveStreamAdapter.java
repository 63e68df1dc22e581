/*
 * Binds a list of stream models to rows. Each bind fills the number and name text, loads the icon
 * into the logo with a placeholder, marks the row selected when its number matches the one
 * captured at construction, and attaches a new click dispatcher that carries this adapter and the
 * row's model. updateList can swap the list reference later, while the selection, category and
 * callbacks stay fixed for the adapter's lifetime.
 */
package app.livestream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Objects;

import app.player.menu.PopUpHelper;
import app.ui.ViewClickDispatcher;

/**
 * Rows of live channels (number, logo, name) for the streams grid and the live player's side
 * panel. A tap goes to ViewClickDispatcher source 9, which reads selectedNum, clickCallback,
 * category and streams back from here; the row of the selected channel is highlighted.
 */
public final class LiveStreamAdapter extends RecyclerView.Adapter<LiveStreamAdapter.Holder> {
    public final Context context;
    public ArrayList streams;
    /**
     * Taken once from the selected model; it is null when none was given, so no row matches and
     * nothing is highlighted.
     */
    public final Integer selectedNum;
    public final CategoryModel category;
    public final boolean fromPlayer;
    public final PopUpHelper popUpHelper;
    public final Object clickCallback;

    public LiveStreamAdapter(Context context, ArrayList streams, StreamDataModel selected, CategoryModel category, boolean fromPlayer, PopUpHelper popUpHelper, Object clickCallback) {
        this.context = context;
        this.streams = streams;
        this.selectedNum = selected != null ? selected.getNum() : null;
        this.category = category;
        this.fromPlayer = fromPlayer;
        this.popUpHelper = popUpHelper;
        this.clickCallback = clickCallback;
    }

    /** Shows another list (a search result) in place of the current one. */
    public final void updateList(ArrayList list) {
        // A null list becomes empty so getItemCount still has a list to count; every row is
        // rebound because no per-item change is computed.
        this.streams = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.streams.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it; the RecyclerView adds it itself.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_live_stream, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        StreamDataModel model = (StreamDataModel) this.streams.get(position);
        holder.number.setText(String.valueOf(model.getNum()));
        holder.name.setText(model.getName());
        Glide.with(this.context).load(model.getStreamIcon()).placeholder(R.drawable.ic_live_unselected).into(holder.logo);
        // Objects.equals compares the boxed numbers by value, and selection is set on every bind
        // because a recycled row keeps the previous row's state.
        holder.itemView.setSelected(Objects.equals(this.selectedNum, model.getNum()));
        holder.itemView.setOnClickListener(new ViewClickDispatcher(this, model, 9));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final ImageView logo;
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.number = view.findViewById(R.id.tvNumber);
            this.logo = view.findViewById(R.id.ivLogo);
            this.name = view.findViewById(R.id.tvName);
        }
    }
}
