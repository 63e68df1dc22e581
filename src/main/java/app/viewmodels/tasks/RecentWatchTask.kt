package app.viewmodels.tasks

import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Removes [model] from the recent-watch list, or the whole list of [type] when [model] is null,
 * then asks the screens to reload through refreshEvent.
 */
suspend fun StreamCatViewModel.RecentWatchTask(model: StreamDataModel?, type: String) {
    if (model != null) repository.markStreamWatched(model.streamId, type) else repository.clearRecentWatch(type)
    refreshEvent.postValue(true)
}
