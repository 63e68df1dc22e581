/*
 * Saves the playback position as the episode's watch time through the content repository on IO,
 * passing a null episode ID through unchanged.
 */
package app.player.jobs

import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class WatchTimeUpdater(
    private val viewModel: PlayerViewModel,
    private val episodeId: Int?,
    private val currentPosition: Long,
) {
    suspend fun run() {
        val repo = viewModel.contentRepository
        withContext(repo.dispatchers.io) {
            repo.updateEpisodeWatchTime(episodeId, currentPosition)
        }
    }
}
