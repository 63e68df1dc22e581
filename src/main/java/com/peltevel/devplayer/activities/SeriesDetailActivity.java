/*
 * Shows one series and its episodes from the StreamDataModel in the intent. setupData reads the
 * extras and builds the DownloadHelper; setupViews and setupObservers both stop early without a
 * model, so setupData has to run before them. setupViews fills the info block, the backdrop pager
 * and the optional inline trailer. setupObservers routes the view model's loading, detail, series
 * and favourite LiveData to SeriesDetailHandler branches 1 to 4 and starts the detail and
 * series-info tasks. Choosing a season filters episodeList into seasonEpisodes, which the adapter,
 * the play button and episode playback share; selectedEpisode marks what play resumes.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.peltevel.R;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.ArrayList;
import java.util.Collections;

import adapters.BackdropPagerAdapter;
import app.binding.MovieItemBinding;
import app.binding.SeriesDetailBinding;
import app.common.DownloadHelper;
import app.player.menu.DownloadNotifier;
import app.player.menu.PlayerMenuClickListener;
import app.player.menu.PopUpHelper;
import app.state.AppState;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import app.ui.AppComponentImpl;
import app.ui.BaseBindingActivity;
import app.ui.ObserverWrapper;
import app.ui.SeriesDetailHandler;
import app.ui.SeriesDetailInflater;
import app.ui.ThemedToggleSpan;
import app.ui.TrailerPlayerListener;
import app.ui.shared.ActionCallback;
import app.ui.shared.SeriesPresenter;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import listeners.ActionClickListener;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import tasks.CatchUpHolder;
import tasks.SeriesInfoTask;
import tasks.StreamDetailTask;
import utils.AppUtils;

/**
 * Series detail screen (extras "model", the series, and "category_id"): the series' info, its
 * backdrops and trailer, the seasons and the episodes of the chosen season. The series info,
 * episodes and TMDB info come through SeriesDetailHandler; the last watched episode is resumed.
 */
public final class SeriesDetailActivity extends BaseBindingActivity implements ActionCallback {
    /** Read by SeriesDetailHandler as it starts a branch. */
    public static final int companionFlag = 0;
    /** Descriptions longer than this are cut, with a "show more" link. */
    public static final int DESCRIPTION_PREVIEW = 150;
    /**
     * Null when the intent has no model; setupViews then finishes and setupObservers registers
     * nothing.
     */
    public StreamDataModel streamDataModel;
    public String categoryId;
    public YouTubePlayer trailerController;
    /**
     * Set only when the inline trailer is started.
     */
    public TrailerPlayerListener trailerListener;
    /**
     * Episodes of every season; showEpisodes filters this list by selectedSeason.
     */
    public final ArrayList<EpisodeSeasonModel> episodeList = new ArrayList<>();
    /** Season numbers of episodeList, sorted. */
    public final ArrayList seasonNumberList = new ArrayList();
    /** Episodes of the selected season as listed, in the chosen episode order. */
    public final ArrayList<EpisodeSeasonModel> seasonEpisodes = new ArrayList<>();
    /**
     * Null until an episode is played; after that, the play button and the current-episode label
     * use it.
     */
    public EpisodeSeasonModel selectedEpisode;
    /**
     * Starts at 0, which also matches episodes whose season number is null, because showEpisodes
     * reads null as 0.
     */
    public int selectedSeason;
    /**
     * Filled in setupViews from the comma-separated backdrop paths, or with the cover when there
     * are none.
     */
    public final ArrayList<String> backdropList = new ArrayList<>();
    /** The backdrop pager's pages (the backdrop list). */
    public final ArrayList<String> pagerItems = backdropList;
    /**
     * Handed to the favourite toggle as it stands at the moment of the tap.
     */
    public boolean isFavorite;
    public DownloadHelper downloadHelper;
    public final ViewModelLazy viewModelLazy;

    public SeriesDetailActivity() {
        super(SeriesDetailInflater.INSTANCE);
        // ViewModelLazy takes the store producer, the factory producer and the extras producer in
        // that order, so provider kind 29 supplies the store and 28 the factory; the view model is
        // created on the first getViewModel call.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 28);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class),
                new ActivityViewModelProvider(this, 29), factoryProducer, new ActivityCreationExtras(this, 14));
    }

    /**
     * ViewModelLazy keeps the first instance, so every call returns the same view model.
     */
    public final MovieSeriesViewModel getViewModel() {
        return (MovieSeriesViewModel) this.viewModelLazy.getValue();
    }

    public final SeriesDetailBinding binding() {
        return (SeriesDetailBinding) getBinding();
    }

    @Override
    public void setupData() {
        this.streamDataModel = getIntent().getParcelableExtra("model");
        this.categoryId = getIntent().getStringExtra("category_id");
        AppComponentImpl component = (AppComponentImpl) generatedComponent();
        // The notifier comes from the generated component's networkProvider and is cast to
        // DownloadNotifier.
        this.downloadHelper = new DownloadHelper((DownloadNotifier) component.component.networkProvider.get());
    }

    @Override
    public void setupViews() {
        SeriesDetailBinding binding = binding();
        StreamDataModel series = this.streamDataModel;
        // Without a series there is nothing to show, so the screen closes; setupObservers makes
        // the matching check.
        if (series == null) {
            finish();
            return;
        }
        binding.tvSeriesName.setText(series.getName());
        // Skipped when the binding holds no shadow view.
        if (binding.rlShadow != null) {
            binding.rlShadow.setBackground(app.util.AppUtils.getThemeShadowDrawable(this));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The season and download actions are per episode; the series has no playlist entry.
        AppUtils.setGoneIf(binding.favPlaylistTrailerLayout.layoutDownload, true);
        AppUtils.setGoneIf(binding.favPlaylistTrailerLayout.layoutPlaylist, true);
        AppUtils.setGoneIf(binding.headerContainer, true);
        showInfo(series);
        // Paths are separated by commas; each one is trimmed and blanks are dropped, so "a.jpg,
        // ,b.jpg" yields a.jpg and b.jpg.
        String backdrops = series.getBackdropPath();
        if (backdrops != null && !backdrops.isEmpty()) {
            for (String url : backdrops.split(",")) {
                if (!url.trim().isEmpty()) {
                    this.backdropList.add(url.trim());
                }
            }
        }
        // The big cover is used, or else the stream icon, and only when no backdrop was listed;
        // the pager therefore gets a page whenever either image exists.
        String cover = series.getCoverBig() != null && !series.getCoverBig().isEmpty() ? series.getCoverBig() : series.getStreamIcon();
        if (this.backdropList.isEmpty() && cover != null && !cover.isEmpty()) {
            this.backdropList.add(cover);
        }
        updateBackdrop();
        setupTrailer();
    }

    /** The provider's info of the series; a field without text hides its row. */
    public final void showInfo(StreamDataModel series) {
        MovieItemBinding info = binding().movieInfo;
        // The info comes from the model already in hand, so its loading spinner is hidden at once.
        AppUtils.setGoneIf(info.progressBarDetailsLoading, true);
        showField(info.tvDirector, info.directorContainer, series.getDirector());
        showField(info.tvGenre, info.genreContainer, series.getGenre());
        showField(info.tvCast, info.castContainer, series.getCast());
        showField(info.tvReleaseDate, info.releaseContainer, series.getReleaseDate());
        // The duration row shows the episode run time.
        showField(info.tvDuration, info.durationContainer, series.getEpisodeRunTime());
        String rating = series.getRating();
        AppUtils.setVisibleIf(info.ratingContainer, rating != null && !rating.isEmpty());
        if (rating != null && !rating.isEmpty()) {
            // A comma decimal becomes a dot before parsing and the value is halved, so "7,8" shows
            // 3.9 on the rating bar.
            info.ratingBar.setRating(AppUtils.parseFloatSafe(rating.replace(',', '.')) / 2);
        }
        // The plot is preferred; the description is used only when the plot is null or empty.
        String description = series.getPlot() != null && !series.getPlot().isEmpty() ? series.getPlot() : series.getDescription();
        AppUtils.setVisibleIf(info.descriptionContainer, description != null && !description.isEmpty());
        // Only text longer than 150 characters is cut. A 200-character plot shows its first 150
        // characters, then "... " and "show more", with the span covering characters 154 to 163.
        // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE. ThemedToggleSpan receives the full text plus a
        // space, and LinkMovementMethod lets the span receive taps.
        if (description != null && description.length() > DESCRIPTION_PREVIEW) {
            String preview = description.substring(0, DESCRIPTION_PREVIEW) + "... ";
            SpannableString more = new SpannableString(preview + "show more");
            more.setSpan(new ThemedToggleSpan(description + " ", this, info, more, 0), preview.length(), more.length(), 33);
            info.tvDescription.setText(more);
            info.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            info.tvDescription.setText(description);
        }
    }

    /**
     * A null or empty value hides the row and clears the text, so no stale value is left behind.
     */
    static void showField(TextView text, View row, String value) {
        boolean present = value != null && !value.isEmpty();
        text.setText(present ? value : "");
        AppUtils.setVisibleIf(row, present);
    }

    /** Shows backdropList in the pager (a new list is attached once, later calls refresh it). */
    public final void updateBackdrop() {
        SeriesDetailBinding binding = binding();
        // The first call attaches the adapter and the indicator; later calls only notify, because
        // the adapter already holds backdropList.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new BackdropPagerAdapter(this, this.pagerItems));
            binding.indicator.attachToPager(binding.viewPager, new ViewPagerAttacher());
        } else {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The inline trailer plays (in place of the backdrops) when "lockLol" and "enableSeriesTrailer"
     * are on, the device is online and the series has a trailer; the trailer button opens it full
     * screen whenever there is one.
     */
    public final void setupTrailer() {
        SeriesDetailBinding binding = binding();
        String trailer = this.streamDataModel.getYoutubeTrailer();
        boolean hasTrailer = trailer != null && !trailer.isEmpty();
        // The watch-trailer button depends only on a non-empty trailer id.
        AppUtils.setVisibleIf(binding.favPlaylistTrailerLayout.layoutWatchTrailer, hasTrailer);
        SharedPreferences prefs = AppState.prefs;
        // All four conditions must hold: null preferences turn inline play off, and the
        // connectivity check runs only when the others pass.
        boolean inline = hasTrailer && prefs != null && prefs.getBoolean("lockLol", false)
                && prefs.getBoolean("enableSeriesTrailer", false) && AppUtils.checkInternetConnection(false);
        AppUtils.setVisibleIf(binding.youtubePlayerView, inline);
        // With inline play off, the view stays hidden and no player is started.
        if (!inline || binding.youtubePlayerView == null) {
            return;
        }
        AppUtils.setGoneIf(binding.trailerLayout, true);
        // Registering the view as a lifecycle observer lets the player follow this activity's
        // lifecycle.
        getLifecycle().addObserver(binding.youtubePlayerView);
        this.trailerListener = new TrailerPlayerListener(this, this, binding.youtubePlayerView, 1);
        // Player controls follow showSeriesTrailerControls; the other three values are passed as
        // the IFrame rel, iv_load_policy and cc_load_policy parameters.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(prefs.getBoolean("showSeriesTrailerControls", false) ? 1 : 0)
                .rel(0).ivLoadPolicy(3).ccLoadPolicy(1).build();
        binding.youtubePlayerView.initialize(this.trailerListener, options);
    }

    @Override
    public void setupListeners() {
        SeriesDetailBinding binding = binding();
        binding.ivMainBack.setOnClickListener(new ActionClickListener(20, this));
        binding.ivSort.setOnClickListener(new ActionClickListener(22, new SeriesDetailHandler(this, 0)));
        binding.llSeasonFocus.setOnClickListener(view -> chooseSeason(view));
        binding.ivPlay.setOnClickListener(view -> playSelected());
        // The play row may be absent from the layout, hence the check.
        if (binding.favPlaylistTrailerLayout.layoutPlay != null) {
            binding.favPlaylistTrailerLayout.layoutPlay.setOnClickListener(view -> playSelected());
        }
        binding.favPlaylistTrailerLayout.layoutFavourite.setOnClickListener(view -> {
            MovieSeriesViewModel viewModel = getViewModel();
            // The toggle runs in the view model's scope with isFavorite as it stood at the tap;
            // its outcome comes back through favouriteStatus.
            app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), new CatchUpHolder(this.isFavorite, viewModel, this.streamDataModel, null));
        });
        binding.favPlaylistTrailerLayout.layoutWatchTrailer.setOnClickListener(view -> {
            Intent intent = new Intent(this, YouTubePlayerActivity.class);
            intent.putExtra("youtube_trailer", this.streamDataModel.getYoutubeTrailer());
            startActivity(intent);
        });
    }

    @Override
    public void setupObservers() {
        // Without a series there are no tasks to start and nothing to observe.
        if (this.streamDataModel == null) {
            return;
        }
        MovieSeriesViewModel viewModel = getViewModel();
        // Each LiveData feeds a different SeriesDetailHandler branch, and the observers are
        // registered before the tasks start.
        viewModel.loadingData.observe(this, new ObserverWrapper(new SeriesDetailHandler(this, 1), 26));
        viewModel.detailData.observe(this, new ObserverWrapper(new SeriesDetailHandler(this, 2), 26));
        viewModel.seriesData.observe(this, new ObserverWrapper(new SeriesDetailHandler(this, 3), 26));
        viewModel.favouriteStatus.observe(this, new ObserverWrapper(new SeriesDetailHandler(this, 4), 26));
        // Both tasks run in viewModelScope, which is cancelled when the view model is cleared, not
        // when the activity is recreated.
        app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), new StreamDetailTask(this.streamDataModel, viewModel, null));
        app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), new SeriesInfoTask(this.streamDataModel, viewModel, null));
    }

    /** A list of the seasons under the season row; the one picked is shown. */
    public final void chooseSeason(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Each item's id is the season number and its order is the list index, so a tap hands the
        // season straight to selectSeason; seasonNumberList entries must be Numbers.
        for (int i = 0; i < this.seasonNumberList.size(); i++) {
            int season = ((Number) this.seasonNumberList.get(i)).intValue();
            menu.getMenu().add(0, season, i, getString(R.string.season_title, season));
        }
        menu.setOnMenuItemClickListener(item -> {
            selectSeason(item.getItemId(), true);
            return true;
        });
        menu.show();
    }

    /** Makes season the current one; with showList its episodes are listed at once. */
    public final void selectSeason(int season, boolean showList) {
        // With showList false, only the state and the title change, and the caller lists the
        // episodes later.
        this.selectedSeason = season;
        binding().tvSeasonTitle.setText(getString(R.string.season_title, season));
        if (showList) {
            showEpisodes();
        }
    }

    /** Lists the episodes of the selected season in the saved episode order ("2" ascending, "3" descending numbers). */
    public final void showEpisodes() {
        SeriesDetailBinding binding = binding();
        // The list is rebuilt from scratch on each call, because the adapter and the play button
        // share it.
        this.seasonEpisodes.clear();
        for (EpisodeSeasonModel episode : this.episodeList) {
            Integer season = episode.getSeasonNumber();
            if ((season != null ? season : 0) == this.selectedSeason) {
                this.seasonEpisodes.add(episode);
            }
        }
        String order = AppState.getSortType("type_EPISODE");
        // Any other order value keeps episodeList's order. The sort is stable, and "3" reverses
        // the sorted list: numbers 3, 1, 2 become 1, 2, 3 and then 3, 2, 1.
        if ("2".equals(order) || "3".equals(order)) {
            Collections.sort(this.seasonEpisodes, (a, b) -> Integer.compare(number(a), number(b)));
            if ("3".equals(order)) {
                Collections.reverse(this.seasonEpisodes);
            }
        }
        // A new adapter is made on each call; a tapped episode is played, and Unit is returned to
        // satisfy the Kotlin function type.
        binding.recyclerView.setAdapter(new SeriesPresenter(this, this.seasonEpisodes, episode -> {
            playEpisode((EpisodeSeasonModel) episode);
            return Unit.INSTANCE;
        }));
        AppUtils.setVisibleIf(binding.tvNoDataFound, this.seasonEpisodes.isEmpty());
        // The label shows the last played episode even when it belongs to another season.
        EpisodeSeasonModel current = this.selectedEpisode;
        AppUtils.setVisibleIf(binding.tvCurrentEpisodeName, current != null);
        if (current != null) {
            binding.tvCurrentEpisodeName.setText(getString(R.string.episode_title, number(current), current.getTitle() == null ? "" : current.getTitle()));
        }
    }

    /**
     * A missing episode number counts as 0, so such episodes come first in ascending order and
     * last in descending order.
     */
    static int number(EpisodeSeasonModel episode) {
        return episode.getEpisodeNum() != null ? episode.getEpisodeNum() : 0;
    }

    /** The sort dialog saved a new episode order: the list is shown again in it. */
    public final void loadEpisodes() {
        showEpisodes();
    }

    /** Play: the last watched episode, else the first one listed. */
    public final void playSelected() {
        // The last played episode wins even if it is outside the listed season; with no such
        // episode and an empty list, nothing happens.
        EpisodeSeasonModel episode = this.selectedEpisode != null ? this.selectedEpisode
                : this.seasonEpisodes.isEmpty() ? null : this.seasonEpisodes.get(0);
        if (episode != null) {
            playEpisode(episode);
        }
    }

    public final void playEpisode(EpisodeSeasonModel episode) {
        // Stored before playing so a later tap on play resumes this episode.
        this.selectedEpisode = episode;
        AppUtils.playSeriesEpisode(this, episode, this.seasonEpisodes, this.streamDataModel);
    }

    /**
     * An episode row's long press: the episode menu (episode_player_menu, PlayerMenuClickListener),
     * with the added external players first, each under its list position as item id.
     */
    public final boolean showEpisodeMenu(View anchor, EpisodeSeasonModel episode) {
        PopUpHelper helper = ((AppComponentImpl) generatedComponent()).createImportRepository();
        ArrayList<ExternalPlayerModelClass> players = helper.contextStore.getAllPlayers();
        androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(this, anchor);
        // Players are added before the menu resource is inflated, so they come first, each with
        // its index as id and order.
        for (int i = 0; i < players.size(); i++) {
            menu.getMenu().add(0, i, i, players.get(i).getAppName());
        }
        menu.inflate(R.menu.episode_player_menu);
        // The holder lets the listener read the session found here; any exception while reaching
        // the cast context leaves it null, and the menu still opens.
        Ref.ObjectRef<CastSession> castSession = new Ref.ObjectRef<>();
        try {
            CastContext castContext = CastContext.getSharedInstance();
            castSession.element = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        menu.setOnMenuItemClickListener(new PlayerMenuClickListener(players, this, episode, menu, helper, castSession,
                AppUtils.buildEpisodeUrl(episode), this));
        menu.show();
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both ad containers are hidden again on every resume.
        SeriesDetailBinding binding = binding();
        AppUtils.setGoneIf(binding.rlAds, true);
        AppUtils.setGoneIf(binding.rlAds2, true);
    }
}
