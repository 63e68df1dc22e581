/*
 * Starts live playback for a stream ID or URL by looking up the stream on IO. It stops with a
 * message resource when the stream is missing, has no category, or its category is parentally
 * locked. Otherwise it records the stream and its category in PlaybackController, then asks the
 * view model to load that category's live streams.
 */
package app.player.jobs

import app.player.binding.PlaybackController
import com.peltevel.R
import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class LiveChannelPlayer(
    private val viewModel: PlayerViewModel,
    private val streamIdOrUrl: String,
) {
    suspend fun run() {
        val repo = viewModel.contentRepository

        val stream = withContext(repo.dispatchers.io) {
            repo.getStream(streamIdOrUrl, "live")
        }
        if (stream == null) {
            viewModel.messageEvent.value = R.string.no_channel_found
            return
        }

        val catId = stream.categoryId
        // A null or empty category ID is reported as no channel found, because both the lock check
        // and loadStreams key on it.
        if (catId.isNullOrEmpty()) {
            viewModel.messageEvent.value = R.string.no_channel_found
            return
        }

        val locked = withContext(repo.dispatchers.io) {
            repo.parentalDatabase.isLocked(catId)
        }
        if (locked) {
            viewModel.messageEvent.value = R.string.channel_locked
            return
        }

        PlaybackController.currentStream = stream
        PlaybackController.currentCategory = CategoryModel().apply { categoryId = catId }
        viewModel.loadStreams("live", catId, "live")
    }
}
