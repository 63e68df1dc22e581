/*
 * Builds the live category list without the lock filter or item counts of the general loader. It
 * takes the repository categories, appends an uncategorized entry (id -2) when it has items, and
 * puts a favourites entry (id -3) in front. Both synthetic entries get only a name and an id.
 */
package app.viewmodels.tasks

import app.state.AppState
import app.state.AppState as Prefs
import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads the live categories, adds the uncategorized and favourite entries that the settings
 * allow, and posts the result.
 */
suspend fun StreamCatViewModel.LiveCategoryLoader(liveName: String, favouriteName: String) {
    val liveCategories = repository.getCategoriesList("live", "live")
    val hideUnCategory = Prefs.sharedPreferences?.getBoolean("hideUnCategoryLiveEnable", false) ?: false

    if (!hideUnCategory) {
        if (repository.hasCategoryItems("-2", "live", "live")) {
            val un = CategoryModel().apply {
                categoryName = liveName; categoryId = "-2"
            }
            liveCategories.add(un)
        }
    }

    // With favourites hidden, the list is published early and the favourites check is skipped.
    if (Prefs.sharedPreferences?.getBoolean("hideFavLive", false) ?: false) {
        publishCategories(liveCategories)
        return
    }

    if (repository.hasCategoryItems("-3", "favourite", "live")) {
        val fav = CategoryModel().apply {
            categoryName = favouriteName; categoryId = "-3"
        }
        liveCategories.add(0, fav)
    }

    publishCategories(liveCategories)
}
