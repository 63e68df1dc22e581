package app.viewmodels.tasks

import app.state.AppState
import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads the streams of one category for the streams grid. Live lists shown as the EPG list
 * (liveItemType 1) go to liveCategories, every other list to movieCategories.
 */
suspend fun StreamCatViewModel.StreamListLoader(type: String, categoryId: String, categoryType: String, refresh: Boolean) {
    val streams = repository.getCategoryStreams(categoryId, type, categoryType.ifEmpty { type }, refresh)
    if (type == "live" && (AppState.prefs?.getInt("liveItemType", 1) ?: 1) == 1) {
        liveCategories.postValue(streams)
    } else {
        movieCategories.postValue(streams)
    }
}
