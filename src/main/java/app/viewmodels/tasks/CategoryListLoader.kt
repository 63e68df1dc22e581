/*
 * Builds the category list for one content type and hands it to publishCategories. Repository
 * categories are filtered by parental lock and, when counts are shown, by emptiness. Synthetic
 * entries are then added as the per-type settings in Prefs.sharedPreferences allow: -2
 * uncategorized, -3 favourites, -4 recent watch and -1 all. Entries inserted at index 0 later end
 * up before earlier ones, so a full list reads all, recent, favourites, categories, uncategorized.
 * For movie, series and live the list is also stored in shared state.
 */
package app.viewmodels.tasks

import app.state.AppState
import app.state.AppState as MovieAppState
import app.state.AppState as Prefs
import app.ui.CachedLiveCategories
import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads the categories of [categoryType], adds the uncategorized, favourite, recent watch and
 * "all" entries that the settings allow, and posts the result.
 */
suspend fun StreamCatViewModel.CategoryListLoader(
    categoryType: String,
    unCategoryName: String,
    favouriteName: String,
    recentWatchName: String,
    allName: String,
    showAllCategory: Boolean
) {
    val categories = ArrayList<CategoryModel>()
    val list = repository.getCategoriesList(categoryType, categoryType)
    // "Hide locked categories" (on unless turned off) leaves out those locked in parental control.
    if (Prefs.sharedPreferences?.getBoolean("hideParentalLockedCat", true) ?: true) list.removeAll { it.locked }

    // hideItemCounts defaults to true, so every remaining category is kept and no count queries
    // run. Only an explicit false costs one count query per category.
    if (Prefs.sharedPreferences?.getBoolean("hideItemCounts", true) ?: true) {
        categories.addAll(list)
    } else {
        // With item counts shown, only categories that contain items are kept
        for (model in list) {
            // Categories with counts 4, 0 and 7 leave two entries carrying 4 and 7; a count of 0
            // drops the category.
            val count = repository.getCategoryItemsCount(model.categoryId, categoryType, categoryType)
            if (count > 0) {
                model.count = count
                categories.add(model)
            }
        }
    }

    // Missing preferences mean the synthetic entries are shown. Playlist allows only
    // uncategorized, and unrecognized types allow none of these three.
    val hideUnCategory: Boolean
    val hideRecentWatch: Boolean
    val hideFav: Boolean
    var hideAll = false

    when (categoryType) {
        "movie" -> {
            hideUnCategory = Prefs.sharedPreferences?.getBoolean("hideUnCategoryMovieEnable", false) ?: false
            hideRecentWatch = Prefs.sharedPreferences?.getBoolean("hideRecentWatchMovie", false) ?: false
            hideFav = Prefs.sharedPreferences?.getBoolean("hideFavMovie", false) ?: false
        }
        "series" -> {
            hideUnCategory = Prefs.sharedPreferences?.getBoolean("hideUnCategorySeriesEnable", false) ?: false
            hideRecentWatch = Prefs.sharedPreferences?.getBoolean("hideRecentWatchSeries", false) ?: false
            hideFav = Prefs.sharedPreferences?.getBoolean("hideFavSeries", false) ?: false
        }
        "live" -> {
            hideUnCategory = Prefs.sharedPreferences?.getBoolean("hideUnCategoryLiveEnable", false) ?: false
            hideRecentWatch = Prefs.sharedPreferences?.getBoolean("hideRecentWatchLive", false) ?: false
            hideFav = Prefs.sharedPreferences?.getBoolean("hideFavLive", false) ?: false
        }
        "playlist" -> {
            hideUnCategory = false
            hideRecentWatch = true
            hideFav = true
        }
        else -> {
            hideUnCategory = true
            hideRecentWatch = true
            hideFav = true
        }
    }

    if (!hideUnCategory) {
        // Uncategorized is appended after the real categories, and only when it has items.
        val unCategoryCount = repository.getCategoryItemsCount("-2", categoryType, categoryType)
        if (unCategoryCount > 0) {
            val un = CategoryModel()
            un.categoryName = unCategoryName
            un.count = unCategoryCount
            un.categoryId = "-2"
            un.categoryType = categoryType
            categories.add(un)
        }
    }

    // An empty list here is published as null, so favourites, recent watch and all are not added
    // even if they would have items.
    if (categories.isEmpty()) {
        publishCategories(null)
        return
    }

    if (!hideFav && categoryType != "live_category") {
        // Favourites are counted with favourite as the second argument and the content type as the
        // third.
        val favouriteCount = repository.getCategoryItemsCount("-3", "favourite", categoryType)
        if (favouriteCount > 0) {
            val fav = CategoryModel()
            fav.categoryName = favouriteName
            fav.count = favouriteCount
            fav.categoryId = "-3"
            fav.categoryType = categoryType
            categories.add(0, fav)
        }
    }

    // Recent watch exists only for the three stream types. It is inserted at index 0 after
    // favourites, so it ends up before them.
    if ((categoryType == "live" || categoryType == "movie" || categoryType == "series") && !hideRecentWatch) {
        val count = repository.getRecentWatchCount(categoryType)
        if (count > 0) {
            val recent = CategoryModel()
            recent.categoryName = recentWatchName
            recent.count = count
            recent.categoryId = "-4"
            recent.categoryType = categoryType
            categories.add(0, recent)
        }
    }

    // The all entry gets a count only in the branches below, and only when item counts are
    // explicitly shown.
    val all = CategoryModel()
    all.categoryName = allName
    all.categoryType = categoryType
    all.categoryId = "-1"

    // Playlist types get no all entry. Any other unrecognized type gets one without a count.
    when (categoryType) {
        "movie" -> {
            // The list is stored at this point, before the all entry is inserted.
            MovieAppState.movieCategories = categories
            hideAll = Prefs.sharedPreferences?.getBoolean("hideAllMovieCat", false) ?: false
            // With hideAll off, all is inserted first. With it on, showAllCategory still inserts
            // it, but its count is never queried.
            if (!hideAll) {
                if (Prefs.sharedPreferences?.getBoolean("hideItemCounts", true) == false) {
                    all.count = repository.getCategoryItemsCount("-1", categoryType, categoryType)
                }
                categories.add(0, all)
            } else if (showAllCategory) {
                categories.add(0, all)
            }
        }
        "series" -> {
            AppState.seriesCategories = categories
            hideAll = Prefs.sharedPreferences?.getBoolean("hideAllSeriesCat", false) ?: false
            if (!hideAll) {
                if (Prefs.sharedPreferences?.getBoolean("hideItemCounts", true) == false) {
                    all.count = repository.getCategoryItemsCount("-1", categoryType, categoryType)
                }
                categories.add(0, all)
            } else if (showAllCategory) {
                categories.add(0, all)
            }
        }
        "live" -> {
            CachedLiveCategories.liveCategories = categories
            hideAll = Prefs.sharedPreferences?.getBoolean("hideAllLiveCat", false) ?: false
            if (!hideAll) {
                if (Prefs.sharedPreferences?.getBoolean("hideItemCounts", true) == false) {
                    all.count = repository.getCategoryItemsCount("-1", categoryType, categoryType)
                }
                categories.add(0, all)
            } else if (showAllCategory) {
                categories.add(0, all)
            }
        }
        "playlist_category", "playlist" -> Unit
        else -> categories.add(0, all)
    }

    publishCategories(categories)
}
