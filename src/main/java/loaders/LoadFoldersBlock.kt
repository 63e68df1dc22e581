package loaders

import com.peltevel.ndplayer.viewmodels.AppViewModel
import extensions.SuspendTask
import kotlinx.coroutines.withContext

/**
 * Reads the device's folders of [type] ("type_video" or "type_audio") on the io dispatcher and
 * posts them to [AppViewModel.foldersLiveData].
 */
class LoadFoldersBlock(private val viewModel: AppViewModel, private val type: String) : SuspendTask {
    override suspend fun run() {
        val repository = viewModel.repository
        viewModel.foldersLiveData.value = withContext(repository.dispatchers.io) { repository.getFolders(type) }
    }
}
