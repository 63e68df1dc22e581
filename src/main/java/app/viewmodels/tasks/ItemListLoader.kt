package app.viewmodels.tasks

import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads the items of one category of [type] (the live side panel's list) and posts them to
 * movieCategories, the item list that LiveCategoryFragment observes.
 */
suspend fun StreamCatViewModel.ItemListLoader(type: String, categoryId: String?, categoryType: String?, refresh: Boolean) {
    // No category means every item of the type ("-1"); refresh is handed on to the repository.
    movieCategories.postValue(repository.getCategoryStreams(categoryId ?: "-1", type, categoryType ?: type, refresh))
}
