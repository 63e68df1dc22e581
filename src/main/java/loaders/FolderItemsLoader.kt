package loaders

import com.peltevel.ndplayer.viewmodels.AppViewModel
import extensions.SuspendTask
import kotlinx.coroutines.withContext

/**
 * Reads the files of [type] that lie in the folder [folderId] on the io dispatcher and posts
 * them to [AppViewModel.folders].
 */
class FolderItemsLoader(
    private val viewModel: AppViewModel,
    private val type: String,
    private val folderId: String
) : SuspendTask {
    override suspend fun run() {
        val repository = viewModel.repository
        viewModel.folders.value = withContext(repository.dispatchers.io) { repository.getFolderFiles(folderId, type) }
    }
}
