package app.player.jobs

import com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Removes an added external player (by package) from the stored list, then posts the list left
 * to externalPlayers. [completion] is the launcher's continuation slot and stays unused.
 */
class ExternalPlayerJob(
    private val viewModel: ExternalPlayerViewModel,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val players = withContext(Dispatchers.IO) {
            viewModel.playerProvider.removePlayer(packageName)
            viewModel.playerProvider.getAllPlayers()
        }
        viewModel.externalPlayers.value = players
    }
}
