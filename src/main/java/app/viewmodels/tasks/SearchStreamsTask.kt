package app.viewmodels.tasks

import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the streams whose name contains [searchValue] (case ignored) and posts them to the list
 * the screen shows: liveCategories for the live EPG list, movieCategories otherwise. Lists of
 * 2000 items or more are filtered off the main thread.
 */
suspend fun StreamCatViewModel.SearchStreamsTask(
    isLargeList: Boolean,
    searchValue: String,
    streams: ArrayList<*>,
    isLiveList: Boolean
) {
    val query = searchValue.trim()
    val filter = {
        ArrayList(streams.filter { (it as StreamDataModel).name?.contains(query, ignoreCase = true) == true })
    }
    val result = if (isLargeList) withContext(Dispatchers.Default) { filter() } else filter()
    if (isLiveList) liveCategories.postValue(result) else movieCategories.postValue(result)
}
