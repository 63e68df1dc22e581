/*
 * Shows a detail screen for one stream passed in the launching intent under the "model" key, and
 * drives its play, favourite, playlist and trailer actions. onCreate builds the view binding by
 * hand and reads the intent. It then subscribes four observers to the lazily created
 * MovieSeriesViewModel, starts a StreamDetailTask and calls setupContent, which fills the header,
 * sets up the backdrop pager and starts the related-list and stream-loading tasks. Background work
 * runs as coroutine tasks in the view model's scope, and results come back through LiveData
 * observers that update the views. Most methods read the binding field, so they depend on onCreate
 * having assigned it, and all registered clicks arrive at the single onClick.
 */
package com.peltevel.devplayer.activities;

import app.util.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.BackPressedHandler;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pager.PageChangeListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.peltevel.R;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import config.ToastDefaults;

import app.binding.ActivityMovieDetailBinding;
import app.binding.AppBarBinding;
import app.binding.MovieItemBinding;
import app.binding.SortAlertBinding;
import app.binding.ActionButtonsBinding;

import app.dialog.DialogManager;

import app.ui.MovieDetailActivityBase;
import app.ui.ActivityViewModelProvider;
import app.ui.ActivityCreationExtras;
import app.ui.MovieDetailObserver;
import app.ui.ImageLoadCallback;
import app.ui.MovieDetailUpdater;
import app.ui.ObserverWrapper;
import app.ui.TrailerPlayerListener;

import adapters.BackdropPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import app.player.menu.PopUpHelper;

import app.state.AppState;

import org.jetbrains.annotations.NotNull;

import tasks.CatchUpHolder;
import tasks.StreamDetailTask;
import tasks.PlayTask;
import tasks.LoadStreamTask;
import tasks.MovieListTask;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;
import utils.CommonUtils;

import app.ui.feedback.SnackbarHelper;


/**
 * Acts as its own click listener: onCreate registers this activity on each action view, and
 * onClick dispatches by view id.
 */
public final class MovieDetailActivity extends MovieDetailActivityBase implements View.OnClickListener {

    /**
     * Static constant assigned 0 by the static initializer at the end of the class.
     */
    public static final int defaultFlags;
    /**
     * Favourite state handed to CatchUpHolder when a favourite view is clicked; it starts false,
     * and this class itself only reads it.
     */
    public boolean isFavourite;
    /**
     * Stream being shown, read from the intent's "model" parcelable in onCreate. When it is null,
     * onCreate calls finish, and every later reader null-checks it because onCreate keeps running
     * after finish.
     */
    public StreamDataModel streamData;
    /**
     * Category passed to MovieListTask. onCreate derives it from the "category_id" extra and the
     * stream, so it can end up null when the stream has no category.
     */
    public String categoryId;
    /**
     * Listener handed to YouTubePlayerView.initialize when the trailer player is set up without an
     * existing controller.
     */
    public TrailerPlayerListener trailerListener;
    /**
     * When non-null, setupTrailerPlayer loads the trailer into this existing player instead of
     * initializing the view again; this class only reads it.
     */
    public YouTubePlayer trailerController;
    /**
     * View binding assembled field by field in onCreate; it is null before that, and most methods
     * dereference it without checking.
     */
    public ActivityMovieDetailBinding binding;
    public PopUpHelper pendingHelper;
    /**
     * Dereferenced directly by the playlist click, so it has to be non-null by the time that click
     * arrives.
     */
    public DialogManager dialogManager;
    /**
     * Mirrors the state last passed to setInfoHidden.
     */
    public boolean infoHidden = true;
    /**
     * Starts empty and is replaced in onCreate by the "type" extra, or by "movie" when the extra
     * is absent; the value "playlist" changes how categoryId is picked.
     */
    public String contentType = "";
    /**
     * Backdrop image URLs in display order. The same list object is handed to
     * BackdropPagerAdapter, and loadBackdrop and onImageLoadFailed walk it by index through
     * backdropIndex.
     */
    public ArrayList backdropList = new ArrayList<>();
    /**
     * Resolves the MovieSeriesViewModel on the first getValue and returns that same instance
     * afterwards, so every getViewModel call shares one model.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Only wires up the lazy view model. Nothing is resolved until getViewModel is first called,
     * which happens in onCreate after super.onCreate.
     */
    public MovieDetailActivity() {
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 22);
        // ViewModelLazy takes the class, then a store producer, a factory producer and an extras
        // producer. So the provider built with 23 supplies the store, and factoryProducer, built
        // with 22, supplies the factory.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class),
                new ActivityViewModelProvider(this, 23), factoryProducer, new ActivityCreationExtras(this, 11));
    }

    /**
     * Starts the single-image backdrop at the first list entry and resets backdropIndex to 0, so
     * onImageLoadFailed searches onward from there. Nothing happens when ivBackdrop is absent or
     * the list is empty; any exception, including one from a null first entry, is printed and
     * swallowed.
     */
    public final void loadBackdrop() {
        try {
            ImageView ivBackdrop = (ImageView) this.binding.ivBackdrop;
            if (ivBackdrop != null && !this.backdropList.isEmpty()) {
                String item = (String) this.backdropList.get(0);
                this.backdropIndex = 0;
                if (item.length() > 0) {
                    // ImageLoadCallback gets the target view and this activity, which is its route
                    // back to onImageLoadFailed for the fallback chain.
                    Picasso.get().load(item).into(ivBackdrop, new ImageLoadCallback(ivBackdrop, this));
                } else {
                    // An empty first entry is skipped like one that failed to load.
                    this.onImageLoadFailed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Index in backdropList of the image loadBackdrop / onImageLoadFailed last put into ivBackdrop. */
    public int backdropIndex;

    /**
     * Told by ImageLoadCallback that the backdrop at backdropIndex could not be loaded: the next
     * non-empty entry is tried; after the last one the backdrop stays hidden.
     */
    public final void onImageLoadFailed() {
        ImageView ivBackdrop = (ImageView) this.binding.ivBackdrop;
        // Searches forward from the failed index. Example: for entries [a, "", c] with index 0
        // failing, i=1 is skipped as empty and i=2 loads c, setting backdropIndex to 2. If c also
        // fails, the loop starts at 3, finds nothing and returns without a load.
        for (int i = this.backdropIndex + 1; ivBackdrop != null && i < this.backdropList.size(); i++) {
            String next = (String) this.backdropList.get(i);
            if (next != null && next.length() > 0) {
                this.backdropIndex = i;
                Picasso.get().load(next).into(ivBackdrop, new ImageLoadCallback(ivBackdrop, this));
                // Returning right after starting one load keeps a single request in flight; the
                // next failure callback resumes the search from the index just stored.
                return;
            }
        }
    }

    /**
     * Casts the lazily resolved model. The first call creates or fetches it from the activity's
     * store, and later calls return the cached instance.
     */
    public final MovieSeriesViewModel getViewModel() {
        return (MovieSeriesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Resets the screen to its loading state for the current streamData and starts the loads that
     * fill it: the related list on phones, and the stream data on both phones and tablets.
     * onCreate calls it only after binding, contentType and categoryId are set, because the tasks
     * read those values.
     */
    public final void setupContent() {
        SortAlertBinding includeTopDetails = (SortAlertBinding) this.binding.includeTopDetails;
        View ivPlay;
        if (includeTopDetails != null) {
            ivPlay = (ImageView) includeTopDetails.ivPlay;
        } else {
            ivPlay = null;
        }
        if (ivPlay != null) {
            // The play button is made focusable before requestFocus, since a view that cannot take
            // focus ignores the request.
            ivPlay.setFocusable(true);
        }

        SortAlertBinding topDetails = (SortAlertBinding) this.binding.includeTopDetails;
        if (topDetails != null) {
            View playButton = (ImageView) topDetails.ivPlay;
            if (playButton != null) {
                playButton.requestFocus();
            }
        }

        SortAlertBinding titleDetails = (SortAlertBinding) this.binding.includeTopDetails;
        TextView tvMovieName;
        if (titleDetails != null) {
            tvMovieName = titleDetails.tvMovieName;
        } else {
            tvMovieName = null;
        }
        if (tvMovieName != null) {
            StreamDataModel stream = this.streamData;
            String name;
            // A null stream and a stream with a null name both show an empty title.
            if (stream == null || (name = stream.getName()) == null) {
                name = "";
            }
            tvMovieName.setText(name);
        }

        // includeInfo is cast and used without a null check; onCreate throws before assigning
        // binding if that include is missing, so it is present here.
        CommonUtils.setVisibleIf(((MovieItemBinding) this.binding.includeInfo).progressBarDetailsLoading, true);

        TextView btnTrailer = this.binding.btnTrailer;
        if (btnTrailer != null) {
            CommonUtils.setGoneIf(btnTrailer, true);
        }

        // Collapses the detail and info panels and sets infoHidden to true, so the first
        // layoutInfo click opens them.
        this.setInfoHidden(true);
        // Phones and tablets diverge here. On a phone, focus goes to the main back button and the
        // related-items list is prepared and requested. On a tablet, focus goes to tvPlay and no
        // related list is started by this method.
        if (!CommonUtils.isTablet(this)) {
            View ivMainBack = (ImageView) this.binding.ivMainBack;
            if (ivMainBack != null) {
                ivMainBack.setFocusable(true);
            }

            View mainBack = (ImageView) this.binding.ivMainBack;
            if (mainBack != null) {
                mainBack.requestFocus();
            }

            View mainBackTouch = (ImageView) this.binding.ivMainBack;
            if (mainBackTouch != null) {
                // requestFocusFromTouch also takes focus while the device is in touch mode, where
                // plain requestFocus can be refused.
                mainBackTouch.requestFocusFromTouch();
            }

            ProgressBar progressBarRelatedVideos = (ProgressBar) this.binding.progressBarRelatedVideos;
            if (progressBarRelatedVideos != null) {
                CommonUtils.setVisibleIf(progressBarRelatedVideos, true);
            }

            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            if (recyclerView != null) {
                // With nested scrolling off, the list scrolls along with its parent instead of
                // handling the scroll itself.
                recyclerView.setNestedScrollingEnabled(false);
            }

            RecyclerView relatedList = (RecyclerView) this.binding.recyclerView;
            if (relatedList != null) {
                relatedList.setHasFixedSize(false);
            }

            MovieSeriesViewModel viewModel = this.getViewModel();
            String category = this.categoryId;
            String type = this.contentType;
            // MovieListTask gets the model, the category, the content type, the literal "movie"
            // and 15. It runs in the view-model scope, so it is cancelled when the view model is
            // cleared rather than when the activity is recreated.
            AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel),
                    new MovieListTask(viewModel, category, type, "movie", 15, null));
        } else {
            // On tablets focus starts on the text play button instead of the back button.
            View tvPlay = this.binding.tvPlay;
            if (tvPlay != null) {
                tvPlay.requestFocus();
            }
        }

        // Clearing first means a repeated call rebuilds the pager from scratch instead of
        // appending another copy of the icon.
        this.backdropList.clear();
        StreamDataModel stream = this.streamData;
        if (stream != null) {
            String streamIcon = stream.getStreamIcon();
            // Only a non-empty icon URL is added. With no icon the list stays empty, and the pager
            // is not set up at all by this call.
            if (streamIcon != null && streamIcon.length() != 0) {
                StreamDataModel current = this.streamData;
                String icon;
                if (current != null) {
                    icon = current.getStreamIcon();
                } else {
                    icon = null;
                }
                this.backdropList.add(icon);
                // setupBackdropPager hands this same list to its adapter, so the single icon entry
                // is what the pager shows.
                this.setupBackdropPager();
            }
        }

        MovieSeriesViewModel viewModel = this.getViewModel();
        StreamDataModel model = this.streamData;
        // LoadStreamTask is started even when streamData is null, which is the case after onCreate
        // has already called finish.
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), new LoadStreamTask(model, viewModel, null));
    }

    /**
     * Records the state in infoHidden so the layoutInfo click can flip it. Both the detail panel
     * and the info panel are updated from the same flag.
     */
    public final void setInfoHidden(boolean hidden) {
        // llMovieDetails is optional in the layout and so is null-checked; the info panel comes
        // from the required includeInfo binding.
        LinearLayout llMovieDetails = this.binding.llMovieDetails;
        if (llMovieDetails != null) {
            CommonUtils.setGoneIf(llMovieDetails, hidden);
        }

        CommonUtils.setGoneIf(((MovieItemBinding) this.binding.includeInfo).rlInfo, hidden);
        this.infoHidden = hidden;
    }

    /**
     * Moves the backdrop pager one page forward with smooth scrolling, and at the last page only
     * logs the position. Example with three images: position 0 goes to page 1, position 1 goes to
     * page 2, and position 2 logs "2" and stays put. An empty list or a missing pager does
     * nothing, and exceptions are printed.
     */
    public final void advanceBackdrop(int position) {
        try {
            if (!this.backdropList.isEmpty()) {
                if (position == this.backdropList.size() - 1) {
                    Log.i("MovieDetailActivity", String.valueOf(position));
                } else {
                    int nextPosition = position + 1;
                    // Guards positions beyond the end. With three images, position 5 gives 6,
                    // which fails this test, so nothing moves.
                    if (nextPosition < this.backdropList.size()) {
                        SortAlertBinding includeTopDetails = (SortAlertBinding) this.binding.includeTopDetails;
                        if (includeTopDetails != null) {
                            ViewPager nextViewPager = (ViewPager) includeTopDetails.viewPager;
                            if (nextViewPager != null) {
                                nextViewPager.setCurrentItem(nextPosition, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the backdrop ViewPager to backdropList and links the scrolling indicator to it.
     * PageChangeListener(this, 0) is added without removing earlier listeners, so each call adds
     * one more listener to the same pager. Missing include, pager or indicator views are skipped,
     * and exceptions are printed.
     */
    public final void setupBackdropPager() {
        try {
            SortAlertBinding includeTopDetails = (SortAlertBinding) this.binding.includeTopDetails;
            if (includeTopDetails != null) {
                ViewPager vwBackdrop = (ViewPager) includeTopDetails.viewPager;
                if (vwBackdrop != null) {
                    PageChangeListener pageChangeListener = new PageChangeListener(this, 0);
                    ArrayList images = this.backdropList;
                    StreamDataModel stream = this.streamData;
                    if (stream != null) {
                        stream.getStreamIcon();
                    }

                    vwBackdrop.setAdapter(new BackdropPagerAdapter(this, images));
                    vwBackdrop.addOnPageChangeListener(pageChangeListener);
                    SortAlertBinding topDetails = (SortAlertBinding) this.binding.includeTopDetails;
                    if (topDetails != null) {
                        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) topDetails.indicator;
                        if (indicator != null) {
                            indicator.attachToPager(vwBackdrop, new ViewPagerAttacher());
                        }
                    }

                    PagerAdapter adapter = vwBackdrop.getAdapter();
                    if (adapter != null) {
                        // notifyDataSetChanged makes the pager re-read the page count from the
                        // adapter it was just given.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the embedded trailer and the static header. The player is shown only when
     * the "lockLol" and "enableMovieTrailer" preferences are both true,
     * CommonUtils.checkInternetConnection(true) passes, and the stream has a non-empty trailer.
     * Otherwise the header is shown and the player, the watch-trailer button and tvName are
     * hidden. A null preferences object counts as false for each flag.
     */
    public final void setupTrailerPlayer() {
        SharedPreferences prefs = AppState.prefs;
        boolean unlocked = prefs != null ? prefs.getBoolean("lockLol", false) : false;
        if (unlocked) {
            SharedPreferences trailerPrefs = AppState.prefs;
            // checkInternetConnection is evaluated only when enableMovieTrailer is true, because
            // && short-circuits.
            if ((trailerPrefs != null ? trailerPrefs.getBoolean("enableMovieTrailer", false) : false)
                    && CommonUtils.checkInternetConnection(true)) {
                StreamDataModel stream = this.streamData;
                String trailer;
                if (stream != null) {
                    trailer = stream.getYoutubeTrailer();
                } else {
                    trailer = null;
                }

                // A null or empty trailer id skips past this block to the header fallback at the
                // end.
                if (trailer != null && trailer.length() != 0) {
                    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) this.binding.youtubePlayerView;
                    if (youtubePlayerView != null) {
                        CommonUtils.setVisibleIf(youtubePlayerView, true);
                        SortAlertBinding topDetails = (SortAlertBinding) this.binding.includeTopDetails;
                        if (topDetails != null) {
                            RelativeLayout rlTopDetails = topDetails.rlTopDetails;
                            if (rlTopDetails != null) {
                                // The header and the player swap roles: the header is hidden while
                                // the player becomes visible, and watch-trailer and tvName are
                                // shown alongside.
                                CommonUtils.setGoneIf(rlTopDetails, true);
                            }
                        }

                        ActionButtonsBinding actionButtons = (ActionButtonsBinding) this.binding.includeFavPlaylistTrailerLayout;
                        if (actionButtons != null) {
                            LinearLayout layoutWatchTrailer = actionButtons.layoutWatchTrailer;
                            if (layoutWatchTrailer != null) {
                                CommonUtils.setVisibleIf(layoutWatchTrailer, true);
                            }
                        }

                        CommonUtils.setVisibleIf(this.binding.tvName, true);
                        YouTubePlayer player = this.trailerController;
                        // An existing player is reused: loadVideo restarts from 0 seconds, and a
                        // trailer id that reads null at this point becomes an empty string.
                        if (player != null) {
                            StreamDataModel current = this.streamData;
                            String videoId;
                            if (current == null || (videoId = current.getYoutubeTrailer()) == null) {
                                videoId = "";
                            }
                            player.loadVideo(videoId, 0.0F);
                        } else {
                            // Registering the view as a lifecycle observer makes it receive this
                            // activity's lifecycle events.
                            getLifecycle().addObserver(youtubePlayerView);
                            this.trailerListener = new TrailerPlayerListener(this, this, youtubePlayerView, 0);
                            IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                            SharedPreferences controlPrefs = AppState.prefs;
                            // Player controls are on only when "showMovieTrailerControls" is true;
                            // with no preferences or a false value the controls option is 0.
                            optionsBuilder.controls(controlPrefs != null
                                    ? controlPrefs.getBoolean("showMovieTrailerControls", false) ? 1 : 0 : 0);
                            optionsBuilder.rel(0);
                            optionsBuilder.ivLoadPolicy(3);
                            optionsBuilder.ccLoadPolicy(1);
                            IFramePlayerOptions playerOptions = optionsBuilder.build();
                            // Initialization gets the listener created just above together with
                            // the options built from preferences.
                            youtubePlayerView.initialize(this.trailerListener, playerOptions);
                        }
                        return;
                    }
                    // Reached when a trailer exists but the layout has no youtubePlayerView. The
                    // method returns without touching any view, so the fallback below does not run
                    // in this case.
                    return;
                }
            }
        }

        // Fallback path, reached when any preference, connectivity or trailer condition above
        // fails: the static header is made visible and the trailer views are hidden.
        SortAlertBinding topDetails = (SortAlertBinding) this.binding.includeTopDetails;
        if (topDetails != null) {
            RelativeLayout rlTopDetails = topDetails.rlTopDetails;
            if (rlTopDetails != null) {
                CommonUtils.setVisibleIf(rlTopDetails, true);
            }
        }

        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) this.binding.youtubePlayerView;
        if (youtubePlayerView != null) {
            CommonUtils.setGoneIf(youtubePlayerView, true);
        }

        ActionButtonsBinding actionButtons = (ActionButtonsBinding) this.binding.includeFavPlaylistTrailerLayout;
        if (actionButtons != null) {
            LinearLayout layoutWatchTrailer = actionButtons.layoutWatchTrailer;
            if (layoutWatchTrailer != null) {
                CommonUtils.setGoneIf(layoutWatchTrailer, true);
            }
        }

        CommonUtils.setGoneIf(this.binding.tvName, true);
    }

    @Override
    public void onClick(@NotNull View view) {
        // Dispatches on view id. Several ids share one branch so that the header icon, the text
        // buttons and the action-row layouts trigger the same action. Ids with no case, such as
        // tvDownload, which onCreate registers, fall to default and are ignored.
        switch (view.getId()) {
            case R.id.btnTrailer:
            case R.id.layoutWatchTrailer: {
                String trailer = null;
                StreamDataModel stream = this.streamData;
                if (stream != null) {
                    trailer = stream.getYoutubeTrailer();
                }

                // A non-empty trailer id opens YouTubePlayerActivity with the id under
                // "youtube_trailer"; a null or empty one shows the no-trailer snackbar instead.
                if (trailer != null && trailer.length() != 0) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("youtube_trailer", trailer);
                    // The break after starting the activity skips the snackbar code below.
                    this.startActivity(intent);
                    break;
                }

                String message = this.getString(R.string.no_trailer_error);
                if (message != null && message.length() != 0) {
                    int toastType = ToastDefaults.type;
                    // The snackbar is built and shown only when the no-trailer string resource is
                    // non-empty.
                    SnackbarHelper.create(3000, 3, this, message).show();
                }
                break;
            }
            case R.id.ivBack:
            case R.id.ivMainBack:
                // Going through the dispatcher lets the registered back callbacks, including the
                // BackPressedHandler added in onCreate, handle the press instead of this code
                // finishing directly.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.ivFavouriteHeart:
            case R.id.layoutFavourite: {
                MovieSeriesViewModel viewModel = this.getViewModel();
                boolean favourite = this.isFavourite;
                StreamDataModel stream = this.streamData;
                // Sends the current isFavourite value, the model and the stream to CatchUpHolder
                // in the view-model scope. Unlike the play and playlist cases, this case does not
                // check the stream for null.
                AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel),
                        new CatchUpHolder(favourite, viewModel, stream, null));
                break;
            }
            case R.id.ivPlay:
            case R.id.layoutPlay:
            case R.id.tvPlay: {
                StreamDataModel stream = this.streamData;
                if (stream != null) {
                    MovieSeriesViewModel viewModel = this.getViewModel();
                    // The observer is attached to playResult before PlayTask starts, so it is
                    // already listening when the task posts. Each click attaches its own observer.
                    CommonUtils.observeOnce(viewModel.playResult, this, new MovieDetailObserver(this, 0));
                    MovieSeriesViewModel playModel = this.getViewModel();
                    String streamId = stream.getStreamId();
                    // A stream with a null id is played with an empty id instead of being skipped.
                    String id = streamId == null ? "" : streamId;
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(playModel), new PlayTask(playModel, id, null));
                }
                break;
            }
            case R.id.layoutInfo:
                // Each click flips the info panel relative to the last state stored by
                // setInfoHidden.
                this.setInfoHidden(!this.infoHidden);
                break;
            case R.id.layoutPlaylist:
            case R.id.tvPlayList: {
                StreamDataModel stream = this.streamData;
                if (stream != null) {
                    // Shows the playlist dialog for the current stream only when one is loaded; a
                    // click with no stream does nothing.
                    this.dialogManager.showPlaylistDialog(this, stream, null, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // recreate re-runs onCreate, which re-inflates the layout and binding, re-reads the intent
        // and restarts StreamDetailTask. The view model from viewModelLazy survives the
        // recreation.
        this.recreate();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window setup comes before super.onCreate and before any content view, since window
        // features cannot be requested once content has been set.
        this.getDelegate().requestWindowFeature(1);
        // Display-cutout mode exists from API 28; short-edges lets the window extend into a cutout
        // on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= 28) {
            this.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        this.getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        AppUtils.applyAppTheme(this);
        this.initBase();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent and bound by hand below. Views whose lookup is not followed by
        // a null test are optional and may be null in the binding.
        View rootView = layoutInflater.inflate(R.layout.activity_movie_new_detail, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.adGroup);
        TextView btnTrailer = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnTrailer);
        CardView cardPoster = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardPoster);
        // missingId, missingInfoId and missingTopId track the view currently being checked, so the
        // required lookup that fails first is the id named in the exception.
        int missingId = R.id.castRecyclerView;
        RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.castRecyclerView);
        // A required view that is missing ends in a NullPointerException naming its resource id.
        bindRoot: {
            // Required root-level views are castRecyclerView, includeInfo, tvMovieDescription and
            // tvName; every other root child may be absent.
            if (castRecyclerView != null) {
                View appBarView = ViewBindings.findChildViewById(rootView, R.id.includeAppBar);
                AppBarBinding appBarBinding = appBarView != null ? AppBarBinding.bind(appBarView) : null;
                View actionButtonsView = ViewBindings.findChildViewById(rootView, R.id.includeFavPlaylistTrailerLayout);
                ActionButtonsBinding actionButtonsBinding = actionButtonsView != null ? ActionButtonsBinding.bind(actionButtonsView) : null;
                View infoView = ViewBindings.findChildViewById(rootView, R.id.includeInfo);
                if (infoView != null) {
                    int missingInfoId = R.id.infoInnerView;
                    // Inside includeInfo these views are required: infoInnerView, the seven layout
                    // rows, progressBarDetailsLoading, ratingBar and the six text fields for cast,
                    // description, director, duration, genre and release date. The heart,
                    // plotText, no-detail and read-more views are optional.
                    if ((LinearLayout) ViewBindings.findChildViewById(infoView, R.id.infoInnerView) != null) {
                        ImageView ivFavouriteHeart = (ImageView) ViewBindings.findChildViewById(infoView, R.id.ivFavouriteHeart);
                        // Example: if layoutCast is absent, missingInfoId already holds layoutCast
                        // when its test fails. The nesting then unwinds to the throw after this
                        // block, and the message ends with the layoutCast resource name.
                        missingInfoId = R.id.layoutCast;
                        LinearLayout layoutCast = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutCast);
                        if (layoutCast != null) {
                            missingInfoId = R.id.layoutDescription;
                            View layoutDescription = ViewBindings.findChildViewById(infoView, R.id.layoutDescription);
                            if (layoutDescription != null) {
                                missingInfoId = R.id.layoutDirector;
                                LinearLayout layoutDirector = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutDirector);
                                if (layoutDirector != null) {
                                    missingInfoId = R.id.layoutDuration;
                                    LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutDuration);
                                    if (layoutDuration != null) {
                                        missingInfoId = R.id.layoutGenre;
                                        LinearLayout layoutGenre = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutGenre);
                                        if (layoutGenre != null) {
                                            missingInfoId = R.id.layoutRating;
                                            LinearLayout layoutRating = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutRating);
                                            if (layoutRating != null) {
                                                missingInfoId = R.id.layoutReleaseDate;
                                                LinearLayout layoutReleaseDate = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutReleaseDate);
                                                if (layoutReleaseDate != null) {
                                                    // The info include's root must be a RelativeLayout;
                                                    // any other root type fails this cast with a
                                                    // ClassCastException instead of the missing-view
                                                    // exception.
                                                    RelativeLayout infoRoot = (RelativeLayout) infoView;
                                                    TextView plotText = (TextView) ViewBindings.findChildViewById(infoView, R.id.plotText);
                                                    missingInfoId = R.id.progressBarDetailsLoading;
                                                    ProgressBar progressBarDetailsLoading = (ProgressBar) ViewBindings.findChildViewById(infoView, R.id.progressBarDetailsLoading);
                                                    if (progressBarDetailsLoading != null) {
                                                        missingInfoId = R.id.ratingBar;
                                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(infoView, R.id.ratingBar);
                                                        if (ratingBar != null) {
                                                            missingInfoId = R.id.tvCast;
                                                            TextView tvCast = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvCast);
                                                            if (tvCast != null) {
                                                                missingInfoId = R.id.tvDescription;
                                                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDescription);
                                                                if (tvDescription != null) {
                                                                    missingInfoId = R.id.tvDirector;
                                                                    TextView tvDirector = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDirector);
                                                                    if (tvDirector != null) {
                                                                        missingInfoId = R.id.tvDuration;
                                                                        TextView tvDuration = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDuration);
                                                                        if (tvDuration != null) {
                                                                            missingInfoId = R.id.tvGenre;
                                                                            TextView tvGenre = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvGenre);
                                                                            if (tvGenre != null) {
                                                                                TextView tvNoDetailFound = (TextView) ViewBindings.findChildViewById(infoView, R.id.tv_no_Detail_found);
                                                                                TextView tvPlotReadMore = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvPlotReadMore);
                                                                                missingInfoId = R.id.tvReleaseDate;
                                                                                TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvReleaseDate);
                                                                                if (tvReleaseDate != null) {
                                                                                    MovieItemBinding infoBinding = new MovieItemBinding(infoRoot, ivFavouriteHeart, layoutCast,
                                                                                            layoutDescription, layoutDirector, layoutDuration, layoutGenre,
                                                                                            layoutRating, layoutReleaseDate, infoRoot, progressBarDetailsLoading, ratingBar,
                                                                                            tvCast, tvDescription, tvDirector, tvDuration, tvGenre,
                                                                                            tvReleaseDate, 1);
                                                                                    // includeTopDetails is optional, and its absence
                                                                                    // gives a null binding. If it is present, indicator,
                                                                                    // ivPlay, tvMovieName, video_progrssbar and
                                                                                    // viewPager must all exist inside it.
                                                                                    View topDetailsView = ViewBindings.findChildViewById(rootView, R.id.includeTopDetails);
                                                                                    SortAlertBinding topDetailsBinding;
                                                                                    bindTopDetails: {
                                                                                        if (topDetailsView != null) {
                                                                                            View topActionsView = ViewBindings.findChildViewById(topDetailsView, R.id.includeFavPlaylistTrailerLayout);
                                                                                            ActionButtonsBinding topActionsBinding = topActionsView != null ? ActionButtonsBinding.bind(topActionsView) : null;
                                                                                            int missingTopId = R.id.indicator;
                                                                                            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(topDetailsView, R.id.indicator);
                                                                                            if (indicator != null) {
                                                                                                missingTopId = R.id.ivPlay;
                                                                                                ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(topDetailsView, R.id.ivPlay);
                                                                                                if (ivPlay != null) {
                                                                                                    RelativeLayout topDetailsRoot = (RelativeLayout) topDetailsView;
                                                                                                    RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(topDetailsView, R.id.rlShadow);
                                                                                                    RelativeLayout rlShadowCopy = (RelativeLayout) ViewBindings.findChildViewById(topDetailsView, R.id.rlShadow);
                                                                                                    missingTopId = R.id.tvMovieName;
                                                                                                    TextView tvMovieName = (TextView) ViewBindings.findChildViewById(topDetailsView, R.id.tvMovieName);
                                                                                                    if (tvMovieName != null) {
                                                                                                        missingTopId = R.id.video_progrssbar;
                                                                                                        ProgressBar videoProgressBar = (ProgressBar) ViewBindings.findChildViewById(topDetailsView, R.id.video_progrssbar);
                                                                                                        if (videoProgressBar != null) {
                                                                                                            missingTopId = R.id.viewPager;
                                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(topDetailsView, R.id.viewPager);
                                                                                                            if (viewPager != null) {
                                                                                                                topDetailsBinding = new SortAlertBinding(topDetailsRoot, topActionsBinding, indicator, ivPlay,
                                                                                                                        topDetailsRoot, rlShadow, rlShadowCopy, tvMovieName,
                                                                                                                        videoProgressBar, viewPager);
                                                                                                                break bindTopDetails;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when the top-details include exists but
                                                                                            // one of its required children does not;
                                                                                            // missingTopId names that child.
                                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                                    .concat(topDetailsView.getResources().getResourceName(missingTopId)));
                                                                                        }
                                                                                        // With no include at all, topDetailsBinding stays
                                                                                        // null, and every later use of includeTopDetails in
                                                                                        // this class checks for that.
                                                                                        topDetailsBinding = null;
                                                                                    }
                                                                                    RatingBar itemRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.itemRatingBar);
                                                                                    ImageView ivBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackdrop);
                                                                                    ImageView ivMainBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMainBack);
                                                                                    ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPoster);
                                                                                    RelativeLayout layoutRelatedVideos = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRelatedVideos);
                                                                                    LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llButtons);
                                                                                    LinearLayout llMovieDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMovieDetails);
                                                                                    ProgressBar progressBarRelatedVideos = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarRelatedVideos);
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                                                                    RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds);
                                                                                    RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds2);
                                                                                    TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownload);
                                                                                    // Back at root level, tvMovieDescription and tvName
                                                                                    // are the last required views; a failure here leaves
                                                                                    // through break bindRoot with missingId already set.
                                                                                    missingId = R.id.tvMovieDescription;
                                                                                    TextView tvMovieDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMovieDescription);
                                                                                    if (tvMovieDescription != null) {
                                                                                        missingId = R.id.tvName;
                                                                                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                                                        if (tvName != null) {
                                                                                            TextView tvNoRelatedMoviesFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoRelatedMoviesFound);
                                                                                            TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlay);
                                                                                            TextView tvPlayList = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlayList);
                                                                                            TextView tvRelatedMovies = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRelatedMovies);
                                                                                            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
                                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                                            // Optional views found above are passed in as they
                                                                                            // are, possibly null, which is why later code
                                                                                            // null-checks them before use.
                                                                                            this.binding = new ActivityMovieDetailBinding(root, btnTrailer, cardPoster,
                                                                                                    castRecyclerView, appBarBinding, actionButtonsBinding, infoBinding, topDetailsBinding, itemRatingBar, ivBackdrop,
                                                                                                    ivMainBack, ivPoster, layoutRelatedVideos, llMovieDetails, progressBarRelatedVideos,
                                                                                                    recyclerView, rlAds, rlAds2, tvDownload,
                                                                                                    tvMovieDescription, tvName, tvNoRelatedMoviesFound, tvPlay, tvPlayList,
                                                                                                    tvRelatedMovies, youtubePlayerView);
                                                                                            // setContentView runs only after every required view
                                                                                            // has been found, so a layout that fails the checks
                                                                                            // never becomes the content.
                                                                                            this.setContentView(root);
                                                                                            SortAlertBinding shadowDetails = (SortAlertBinding) this.binding.includeTopDetails;
                                                                                            View shadowView;
                                                                                            if (shadowDetails != null) {
                                                                                                shadowView = (RelativeLayout) shadowDetails.rlShadow;
                                                                                            } else {
                                                                                                shadowView = null;
                                                                                            }
                                                                                            if (shadowView != null) {
                                                                                                shadowView.setBackground(AppUtils.getThemeShadowDrawable(this));
                                                                                            }

                                                                                            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                                                                                            Intent intent = this.getIntent();
                                                                                            intent.getAction();
                                                                                            BaseBundle extras = intent.getExtras();
                                                                                            String type;
                                                                                            if (extras != null) {
                                                                                                type = extras.getString("type");
                                                                                            } else {
                                                                                                type = null;
                                                                                            }
                                                                                            // A missing "type" extra falls back to "movie", so
                                                                                            // contentType is non-null from here on.
                                                                                            this.contentType = type == null ? "movie" : type;
                                                                                            Bundle modelExtras = intent.getExtras();
                                                                                            // A missing extras bundle or a missing "model" entry
                                                                                            // leaves streamData null, which is handled further
                                                                                            // down by finish.
                                                                                            this.streamData = modelExtras != null
                                                                                                    ? (StreamDataModel) modelExtras.getParcelable("model")
                                                                                                    : null;
                                                                                            BackPressedHandler backPressedHandler = new BackPressedHandler(this);
                                                                                            // Registered with this activity as lifecycle owner,
                                                                                            // so the callback is removed when the activity is
                                                                                            // destroyed.
                                                                                            getOnBackPressedDispatcher().addCallback(this, backPressedHandler);

                                                                                            MovieSeriesViewModel detailsModel = this.getViewModel();
                                                                                            // Each observer is tied to this activity's
                                                                                            // lifecycle, so updates reach the views only while
                                                                                            // it is active. The second MovieDetailUpdater
                                                                                            // argument picks which update runs: details,
                                                                                            // related, favourite or TMDB info.
                                                                                            detailsModel.streamDetails.observe(this, new ObserverWrapper(new MovieDetailUpdater(this, 1), 7));
                                                                                            MovieSeriesViewModel relatedModel = this.getViewModel();
                                                                                            relatedModel.relatedStreams.observe(this, new ObserverWrapper(new MovieDetailUpdater(this, 3), 7));
                                                                                            MovieSeriesViewModel favouriteModel = this.getViewModel();
                                                                                            favouriteModel.favouriteStatus.observe(this, new ObserverWrapper(new MovieDetailUpdater(this, 2), 7));
                                                                                            MovieSeriesViewModel loadingModel = this.getViewModel();
                                                                                            loadingModel.tmdbDetails.observe(this, new ObserverWrapper(new MovieDetailUpdater(this, 0), 7));

                                                                                            StreamDataModel stream = this.streamData;
                                                                                            if (stream != null) {
                                                                                                // tvName is required at bind time and so is used
                                                                                                // without a null check, while the app-bar title is
                                                                                                // optional and checked.
                                                                                                this.binding.tvName.setText(stream.getName());
                                                                                                AppBarBinding appBar = this.binding.includeAppBar;
                                                                                                TextView tvTitle;
                                                                                                if (appBar != null) {
                                                                                                    tvTitle = appBar.title;
                                                                                                } else {
                                                                                                    tvTitle = null;
                                                                                                }
                                                                                                if (tvTitle != null) {
                                                                                                    tvTitle.setText(stream.getName());
                                                                                                }

                                                                                                String icon = stream.getStreamIcon();
                                                                                                try {
                                                                                                    ImageView poster = (ImageView) this.binding.ivPoster;
                                                                                                    // The poster loads the stream icon directly; a null
                                                                                                    // or empty icon leaves the poster as inflated.
                                                                                                    // Exceptions from starting the request are printed
                                                                                                    // rather than thrown.
                                                                                                    if (poster != null && icon != null && icon.length() != 0) {
                                                                                                        Picasso.get().load(icon).into(poster);
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                }

                                                                                                MovieSeriesViewModel viewModel = this.getViewModel();
                                                                                                // StreamDetailTask runs only for a non-null stream,
                                                                                                // in the view-model scope.
                                                                                                AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel),
                                                                                                        new StreamDetailTask(stream, viewModel, null));
                                                                                            } else {
                                                                                                // finish does not leave onCreate. The steps below
                                                                                                // still run with streamData null, and setupContent
                                                                                                // copes by null-checking it.
                                                                                                this.finish();
                                                                                            }

                                                                                            // Example: with no "category_id" extra the value is
                                                                                            // "-1", but for the "movie" type it is then replaced
                                                                                            // by the stream's category id. Only the exact value
                                                                                            // "-3" is kept as the category. For type "playlist",
                                                                                            // the stream's playlist category id is used, and
                                                                                            // with no stream the category is null.
                                                                                            String categoryExtra = intent.getStringExtra("category_id");
                                                                                            if (categoryExtra == null) {
                                                                                                categoryExtra = "-1";
                                                                                            }
                                                                                            this.categoryId = categoryExtra;
                                                                                            String category;
                                                                                            if ("-3".equals(categoryExtra)) {
                                                                                                category = this.categoryId;
                                                                                            } else if ("playlist".equals(this.contentType)) {
                                                                                                StreamDataModel current = this.streamData;
                                                                                                if (current != null) {
                                                                                                    category = current.getPlaylistCategoryId();
                                                                                                } else {
                                                                                                    category = null;
                                                                                                }
                                                                                            } else {
                                                                                                StreamDataModel current = this.streamData;
                                                                                                if (current != null) {
                                                                                                    category = current.getCategoryId();
                                                                                                } else {
                                                                                                    category = null;
                                                                                                }
                                                                                            }
                                                                                            this.categoryId = category;
                                                                                            // setupContent runs only after contentType and
                                                                                            // categoryId have their final values, since it
                                                                                            // passes both to MovieListTask.
                                                                                            this.setupContent();
                                                                                            // Leaves infoHidden true after setupContent, so the
                                                                                            // first layoutInfo click shows the panels.
                                                                                            this.setInfoHidden(true);

                                                                                            ActivityMovieDetailBinding viewBinding = this.binding;
                                                                                            View downloadView = viewBinding.tvDownload;
                                                                                            CommonUtils.setVisibleIf(downloadView, false);
                                                                                            if (downloadView != null) {
                                                                                                // Each action view routes its clicks to onClick;
                                                                                                // optional views are null-checked before a listener
                                                                                                // is set.
                                                                                                downloadView.setOnClickListener(this);
                                                                                            }

                                                                                            View trailerButton = viewBinding.btnTrailer;
                                                                                            if (trailerButton != null) {
                                                                                                trailerButton.setOnClickListener(this);
                                                                                            }

                                                                                            View playListView = viewBinding.tvPlayList;
                                                                                            if (playListView != null) {
                                                                                                playListView.setOnClickListener(this);
                                                                                            }

                                                                                            View playView = viewBinding.tvPlay;
                                                                                            if (playView != null) {
                                                                                                playView.setOnClickListener(this);
                                                                                            }

                                                                                            SortAlertBinding topBinding = (SortAlertBinding) viewBinding.includeTopDetails;
                                                                                            if (topBinding != null) {
                                                                                                View topLayout = topBinding.rlTopDetails;
                                                                                                if (topLayout != null) {
                                                                                                    topLayout.setOnClickListener(this);
                                                                                                }
                                                                                            }

                                                                                            if (topBinding != null) {
                                                                                                View playIcon = (ImageView) topBinding.ivPlay;
                                                                                                if (playIcon != null) {
                                                                                                    playIcon.setOnClickListener(this);
                                                                                                }
                                                                                            }

                                                                                            View mainBack = (ImageView) viewBinding.ivMainBack;
                                                                                            if (mainBack != null) {
                                                                                                mainBack.setOnClickListener(this);
                                                                                            }

                                                                                            AppBarBinding appBarViews = viewBinding.includeAppBar;
                                                                                            if (appBarViews != null) {
                                                                                                View backView = appBarViews.backButton;
                                                                                                if (backView != null) {
                                                                                                    backView.setOnClickListener(this);
                                                                                                }
                                                                                            }

                                                                                            View favouriteHeart = ((MovieItemBinding) viewBinding.includeInfo).ivFavouriteHeart;
                                                                                            if (favouriteHeart != null) {
                                                                                                favouriteHeart.setOnClickListener(this);
                                                                                            }

                                                                                            ActionButtonsBinding actions = (ActionButtonsBinding) viewBinding.includeFavPlaylistTrailerLayout;
                                                                                            if (actions != null) {
                                                                                                View watchTrailer = actions.layoutWatchTrailer;
                                                                                                if (watchTrailer != null) {
                                                                                                    watchTrailer.setOnClickListener(this);
                                                                                                }
                                                                                                // layoutFavourite, layoutPlay, layoutInfo,
                                                                                                // layoutDownload and layoutPlaylist are used without
                                                                                                // null checks, so any bound action-button layout
                                                                                                // must contain all five.
                                                                                                actions.layoutFavourite.setOnClickListener(this);
                                                                                                View playLayout = actions.layoutPlay;
                                                                                                playLayout.setOnClickListener(this);
                                                                                                actions.layoutInfo.setOnClickListener(this);
                                                                                                View downloadLayout = actions.layoutDownload;
                                                                                                downloadLayout.setOnClickListener(this);
                                                                                                actions.layoutPlaylist.setOnClickListener(this);
                                                                                                CommonUtils.setVisibleIf(playLayout, false);
                                                                                                CommonUtils.setGoneIf(downloadLayout, true);
                                                                                            }

                                                                                            SortAlertBinding backgroundDetails = (SortAlertBinding) this.binding.includeTopDetails;
                                                                                            View backgroundView = null;
                                                                                            if (backgroundDetails != null) {
                                                                                                backgroundView = (RelativeLayout) backgroundDetails.rlShadow;
                                                                                            }
                                                                                            if (backgroundView != null) {
                                                                                                backgroundView.setBackground(AppUtils.getThemeShadowDrawable(this));
                                                                                            }
                                                                                            // Normal exit: returning here skips the missing-view
                                                                                            // throws that end the method.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    // Reached when tvMovieDescription or tvName is
                                                                                    // missing; it jumps to the final throw with
                                                                                    // missingId naming that view.
                                                                                    break bindRoot;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by falling out of the info checks; missingInfoId names the first
                    // required info child that was absent.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(infoView.getResources().getResourceName(missingInfoId)));
                }
                // Reached only when includeInfo itself is missing, since the block above always
                // ends in a return or a throw.
                missingId = R.id.includeInfo;
            }
        }
        // Final throw for root-level failures: a missing castRecyclerView, includeInfo,
        // tvMovieDescription or tvName.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework's handling, CommonUtils receives the same request code, permissions
        // and results, along with this activity and a null last argument.
        CommonUtils.handlePermissionResult(requestCode, permissions, grantResults, this, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus and ad visibility are reapplied on every resume, so returning to the screen puts
        // focus back on watch-trailer on phones and on tvPlay on tablets.
        if (!CommonUtils.isTablet(this)) {
            ActionButtonsBinding actionButtons = (ActionButtonsBinding) this.binding.includeFavPlaylistTrailerLayout;
            View layoutWatchTrailer;
            if (actionButtons != null) {
                layoutWatchTrailer = actionButtons.layoutWatchTrailer;
            } else {
                layoutWatchTrailer = null;
            }

            if (layoutWatchTrailer != null) {
                layoutWatchTrailer.setFocusable(true);
            }

            ActionButtonsBinding focusButtons = (ActionButtonsBinding) this.binding.includeFavPlaylistTrailerLayout;
            if (focusButtons != null) {
                View watchTrailer = focusButtons.layoutWatchTrailer;
                if (watchTrailer != null) {
                    watchTrailer.requestFocus();
                }
            }

            ActivityMovieDetailBinding viewBinding = this.binding;
            View rlAds = viewBinding.rlAds;
            if (rlAds != null) {
                // Both optional ad containers get the same setVisibility value on every phone
                // resume; the tablet branch leaves them as they are.
                rlAds.setVisibility(8);
            }

            View rlAds2 = viewBinding.rlAds2;
            if (rlAds2 != null) {
                rlAds2.setVisibility(8);
            }
        } else {
            View tvPlay = this.binding.tvPlay;
            if (tvPlay != null) {
                tvPlay.setFocusable(true);
            }

            View playView = this.binding.tvPlay;
            if (playView != null) {
                playView.requestFocus();
            }
        }
    }

    static {
        // Assigned once, when the class is loaded.
        defaultFlags = 0;
    }
}
