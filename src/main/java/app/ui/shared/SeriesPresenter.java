/*
 * Binds one item_row per episode through CastAdapter.RowHolder: a title from the episode_title
 * string with the episode number and title, plus a download icon in the action view. The episode
 * list is copied at construction. Each row routes its bound episode three ways: a tap goes to
 * onEpisodeClick, the download icon goes to a ViewClickDispatcher with source 5, and a long press
 * goes to the host's showEpisodeMenu.
 */
package app.ui.shared;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.ViewClickDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * The episodes of a season on the series screen: a tap hands the episode to onEpisodeClick, the
 * download icon asks to download it (ViewClickDispatcher source 5, hostActivity a SeriesDetailActivity), and a long press
 * opens the episode menu (play with, download, cast).
 */
public final class SeriesPresenter extends RecyclerView.Adapter<CastAdapter.RowHolder> {
    public final Activity hostActivity;
    public final ArrayList<EpisodeSeasonModel> episodes;
    public final Function1 onEpisodeClick;

    public SeriesPresenter(Activity hostActivity, List<EpisodeSeasonModel> episodes, Function1 onEpisodeClick) {
        this.hostActivity = hostActivity;
        this.episodes = new ArrayList<>(episodes);
        this.onEpisodeClick = onEpisodeClick;
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public CastAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CastAdapter.RowHolder holder, int position) {
        EpisodeSeasonModel episode = episodes.get(position);
        // A null title is passed as an empty string, so the formatted title never contains the
        // text "null".
        holder.title.setText(hostActivity.getString(R.string.episode_title, episode.getEpisodeNum(), episode.getTitle() == null ? "" : episode.getTitle()));
        // Made visible on every bind, so the icon shows even on a recycled row whose action view
        // had been hidden.
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setImageResource(R.drawable.ic_download);
        holder.action.setOnClickListener(new ViewClickDispatcher(this, episode, 5));
        // Each listener captures the episode bound at this position, so a recycled row never acts
        // on its earlier episode.
        holder.itemView.setOnClickListener(v -> onEpisodeClick.invoke(episode));
        // The host must be a SeriesDetailActivity, or the cast throws. The boolean from
        // showEpisodeMenu tells the system whether the long press was consumed.
        holder.itemView.setOnLongClickListener(v -> ((SeriesDetailActivity) hostActivity).showEpisodeMenu(v, episode));
    }
}
