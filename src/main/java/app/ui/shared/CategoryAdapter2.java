package app.ui.shared;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import app.player.menu.PopUpHelper;
import app.state.AppState;
import utils.AppUtils;

/**
 * Poster cards of movies, series or channels. A movie opens its detail screen, a series its
 * series screen, anything else (live, radio, continue-watching rows) plays behind the licence
 * gate of AppUtils.castOrPlay; on continue-watching rows (type recent_watch_*) every card plays. On the catch-up list
 * (type tv_archive) a channel opens its archive, CatchUpActivity. With showFavourite the card carries a favourite toggle, handled
 * by ActionClickListener kind 1 against the host fragment. The settings hide the names under live, movie or series cards
 * (isHideLiveName, isHideMovieName, isHideSeriesName).
 */
public final class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.Holder> {
    public ArrayList items;
    public final Context context;
    public final String type;
    public final String categoryId;
    public final boolean showFavourite;
    public final Object host;
    public final PopUpHelper favouriteChecker;

    public CategoryAdapter2(ArrayList items, Context context, String type, String categoryId, boolean showFavourite, PopUpHelper popUpHelper) {
        this(items, context, type, categoryId, showFavourite, null, popUpHelper);
    }

    public CategoryAdapter2(ArrayList items, Context context, String type, String categoryId, boolean showFavourite, Object host, PopUpHelper popUpHelper) {
        this.items = items;
        this.context = context;
        this.type = type;
        this.categoryId = categoryId;
        this.showFavourite = showFavourite;
        this.host = host;
        this.favouriteChecker = popUpHelper;
    }

    /** Shows another list (a search result) in place of the current one. */
    public final void updateList(ArrayList list) {
        this.items = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_stream_card, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        StreamDataModel model = (StreamDataModel) this.items.get(position);
        holder.title.setText(model.getName());
        // A continue-watching row names its cards by their own stream type.
        String kind = this.type.startsWith("recent_watch") && model.getStreamType() != null ? model.getStreamType() : this.type;
        String hideNameKey = "live".equals(kind) ? "isHideLiveName" : "movie".equals(kind) ? "isHideMovieName" : "series".equals(kind) ? "isHideSeriesName" : null;
        AppUtils.setGoneIf(holder.title, hideNameKey != null && AppState.getPrefBoolean(hideNameKey, false));
        AppUtils.loadImage(this.context, model.getStreamIcon(), holder.poster);
        AppUtils.setVisibleIf(holder.favourite, this.showFavourite && this.host != null);
        if (this.showFavourite && this.host != null) {
            holder.favourite.setImageResource(this.favouriteChecker.isFavourite(model) ? R.drawable.ic_heart_selected : R.drawable.ic_heart_unselected);
            holder.favourite.setOnClickListener(new ActionClickListener(this, model, holder.favourite, 1));
        }
        holder.itemView.setOnClickListener(view -> open(view, model));
    }

    public final void open(View view, StreamDataModel model) {
        String kind = model.getStreamType() != null ? model.getStreamType() : this.type;
        if ("tv_archive".equals(this.type)) {
            this.context.startActivity(new Intent(this.context, CatchUpActivity.class).putExtra("model", model));
            return;
        }
        // Continue-watching rows resume playback instead of opening the detail screen.
        if (!this.type.startsWith("recent_watch") && ("movie".equals(kind) || "series".equals(kind))) {
            Intent intent = new Intent(this.context, "movie".equals(kind) ? MovieDetailActivity.class : SeriesDetailActivity.class);
            intent.putExtra("type", kind);
            intent.putExtra("model", model);
            intent.putExtra("category_id", this.categoryId);
            this.context.startActivity(intent);
        } else {
            AppUtils.castOrPlay(this.context, view, model, this.categoryId, kind);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final ImageView favourite;

        public Holder(View view) {
            super(view);
            this.poster = view.findViewById(R.id.ivPoster);
            this.title = view.findViewById(R.id.tvTitle);
            this.favourite = view.findViewById(R.id.ivFavourite);
        }
    }
}
