package app.viewmodels.tasks

import app.network.LoadResult
import app.ui2.DnsFragment
import com.peltevel.R
import com.peltevel.devplayer.models.MultiDns
import com.peltevel.devplayer.viewmodels.LogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.LogRepository

/**
 * Loads the log list through the repository and publishes it, showing progress while loading.
 */
suspend fun LogViewModel.LogLoader() {
    // Progress shows before the request and is cleared on success or error.
    failureEvent.postValue(true)
    val result = userRepository.getLogSuspend()
    when (result) {
        is LoadResult.Success -> {
            failureEvent.postValue(false)
            // The loaded list goes to DnsFragment.dnsList, and successEvent signals
            // completion.
            DnsFragment.dnsList = result.data
            successEvent.postValue(true)
        }
        is LoadResult.Error -> {
            failureEvent.postValue(false)
            toaster.show(R.string.something_went_wrong)
        }
        else -> Unit
    }
}

/** The panel DNS list (LogRepository.getDnsList) read on the IO dispatcher. */
suspend fun LogRepository.getLogSuspend(): LoadResult<ArrayList<MultiDns>> = withContext(Dispatchers.IO) {
    try {
        LoadResult.Success(getDnsList())
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
