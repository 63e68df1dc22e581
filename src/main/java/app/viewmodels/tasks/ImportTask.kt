package app.viewmodels.tasks

import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.viewmodels.ImportViewModel

/** Imports [items] through the repository. */
suspend fun ImportViewModel.ImportTask(items: ArrayList<CategoryModel>, type: String, isLoggedIn: Boolean) {
    // type and isLoggedIn are passed through to the repository unchanged.
    repository.importItems(items, type, isLoggedIn)
}
