/*
 * Lists of mixed element classes, with one row layout chosen per element in getItemViewType.
 * onBindViewHolder then fills that kind of row and wires its taps. Taps go to ActionClickListener,
 * ItemLongClickListener or ViewClickDispatcher with a kind number, or through lambdas straight to
 * listener or host. The constructors copy the given list, so later changes to the caller's list do
 * not reach the adapter.
 */
package app.ui.shared;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;
import com.peltevel.devplayer.models.MultiDns;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.models.ProfileFragmentModel;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActivityHost;
import app.listeners.MediaTypeCallback;
import app.recording.MenuActionListener;
import app.ui.ViewClickDispatcher;
import app.ui.callbacks.ProfileHost;
import kotlin.jvm.functions.Function1;

/**
 * The app's simple lists, one row kind per element class: cast members (TMDBCastModel, a tap goes
 * to the Function1 listener), profiles (MultiUserDBModel: tap logs in through the ActivityHost, the
 * more icon offers edit / delete), menu entries (ProfileFragmentModel: to a MediaTypeCallback, or a
 * clear-data confirmation when the listener is the ProfileHost), DNS entries (MultiDns), plain texts,
 * external players (ExternalPlayerModelClass, remove popup) and lockable categories (CategoryModel).
 */
public final class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: ExternalPlayerModelClass gets PLAYER, CategoryModel gets LOCK. Every other
     * class, such as cast, profiles, menu entries, DNS and plain text, shares ROW.
     */
    private static final int ROW = 0;
    private static final int PLAYER = 1;
    private static final int LOCK = 2;

    public final Context context;
    /** The screen the list belongs to. */
    public final Object host;
    /** Who is told about a tapped row. */
    public final Object listener;
    /**
     * Untyped, because one list can mix element classes; each row casts its element by the view
     * type.
     */
    public final ArrayList items;

    /**
     * One object serves as both listener and host. It must therefore implement whatever the rows
     * cast it to: Function1 for cast, ActivityHost for profiles, MediaTypeCallback or ProfileHost
     * for menu entries. Otherwise a tap throws ClassCastException.
     */
    public CastAdapter(Context context, List items, Object listener) {
        this.context = context;
        this.items = new ArrayList(items);
        this.listener = listener;
        this.host = listener;
    }

    /**
     * Same as the first constructor except that the host comes first.
     */
    public CastAdapter(Object host, Context context, List items) {
        this.context = context;
        this.items = new ArrayList(items);
        this.listener = host;
        this.host = host;
    }

    public CastAdapter(Context context, List items) {
        // The context itself is the listener here, for example an activity that implements the
        // needed callback.
        this(context, items, context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // For example, items [CategoryModel, CategoryModel, String] give the types 2, 2, 0.
        return item instanceof ExternalPlayerModelClass ? PLAYER : item instanceof CategoryModel ? LOCK : ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == PLAYER) {
            // Players use their own layout; LOCK and ROW share item_row but get different holder
            // classes.
            return new AppViewHolder(this, inflater.inflate(R.layout.app_info_item, parent, false));
        }
        View row = inflater.inflate(R.layout.item_row, parent, false);
        return viewType == LOCK ? new CategoryLockHolder(row) : new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof AppViewHolder) {
            // These casts hold because the holder class was chosen from the same element's class.
            bindPlayer((AppViewHolder) holder, (ExternalPlayerModelClass) item);
        } else if (holder instanceof CategoryLockHolder) {
            CategoryLockHolder lockHolder = (CategoryLockHolder) holder;
            CategoryModel category = (CategoryModel) item;
            lockHolder.name.setText(category.getCategoryName());
            lockHolder.lockIcon.setVisibility(View.VISIBLE);
            // A locked category shows ic_password and an unlocked one ic_unlock. Kind 3 lets
            // ActionClickListener toggle it.
            lockHolder.lockIcon.setImageResource(category.getLocked() ? R.drawable.ic_password : R.drawable.ic_unlock);
            lockHolder.itemView.setOnClickListener(new ActionClickListener(this, category, lockHolder, 3));
        } else {
            bindRow((RowHolder) holder, item);
        }
    }

    private void bindPlayer(AppViewHolder holder, ExternalPlayerModelClass player) {
        holder.appName.setText(player.getAppName());
        holder.packageName.setText(player.getPackageName());
        try {
            holder.logo.setImageDrawable(context.getPackageManager().getApplicationIcon(player.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            holder.logo.setImageDrawable(null);
        }
        // A tap is kind 0; a long press goes to ItemLongClickListener.
        holder.itemView.setOnClickListener(new ActionClickListener(this, player, holder, 0));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, player, holder));
    }

    private void bindRow(RowHolder holder, Object item) {
        // A recycled holder may still show the icon or action of an earlier row kind, so both
        // start hidden.
        holder.icon.setVisibility(View.GONE);
        holder.action.setVisibility(View.GONE);
        View.OnClickListener click;
        if (item instanceof TMDBCastModel) {
            TMDBCastModel cast = (TMDBCastModel) item;
            holder.title.setText(cast.getName());
            holder.icon.setVisibility(View.VISIBLE);
            // The TMDB profile path is appended to the w200 image base, and ic_password shows
            // until it loads.
            Glide.with(context).load("https://image.tmdb.org/t/p/w200/" + cast.getProfile_path()).placeholder(R.drawable.ic_password).into(holder.icon);
            click = v -> ((Function1) listener).invoke(cast);
        } else if (item instanceof MultiUserDBModel) {
            MultiUserDBModel profile = (MultiUserDBModel) item;
            holder.title.setText(profile.getName());
            holder.action.setVisibility(View.VISIBLE);
            holder.action.setImageResource(R.drawable.ic_menu);
            holder.action.setOnClickListener(v -> {
                androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(context, v);
                menu.inflate(R.menu.menu_profile);
                // The chosen item of menu_profile reaches ChoiceCallback kind 0 through
                // MenuActionListener, along with this profile.
                menu.setOnMenuItemClickListener(new MenuActionListener(new ChoiceCallback(this, profile, 0)));
                menu.show();
            });
            // Taps on the row body log in; the action icon has its own listener for the menu.
            click = v -> ((ActivityHost) host).onProfileSelected(profile);
        } else if (item instanceof ProfileFragmentModel) {
            ProfileFragmentModel entry = (ProfileFragmentModel) item;
            holder.title.setText(entry.getName());
            if (entry.getIcon() != null) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(entry.getIcon());
            }
            // On the clear-data screen a tap asks for confirmation (ViewClickDispatcher source 4).
            // Elsewhere the entry's item id goes to MediaTypeCallback.
            click = listener instanceof ProfileHost ? new ViewClickDispatcher(this, entry, 4)
                    : v -> ((MediaTypeCallback) listener).onMenuItemSelected(entry.getItemId());
        } else if (item instanceof MultiDns) {
            holder.title.setText(((MultiDns) item).getDnsName());
            click = new ViewClickDispatcher(this, item, 3);
        } else {
            // Any other class shows its String.valueOf text; the null listener clears a tap
            // handler left by an earlier binding.
            holder.title.setText(String.valueOf(item));
            click = null;
        }
        holder.itemView.setOnClickListener(click);
    }

    /** A row of layout item_row: icon, title and an action icon. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final ImageView action;

        public RowHolder(View itemView) {
            super(itemView);
            // The ids are looked up once per holder, not on every bind.
            this.icon = itemView.findViewById(R.id.ivIcon);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.action = itemView.findViewById(R.id.ivAction);
        }
    }
}
