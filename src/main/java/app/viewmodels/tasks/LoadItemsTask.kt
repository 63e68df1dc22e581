package app.viewmodels.tasks

import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Posts the stored categories of [categoryType] with their lock flags (the parental lock list);
 * with [withCounts] each one also gets its item count.
 */
suspend fun StreamCatViewModel.LoadItemsTask(categoryType: String, streamType: String, withCounts: Boolean) {
    val categories = ArrayList<CategoryModel>(repository.getCategoriesList(categoryType, streamType))
    if (withCounts) {
        for (model in categories) {
            model.count = repository.getCategoryItemsCount(model.categoryId, categoryType, streamType)
        }
    }
    this.categories.postValue(categories)
}
