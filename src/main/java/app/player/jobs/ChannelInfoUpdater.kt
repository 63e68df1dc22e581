/*
 * Updates the channel LiveData with the result of a repository channel update, which runs on the
 * IO dispatcher.
 */
package app.player.jobs

import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class ChannelInfoUpdater(
    private val viewModel: PlayerViewModel,
    private val streamName: String?,
    private val categoryId: String?,
    private val streamType: String?,
) {
    suspend fun run() {
        val liveData = viewModel.channelLiveData
        val store = viewModel.contentRepository

        // The LiveData value is set only after withContext returns, so the assignment runs on the
        // caller's context rather than on IO.
        liveData.value = withContext(store.dispatchers.io) {
            store.updateChannel(categoryId, streamName, streamType)
        }
    }
}
