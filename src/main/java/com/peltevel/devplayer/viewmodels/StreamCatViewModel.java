/*
 * Holds the LiveData that the stream browsing screens observe, and starts the coroutines that fill
 * them. Category lists are served from process-wide caches when those have entries; otherwise a
 * loader coroutine fetches them. Items, streams, the home rows, recent-watch removal and refresh
 * are each handed to a loader function, which receives this instance along with its arguments.
 * Every coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
 * Within this class, the categories field is posted to only through publishCategories.
 */
package com.peltevel.devplayer.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.state.AppState;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.player.menu.DownloadNotifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repository.ContentRepository;

import app.viewmodels.tasks.CategoryListLoaderKt;
import app.viewmodels.tasks.HomeLoaderKt;
import app.viewmodels.tasks.ItemListLoaderKt;
import app.viewmodels.tasks.PreloadLoaderKt;
import app.viewmodels.tasks.RecentWatchTaskKt;
import app.viewmodels.tasks.StreamListLoaderKt;

import app.ui.CachedLiveCategories;

import utils.AppUtils;

public final class StreamCatViewModel extends ViewModel {
    public final DialogManager dataSource;
    public final DownloadNotifier toastMaker;
    public final ContentRepository repository;
    /**
     * Receives the list given to publishCategories, which is null after a failure in
     * loadCategories.
     */
    public final MutableLiveData categories = new MutableLiveData();
    public final MutableLiveData movieCategories = new MutableLiveData();
    public final MutableLiveData liveCategories = new MutableLiveData();
    public final MutableLiveData seriesCategories = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData searchText = new MutableLiveData();
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData favourites = new MutableLiveData();
    public final MutableLiveData recent = new MutableLiveData();
    public final MutableLiveData allItems = new MutableLiveData();
    public final MutableLiveData unCategorized = new MutableLiveData();
    public final MutableLiveData state = new MutableLiveData();
    // A Boolean posted here asks the observing screens to reload.
    public final MutableLiveData refreshEvent = new MutableLiveData();
    // The home tab's rows.
    public final MutableLiveData recentMovies = new MutableLiveData();
    public final MutableLiveData recentSeries = new MutableLiveData();
    public final MutableLiveData homePlaylists = new MutableLiveData();
    public final MutableLiveData recentWatchMovies = new MutableLiveData();
    public final MutableLiveData recentWatchSeries = new MutableLiveData();

    /**
     * Only toastMaker is null-checked; repository and dataSource are stored as passed.
     */
    public StreamCatViewModel(ContentRepository repository, DownloadNotifier toastMaker, DialogManager dataSource) {
        super();
        AppUtils.checkParamNotNull(toastMaker, "toastMaker");
        this.repository = repository;
        this.toastMaker = toastMaker;
        this.dataSource = dataSource;
        // created but never stored
        new MutableLiveData();
    }

    /**
     * Publishes the cached categories for type "movie", "live" or "series" when that cache has
     * entries; otherwise it starts CategoryListLoader with all the label texts. An unknown type
     * finds no cache and also goes to the loader. With z set, a cached list first gets an entry
     * with id "-1" named allText at index 0, unless an entry with that id is already there, so
     * repeated calls never add a second one.
     */
    public final void loadCategories(String type, String unCategoryText, String recentWatchText, String favouriteText, String allText, boolean z) {
        AppUtils.checkParamNotNull(type, "type");
        AppUtils.checkParamNotNull(unCategoryText, "unCategoryText");
        AppUtils.checkParamNotNull(recentWatchText, "recentWatchText");
        AppUtils.checkParamNotNull(favouriteText, "favouriteText");
        AppUtils.checkParamNotNull(allText, "allText");
        // A Ref holder keeps the chosen list reachable after the branch that picks it.
        Ref.ObjectRef ref1 = new Ref.ObjectRef();
        try {
            // The hash comparisons only narrow the choice, because each branch still checks
            // equals. So only the exact strings movie, live and series pick a cache, and anything
            // else leaves null.
            int hash = type.hashCode();
            if (hash != -905838985) {
                if (hash != 3322092) {
                    if (hash == 104087344 && type.equals("movie")) {
                        ref1.element = AppState.movieCategories;
                    } else {
                        ref1.element = null;
                    }
                } else if (type.equals("live")) {
                    ref1.element = CachedLiveCategories.liveCategories;
                } else {
                    ref1.element = null;
                }
            } else if (type.equals("series")) {
                ref1.element = AppState.seriesCategories;
            } else {
                ref1.element = null;
            }

            // A null cache and an empty cache both count as missing and fall through to the loader
            // below.
            boolean isEmpty = ref1.element == null || ((Collection) ref1.element).isEmpty();
            if (!isEmpty) {
                if (z) {
                    // Scans for the first entry whose id is "-1"; the cast assumes the cache holds
                    // only CategoryModel objects.
                    Iterator iterator = ((Iterable) ref1.element).iterator();
                    Object element = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object current = iterator.next();
                            CategoryModel catModel = (CategoryModel) current;
                            if (AppUtils.equalsSafe(catModel.getCategoryId(), "-1")) {
                                element = current;
                                break;
                            }
                            continue;
                        }
                        break; // element will be null if not found
                    }

                    CategoryModel catModel = (CategoryModel) element;
                    if (catModel == null) {
                        // The new entry goes into the cached list object itself, so it stays in
                        // the shared cache for later calls and other readers.
                        CategoryModel newCat = new CategoryModel();
                        newCat.setCategoryName(allText);
                        newCat.setCategoryType(type);
                        newCat.setCategoryId("-1");
                        ((ArrayList) ref1.element).add(0, newCat);
                    }
                }
                // The cached list itself is posted, not a copy.
                this.publishCategories((ArrayList) ref1.element);
                return;
            }

            // The loader receives the type and every label text.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CategoryListLoaderKt.CategoryListLoader(this, type, unCategoryText,
                    favouriteText, recentWatchText, allText, z, continuation));
        } catch (Exception error) {
            error.printStackTrace();
            // Any failure, including a cached list that is not an ArrayList, reports the message and
            // publishes null, so observers still receive a value.
            CachedLiveCategories.reportError(this, String.valueOf(error.getMessage()));
            publishCategories(null);
        }
    }

    /**
     * Hands type, query, categoryId and z to ItemListLoader in a new coroutine; this call returns
     * at once.
     */
    public final void loadItems(String type, String query, String categoryId, boolean z) {
        AppUtils.checkParamNotNull(type, "type");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ItemListLoaderKt.ItemListLoader(this, type, query, categoryId, z, continuation));
    }

    /**
     * Loads the streams of one category for the streams grid; an empty categoryType means the
     * category belongs to the stream type itself.
     */
    public final void loadStreams(String type, String categoryId, String categoryType, boolean refresh) {
        AppUtils.checkParamNotNull(type, "type");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StreamListLoaderKt.StreamListLoader(this, type, categoryId, categoryType, refresh, continuation));
    }

    /** Loads every row of the home tab, pageSize items per recently-added row. */
    public final void loadHome(int pageSize) {
        // Returns at once; the rows fill in as HomeLoader runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeLoaderKt.HomeLoader(this, pageSize, continuation));
    }

    /** Removes one stream (model) or, with a null model, every stream of type from the recent-watch list. */
    public final void removeRecentWatch(StreamDataModel model, String type) {
        // The model and type pass to RecentWatchTask unchanged, including a null model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RecentWatchTaskKt.RecentWatchTask(this, model, type, continuation));
    }

    /**
     * postValue can be called from any thread. Values posted before the main thread handles them
     * are coalesced, so observers may see only the last one.
     */
    public final void publishCategories(ArrayList arrayList) {
        categories.postValue(arrayList);
    }

    /**
     * context is passed straight through to PreloadLoader; only type is checked for null.
     */
    public final void refreshData(Context context, String type) {
        AppUtils.checkParamNotNull(type, "type");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PreloadLoaderKt.PreloadLoader(this, context, type, continuation));
    }
}
