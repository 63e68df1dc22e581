package core

import com.peltevel.R
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import extensions.SuspendTask
import kotlinx.coroutines.withContext
import repository.SessionManager

/**
 * The panel's short guide of a live stream: the programme on now and the next one go to the
 * player's guide fields, or "no program found" when the panel has none.
 */
class EpgTask(
    private val stream: StreamDataModel,
    private val viewModel: PlayerViewModel,
) : SuspendTask {
    override suspend fun run() {
        val panel = viewModel.categoryRepository as SessionManager
        val listings = withContext(viewModel.streamRepository.dispatchers.io) {
            panel.fetchEpg(stream.streamId, false)
        }
        val noProgram = viewModel.toastMaker.getString(R.string.no_program_found)
        if (!viewModel.programInfo.show(listings, System.currentTimeMillis(), noProgram)) {
            viewModel.programInfo.setCurrentTitle(noProgram)
        }
    }
}
