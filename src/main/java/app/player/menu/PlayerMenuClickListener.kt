/*
 * Handles taps in an episode's player popup menu. It first matches the tap against
 * externalPlayerList, whose menu item ids are the list indexes, and launches
 * PlayExternalPlayerActivity with the episode URL and that player's name and package. It then
 * dispatches the fixed ids. VLC and MX open an external player when the package check and the
 * "isActive" preference allow it. Download inspects the last tracked DownloadManager entry and
 * offers to start or cancel, and cast hands the current session to PopUpHelper.playWithCast. The
 * download branch requires callBack to be a SeriesDetailActivity.
 */
package app.player.menu

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.actions.ConfirmActionListener
import app.util.AppUtils as DialogUtils
import app.download.DownloadConfirmListener
import utils.AppUtils
import kotlin.jvm.internal.Ref.ObjectRef
import app.state.AppState
import app.ui.feedback.SnackbarHelper as ToastFactory
import app.ui.shared.ActionCallback
import com.google.android.gms.cast.framework.CastSession
import com.peltevel.R
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity
import com.peltevel.devplayer.activities.SeriesDetailActivity
import com.peltevel.devplayer.models.EpisodeSeasonModel
import com.peltevel.devplayer.models.ExternalPlayerModelClass
import java.util.ArrayList

/**
 * castSession is a holder rather than a session, so the session current at tap time is used, not
 * the one present at construction.
 */
class PlayerMenuClickListener(
    private val externalPlayerList: ArrayList<ExternalPlayerModelClass>,
    private val context: Context,
    private val episode: EpisodeSeasonModel?,
    private val popup: PopupMenu,
    private val host: PopUpHelper,
    private val castSession: ObjectRef<*>,
    private val mediaUrl: String,
    private val callBack: ActionCallback
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the external-player lookup is guarded: an exception there is printed and the fixed
        // ids below are still checked.
        try {
            if (externalPlayerList.isNotEmpty()) {
                for (appName in externalPlayerList.indices) {
                    // Ids are compared with indexes, so menu item id 0 launches the first entry;
                    // break stops at the first match.
                    if (item.itemId == appName) {
                        context.startActivity(
                            Intent(
                                context,
                                PlayExternalPlayerActivity::class.java
                            ).apply {
                                putExtra("url", AppUtils.buildEpisodeUrl(episode))
                                putExtra("app_name", externalPlayerList[appName].appName)
                                putExtra("package_name", externalPlayerList[appName].packageName)
                            }
                        )
                        break
                    }
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

        // Reached even after an external player was launched above; an id not listed here returns
        // false.
        when (item.itemId) {

            R.id.play_with_vlc -> {
                val prefs = AppState.prefs
                // Missing preferences count as active, as does a missing "isActive" key; the
                // package check must pass either way.
                val isActive =
                    AppUtils.isAppPackageValid() && (prefs?.getBoolean("isActive", true) ?: true)
                if (isActive) {
                    AppUtils.openExternalPlayer(
                        context,
                        AppUtils.buildEpisodeUrl(episode),
                        "vlc"
                    )
                }
                // The popup closes whether or not the player was opened.
                popup.dismiss()
                return true
            }

            R.id.play_with_mx -> {
                val prefs = AppState.prefs
                val isActive =
                    AppUtils.isAppPackageValid() && (prefs?.getBoolean("isActive", true) ?: true)
                if (isActive) {
                    AppUtils.openExternalPlayer(
                        context,
                        AppUtils.buildEpisodeUrl(episode),
                        "mx"
                    )
                }
                popup.dismiss()
                return true
            }

            R.id.download -> {
                // A callback of any other type makes this cast throw ClassCastException, outside
                // the try above.
                val activity = callBack as SeriesDetailActivity
                val downloadHelper = activity.downloadHelper
                // Without permission nothing else is done, yet the tap is still reported as
                // handled.
                if (AppUtils.checkDownloadPermission(activity)) {
                    val manager = activity.getSystemService("download") as DownloadManager
                    val query = DownloadManager.Query()
                    // 0 means no tracked download; the status query is then skipped and
                    // isInProgress stays false.
                    val downloadingItemId = AppState.prefs?.getLong("downloadingItemId", 0L) ?: 0L
                    var isInProgress = false
                    if (downloadingItemId != 0L) {
                        query.setFilterById(downloadingItemId)
                        val cursor: Cursor = manager.query(query)
                        // An empty cursor, for an id the manager no longer has, also leaves
                        // isInProgress false.
                        if (cursor.moveToFirst()) {
                            // Download status: 1 pending, 2 running, 4 paused, 8 successful, 16 failed
                            when (cursor.getInt(cursor.getColumnIndex("status"))) {
                                1, 2, 4 -> isInProgress = true
                                // A successful download clears both the progress flag and the
                                // stored id, so the next tap starts fresh.
                                8 -> {
                                    AppState.setPrefBoolean("isDownloadingProgress", false)
                                    AppState.prefsEditor?.apply {
                                        putLong("downloadingItemId", 0L)
                                        apply()
                                    }
                                }
                                // A failed download clears only the stored id;
                                // isDownloadingProgress keeps its value.
                                16 -> AppState.prefsEditor?.apply {
                                    putLong("downloadingItemId", 0L)
                                    apply()
                                }
                            }
                        }
                        cursor.close()
                    }
                    val toastHelper = downloadHelper.toastHelper
                    if (!isInProgress) {
                        // With nothing in progress, an existing file only shows a toast; otherwise
                        // the user confirms starting the download through DownloadConfirmListener.
                        if (downloadHelper.fileStore.isDownloaded(null)) {
                            val message = AppUtils.getAppString(R.string.file_already_downloaded)
                            ToastFactory.create(3000, 2, toastHelper.context, message).show()
                        } else {
                            // A null episode or title leaves an empty title, so the prompt ends in
                            // " ?".
                            val title = episode?.title ?: ""
                            DialogUtils.showConfirmationDialogDefaults(
                                activity,
                                "",
                                activity.getString(R.string.download_confirmation_message) + " " + title + " ?",
                                DownloadConfirmListener(null, downloadHelper, activity, episode), null, null, 48
                            )
                        }
                    } else {
                        // While a download is pending, running or paused, the user is told so and
                        // asked whether to cancel it through ConfirmActionListener.
                        val message = AppUtils.getAppString(R.string.download_progress)
                        ToastFactory.create(3000, 2, toastHelper.context, message).show()
                        DialogUtils.showConfirmationDialogDefaults(
                            activity,
                            "",
                            activity.getString(R.string.download_cancel_confirmation_message),
                            ConfirmActionListener(downloadHelper, activity, 4), null, null, 48
                        )
                    }
                }
                return true
            }

            R.id.play_with_cast -> {
                // A null holder element passes as a null session; an element of another type
                // throws ClassCastException here.
                PopUpHelper.playWithCast(context, castSession.element as CastSession?, episode, mediaUrl)
                return true
            }

            else -> return false
        }
    }
}
