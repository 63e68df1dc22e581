/*
 * Runs the data source's import of the given items, type and login flag on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package app.viewmodels.tasks

import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Imports [items] through the repository. */
suspend fun ImportViewModel.ImportTask(items: ArrayList<CategoryModel>, type: String, isLoggedIn: Boolean) {
    withContext(Dispatchers.IO) { dataSource.importItems(items, type, isLoggedIn) }
}
