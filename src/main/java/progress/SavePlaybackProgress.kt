package progress

import com.peltevel.ndplayer.models.FileModel
import com.peltevel.ndplayer.viewmodels.PlayerViewModel
import extensions.SuspendTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Keeps how far a local file was played when its screen closes: a video's position is kept for
 * the resume question, a finished file loses its position and posts true to currentState so the
 * next file of the folder plays.
 */
class SavePlaybackProgress(
    private val file: FileModel?,
    private val viewModel: PlayerViewModel,
    private val ended: Boolean,
    private val type: String?,
    private val endedBefore: Boolean,
    private val position: Long,
) : SuspendTask {
    override suspend fun run() {
        val id = file?.id ?: return
        val dao = viewModel.mediaInfo.dao
        val finished = ended || endedBefore
        // The screen is closing when this runs: the save must outlive its view model's scope.
        withContext(NonCancellable + Dispatchers.IO) {
            if (finished) {
                dao.delete(id)
            } else if (type == "type_video" && position > 0) {
                dao.save(id, position)
            }
        }
        viewModel.currentState.value = finished
    }
}
