/*
 * Handles clicks for many screens through one View.OnClickListener, with the integer source
 * choosing which handler casts and uses the two captured objects. Handlers run a speed test, start
 * catch-up playback in a built-in or external player, update category and stream selections,
 * confirm profile actions and episode downloads, pick apps, open category screens, clear a search,
 * switch live channels, toggle IJK playback and close dialogs. Several branches do not finish the
 * work here and instead open a confirmation dialog backed by ActionDispatcher or
 * DownloadConfirmListener. These pass their own flag so that the later confirm runs the matching
 * action. The download branch reads and resets the remembered download id in AppState prefs, which
 * ActionDispatcher's download-cancel flag also uses.
 */
package app.ui

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import app.ui.shared.AppInfoPresenter
import app.ui.shared.CastAdapter
import app.ui.shared.CategoryAdapter
import app.ui.shared.CategoryPresenter
import app.ui.shared.EpgPresenter
import app.ui.shared.SeriesPresenter
import app.apps.AppInfoAdapter
import app.binding.CategoryFragmentBinding
import app.binding.IjkControllerBinding
import app.binding.SpeedTestBinding
import utils.AppUtils as CommonUtils
import app.dialogs.DialogActionDispatcher
import app.download.DownloadConfirmListener
import app.ui2.ItemClickCallback
import app.ui2.StreamCategoryFragment
import app.ui2.StreamCategoryFragment2
import app.ui2.StreamCategoryFragment2 as StreamsFragment
import app.livecategory.LiveCategoryFragment
import app.livestream.LiveStreamAdapter
import app.net.SpeedTestThread
import app.player.binding.PlaybackController
import utils.AppUtils
import app.state.AppState
import app.tasks.BackgroundTask
import app.ui.callbacks.DialogHost
import app.ui.callbacks.ProfileHost
import app.ui.callbacks.ProfileListener
import app.ui.feedback.SnackbarHelper
import com.peltevel.R
import com.peltevel.devplayer.activities.ClearActivity
import com.peltevel.devplayer.activities.DashboardActivity
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity
import com.peltevel.devplayer.activities.SeriesDetailActivity
import com.peltevel.devplayer.activities.SpeedTestActivity
import com.peltevel.devplayer.activities.StreamFragmentActivity
import com.peltevel.devplayer.models.CategoryModel
import com.peltevel.devplayer.models.EpgListing
import com.peltevel.devplayer.models.EpisodeSeasonModel
import com.peltevel.devplayer.models.MultiDns
import com.peltevel.devplayer.models.ProfileFragmentModel
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat

/**
 * Shared click listener; [source] selects which screen's click handling runs
 * on the captured [item] and [itemView] objects.
 */
class ViewClickDispatcher(
    @JvmField val item: Any?,
    @JvmField val itemView: Any?,
    @JvmField val source: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (source) {
            0 -> {
                val speedTestBinding = item as SpeedTestBinding
                val speedTestActivity = itemView as SpeedTestActivity
                // The status button is disabled before any work starts, and nothing in this branch
                // enables it again.
                speedTestBinding.statusButton.isEnabled = false
                try {
                    // Only one SpeedTestThread is created and kept on the activity. Later clicks
                    // reuse it and do not start a second one.
                    if (speedTestActivity.speedTestThread == null) {
                        val speedTestThread = SpeedTestThread()
                        speedTestActivity.speedTestThread = speedTestThread
                        speedTestThread.start()
                    }
                    (speedTestActivity.getBinding() as SpeedTestBinding).resultLayout.visibility = View.VISIBLE
                    // "#.##" prints at most two decimals and drops trailing zeros, so 3.0 prints
                    // as "3" and 3.5 as "3.5".
                    val decimalFormat = DecimalFormat("#.##")
                    Thread(BackgroundTask(speedTestActivity, decimalFormat, 5)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = e.message
                    // An exception without a message is only logged, and no snackbar is shown.
                    if (!message.isNullOrEmpty()) {
                        SnackbarHelper.create(3000, 3, speedTestActivity, message).show()
                    }
                }
            }
            1 -> {
                val epgPresenter = item as EpgPresenter
                val epgListing = itemView as EpgListing
                val catchUpHolder = epgPresenter.clickHandler as CatchUpHolder
                val catchUpActivity = catchUpHolder.activity
                // The click does nothing when the built timeshift URL is empty.
                val buildTimeshiftUrl = AppUtils.buildTimeshiftUrl(epgListing, catchUpActivity.catchUpStream)
                if (buildTimeshiftUrl.length > 0) {
                    val encodedTitle = epgListing.title ?: ""
                    // The listing title arrives Base64-encoded; it stays empty if decoding fails
                    var title = ""
                    try {
                        val decode = Base64.decode(encodedTitle, Base64.DEFAULT)
                        title = String(decode, StandardCharsets.UTF_8)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    // An unset preference counts as "Native Player", so the built-in player is
                    // used by default.
                    val string = AppState.getPrefString("catchup_player_name", "Native Player")
                    if (string == "Default Player") {
                        PlaybackController.playerType = "Default Player"
                        // Both built-in choices open the same player activity and differ only in
                        // the player_type extra. "Default Player" passes "Default Player", and
                        // "Native Player" passes "Exo Player". Both also set
                        // PlaybackController.playerType first.
                        val intent = Intent(catchUpActivity, StreamExoIJKPlayerActivity::class.java)
                        intent.putExtra("url", buildTimeshiftUrl)
                        intent.putExtra("title", title)
                        intent.putExtra("player_type", "Default Player")
                        intent.putExtra("type", "timeshift")
                        intent.action = "timeshift"
                        catchUpActivity.startActivity(intent)
                    } else if (string == "Native Player") {
                        PlaybackController.playerType = "Native Player"
                        val intent3 = Intent(catchUpActivity, StreamExoIJKPlayerActivity::class.java)
                        intent3.putExtra("url", buildTimeshiftUrl)
                        intent3.putExtra("player_type", "Exo Player")
                        intent3.putExtra("title", title)
                        intent3.putExtra("type", "timeshift")
                        intent3.action = "timeshift"
                        catchUpActivity.startActivity(intent3)
                    } else {
                        // Any other stored name is treated as an external app. The package and app
                        // name are both read from prefs and passed on with the URL.
                        val intent2 = Intent(catchUpActivity, PlayExternalPlayerActivity::class.java)
                        intent2.putExtra("package_name", AppState.getPrefString("catchup_player_package_name", "Native Player"))
                        intent2.putExtra("app_name", AppState.getPrefString("catchup_player_name", "Native Player"))
                        intent2.putExtra("url", buildTimeshiftUrl)
                        catchUpActivity.startActivity(intent2)
                    }
                }
            }
            2 -> {
                val categoryPresenter = item as CategoryPresenter
                val categoryModel = itemView as CategoryModel
                // The selection is stored before the callback runs and notifyDataSetChanged is
                // called last, so rows redraw against the new selection.
                categoryPresenter.selectedCategory = categoryModel
                categoryPresenter.callback.onCategoryClick(categoryModel)
                categoryPresenter.notifyDataSetChanged()
            }
            3 -> {
                val castAdapter = item as CastAdapter
                // The MultiDns entry is passed straight to the adapter's listener, which must be a
                // ProfileListener.
                val multiDns = itemView as MultiDns
                (castAdapter.listener as ProfileListener).onItemSelected(multiDns)
            }
            4 -> {
                val castAdapter2 = item as CastAdapter
                val profileFragmentModel = itemView as ProfileFragmentModel
                val clearActivity = castAdapter2.listener as ProfileHost as ClearActivity
                // Flag 0 makes the confirmed dialog run ActionDispatcher's profile branch, where
                // ClearActivity supplies the StreamCatViewModel.
                CommonUtils.showConfirmationDialog(clearActivity, "", null, ActionDispatcher(profileFragmentModel, clearActivity, 0))
            }
            5 -> {
                val seriesPresenter = item as SeriesPresenter
                val episodeSeasonModel = itemView as EpisodeSeasonModel
                val seriesDetailActivity = seriesPresenter.hostActivity as SeriesDetailActivity
                val downloadHelper = seriesDetailActivity.downloadHelper
                // Nothing happens without storage permissions.
                if (AppUtils.hasStoragePermissions(seriesDetailActivity)) {
                    val downloadManager = seriesDetailActivity.getSystemService("download") as DownloadManager
                    val query = DownloadManager.Query()
                    // A stored id of 0, or missing prefs, means no download is remembered, so z
                    // becomes false without a query.
                    val j = AppState.prefs?.getLong("downloadingItemId", 0L) ?: 0L
                    // True while the remembered download is pending, running or paused
                    var z = true
                    if (j != 0L) {
                        query.setFilterById(j)
                        val query2 = downloadManager.query(query)
                        if (query2.moveToFirst()) {
                            val i5 = query2.getInt(query2.getColumnIndex("status"))
                            // DownloadManager status 1, 2 and 4 (pending, running, paused) keep z
                            // true. Every other status, or an empty cursor, sets z to false.
                            if (i5 != 1 && i5 != 2 && i5 != 4) {
                                // A successful download (8) clears the progress flag and the
                                // stored id. A failed download (16) clears only the id, and other
                                // statuses leave prefs unchanged.
                                if (i5 == 8) {
                                    AppState.setPrefBoolean("isDownloadingProgress", false)
                                    val editor = AppState.prefsEditor
                                    if (editor != null) {
                                        editor.putLong("downloadingItemId", 0L)
                                        editor.apply()
                                    }
                                } else if (i5 == 16) {
                                    val editor = AppState.prefsEditor
                                    if (editor != null) {
                                        editor.putLong("downloadingItemId", 0L)
                                        editor.apply()
                                    }
                                }
                                z = false
                            }
                        } else {
                            z = false
                        }
                        // The cursor is closed whether or not a row was found.
                        query2.close()
                    } else {
                        z = false
                    }
                    val progressDialogHelper = downloadHelper.toastHelper
                    if (!z) {
                        // When no download is active, a file already on disk only produces a
                        // snackbar. Otherwise the user confirms a new download, with a message
                        // built as "<confirmation> <title> ?".
                        if (downloadHelper.fileStore.isDownloaded(null)) {
                            val appString = AppUtils.getAppString(R.string.file_already_downloaded)
                            SnackbarHelper.create(3000, 2, progressDialogHelper.context, appString).show()
                        } else {
                            val str = episodeSeasonModel.title ?: ""
                            CommonUtils.showConfirmationDialog(
                                seriesDetailActivity, "",
                                seriesDetailActivity.getString(R.string.download_confirmation_message) + " " + str + " ?",
                                DownloadConfirmListener(null, downloadHelper, seriesDetailActivity, episodeSeasonModel)
                            )
                        }
                    } else {
                        val string2 = AppUtils.getAppString(R.string.download_progress)
                        SnackbarHelper.create(3000, 2, progressDialogHelper.context, string2).show()
                        // While a download is active, the progress snackbar is shown and then a
                        // cancel dialog appears. Flag 4 sends the confirm to ActionDispatcher's
                        // download-cancel branch, with the activity acting as its Context.
                        CommonUtils.showConfirmationDialog(
                            seriesDetailActivity, "",
                            seriesDetailActivity.getString(R.string.download_cancel_confirmation_message),
                            ActionDispatcher(downloadHelper, seriesDetailActivity, 4)
                        )
                    }
                }
            }
            6 -> {
                val appInfoAdapter = item as AppInfoAdapter
                // The app label comes from the adapter's PackageManager, and the listener receives
                // it together with the package name.
                val applicationInfo = itemView as ApplicationInfo
                (appInfoAdapter.listener as AppInfoPresenter).onAppSelected(
                    applicationInfo.loadLabel(appInfoAdapter.packageManager as PackageManager).toString(),
                    applicationInfo.packageName
                )
            }
            7 -> {
                val categoryAdapter = item as CategoryAdapter
                val categoryModel2 = itemView as CategoryModel
                val streamCategoryFragment = categoryAdapter.fragment as StreamCategoryFragment
                // The category is stamped with the fragment's stream type before it is handed to
                // the next screen.
                categoryModel2.categoryType = streamCategoryFragment.type
                val bundle = Bundle()
                // The same model is placed under the key "model" both in the Bundle and as a
                // direct extra.
                bundle.putParcelable("model", categoryModel2)
                val intent4 = Intent(streamCategoryFragment.requireContext(), StreamFragmentActivity::class.java)
                intent4.putExtra("model", categoryModel2)
                intent4.putExtras(bundle)
                streamCategoryFragment.startActivity(intent4)
            }
            8 -> {
                val categoryFragmentBinding = item as CategoryFragmentBinding
                val streamCategoryFragment2 = itemView as StreamCategoryFragment
                // The search text and the adapter filter are both reset to "", and the cancel icon
                // is hidden. A missing adapter only skips the filter reset.
                categoryFragmentBinding.searchEditText.setText("")
                val categoryAdapter = streamCategoryFragment2.adapter
                if (categoryAdapter != null) {
                    categoryAdapter.filter.filter("")
                }
                AppUtils.setGoneIf(categoryFragmentBinding.cancelSearchIcon, true)
            }
            9 -> {
                val liveStreamAdapter = item as LiveStreamAdapter
                val streamDataModel = itemView as StreamDataModel
                // z2 is true when the tapped stream's number equals the adapter's selected number,
                // meaning the stream is already playing.
                val z2 = liveStreamAdapter.selectedNum == streamDataModel.num
                val itemClickCallback = liveStreamAdapter.clickCallback as ItemClickCallback
                val categoryModel3 = liveStreamAdapter.category
                val streams = liveStreamAdapter.streams
                val fragment = itemClickCallback.fragment
                when (itemClickCallback.type) {
                    0 -> {
                        val streamCategoryFragment22 = fragment as StreamCategoryFragment2
                        if (AppUtils.isAppPackageValid()) {
                            // Missing prefs count as active, so playback proceeds unless
                            // "isActive" is stored as false.
                            if (AppState.prefs?.getBoolean("isActive", true) ?: true) {
                                AppUtils.playLiveStream(
                                    streamCategoryFragment22.requireActivity(),
                                    streamDataModel,
                                    categoryModel3?.categoryId,
                                    streamCategoryFragment22.streamType
                                )
                            }
                        }
                    }
                    else -> {
                        // Tapping a stream that is already selected skips the switch, but the
                        // fragment is still dismissed.
                        if (!z2) {
                            PlaybackController.currentStream = streamDataModel
                            if (categoryModel3 != null) {
                                PlaybackController.currentCategory = categoryModel3
                            }
                            PlaybackController.streamList = streams
                            val liveCategoryFragment = fragment as LiveCategoryFragment
                            // The shared PlaybackController state is updated even when the
                            // fragment is detached or has no listener. In that case only the
                            // player switch is skipped.
                            if (liveCategoryFragment.isAdded) {
                                val liveStreamHost = liveCategoryFragment.listener
                                if (liveStreamHost != null) {
                                    val streamLiveExoIJKPlayerActivity = liveStreamHost as StreamLiveExoIJKPlayerActivity
                                    // A missing stream id falls back to "0".
                                    val streamId = PlaybackController.currentStream?.streamId ?: "0"
                                    streamLiveExoIJKPlayerActivity.switchToStream(streamId)
                                    streamLiveExoIJKPlayerActivity.pendingSelection = null
                                }
                            }
                        }
                        (fragment as LiveCategoryFragment).dismiss()
                    }
                }
            }
            10 -> {
                val iJKPlayerHelper = item as IJKPlayerHelper
                val ijkControllerBinding = itemView as IjkControllerBinding
                // The controls are shown before play/pause is toggled, and focus then returns to
                // the play/pause button.
                iJKPlayerHelper.showControlsView()
                iJKPlayerHelper.togglePlayPause()
                ijkControllerBinding.playPauseButton.requestFocus()
            }
            else -> {
                val dialogHost = item as DialogHost?
                val dialog = itemView as Dialog
                // With a null host, the click only dismisses the dialog.
                if (dialogHost != null) {
                    val dialogActionDispatcher = dialogHost as DialogActionDispatcher
                    val target = dialogActionDispatcher.target
                    when (dialogActionDispatcher.type) {
                        // Dialog type 0 confirms on the dashboard, and any other type confirms on
                        // the streams fragment.
                        0 -> AppUtils.onDashboardDialogConfirm(target as DashboardActivity)
                        else -> (target as StreamsFragment).onDialogConfirmed()
                    }
                }
                // The dialog is dismissed after the confirm call, whether or not a host was given.
                dialog.dismiss()
            }
        }
    }
}
