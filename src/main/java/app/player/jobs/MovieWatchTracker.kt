/*
 * Saves movie progress when playback stops. An already saved stream gets its watch time updated on
 * IO, while a new stream is stored with the position as its watch time. Every path ends by setting
 * finished to the auto-play flag.
 */
package app.player.jobs

import app.state.AppState
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class MovieWatchTracker(
    private val skipIfTrailer: Boolean,
    private val currentPosition: Long,
    private val streamData: StreamDataModel?,
    private val viewModel: PlayerViewModel,
    private val autoPlayNext: Boolean,
) {
    suspend fun run() {
        if (skipIfTrailer || currentPosition <= 100 || streamData == null) {
            viewModel.finished.value = autoPlayNext
            return
        }

        // These AppState changes happen before the existence check, so they take effect even if
        // the later repository calls throw.
        AppState.movieSaved = true
        AppState.movieCategories = null

        val store = viewModel.contentRepository

        val exists = store.isStreamSaved(streamData.streamId, streamData.streamType)
        if (exists) {
            withContext(store.dispatchers.io) {
                store.updateStreamWatchTime(streamData.streamId, currentPosition)
            }
        } else {
            streamData.watchTime = currentPosition.toString()
            store.saveStream(streamData)
        }
        viewModel.finished.value = autoPlayNext
    }
}
