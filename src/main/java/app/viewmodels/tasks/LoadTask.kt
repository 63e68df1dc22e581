package app.viewmodels.tasks

import app.state.AppState
import com.peltevel.devplayer.viewmodels.LogViewModel

/**
 * Dashboard start: posts the time left on the account (ms, negative once expired) to
 * progressState, from the expiry date (epoch seconds, "expdate") that the login stored. An
 * account without a numeric expiry posts nothing.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun LogViewModel.LoadTask(refresh: Boolean) {
    val expiry = AppState.prefs?.getString("expdate", "")?.toLongOrNull() ?: return
    progressState.postValue(expiry * 1000L - System.currentTimeMillis())
}
