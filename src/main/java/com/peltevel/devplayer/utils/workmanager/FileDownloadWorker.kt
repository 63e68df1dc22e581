/*
 * Queues one video download with the system DownloadManager from the input keys url, title,
 * stream_id and container_extension. doWork fills the fields and builds a request with a stored or
 * default User-Agent. It targets a TOPXS folder in public Downloads, enqueues the request and
 * registers a DownloadCompleteReceiver that holds this worker and the manager. It then stores the
 * returned id and an in-progress flag in preferences.
 */
package com.peltevel.devplayer.utils.workmanager

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import com.peltevel.devplayer.activities.AppActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui.feedback.SnackbarHelper
import receiver.DownloadCompleteReceiver
import app.state.AppState
import java.io.File

class FileDownloadWorker(val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    lateinit var url: String
    lateinit var streamId: String
    lateinit var title: String
    lateinit var containerExtension: String
    var downloadId: Long = 0
    /**
     * Registered only while still null, so repeated doWork calls on one instance add no second
     * receiver.
     */
    var receiver: DownloadCompleteReceiver? = null

    init {
        // Nothing to set up here: doWork fills the fields from the input data.
    }

    override suspend fun doWork(): Result {
        url = inputData.getString("url").orEmpty()
        title = inputData.getString("title").orEmpty()
        if (title.isNotEmpty()) {
            // Spaces become underscores, so My Show becomes My_Show.
            title = title.replace(" ", "_")
        }
        streamId = inputData.getString("stream_id").orEmpty()
        containerExtension = inputData.getString("container_extension").orEmpty()
        try {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.addRequestHeader("User-Agent", AppState.prefs?.getString("userAgent", "TXS Player Pro") ?: "TXS Player Pro")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // With title My_Show and extension mp4 the file lands at Downloads/TOPXS/My_Show.mp4;
            // an empty title gives just .mp4.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "TOPXS" + File.separator + title +  "." + containerExtension)
            downloadId = downloadManager.enqueue(request)
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (receiver == null) {
                receiver = DownloadCompleteReceiver(this, downloadManager)
                context.registerReceiver(receiver, filter)
            }
            with(AppState.prefsEditor) {
                this?.putBoolean("isDownloadingProgress", true)
                // The menus and the episode rows read this id to offer cancelling the running download.
                this?.putLong("downloadingItemId", downloadId)
                this?.apply()
            }
            // Success only means the request was queued, not that the file finished downloading.
            return Result.success()
        }catch (e: Exception) {
            SnackbarHelper.create(3000, 3, AppActivity.context(), "Error : Sorry we can't Download this video").show()
            return Result.failure()
        }
    }
}
