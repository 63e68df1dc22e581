/*
 * Stores series progress at the end of an episode in two steps. First the episode's own watch time
 * is saved or updated on IO, keyed by episode ID. Then the parent series entry is either updated
 * with the current episode and season or saved whole from streamData. Every exit sets finished to
 * the auto-play flag.
 */
package app.player.jobs

import app.state.AppState
import com.peltevel.devplayer.models.EpisodeSeasonModel
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

class SeriesEpisodePlayer(
    private val skipIfTrailer: Boolean,
    private val currentPosition: Long,
    private val currentEpisode: EpisodeSeasonModel?,
    private val viewModel: PlayerViewModel,
    private val autoPlayNext: Boolean,
    private val streamData: StreamDataModel?,
) {
    suspend fun run() {
        if (skipIfTrailer || currentPosition <= 100) {
            viewModel.finished.value = autoPlayNext
            return
        }

        // These flags are set before the null episode check, so a missing episode still changes
        // them.
        AppState.seriesTracked = true
        AppState.seriesCategories = null

        if (currentEpisode == null) {
            viewModel.finished.value = autoPlayNext
            return
        }

        val store = viewModel.contentRepository
        val epId = currentEpisode.id

        val exists = withContext(store.dispatchers.io) {
            store.isEpisodeSaved(epId)
        }
        if (exists) {
            withContext(store.dispatchers.io) {
                store.updateEpisodeWatchTime(epId, currentPosition)
            }
        } else {
            // For an episode not yet saved, the position is written into the model so that
            // saveEpisode stores it.
            currentEpisode.watchTime = currentPosition
            withContext(store.dispatchers.io) {
                store.saveEpisode(currentEpisode)
            }
        }

        if (streamData == null) {
            viewModel.finished.value = autoPlayNext
            return
        }

        // A null ID or season number falls back to 0, and that value is used both on streamData
        // and in the series update.
        val epIdValue = currentEpisode.id ?: 0
        val seasonNumValue = currentEpisode.seasonNumber ?: 0

        streamData.episodeId = epIdValue
        streamData.seasonNumber = seasonNumValue

        val seriesExists = store.isStreamSaved(streamData.seriesId, "series")
        if (seriesExists) {
            withContext(store.dispatchers.io) {
                store.updateSeriesEpisode(epIdValue, seasonNumValue, streamData.seriesId)
            }
        } else {
            store.saveStream(streamData)
        }
        viewModel.finished.value = autoPlayNext
    }
}
