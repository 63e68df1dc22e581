package app.viewmodels.tasks

import com.peltevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Loads the home rows: the [pageSize] latest movies and series (together also the backdrop
 * titles), the playlist categories, and the continue-watching lists ("-4", recent watch).
 */
suspend fun StreamCatViewModel.HomeLoader(pageSize: Int) {
    val movies = repository.getRecentlyAdded("movie", pageSize)
    val series = repository.getRecentlyAdded("series", pageSize)
    recentMovies.postValue(movies)
    recentSeries.postValue(series)
    allItems.postValue(ArrayList<Any?>(movies + series))
    homePlaylists.postValue(repository.getCategoriesList("playlist", "playlist"))
    recentWatchMovies.postValue(repository.getCategoryStreams("-4", "movie", "movie", false))
    recentWatchSeries.postValue(repository.getCategoryStreams("-4", "series", "series", false))
}
