package core

import com.peltevel.R
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import extensions.SuspendTask
import kotlinx.coroutines.withContext

/**
 * A guide job of the live player read from the imported XMLTV guide (kind 4, used when the
 * "external_epg" setting is on): the stream's programmes by its EPG channel id.
 */
class ViewModelTask(
    private val viewModel: PlayerViewModel,
    private val stream: StreamDataModel,
    private val kind: Int,
) : SuspendTask {
    override suspend fun run() {
        val repository = viewModel.streamRepository
        val listings = withContext(repository.dispatchers.io) {
            repository.getEpg(stream.epgChannelId ?: "")
        }
        val noProgram = viewModel.toastMaker.getString(R.string.no_program_found)
        if (!viewModel.programInfo.show(listings, System.currentTimeMillis(), noProgram)) {
            viewModel.programInfo.setCurrentTitle(noProgram)
        }
    }
}
