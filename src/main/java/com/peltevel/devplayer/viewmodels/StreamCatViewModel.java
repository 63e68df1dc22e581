package com.peltevel.devplayer.viewmodels;

import android.content.Context;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.w0_2;

import appstate.AppState;

import com.bumptech.glide.c_2;
import com.peltevel.devplayer.models.CategoryModel;

import coroutines.CoroutineLauncher;

import data.CategoryDataSource;

import dialogs.DialogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.player.menu.DownloadNotifier;

import prefs.Prefs;

import refs.DownloadFile;
import refs.ObjectRef;

import repository.ContentRepository;

import app.viewmodels.tasks.CategoryListLoader;
import tasks.ItemListLoader;
import tasks.PreloadLoader;

import app.ui.CachedLiveCategories;

import utils.AppUtils;

/**
 * Holds the category and item lists for one content screen. Category results reach observers
 * through the categories field, and background loaders are handed this view model.
 */
public final class StreamCatViewModel extends w0_2 {
    public final DialogManager dataSource;
    public final DownloadNotifier toastMaker;
    public final CategoryDataSource repository;
    public final b0_2 categories = new b0_2();
    public final b0_2 movieCategories = new b0_2();
    public final b0_2 liveCategories = new b0_2();
    public final b0_2 seriesCategories = new b0_2();
    public final b0_2 errors = new b0_2();
    public final b0_2 searchText = new b0_2();
    public final b0_2 progress = new b0_2();
    public final b0_2 favourites = new b0_2();
    public final b0_2 recent = new b0_2();
    public final b0_2 allItems = new b0_2();
    public final b0_2 unCategorized = new b0_2();
    public final b0_2 state = new b0_2();

    public StreamCatViewModel(ContentRepository repository, DownloadNotifier toastMaker, DialogManager dataSource) {
        super();
        AppUtils.checkParamNotNull(toastMaker, "toastMaker");
        this.repository = repository;
        this.toastMaker = toastMaker;
        this.dataSource = dataSource;
        // created but never stored
        new b0_2();
    }

    /**
     * Answers from the in-memory list for the type when it has entries, otherwise starts a
     * background loader. When z is set, an "All" entry with id "-1" is placed at the head of a
     * cached list that lacks one.
     */
    public final void loadCategories(String type, String unCategoryText, String recentWatchText, String favouriteText, String allText, boolean z) {
        AppUtils.checkParamNotNull(type, "type");
        AppUtils.checkParamNotNull(unCategoryText, "unCategoryText");
        AppUtils.checkParamNotNull(recentWatchText, "recentWatchText");
        AppUtils.checkParamNotNull(favouriteText, "favouriteText");
        AppUtils.checkParamNotNull(allText, "allText");
        DownloadFile ref1 = new DownloadFile();
        ObjectRef ref2 = new ObjectRef();
        ObjectRef ref3 = new ObjectRef();
        ObjectRef ref4 = new ObjectRef();
        try {
            // The hash test only narrows the choice and each branch confirms with equals. Any type
            // other than "movie", "live" or "series" leaves the value null and goes to the loader.
            int hash = type.hashCode();
            if (hash != -905838985) {
                if (hash != 3322092) {
                    if (hash == 104087344 && type.equals("movie")) {
                        ref1.value = AppState.movies;
                    } else {
                        ref1.value = null;
                    }
                } else if (type.equals("live")) {
                    ref1.value = CachedLiveCategories.liveCategories;
                } else {
                    ref1.value = null;
                }
            } else if (type.equals("series")) {
                ref1.value = Prefs.series;
            } else {
                ref1.value = null;
            }

            // A null list and an empty list are treated alike: both start a fresh load.
            boolean isEmpty = ref1.value == null || ((Collection) ref1.value).isEmpty();
            if (!isEmpty) {
                if (z) {
                    Iterator iterator = ((Iterable) ref1.value).iterator();
                    Object element = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object current = iterator.next();
                            CategoryModel catModel = (CategoryModel) current;
                            // Searching first means repeated calls never insert a second "All"
                            // entry.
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
                        // Index 0 keeps "All" first. The add goes into the cached list itself, so
                        // the entry stays for later calls.
                        CategoryModel newCat = new CategoryModel();
                        newCat.setCategoryName(allText);
                        newCat.setCategoryType(type);
                        newCat.setCategoryId("-1");
                        ((ArrayList) ref1.value).add(0, newCat);
                    }
                }
                // Returning here skips the loader whenever the cache can answer.
                this.publishCategories((ArrayList) ref1.value);
                return;
            }

            // The loader receives the still-empty reference, three fresh references and every
            // label text.
            CoroutineLauncher.launch(c_2.D(this), new CategoryListLoader(ref1, this, type, ref2, ref3, ref4, unCategoryText,
                    favouriteText, recentWatchText, allText, z, null));
        } catch (Exception error) {
            error.printStackTrace();
            // Any failure, including a cached list that is not an ArrayList, reports the cause and
            // publishes null, so observers still receive a value.
            CachedLiveCategories.reportError(this, String.valueOf(error.getCause()));
            publishCategories(null);
        }
    }

    public final void loadItems(String type, String query, String categoryId, boolean z) {
        AppUtils.checkParamNotNull(type, "type");
        CoroutineLauncher.launch(c_2.D(this), new ItemListLoader(query, this, type, z, categoryId, null));
    }

    public final void publishCategories(ArrayList arrayList) {
        categories.f(arrayList);
    }

    public final void preloadCategories(Context context, String type) {
        AppUtils.checkParamNotNull(type, "type");
        CoroutineLauncher.launch(c_2.D(this), new PreloadLoader(this, context, type, null));
    }
}
