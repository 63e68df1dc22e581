package app.network

/**
 * The outcome of a load: its data, or the error that stopped it.
 */
sealed class LoadResult<out T> {
    data class Success<out T>(val data: T) : LoadResult<T>()

    data class Error(val exception: Exception) : LoadResult<Nothing>()
}
