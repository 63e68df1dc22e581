/*
 * Holds process-wide state in a companion object: shared preferences and their editor with typed
 * read and write helpers, notification and timer handles, cached content lists, and flags that
 * screens set and read. Preference helpers return the given default, or do nothing, while prefs or
 * prefsEditor is null, so both must be assigned before values persist. It also runs a live
 * recording on an RxJava io thread, delivers the result to a RecordingObserver on the main thread,
 * and posts the recording's final notification. Instances carry no fields and implement several
 * library callbacks at once: a Media3 load-error policy, a Glide bitmap pool that keeps nothing, a
 * text direction check, and no-op menu and cache-key callbacks.
 */
package app.state

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Environment
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException as CleartextError
import androidx.media3.datasource.DataSourceException as DataSourceError
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException as InvalidResponseCodeError
import com.bumptech.glide.load.Option.CacheKeyUpdater
import io.reactivex.rxjava3.schedulers.Schedulers as IoSchedulers
import com.google.common.base.Function
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection as FallbackDecision
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException as UnexpectedLoadError
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo as LoadErrorDetails
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.rxjava3.core.Observable
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions as FallbackChoices
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuContent
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.media3.common.ParserException as ParsingError
import app.playback.dispatch.MessageHelper
import utils.AppUtils
import app.recording.LiveRecordTask
import app.recording.RecordingObserver
import channels.NotificationSetup
import kotlin.jvm.internal.Ref.ObjectRef
import app.playback.dispatch.MessageHelper as TextConcat
import app.textdirection.TextDirectionAlgorithm
import com.peltevel.R
import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.models.EpisodeSeasonModel
import com.peltevel.ndplayer.models.FileModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest

/**
 * Every instance behaves the same, since all state lives in the companion; the policy methods
 * delegate to the companion's static versions.
 */
open class AppState : LoadErrorHandlingPolicy, MenuCallback, TextDirectionAlgorithm, CacheKeyUpdater<Any>,
    BitmapPool, Function<Any, Any> {
    /**
     * Data type 7 allows six retries; every other value allows three.
     */
    override fun getMinimumLoadableRetryCount(value: Int) = if (value == 7) 6 else 3

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorDetails): Long = getRetryDelay(loadErrorInfo)

    override fun getFallbackSelectionFor(fallbackOptions: FallbackChoices, loadErrorInfo: LoadErrorDetails): FallbackDecision? =
        getLoadErrorAction(fallbackOptions, loadErrorInfo)

    companion object {
        // Null until assigned elsewhere; until then the getters below return their defaults and
        // the setters do nothing.
        @JvmField
        var prefs: SharedPreferences? = null
        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null
        @JvmField
        var retryCount: Int = 0
        @JvmField
        var downloadStarted: Boolean = false
        @JvmField
        var downloadFailed: Boolean = false
        @JvmField
        var recordingFinished: Boolean = false
        @JvmField
        var notification: Notification? = null
        @JvmField
        var notificationBuilder: NotificationBuilder? = null
        @JvmField
        var downloadNotificationBuilder: NotificationBuilder? = null
        // showDownloadNotification cancels everything on this manager before posting, while
        // notificationManagerInstance receives the service that the post uses.
        @JvmField
        var notificationManager: NotificationManager? = null
        @JvmField
        var notificationManagerInstance: NotificationManager? = null
        @JvmField
        var downloadCompleted: Boolean = false
        @JvmField
        var downloadTimer: CountDownTimer? = null
        @JvmField
        var progressTimer: CountDownTimer? = null

        // When false, download outcomes are also announced through MessageHelper, besides the
        // notification.
        @JvmField
        var appInForeground: Boolean = false

        // In-memory caches of the category lists (null = load again from the store); live categories are
        // in app.ui.CachedLiveCategories.
        @JvmField
        var movieCategories: ArrayList<CategoryModel>? = null
        @JvmField
        var seriesCategories: ArrayList<CategoryModel>? = null
        // Episodes of the series whose detail screen is open.
        @JvmField
        var seriesEpisodes: ArrayList<EpisodeSeasonModel>? = null
        // The device's video and audio files found by the local media browser.
        @JvmField
        var videoFiles: ArrayList<FileModel>? = null
        @JvmField
        var audioFiles: ArrayList<FileModel>? = null
        // Local media browser tab: 0 video, 1 audio.
        @JvmField
        var localMediaTab: Int = 0
        // Selected dashboard tab; survives recreation.
        @JvmField
        var currentTab: Int = 0
        // Set when the theme changes, so the dashboard recreates itself.
        @JvmField
        var needsRecreate: Boolean = false
        @JvmField
        var playerDestroyed: Boolean = false
        // Set when a watch of that kind was saved (recent-watch lists are stale).
        @JvmField
        var seriesTracked: Boolean = false
        @JvmField
        var liveTracked: Boolean = false
        @JvmField
        var movieSaved: Boolean = false
        @JvmField
        var checkCount: Int = 0

        @JvmField
        val defaultPattern = longArrayOf(1L)

        // Ready-made instances; they are interchangeable, as the class holds no per-instance
        // state.
        @JvmField
        val firstInstance = AppState()
        @JvmField
        val secondInstance = AppState()
        @JvmField
        val thirdInstance = AppState()
        @JvmField
        val fourthInstance = AppState()
        @JvmField
        val fifthInstance = AppState()
        @JvmField
        val sixthInstance = AppState()
        @JvmField
        val seventhInstance = AppState()
        @JvmField
        val eighthInstance = AppState()
        @JvmField
        val ninthInstance = AppState()
        @JvmField
        val tenthInstance = AppState()
        @JvmField
        val eleventhInstance = AppState()
        @JvmField
        val twelfthInstance = AppState()
        @JvmField
        val thirteenthInstance = AppState()
        @JvmField
        val fourteenthInstance = AppState()
        @JvmField
        val fifteenthInstance = AppState()
        @JvmField
        val sixteenthInstance = AppState()
        @JvmField
        val seventeenthInstance = AppState()
        @JvmField
        val eighteenthInstance = AppState()
        @JvmField
        val nineteenthInstance = AppState()
        @JvmField
        val twentiethInstance = AppState()
        @JvmField
        val twentyFirstInstance = AppState()

        @JvmStatic
        fun isLiveTvHidden(): Boolean {
            // Returns false while preferences are not yet assigned.
            return getPrefBoolean("hideLiveTv", false)
        }

        // Replaces the recording notification with a final one for type "failed", "stopped" or
        // "completed". It cancels every notification on notificationManager, stops progressTimer,
        // builds a fresh builder on the recording channel, saves the status, and posts under id
        // 456, so an earlier post with that id is replaced. Any other type posts a notification
        // with only the title and saves no status.
        @JvmStatic
        fun showDownloadNotification(context: Context, type: String) {
            notificationManager?.cancelAll()
            progressTimer?.cancel()
            // The recording's channel, which RecordingObserver registered when the run began.
            downloadNotificationBuilder = NotificationBuilder(context, NotificationSetup.CHANNEL_ID).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle("Live Recording")
            }

            when (type) {
                "failed" -> {
                    saveDownloadStatus("failed")
                    downloadNotificationBuilder?.setContentText("Download Failed")
                    if (!appInForeground) {
                        MessageHelper.showMessage(3000, 3, "Downloading Failed")
                    }
                }

                "stopped" -> {
                    saveDownloadStatus("stopped")
                    downloadNotificationBuilder?.setContentText("Downloading Stopped")
                    if (!appInForeground) {
                        MessageHelper.showMessage(3000, 3, "Downloading Stopped")
                    }
                }

                "completed" -> {
                    saveDownloadStatus("completed")
                    // Only this branch sets downloadCompleted; nothing here resets it.
                    downloadCompleted = true
                    downloadNotificationBuilder?.setContentText("Download Completed")
                    if (!appInForeground) {
                        MessageHelper.showMessage(3000, 1, "Download Completed")
                    }
                }
            }
            // The manager is fetched from the given context on each call and kept in
            // notificationManagerInstance.
            val systemService = context.getSystemService("notification") as NotificationManager
            notificationManagerInstance = systemService
            systemService.notify(456, downloadNotificationBuilder?.build())
        }

        // Lists the public Downloads/TOPXS folder for type "Downloads", creating it if it is
        // missing, and the recording directory for any other type, including null. listFiles
        // returns null when the path is not a directory or cannot be read.
        @JvmStatic
        fun getDownloadFiles(type: String?): Array<File>? {
            val directoryPath = if (type == "Downloads") {
                TextConcat.concat3(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
                    File.separator,
                    "TOPXS"
                ).also { path ->
                    val directory = File(path)
                    if (!directory.exists()) {
                        // mkdir creates only the last folder, and its result is ignored; if it
                        // fails, listFiles below returns null.
                        directory.mkdir()
                    }
                }
            } else {
                AppUtils.getRecordingDirectory()
            }
            return File(directoryPath).listFiles()
        }

        // Retry delay for Media3. Parsing, file-not-found, cleartext and unexpected-loader errors
        // are not retried, and neither is any cause chain that holds a DataSourceException with
        // reason 2008. Other errors wait (errorCount - 1) seconds, capped at five: error 1 waits 0
        // ms, error 3 waits 2000 ms, and error 8 gives 7000, which is capped to 5000.
        @JvmStatic
        fun getRetryDelay(loadError: LoadErrorDetails): Long {
            var cause: Throwable? = loadError.exception as IOException?
            if (cause !is ParsingError && cause !is FileNotFoundException && cause !is CleartextError &&
                cause !is UnexpectedLoadError
            ) {
                var hasNonRetryableReason = false
                // Walks the cause chain until a match is found or the root cause has been checked.
                while (cause != null) {
                    if (cause is DataSourceError && cause.reason == 2008) {
                        hasNonRetryableReason = true
                        break
                    }
                    cause = cause.cause
                }
                if (!hasNonRetryableReason) {
                    return minOf((loadError.errorCount - 1) * 1000, 5000).toLong()
                }
            }
            // Long.MIN_VALUE + 1, Media3's TIME_UNSET, which the player reads as a fatal error
            // that is not retried.
            return -9223372036854775807L
        }

        @JvmStatic
        fun getPrefInt(key: String, default: Int): Int {
            // The default is returned both when prefs is null and when the key is absent.
            return prefs?.getInt(key, default) ?: default
        }

        @JvmStatic
        fun getPrefBoolean(key: String, default: Boolean): Boolean {
            return prefs?.getBoolean(key, default) ?: default
        }

        @JvmStatic
        fun setPrefBoolean(key: String, value: Boolean) {
            // apply() writes asynchronously; with no editor the value is dropped without notice.
            prefsEditor?.apply {
                putBoolean(key, value)
                apply()
            }
        }

        // Only HTTP responses 403, 404, 410, 416, 500 and 503 lead to a fallback. Fallback type 1
        // is preferred and excluded for 300000 ms (five minutes); failing that, type 2 is excluded
        // for 60000 ms (one minute). Any other error, or no available fallback, returns null,
        // leaving the decision to the retry delay.
        @JvmStatic
        fun getLoadErrorAction(loadErrorInfo: FallbackChoices, loadError: LoadErrorDetails): FallbackDecision? {
            val error = loadError.exception as IOException?
            val shouldHandleError = if (error is InvalidResponseCodeError) {
                val statusCode = error.responseCode
                statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503
            } else {
                false
            }

            return if (!shouldHandleError) {
                null
            } else if (loadErrorInfo.isFallbackAvailable(1)) {
                FallbackDecision(1, 300000L)
            } else if (loadErrorInfo.isFallbackAvailable(2)) {
                FallbackDecision(2, 60000L)
            } else {
                null
            }
        }

        @JvmStatic
        fun getPrefString(key: String, default: String): String {
            return prefs?.getString(key, default) ?: default
        }

        @JvmStatic
        fun setPrefString(key: String, value: String) {
            prefsEditor?.apply {
                putString(key, value)
                apply()
            }
        }

        /**
         * The sort order saved by utils.AppUtils.saveSortOrder for a page type ("live", "movie_category", ...);
         * "0" (default order) when none is saved or the page type has no sort key.
         */
        @JvmStatic
        fun getSortType(pageType: String?): String {
            // For example, "movie" reads key "VODSort"; null or an unknown page type returns "0"
            // without reading preferences.
            val key = when (pageType) {
                "live" -> "LiveSort"
                "movie" -> "VODSort"
                "series" -> "SeriesSort"
                "live_category" -> "liveCatSort"
                "type_EPISODE" -> "episodeSort"
                "movie_category" -> "movieCatSort"
                "series_category" -> "seriesCatSort"
                "playlist_category" -> "playListCatSort"
                "playlist" -> "playListSubCatSort"
                "favourite" -> "favoriteSort"
                else -> return "0"
            }
            return getPrefString(key, "0")
        }

        // The same preference file under the names that Kotlin callers importing this class as
        // Prefs or SharedPrefs read it by.
        @JvmStatic
        val preferences: SharedPreferences? get() = prefs
        @JvmStatic
        val sharedPreferences: SharedPreferences? get() = prefs
        @JvmStatic
        val editor: SharedPreferences.Editor? get() = prefsEditor
        @JvmStatic
        fun getString(key: String, default: String): String = getPrefString(key, default)
        @JvmStatic
        fun putBoolean(key: String, value: Boolean) = setPrefBoolean(key, value)

        // Saves the recording outcome under "recording_current_status"; the write is skipped while
        // the editor is null.
        @JvmStatic
        fun saveDownloadStatus(status: String) {
            prefsEditor?.apply {
                putString("recording_current_status", status)
                apply()
            }
        }

        // Starts a live recording: LiveRecordTask runs as a callable on the RxJava io scheduler,
        // and its result goes to RecordingObserver on the Android main thread. The same holder
        // objects are passed to both, so a value one stores in them, such as the duration that
        // starts empty, is visible to the other. The path holder starts as the recording directory
        // and the name holder as originalFileName.
        @JvmStatic
        fun startDownloadTask(
            context: Context?,
            originalFileName: String,
            showIdValues: Long,
            streamTitle: String?
        ) {
            val durationWrapper = ObjectRef<Any?>()
            val downloadPathWrapper = ObjectRef<Any?>().apply {
                element = AppUtils.getRecordingDirectory()
            }
            val fileNameWrapper = ObjectRef<Any?>().apply {
                element = originalFileName
            }

            val liveRecorderHandle =
                LiveRecordTask(streamTitle, downloadPathWrapper, fileNameWrapper, durationWrapper, showIdValues)

            val observable = Observable.fromCallable(liveRecorderHandle)

            // These checks throw only if a scheduler accessor returns null, before anything is
            // subscribed.
            val computationScheduler = IoSchedulers.io() ?: throw NullPointerException("scheduler is null")
            val scheduledTask = observable.subscribeOn(computationScheduler)

            val androidScheduler = MainSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
            // The callable runs only once this subscription is made; nothing before this line
            // starts the recording.
            scheduledTask.observeOn(androidScheduler).subscribe(
                RecordingObserver(
                    context,
                    showIdValues,
                    durationWrapper,
                    fileNameWrapper,
                    streamTitle
                )
            )
        }

        // Formats whole seconds as hours:minutes:seconds with at least two digits each: 3725 gives
        // 01:02:05. Hours are not capped, so 90000 gives 25:00:00.
        @JvmStatic
        fun formatDuration(seconds: Long): String {
            val hours = seconds / 3600L
            val minutes = seconds % 3600L / 60L
            val remainingSeconds = seconds % 60L

            return java.lang.String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }

    /**
     * Adds nothing to the digest, so this option never changes a cache key.
     */
    override fun update(k: ByteArray, o: Any, messageDigest: MessageDigest) {}

    /**
     * With no pool, both get methods create a new bitmap of the requested size and config on each
     * call.
     */
    override fun getDirty(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun get(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    /**
     * Nothing is held, so there is nothing to clear or trim.
     */
    override fun clearMemory() {
    }

    override fun trimMemory(i: Int) {
    }

    // No pool: nothing is kept, so the size is 0 and a multiplier changes nothing.
    override fun getMaxSize(): Long = 0L

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    override fun onCloseMenu(menu: MenuContent, closing: Boolean) {
    }

    /**
     * False reports that the submenu was not handled here.
     */
    override fun onOpenSubMenu(menu: MenuContent): Boolean {
        return false
    }

    /**
     * A returned bitmap is recycled at once instead of being kept, so the caller must not use it
     * afterwards.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Maps any object to its toString() text.
     */
    override fun apply(obj: Any): Any {
        return obj.toString()
    }

    // First strong character wins: 0 for right-to-left, 1 for left-to-right, 2 if none is found.
    override fun getTextDirectionality(charSequence: CharSequence, count: Int): Int {
        // Scans at most count characters from the start; count 0 returns 2, and count must not
        // exceed the text's length.
        var foundDirectionality = 2
        var index = 0
        while (index < count && foundDirectionality == 2) {
            // Java's directionality codes: 0 left-to-right, 1 right-to-left, 2 right-to-left
            // Arabic, 14 and 15 left-to-right embedding and override, 16 and 17 right-to-left
            // embedding and override. Weak and neutral classes map to 2 and the scan goes on. For
            // "12 abc", the digits and the space stay at 2, and 'a' returns 1.
            foundDirectionality = when (Character.getDirectionality(charSequence[index]).toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return foundDirectionality
    }
}
