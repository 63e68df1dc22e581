/*
 * Asks the stream store, on the IO dispatcher, to load the stream for streamId into a
 * MultiCallback built with the view model.
 */
package app.player.jobs

import app.playback.dispatch.MultiCallback
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class StreamUrlLoader(
    private val viewModel: PlayerViewModel,
    private val streamId: String?,
) {
    suspend fun run() {
        val repository = viewModel.streamStore
        val callback = MultiCallback(2, viewModel)
        withContext(repository.dispatchers.io) {
            // streamId must not be null, because the !! assertion throws otherwise.
            repository.loadStream(
                streamId!!, callback
            )
        }
    }
}
