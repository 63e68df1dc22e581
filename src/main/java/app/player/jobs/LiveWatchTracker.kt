/*
 * Records a live stream as watched when playback ends. Every path finishes by setting the view
 * model's finished LiveData to the auto-play flag.
 */
package app.player.jobs

import app.state.AppState
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class LiveWatchTracker(
    private val currentPosition: Long,
    private val streamData: StreamDataModel?,
    private val viewModel: PlayerViewModel,
    private val autoPlayNext: Boolean,
) {
    suspend fun run() {
        // A position of 100 or less, or missing stream data, skips tracking and AppState is left
        // untouched.
        if (currentPosition <= 100 || streamData == null) {
            viewModel.finished.value = autoPlayNext
            return
        }

        AppState.liveTracked = true
        val store = viewModel.contentRepository

        val exists = store.isStreamSaved(streamData.streamId, streamData.streamType)
        if (exists) {
            withContext(store.dispatchers.io) {
                store.markStreamWatched(streamData.streamId, "live")
            }
        }
        // saveStream runs whether or not the stream was already saved.
        store.saveStream(streamData)
        viewModel.finished.value = autoPlayNext
    }
}
