package app.state

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Environment
import app.bitmaps.BitmapSource
import app.datasource.CleartextError
import app.datasource.DataSourceError
import app.datasource.InvalidResponseCodeError
import app.digest.DigestUpdater
import app.http.NetworkCallback
import app.ioscheduler.IoSchedulers
import app.keys.KeyProvider
import app.loader.FallbackDecision
import app.loader.UnexpectedLoadError
import app.loading.LoadErrorDetails
import app.mainscheduler.MainSchedulers
import app.mapping.ValueMapper
import app.media.FallbackChoices
import app.menus.MenuCallback
import app.menus.MenuContent
import app.notification.NotificationBuilder
import app.parsing.ParsingError
import app.playback.dispatch.MessageHelper
import utils.AppUtils
import app.recording.LiveRecordTask
import app.recording.RecordingObserver
import app.refs.DownloadFile
import app.tasks.CallableTask
import app.tasks.ScheduledTask
import app.text.TextConcat
import app.textdirection.TextDirectionAlgorithm
import com.google.android.gms.internal.cast.zzsl
import com.peltevel.R
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest

open class AppState : StateHandler, MenuCallback, ValueMapper, zzsl, TextDirectionAlgorithm, DigestUpdater,
    BitmapSource, KeyProvider, NetworkCallback {
    /**
     * Maps 7 to 6; every other value maps to 3.
     */
    fun getIconForState(value: Int) = if (value == 7) 6 else 3

    /**
     * Shared mutable state with no synchronization. prefs and prefsEditor stay null until assigned
     * elsewhere, and every helper below then falls back to its default or skips the write.
     */
    companion object {
        @JvmField
        var prefs: SharedPreferences? = null
        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null
        @JvmField
        var flagCountX: Int = 0
        @JvmField
        var flagU: Boolean = false
        @JvmField
        var flagY: Boolean = false
        @JvmField
        var flagW: Boolean = false
        @JvmField
        var notification: Notification? = null
        @JvmField
        var notificationBuilder: NotificationBuilder? = null
        @JvmField
        var downloadNotificationBuilder: NotificationBuilder? = null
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

        @JvmField
        var appInForeground: Boolean = false

        @JvmField
        val defaultPattern = longArrayOf(1L)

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
            return getPrefBoolean("hideLiveTv", false)
        }

        @JvmStatic
        fun showDownloadNotification(context: Context, type: String) {
            // Every notification from this manager is cleared, and the progress timer is stopped
            // before the final status is shown.
            notificationManager?.cancelAll()
            progressTimer?.cancel()
            downloadNotificationBuilder = NotificationBuilder(context, null).apply {
                this.notification.icon = R.mipmap.ic_launcher
                contentTitle = NotificationBuilder.limitLength("Live Recording")
            }

            // An unrecognized type saves no status and sets no text, but a notification is still
            // posted.
            when (type) {
                "failed" -> {
                    saveDownloadStatus("failed")
                    downloadNotificationBuilder?.setContentText("Download Failed")
                    // The in-app message is shown only when appInForeground is false.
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
                    downloadCompleted = true
                    downloadNotificationBuilder?.setContentText("Download Completed")
                    if (!appInForeground) {
                        MessageHelper.showMessage(3000, 1, "Download Completed")
                    }
                }
            }
            val systemService = context.getSystemService("notification") as NotificationManager
            notificationManagerInstance = systemService
            // The fixed id 456 means each call replaces the previous status notification instead
            // of adding another.
            systemService.notify(456, downloadNotificationBuilder?.build())
        }

        @JvmStatic
        fun getDownloadFiles(type: String?): Array<File>? {
            val directoryPath = if (type == "Downloads") {
                TextConcat.join(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
                    File.separator,
                    "TOPXS"
                ).also { path ->
                    val directory = File(path)
                    // mkdir creates only the last directory level and its result is ignored.
                    // listFiles returns null if the directory is missing or unreadable.
                    if (!directory.exists()) {
                        directory.mkdir()
                    }
                }
            } else {
                AppUtils.getRecordingDirectory()
            }
            return File(directoryPath).listFiles()
        }

        /**
         * Returns a delay in milliseconds that grows by 1000 per repeated error and is capped at
         * 5000. errorCount 1 gives 0, 3 gives 2000, 7 gives 5000. Non-retryable errors get the
         * sentinel at the end instead.
         */
        @JvmStatic
        fun getRetryDelay(loadError: LoadErrorDetails): Long {
            var cause: Throwable? = loadError.exception as IOException?
            if (cause !is ParsingError && cause !is FileNotFoundException && cause !is CleartextError &&
                cause !is UnexpectedLoadError
            ) {
                var hasNonRetryableReason = false
                // Walks the whole cause chain, so a DataSourceError with reason 2008 blocks the
                // retry even when it is wrapped in other exceptions.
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
            return -9223372036854775807L
        }

        @JvmStatic
        fun getPrefInt(key: String, default: Int): Int {
            return prefs?.getInt(key, default) ?: default
        }

        @JvmStatic
        fun getPrefBoolean(key: String, default: Boolean): Boolean {
            return prefs?.getBoolean(key, default) ?: default
        }

        @JvmStatic
        fun setPrefBoolean(key: String, value: Boolean) {
            prefsEditor?.apply {
                putBoolean(key, value)
                apply()
            }
        }

        @JvmStatic
        fun getLoadErrorAction(loadErrorInfo: FallbackChoices, loadError: LoadErrorDetails): FallbackDecision? {
            // Only an InvalidResponseCodeError with one of the listed HTTP statuses leads to a
            // fallback. Any other error returns null.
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

        @JvmStatic
        fun saveDownloadStatus(status: String) {
            prefsEditor?.apply {
                putString("recording_current_status", status)
                apply()
            }
        }

        @JvmStatic
        fun startDownloadTask(
            context: Context?,
            originalFileName: String,
            showIdValues: Long,
            streamTitle: String?
        ) {
            // The same durationWrapper and fileNameWrapper instances are handed to both the
            // LiveRecordTask and the RecordingObserver.
            val durationWrapper = DownloadFile()
            val downloadPathWrapper = DownloadFile().apply {
                value = AppUtils.getRecordingDirectory()
            }
            val fileNameWrapper = DownloadFile().apply {
                value = originalFileName
            }

            val liveRecorderHandle =
                LiveRecordTask(streamTitle, downloadPathWrapper, fileNameWrapper, durationWrapper, showIdValues)

            val observable = CallableTask(liveRecorderHandle)

            // If either scheduler is null, this throws before subscribing, so the recording never
            // starts.
            val computationScheduler = IoSchedulers.io ?: throw NullPointerException("scheduler is null")
            val scheduledTask = ScheduledTask(observable, computationScheduler)

            val androidScheduler = MainSchedulers.main ?: throw NullPointerException("scheduler == null")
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

        /**
         * Hours are not wrapped at 24. 3725 gives "01:02:05", and 360000 gives "100:00:00".
         */
        @JvmStatic
        fun formatDuration(seconds: Long): String {
            val hours = seconds / 3600L
            val minutes = seconds % 3600L / 60L
            val remainingSeconds = seconds % 60L

            return java.lang.String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }

    override fun updateDigest(k: ByteArray, o: Any?, messageDigest: MessageDigest) {}

    override fun getDirtyBitmap(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun obtain(i: Int, i2: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(i, i2, config)
    }

    override fun clearPool() {
    }

    override fun onTrimMemory(i: Int) {
    }

    override fun onMenuClosed(menu: MenuContent, closing: Boolean) {
    }

    override fun containsResource(menu: MenuContent): Boolean {
        return false
    }

    override fun release(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun toKey(obj: Any): Any {
        return obj.toString()
    }

    // First strong character wins: 0 for right-to-left, 1 for left-to-right, 2 if none is found.
    override fun getTextDirectionality(charSequence: CharSequence, count: Int): Int {
        var foundDirectionality = 2
        var index = 0
        while (index < count && foundDirectionality == 2) {
            // Explicit embeddings and overrides count as strong: LRE/LRO (14, 15) give
            // left-to-right and RLE/RLO (16, 17) give right-to-left. Arabic letters (2) count as
            // right-to-left.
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
