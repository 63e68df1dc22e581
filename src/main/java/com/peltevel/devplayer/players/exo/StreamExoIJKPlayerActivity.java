package com.peltevel.devplayer.players.exo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;

import java.util.ArrayList;

import app.player.binding.PlaybackController;
import app.state.AppState;
import autoplay.AutoPlayRunnable;
import helpers.FunctionObserver;
import kotlin.Unit;
import player.PlaybackCallback;
import utils.AppUtils;

/**
 * Movie, episode and catch-up player. The stream comes from the intent: the movie's model
 * ({url}movie/{user}/{pass}/{id}.{ext}), the episode ("series": {url}series/...) or the ready
 * "url" ("timeshift"). An item played before asks whether to resume (setting resumeEnable); closing
 * saves the position (movie and series trackers), and an item that ends starts the next one of its
 * list (settings auto_play_next_series, after a countdown, and auto_play_next_movies).
 */
public final class StreamExoIJKPlayerActivity extends PlaybackController {
    public String type = "movie";
    public StreamDataModel model;
    public EpisodeSeasonModel episode;
    public ArrayList episodes = new ArrayList();
    public String itemUrl;
    public long savedPosition;

    public StreamExoIJKPlayerActivity() {
        super(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.util.AppUtils.applyAppTheme(this);
        String chosenPlayer = getIntent().getStringExtra("player_type");
        if (chosenPlayer != null) {
            playerType = chosenPlayer;
        }
        setContentView(isIjkActive() ? getTabletBinding().root : getPhoneBinding().root);
        String typeExtra = getIntent().getStringExtra("type");
        type = typeExtra != null ? typeExtra : "movie";
        model = getIntent().getParcelableExtra("model");
        episode = getIntent().getParcelableExtra("episode_model");
        Object list = getIntent().getSerializableExtra("episode_list");
        if (list instanceof ArrayList) {
            episodes = (ArrayList) list;
        }
        initPlayback();
        getViewModel().finished.observe(this, new FunctionObserver(next -> {
            onItemSaved(Boolean.TRUE.equals(next));
            return Unit.INSTANCE;
        }, 0));
        AutoPlayViewModel autoPlay = new ViewModelProvider(this).get(AutoPlayViewModel.class);
        autoPlay.countdownText.observe(this, new FunctionObserver(seconds -> {
            TextView text = findViewById(com.peltevel.R.id.tvCenterText);
            if (text != null) {
                text.setVisibility(android.view.View.VISIBLE);
                text.setText(getString(com.peltevel.R.string.next_episode_in, String.valueOf(seconds)));
            }
            return Unit.INSTANCE;
        }, 0));
        autoPlay.playNext.observe(this, new FunctionObserver(play -> {
            if (Boolean.TRUE.equals(play)) {
                autoPlay.playNext.setValue(Boolean.FALSE);
                playNext();
            }
            return Unit.INSTANCE;
        }, 0));
        startItem();
    }

    /** Works out the item's url and title; an item with a kept position asks first (unless resumeEnable is off). */
    public void startItem() {
        PlayerViewModel viewModel = getViewModel();
        String title;
        if ("series".equals(type) && episode != null) {
            itemUrl = AppUtils.buildEpisodeUrl(episode);
            title = episode.getTitle();
            savedPosition = viewModel.getEpisodeWatchTime(episode.getId());
        } else if ("timeshift".equals(type)) {
            itemUrl = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            savedPosition = 0L;
        } else if (model != null) {
            itemUrl = AppUtils.buildStreamUrl(model);
            title = model.getName();
            savedPosition = viewModel.getStreamWatchTime(model.getStreamId());
        } else {
            handleInvalidIntent();
            return;
        }
        setTitle(title != null ? title : "");
        if (savedPosition > 0 && AppState.getPrefBoolean("resumeEnable", true)) {
            AppUtils.showResumeDialog(this, title, new PlaybackCallback(this, 1));
        } else {
            startFrom(2);
        }
    }

    /** The resume answer: 1 from the kept position, 2 from the start, 0 closes. */
    public void startFrom(int choice) {
        if (choice == 0 || itemUrl == null || itemUrl.isEmpty()) {
            finish();
            return;
        }
        playUrl(itemUrl);
        if (choice == 1) {
            seekTo(savedPosition);
        }
    }

    /** Saves how far the item got; catch-up is not tracked. */
    @Override
    public void onPlayerEvent(long position, boolean ended) {
        PlayerViewModel viewModel = getViewModel();
        if ("series".equals(type)) {
            viewModel.saveEpisodeProgress(false, position, episode, ended, model);
        } else if (!"timeshift".equals(type)) {
            viewModel.saveMovieProgress(false, position, model, ended);
        } else if (ended) {
            finish();
        }
    }

    /** After an ended item was saved: the next episode counts down, the next movie starts (each as its auto-play setting says), anything else closes. */
    public void onItemSaved(boolean ended) {
        if (!ended || isFinishing()) {
            return;
        }
        StreamDataModel nextMovie = nextMovie();
        if (nextMovie != null) {
            releasePlayer();
            model = nextMovie;
            startItem();
        } else if ("series".equals(type) && neighbour(1) != null && AppState.getPrefBoolean("auto_play_next_series", true)) {
            AutoPlayViewModel autoPlay = new ViewModelProvider(this).get(AutoPlayViewModel.class);
            autoPlay.cancelAutoPlay();
            autoPlay.countdown = 5;
            autoPlay.autoPlayRunnable = new AutoPlayRunnable(autoPlay);
            autoPlay.handler.post(autoPlay.autoPlayRunnable);
        } else {
            finish();
        }
    }

    @Override
    public void playNext() {
        EpisodeSeasonModel next = neighbour(1);
        if (next == null) {
            finish();
            return;
        }
        releasePlayer();
        episode = next;
        startItem();
    }

    @Override
    public void playPrevious() {
        EpisodeSeasonModel previous = neighbour(-1);
        if (previous == null) {
            seekTo(0L);
            return;
        }
        releasePlayer();
        episode = previous;
        startItem();
    }

    /** With auto_play_next_movies on, the movie after this one in the list (category_id) it was picked from, or null. */
    StreamDataModel nextMovie() {
        if (!"movie".equals(type) || model == null || !AppState.getPrefBoolean("auto_play_next_movies", false)) {
            return null;
        }
        String categoryId = getIntent().getStringExtra("category_id");
        ArrayList<StreamDataModel> movies = getViewModel().streamRepository.getCategoryStreams(categoryId == null ? "-1" : categoryId, "movie", "movie", false);
        for (int i = 0; i + 1 < movies.size(); i++) {
            if (movies.get(i).getStreamId().equals(model.getStreamId())) {
                return movies.get(i + 1);
            }
        }
        return null;
    }

    /** The episode step places away from the current one in the episode list, or null. */
    EpisodeSeasonModel neighbour(int step) {
        if (!"series".equals(type) || episode == null) {
            return null;
        }
        for (int i = 0; i < episodes.size(); i++) {
            EpisodeSeasonModel item = (EpisodeSeasonModel) episodes.get(i);
            if (item.getId() != null && item.getId().equals(episode.getId())) {
                int index = i + step;
                return index >= 0 && index < episodes.size() ? (EpisodeSeasonModel) episodes.get(index) : null;
            }
        }
        return null;
    }
}
