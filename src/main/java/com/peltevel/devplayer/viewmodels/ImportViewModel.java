/*
 * Drives a resumable, step-by-step content import. The steps are movie categories, movie streams,
 * series categories, series, live categories and live streams, followed by BackdropFetchTask and
 * the vod-info walk in fetchNextRecentMovie, which ends in FinishImportTask. Each request runs as
 * a coroutine task in the view model's scope. Results come in through handleApiResponse,
 * onStreamListLoaded or onApiActionDone; these record a per-step flag in AppState's preferences
 * and call advanceImportStep with the step just finished. advanceImportStep skips every later step
 * whose flag is already true, so a restarted import continues where it stopped. The UI is told of
 * progress and the end of the import through postValue, so these calls work off the main thread.
 */
package com.peltevel.devplayer.viewmodels;

import app.util.AppUtils;

import repository.ContentRepository;
import repository.ApiService;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.player.menu.DownloadNotifier;

import app.state.AppState;

import tasks.BackdropFetchTask;
import tasks.FinishImportTask;
import tasks.CategoriesTask;
import tasks.StreamsTask;
import tasks.SeriesTask;
import kotlin.coroutines.Continuation;
import app.viewmodels.tasks.ImportTaskKt;
import tasks.VodInfoTask;

public final class ImportViewModel extends ViewModel {
    /**
     * Step keys are compared with Objects.equals in advanceImportStep, which has no branch for
     * "0", so passing stepStart falls through and posts importDone at once.
     */
    public final String stepStart = "0";
    /**
     * Keys "1" to "6" are assigned in the constructor. Each one names the step just finished when
     * passed to advanceImportStep, which then starts from the step after it.
     */
    public final String stepVodCategories;
    public final String stepVodStreams;
    public final String stepSeriesCategories;
    public final String stepSeries;
    public final String stepLiveCategories;
    public final String stepLiveStreams;
    public final MutableLiveData progressData;
    /**
     * Only the branches for "2" to "5" post here; finishing step "1" or "6" leaves the previous
     * value in place.
     */
    public final MutableLiveData currentStep;
    public final MutableLiveData messageData;
    public final MutableLiveData failureData;
    /**
     * Set to true when no step flag is left false, when the step key is unknown, or when
     * fetchNextRecentMovie fails to launch a task.
     */
    public final MutableLiveData importDone;
    public final ContentRepository dataSource;
    public final ApiService apiService;
    /**
     * Filled only by the get_vod_info branch of handleApiResponse, with movies that have at least
     * one image path; nothing here ever clears it.
     */
    public final ArrayList<StreamDataModel> enrichedMovies;
    public int loadedCount;
    /**
     * Index of the next recentAddedMovieList entry to request. It goes up once per vod-info
     * result, whether the response was handled, threw, or arrived through onApiActionDone.
     */
    public int counter;
    /**
     * fetchNextRecentMovie reads this list at counter, so a replacement list is walked from the
     * current counter value, not from 0.
     */
    public ArrayList<StreamDataModel> recentAddedMovieList;
    public final DownloadNotifier toastMaker;
    /** Runs the M3U load (tasks.LoadM3uTask) off the main thread. */
    public final java.util.concurrent.ExecutorService taskRunner = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The downloaded M3U playlist (null when the download failed); set by DownloadM3uTask before it counts m3uDownloaded down. */
    public volatile String m3uText;
    /**
     * The count is one, so a single countDown releases every waiter. The latch cannot be reset, so
     * it serves only one download per view model.
     */
    public final java.util.concurrent.CountDownLatch m3uDownloaded = new java.util.concurrent.CountDownLatch(1);

    public ImportViewModel(ApiService apiService, ContentRepository contentDataSource, DownloadNotifier toastMaker) {
        this.dataSource = contentDataSource;
        this.apiService = apiService;
        this.toastMaker = toastMaker;

        stepVodCategories = "1";
        stepVodStreams = "2";
        stepSeriesCategories = "3";
        stepSeries = "4";
        stepLiveCategories = "5";
        stepLiveStreams = "6";

        this.progressData = new MutableLiveData();
        this.currentStep = new MutableLiveData();
        this.messageData = new MutableLiveData();
        this.failureData = new MutableLiveData();
        this.importDone = new MutableLiveData();
        this.enrichedMovies = new ArrayList<>();
        this.recentAddedMovieList = new ArrayList<>();
    }

    /**
     * Handles a finished request by its action name. For each of the three stream lists it
     * persists that step's done flag, moves every item to category "-2" when the matching
     * category-available preference is false, starts ImportTask for a non-null payload, and
     * advances. A null payload still sets the flag and advances. For example, with AppState.prefs
     * null, movies keep their categories because the default is true, but every series and live
     * item gets "-2" because those defaults are false.
     */
    public static final void handleApiResponse(ImportViewModel model, ArrayList payload, String action) {
        switch (action) {
            case "get_vod_streams":
                // mark done in prefs
                SharedPreferences.Editor editor1 = AppState.prefsEditor;
                if (editor1 != null) {
                    editor1.putBoolean("movieDataApiStatus", true);
                    editor1.apply();
                }

                if (payload != null && !payload.isEmpty()) {
                    // no movie categories -> move the streams to category "-2"
                    SharedPreferences prefs = AppState.prefs;
                    if (!(prefs != null ? prefs.getBoolean("isMovieCategoryAvailable", true) : true)) {
                        Iterator<StreamDataModel> it = payload.iterator();
                        while (it.hasNext()) it.next().setCategoryId("-2");

                    }
                }

                if (payload != null) {
                    // ImportTask is launched but not awaited, so the next step's request starts
                    // while this list is still being stored. An empty list still reaches
                    // ImportTask.
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), (scope, c) -> ImportTaskKt.ImportTask(model, payload, "movie", true, (Continuation) c));
                }

                // Continue to next step
                model.advanceImportStep(model.stepVodStreams);
                break;
            case "get_series":
                if (payload != null && !payload.isEmpty()) {
                    SharedPreferences prefs = AppState.prefs;
                    if (!(prefs != null ? prefs.getBoolean("isSeriesCategoryAvailable", false) : false)) {
                        Iterator<StreamDataModel> it = payload.iterator();
                        while (it.hasNext()) it.next().setCategoryId("-2");

                    }
                }
                SharedPreferences.Editor editor2 = AppState.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("seriesDataApiStatus", true);
                    editor2.apply();
                }
                SharedPreferences prefs2 = AppState.prefs;
                // With live TV hidden, this jumps to the key after live streams, so
                // advanceImportStep goes straight to the backdrop pass or importDone, and live
                // categories and streams are never fetched.
                if (prefs2 != null ? prefs2.getBoolean("hideLiveTv", false) : false) {
                    if (payload != null) {
                        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), (scope, c) -> ImportTaskKt.ImportTask(model, payload, "series", true, (Continuation) c));
                    }
                    model.advanceImportStep(model.stepLiveStreams);
                    return;
                }
                if (payload != null) {
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), (scope, c) -> ImportTaskKt.ImportTask(model, payload, "series", true, (Continuation) c));
                }
                // Continue to next step
                model.advanceImportStep(model.stepSeries);
                break;
            case "get_live_streams":
                if (payload != null && !payload.isEmpty()) {
                    SharedPreferences prefs3 = AppState.prefs;
                    if (!(prefs3 != null ? prefs3.getBoolean("isLiveCategoryAvailable", false) : false)) {
                        Iterator<StreamDataModel> it = payload.iterator();
                        while (it.hasNext()) it.next().setCategoryId("-2");

                    }
                }
                SharedPreferences.Editor editor4 = AppState.prefsEditor;
                if (editor4 != null) {
                    editor4.putBoolean("liveDataApiStatus", true);
                    editor4.apply();
                }
                if (payload != null) {
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), (scope, c) -> ImportTaskKt.ImportTask(model, payload, "live", true, (Continuation) c));
                }
                model.advanceImportStep(model.stepLiveStreams);
                break;
            case "get_vod_info":
                try {
                    // keep the movie if it has a backdrop, a big cover or a movie image
                    if (payload != null && !payload.isEmpty()) {
                        StreamDataModel movie = (StreamDataModel) payload.get(0);
                        String backdrop = movie.getBackdropPath();
                        String cover = movie.getCoverBig();
                        String movieImage = movie.getMovieImage();

                        // The checks run in order: backdrop, then big cover, then movie image. For
                        // example, an empty backdrop and cover with a non-empty movie image still
                        // keeps the movie, while all three empty drops it.
                        if ((backdrop == null || backdrop.length() == 0)) {
                            if ((cover == null || cover.length() == 0)) {
                                if (!(movieImage == null || movieImage.length() == 0)) {
                                    model.enrichedMovies.add(movie);
                                }
                            } else {
                                model.enrichedMovies.add(movie);
                            }
                        } else {
                            model.enrichedMovies.add(movie);
                        }
                    }
                    model.counter++;
                    model.fetchNextRecentMovie();
                } catch (Exception e) {
                    model.counter++;
                    model.fetchNextRecentMovie();
                }
                break;
            default:
                // ignore other actions
        }
    }

    /**
     * Walks recentAddedMovieList one vod-info request at a time. backdropApiStatus is set first,
     * so once this runs, a restarted chain never repeats the backdrop step. Example with 3 movies:
     * counters 0, 1 and 2 request those entries, and counter 3 starts FinishImportTask. An empty list
     * finishes at once.
     */
    public final void fetchNextRecentMovie() {
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            editor.putBoolean("backdropApiStatus", true);
            editor.apply();
        }
        try {
            if (!recentAddedMovieList.isEmpty()) {
                if (counter >= recentAddedMovieList.size()) {
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new FinishImportTask(this, null));
                } else if (recentAddedMovieList.size() > counter) {
                    StreamDataModel movie = recentAddedMovieList.get(counter);
                    AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new VodInfoTask(this, movie, null));
                }
            } else {
                AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new FinishImportTask(this, null));
            }
        } catch (Exception e) {
            // If launching either task throws, the import is still reported as done rather than
            // left waiting.
            importDone.postValue(true);
        }
    }

    /**
     * Each branch tests, in order, the flags of the steps after lastCompletedStep and launches the
     * first one not yet done; when all are done it posts importDone. Branches "1" to "3" skip the
     * live steps while AppState.isLiveTvHidden() is true. Branches "4" and "5" read the
     * preferences directly without that check, and the callers route to "6" instead when
     * hideLiveTv is set. For example, after "2" with seriesCategoryApiStatus true and
     * seriesDataApiStatus false, only fetchSeries runs.
     */
    public final void advanceImportStep(String lastCompletedStep) {
        // Based on lastCompletedStep, decide which API to call next.

        if (Objects.equals(lastCompletedStep, stepVodCategories)) {
            // after vod_categories
            if (!AppState.getPrefBoolean("movieDataApiStatus", false)) {
                fetchStreams("get_vod_streams");
            } else if (!AppState.getPrefBoolean("seriesCategoryApiStatus", false)) {
                fetchCategories("get_series_categories");
            } else if (!AppState.getPrefBoolean("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppState.getPrefBoolean("backdropApiStatus", false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else if (Objects.equals(lastCompletedStep, stepVodStreams)) {
            // after vod_streams
            currentStep.postValue(stepVodStreams);

            if (!AppState.getPrefBoolean("seriesCategoryApiStatus", false)) {
                fetchCategories("get_series_categories");
            } else if (!AppState.getPrefBoolean("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppState.getPrefBoolean("backdropApiStatus", false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else if (Objects.equals(lastCompletedStep, stepSeriesCategories)) {
            currentStep.postValue(stepSeriesCategories);

            if (!AppState.getPrefBoolean("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppState.getPrefBoolean("backdropApiStatus", false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else if (Objects.equals(lastCompletedStep, stepSeries)) {
            currentStep.postValue(stepSeries);

            // A null AppState.prefs counts every flag as not done, so this branch then fetches
            // live categories.
            SharedPreferences prefs = AppState.prefs;
            if (!(prefs != null ? prefs.getBoolean("liveCategoryApiStatus", false) : false)) {
                fetchCategories("get_live_categories");
            } else if (!(prefs != null ? prefs.getBoolean("liveDataApiStatus", false) : false)) {
                fetchStreams("get_live_streams");
            } else if (!(prefs != null ? prefs.getBoolean("backdropApiStatus", false) : false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else if (Objects.equals(lastCompletedStep, stepLiveCategories)) {
            currentStep.postValue(stepLiveCategories);

            SharedPreferences prefs = AppState.prefs;
            if (!(prefs != null ? prefs.getBoolean("liveDataApiStatus", false) : false)) {
                fetchStreams("get_live_streams");
            } else if (!(prefs != null ? prefs.getBoolean("backdropApiStatus", false) : false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else if (Objects.equals(lastCompletedStep, stepLiveStreams)) {
            SharedPreferences prefs = AppState.prefs;
            if (!(prefs != null ? prefs.getBoolean("backdropApiStatus", false) : false)) {
                startBackdropFetch();
            } else {
                importDone.postValue(true);
            }
        } else {
            // fallback
            importDone.postValue(true);
        }
    }

    public final void startBackdropFetch() {
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new BackdropFetchTask(this, null));

    }

    /**
     * Advances first, so the next step's request is launched before the ImportTask that stores
     * this list. A null list only advances. ImportTask gets false here, whereas handleApiResponse
     * passes true.
     */
    public final void onStreamListLoaded(ArrayList<StreamDataModel> list,
                                         String listType,
                                         String expectedStepKey) {
        advanceImportStep(expectedStepKey);
        if (list != null) {
            AppUtils.startCoroutine(
                    ViewModelKt.getViewModelScope(this),
                    (scope, c) -> ImportTaskKt.ImportTask(this, (ArrayList) list, listType, false, (Continuation) c)
            );
        }
    }

    /**
     * kind is the action name handed to the task unchanged, such as "get_live_categories" or
     * "get_vod_streams".
     */
    public final void fetchCategories(String kind) {
        AppUtils.startCoroutine(
                ViewModelKt.getViewModelScope(this),
                new CategoriesTask(this, kind, null));
    }

    public final void fetchStreams(String kind) {
        AppUtils.startCoroutine(
                ViewModelKt.getViewModelScope(this),
                new StreamsTask(this, kind, null));
    }

    public final void fetchSeries() {
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new SeriesTask(this, null));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets an M3U load already running finish but accepts no new work after the view
        // model is cleared.
        taskRunner.shutdown();
    }

    /**
     * Clears the flag of the finished action and still advances past it, so the chain keeps
     * moving. Because advanceImportStep treats a false flag as not done, a later run started at
     * "1" requests that data again, except for movieCategoryApiStatus, which advanceImportStep
     * never reads. get_vod_info only counts the movie and continues the walk, and any other action
     * does nothing.
     */
    public final void onApiActionDone(String action) {
        // Each case rechecks equals, so another string with the same hash matches no branch.
        switch (action.hashCode()) {
            case -1898938855: // get_vod_categories
                if (action.equals("get_vod_categories")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("movieCategoryApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepVodCategories);
                }
                break;
            case -1763161029: // get_series_categories
                if (action.equals("get_series_categories")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("seriesCategoryApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepSeriesCategories);
                }
                break;
            case -1772272919: // get_live_streams
                if (action.equals("get_live_streams")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("liveDataApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepLiveStreams);
                }
                break;
            case -1554065306: // get_live_categories
                if (action.equals("get_live_categories")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("liveCategoryApiStatus", false);
                        editor.apply();
                    }
                    SharedPreferences prefs = AppState.prefs;
                    // With live TV hidden, this reports "6" so that live streams are skipped as
                    // well.
                    if (prefs != null ? prefs.getBoolean("hideLiveTv", false) : false) {
                        advanceImportStep(stepLiveStreams);
                    } else {
                        advanceImportStep(stepLiveCategories);
                    }
                }
                break;
            case -965365226: // get_vod_streams
                if (action.equals("get_vod_streams")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("movieDataApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepVodStreams);
                }
                break;
            case 1174839168: // get_series
                if (action.equals("get_series")) {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putBoolean("seriesDataApiStatus", false);
                        editor.apply();
                    }
                    SharedPreferences prefs = AppState.prefs;
                    if (prefs != null ? prefs.getBoolean("hideLiveTv", false) : false) {
                        advanceImportStep(stepLiveStreams);
                    } else {
                        advanceImportStep(stepSeries);
                    }
                }
                break;
            case 252681835: // get_vod_info
                if (action.equals("get_vod_info")) {
                    counter++;
                    fetchNextRecentMovie();
                }
                break;
        }
    }
}
