package app.viewmodels.tasks

import app.network.LoadResult
import app.ui2.AppUpdateFragment
import com.peltevel.R
import com.peltevel.devplayer.viewmodels.LogViewModel

/**
 * Loads the log list through the repository and publishes it, showing progress while loading.
 */
suspend fun LogViewModel.LogLoader() {
    // Progress shows before the request and is cleared on success or error.
    _progress.postValue(true)
    val result = repository.getLogSuspend()
    when (result) {
        is LoadResult.Success -> {
            _progress.postValue(false)
            // The loaded list goes to AppUpdateFragment.updateList, and _isLoginSuccess signals
            // completion.
            AppUpdateFragment.updateList = result.data
            _isLoginSuccess.postValue(true)
        }
        is LoadResult.Error -> {
            _progress.postValue(false)
            _toast.show(R.string.something_went_wrong)
        }
        else -> Unit
    }
}
