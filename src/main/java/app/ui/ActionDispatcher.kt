/*
 * Runs one of several confirm-dialog actions and also serves as a media3 subtitle timeline, with
 * the integer flag choosing the behaviour in each role. As a click callback, onConfirm casts the
 * two captured objects to the types that flag expects and then starts a profile, multi-user or
 * stream action, opens the app-details settings screen, or cancels a download. As a subtitle, the
 * captured objects are read as a sorted event-time sequence and matching cues. Flag 0 means a
 * List<Long> of times with a list of cue lists, and any other flag means a LongArray with an
 * Array<Cue>. The four Subtitle methods only read these captured values, so their index contracts
 * depend on the times being sorted ascending.
 */
package app.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.extractor.text.Subtitle
import app.util.AppUtils as CommonUtils
import app.ui2.StreamCategoryFragment2 as StreamsFragment
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import utils.AppUtils
import app.state.AppState
import androidx.media3.common.text.Cue
import app.ui.callbacks.ClickCallback
import app.ui.feedback.SnackbarHelper
import androidx.media3.common.util.Util
import app.viewmodels.tasks.FavouriteAction
import app.viewmodels.tasks.MultiUserAction
import app.viewmodels.tasks.ProfileAction
import androidx.lifecycle.viewModelScope
import com.peltevel.devplayer.activities.AppActivity
import com.peltevel.R
import com.peltevel.devplayer.activities.ClearActivity
import com.peltevel.devplayer.activities.MultiUserActivity
import com.peltevel.devplayer.models.ProfileFragmentModel
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.viewmodels.StreamCatViewModel
import java.util.Collections

/**
 * Confirm-dialog action and subtitle timeline in one class; [preference] selects the variant.
 */
class ActionDispatcher(
    @JvmField val item: Any?,
    @JvmField val sharedPreferences: Any?,
    @JvmField val preference: Int
) : ClickCallback, Subtitle {

    /**
     * The confirm action is chosen by preference, and the meaning of item and sharedPreferences
     * changes with it. For example, flag 1 expects a MultiUserActivity and a user name String, and
     * flag 3 expects an Activity and an optional result launcher.
     */
    override fun onConfirm() {
        when (preference) {
            0 -> {
                val profileFragmentModel = item as ProfileFragmentModel
                // Profile entries with id 4 or above start a FavouriteAction tagged "favourite".
                // Lower ids start a ProfileAction, whose null type is replaced by an empty string.
                if (profileFragmentModel.id >= 4) {
                    val viewModel = (sharedPreferences as ClearActivity).viewModelLazy.value as StreamCatViewModel
                    val type = profileFragmentModel.type
                    CommonUtils.startCoroutine(viewModel.viewModelScope, FavouriteAction(viewModel, type, "favourite", null))
                } else {
                    val viewModel = (sharedPreferences as ClearActivity).viewModelLazy.value as StreamCatViewModel
                    val type = profileFragmentModel.type ?: ""
                    CommonUtils.startCoroutine(viewModel.viewModelScope, ProfileAction(viewModel, type, null))
                }
                // This is reached after either branch and receives the type as stored, which may
                // be null.
                AppUtils.onProfileDataCleared(profileFragmentModel.type)
            }
            1 -> {
                val multiUserActivity = item as MultiUserActivity
                val viewModel = multiUserActivity.getViewModel()
                val userName = sharedPreferences as String
                CommonUtils.startCoroutine(viewModel.viewModelScope, MultiUserAction(viewModel, userName, null))
                multiUserActivity.refreshUsers()
            }
            2 -> {
                val streamsFragment = item as StreamsFragment
                val streamDataModel = sharedPreferences as StreamDataModel
                streamsFragment.onStreamConfirmed(streamDataModel)
            }
            3 -> {
                val activity = item as Activity
                val launcher = sharedPreferences as ResultLauncher<Intent>?
                try {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    // A null launcher falls back to startActivityForResult with request code 200,
                    // so the settings screen opens either way.
                    launcher?.launch(intent) ?: activity.startActivityForResult(intent, 200)
                    val message = AppUtils.getAppString(R.string.grant_the_permission)
                    // The hint snackbar is skipped when the resource string is empty.
                    if (message.length != 0) {
                        SnackbarHelper.create(3000, 0, AppActivity.context(), message).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val context = sharedPreferences as Context
                try {
                    // "download" is the value of Context.DOWNLOAD_SERVICE.
                    val downloadManager = context.getSystemService("download") as DownloadManager
                    val ids = LongArray(1)
                    // The remembered download id defaults to 0 when the prefs object or the key is
                    // missing.
                    ids[0] = AppState.prefs?.getLong("downloadingItemId", 0L) ?: 0L
                    downloadManager.remove(*ids)
                    val message: String? = context.getString(R.string.download_cancelled)
                    if (!message.isNullOrEmpty()) {
                        SnackbarHelper.create(3000, 1, AppActivity.context(), message).show()
                    }
                    // Writing 0 here marks that no download is remembered, and the series download
                    // click handler treats that value as idle.
                    val editor = AppState.prefsEditor
                    if (editor != null) {
                        editor.putLong("downloadingItemId", 0L)
                        editor.apply()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCancel() {}

    @Suppress("UNCHECKED_CAST")
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        when (preference) {
            0 -> {
                val times = sharedPreferences as List<Long>
                // Collections.binarySearch may land on any one of several equal entries, so the
                // loop below moves forward until it passes all of them. For times [10,20,20,30]
                // and timeUs 20, the result is index 3.
                var index = Collections.binarySearch(times, timeUs)
                if (index < 0) {
                    // A miss returns -(insertionPoint)-1, and inv() restores the insertion point.
                    // For example, timeUs 25 in [10,20,20,30] gives -4, which becomes 3.
                    index = index.inv()
                } else {
                    // Skip past entries equal to the searched time
                    val size = times.size
                    while (++index < size && times[index].compareTo(timeUs) == 0) {
                    }
                }
                // An index equal to the size means no later event exists. For example, timeUs 40
                // in the list above yields -1.
                return if (index < times.size) index else -1
            }
            else -> {
                val times = sharedPreferences as LongArray
                // With inclusive false and stayInBounds false, the search returns the first index
                // whose time is strictly greater, possibly the size. For [10,20,30] and timeUs 20,
                // the result is 2.
                val index = Util.binarySearchCeil(times, timeUs, false, false)
                return if (index < times.size) index else -1
            }
        }
    }

    override fun getEventTime(index: Int): Long {
        when (preference) {
            0 -> {
                // Both bounds are passed to checkArgument before the element is read.
                AppUtils.checkArgument(index >= 0)
                val times = sharedPreferences as List<*>
                AppUtils.checkArgument(index < times.size)
                return times[index] as Long
            }
            else -> {
                AppUtils.checkArgument(index >= 0)
                val times = sharedPreferences as LongArray
                AppUtils.checkArgument(index < times.size)
                return times[index]
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue> {
        when (preference) {
            0 -> {
                // The floor search returns the last index with time at or below timeUs, or -1 if
                // there is none. With times [10,20], timeUs 15 returns index 0 and timeUs 5
                // returns -1.
                val index = Util.binarySearchFloor(sharedPreferences as List<Long>, timeUs, true, false)
                return if (index == -1) Collections.emptyList() else (item as List<*>)[index] as List<Cue>
            }
            else -> {
                val index = Util.binarySearchFloor(sharedPreferences as LongArray, timeUs, true, false)
                if (index != -1) {
                    val cue = (item as Array<Cue>)[index]
                    // An entry equal to Cue.EMPTY stands for a gap between cues and yields an
                    // empty list instead of a singleton.
                    if (cue !== Cue.EMPTY) {
                        return Collections.singletonList(cue)
                    }
                }
                return Collections.emptyList()
            }
        }
    }

    override fun getEventTimeCount(): Int {
        return when (preference) {
            0 -> (sharedPreferences as List<*>).size
            else -> (sharedPreferences as LongArray).size
        }
    }
}
