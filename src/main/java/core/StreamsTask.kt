package core

import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import extensions.SuspendTask
import kotlinx.coroutines.withContext

/**
 * Loads a live category for the live player: its channels go to liveStreams (which starts the
 * chosen one) after the category list has gone to categories.
 */
class StreamsTask(
    private val viewModel: PlayerViewModel,
    private val type: String,
    private val categoryId: String?,
    private val section: String,
) : SuspendTask {
    override suspend fun run() {
        val repository = viewModel.streamRepository
        val categories = withContext(repository.dispatchers.io) {
            repository.getCategoriesList(type, section)
        }
        val streams = withContext(repository.dispatchers.io) {
            repository.getCategoryStreams(categoryId ?: "-1", type, section, false)
        }
        viewModel.categories.value = categories
        viewModel.liveStreams.value = streams
    }
}
