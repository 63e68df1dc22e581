@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package utils

import app.util.AppUtils as AlertHelper
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Trace
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import anim.ScaleListener
import anim.ScaleUpdateListener
import app.state.AppState
import app.state.AppState as MovieCategoryCache
import app.state.AppState as SharedPrefs
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import com.peltevel.R
import com.peltevel.devplayer.activities.AppActivity
import com.peltevel.devplayer.activities.AppUpdateActivity
import com.peltevel.devplayer.activities.BackUpActivity
import com.peltevel.devplayer.activities.DashboardActivity
import com.peltevel.devplayer.activities.EnterActivity
import com.peltevel.devplayer.activities.ExternalPlayerActivity
import com.peltevel.devplayer.activities.MovieDetailActivity
import com.peltevel.devplayer.activities.OtherAppActivity
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity
import com.peltevel.devplayer.activities.RecordingActivity
import com.peltevel.devplayer.activities.SeriesDetailActivity
import com.peltevel.devplayer.activities.StreamFragmentActivity
import com.peltevel.devplayer.models.EpgListing
import com.peltevel.devplayer.models.EpisodeSeasonModel
import com.peltevel.devplayer.models.StreamDataModel
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity
import com.peltevel.ndplayer.activities.MainActivity
import app.ui.AppComponent
import app.ui.CachedLiveCategories
import app.ui.DialogDismissListener as DialogClickListener
import app.ui.ActionDispatcher as PermissionDialogListener
import app.ui.callbacks.ClickCallback as DeleteListener
import app.ui.callbacks.ClickCallback
import dagger.hilt.EntryPoints as EntryPointAccessor
import entry.StringCodec
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as ContextFixEntryPoint
import app.recording.FocusHighlightListener as ButtonFocusListener
import app.ui.feedback.SnackbarHelper
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.logging.Logger
import java.util.regex.Pattern
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import androidx.media3.common.util.ParsableByteArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import dialogs.DialogButtonListener as DeleteClickListener
import app.playback.dispatch.MessageHelper
import app.listeners.SortListener as SortSelectionListener
import observers.ObserverWrapper
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import app.player.binding.PlaybackController
import player.PlayerSession
import player.ResumeStartListener
import resume.ResumeClickListener
import app.ui.shared.ActionClickListener as SortClickListener
import androidx.collection.LruCache
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.MediaPlayerProxy
import androidx.media3.extractor.ExtractorInput
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.collections.builders.ListBuilder
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import androidx.media3.common.util.Log as MediaLog

abstract class AppUtils {
    abstract fun canSwap(n: Int, n2: Int): Boolean

    abstract fun canMove(n: Int, n2: Int): Boolean

    open fun onIndexChanged(n: Int, n2: Int) {}

    abstract fun getOffset(): Int

    abstract fun getSpanCount(): Int

    companion object {
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null

        /**
         * Holds at most three entries; putting a fourth evicts the least recently used one. Keys
         * and values are untyped, so readers must cast what they get back.
         */
        @JvmField
        val sharedCache = LruCache<Any, Any>(3)

        @JvmStatic
        fun checkStateFormat(b: Boolean, format: String, vararg args: Any?) {
            check(b) {
                String.format(format, *args)
            }
        }

        @JvmStatic
        fun equalsSafe(a: Any?, b: Any?): Boolean {
            return if (a == null) b == null else a == b
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: String?, b: Boolean) {
            require(b) {
                message.toString()
            }
        }

        @JvmStatic
        fun compareInts(a: Int, b: Int): Int {
            if (a < b) {
                return -1
            }
            return if (a == b) 0 else 1
        }

        @JvmStatic
        fun isGetContextFixDisabled(context: Context): Boolean {
            val component = EntryPointAccessor.get(context.applicationContext, ContextFixEntryPoint::class.java) as AppComponent
            val flagSet = component.disableFragmentGetContextFix
            // The message has no format arguments, so String.format returns it unchanged; a set
            // with two or more elements throws IllegalStateException before any element is read.
            checkStateFormat(flagSet.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flagSet.isEmpty()) {
                return true
            }
            val item = flagSet.iterator().next()
            return item as Boolean
        }

        @JvmStatic
        fun checkNotNullWithMessageState(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        fun checkNotNullState(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkState(b: Boolean) {
            if (!b) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun setVisibleIf(view: View?, z: Boolean) {
            view?.visibility = if (z) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setGoneIf(view: View?, z: Boolean) {
            view?.visibility = if (z) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun whiteBoldText(value: String): Spanned {
            return fromHtmlText("<font color='#ffffff'><b>$value </b></font>")
        }

        @JvmStatic
        fun resetApiStatus() {
            SharedPrefs.putBoolean("movieCategoryApiStatus", false)
            SharedPrefs.putBoolean("movieDataApiStatus", false)
            SharedPrefs.putBoolean("seriesCategoryApiStatus", false)
            SharedPrefs.putBoolean("seriesDataApiStatus", false)
            SharedPrefs.putBoolean("backdropApiStatus", false)
            SharedPrefs.putBoolean("liveCategoryApiStatus", false)
            SharedPrefs.putBoolean("liveDataApiStatus", false)
            clearCachedSources()
        }

        @JvmStatic
        fun clearCachedSources() {
            val holder = PlayerSession.categoriesList
            if (holder != null) {
                holder.clear()
            }
            AppState.seriesEpisodes = null
            CachedLiveCategories.liveCategories = null
            MovieCategoryCache.movieCategories = null
            AppState.seriesCategories = null
        }

        @JvmStatic
        fun cloneResponseWithBody(original: Response): Response {
            val builder = original.newBuilder()
            val responseBody = original.body!!
            builder.body(Buffer().asResponseBody(responseBody.contentType(), responseBody.contentLength()))
            return builder.build()
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            if (context != null) {
                try {
                    val systemService: Any? = context.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(
                        view?.windowToken,
                        0
                    )
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            try {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                val string: String? = context.getString(R.string.device_not_supported)
                if (!string.isNullOrEmpty()) {
                    MessageHelper.showToast(3000, 3, string)
                }
            }
        }

        @JvmStatic
        fun openPlayStore(context: Context) {
            val packageName = context.packageName
            try {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
                val string: String? = context.getString(R.string.device_not_supported)
                if (!string.isNullOrEmpty()) {
                    MessageHelper.showToast(3000, 3, string)
                }
            }
        }

        @JvmStatic
        fun saveSortOrder(pageType: String?, newSortOrder: String?) {
            val key = when (pageType) {
                "live" -> "LiveSort"
                "movie" -> "VODSort"
                "series" -> "SeriesSort"
                "live_category" -> {
                    CachedLiveCategories.liveCategories = null
                    "liveCatSort"
                }

                "type_EPISODE" -> "episodeSort"
                "movie_category" -> {
                    MovieCategoryCache.movieCategories = null
                    "movieCatSort"
                }

                "series_category" -> {
                    AppState.seriesCategories = null
                    "seriesCatSort"
                }
                "playlist_category" -> "playListCatSort"
                "playlist" -> "playListSubCatSort"
                "favourite" -> "favoriteSort"
                else -> null
            } ?: return
            // With no editor available the new order is silently dropped; apply commits to disk
            // asynchronously.
            val editor = SharedPrefs.editor
            if (editor != null) {
                editor.putString(key, newSortOrder)
                editor.apply()
            }
        }

        @JvmStatic
        fun checkArgument(b: Boolean) {
            if (!b) throw IllegalArgumentException()
        }

        @JvmStatic
        fun convertTimeUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun checkNotNullNpeMessage(reference: Any?, errorMessageTemplate: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessageTemplate)
            }
        }

        @JvmStatic
        fun hasStoragePermissions(context: Context): Boolean {
            try {
                var context: Context = context
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 23) {
                    // Hilt fragment contexts wrap the activity; at most three wrapper layers are
                    // peeled, so a context nested deeper stays wrapped, matches no activity type
                    // and yields false.
                    if (context is ViewComponentManager.FragmentContextWrapper) {
                        context = context.baseContext
                        if (context is ViewComponentManager.FragmentContextWrapper) {
                            context = context.baseContext
                            if (context is ViewComponentManager.FragmentContextWrapper) {
                                context = context.baseContext
                            }
                        }
                    }
                    var activity: Activity? = null
                    // The activity type is tested against a fixed list of ten classes; only those
                    // screens can trigger the permission prompt from here.
                    if (context is DashboardActivity) {
                        activity = context
                    } else if (context is MovieDetailActivity) {
                        activity = context
                    } else if (context is SeriesDetailActivity) {
                        activity = context
                    } else if (context is RecordingActivity) {
                        activity = context
                    } else if (context is StreamFragmentActivity) {
                        activity = context
                    } else if (context is StreamLiveExoIJKPlayerActivity) {
                        activity = context
                    } else if (context is BackUpActivity) {
                        activity = context
                    } else if (context is VPNConnectActivity) {
                        activity = context
                    } else if (context is MainActivity) {
                        activity = context
                    } else if (context is AppUpdateActivity) {
                        activity = context
                    }

                    if (activity == null) {
                        return false
                    }

                    // checkSelfPermission returns 0 for granted. On SDK 33 and above reading needs
                    // both media permissions, so losing either one counts as not readable.
                    val readGranted = if (sdkInt >= 33) {
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0 &&
                                ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") == 0
                    } else {
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                    }
                    // On SDK 30 and above write access counts as granted whatever the permission
                    // state, so only older releases can add WRITE_EXTERNAL_STORAGE to the request.
                    val writeGranted =
                        ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || sdkInt >= 30

                    val deniedPermissions = ArrayList<String>()

                    if (!writeGranted) {
                        deniedPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    }

                    if (!readGranted) {
                        // On SDK 33 and above the legacy read permission is requested alongside
                        // the two media permissions, giving three names in one request.
                        if (sdkInt >= 33) {
                            deniedPermissions.add("android.permission.READ_MEDIA_VIDEO")
                            deniedPermissions.add("android.permission.READ_MEDIA_AUDIO")
                            deniedPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                        } else {
                            deniedPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                    }

                    // Request code 200 is the value handlePermissionResult looks for, so the two
                    // must change together.
                    if (deniedPermissions.isNotEmpty()) {
                        ActivityCompat.requestPermissions(activity, deniedPermissions.toTypedArray(), 200)
                        return false
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                val e1 = NullPointerException()
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun getSelectedTrack(player: IMediaPlayer?, type: Int): Int {
            val mediaPlayer: IjkMediaPlayer? = unwrapIjkPlayer(player)
            return mediaPlayer?.getSelectedTrack(type) ?: -1
        }

        @JvmStatic
        fun unwrapIjkPlayer(player: IMediaPlayer?): IjkMediaPlayer? {
            var ijkPlayer: IjkMediaPlayer? = null
            if (player == null) {
                return null
            }
            if (player is IjkMediaPlayer) {
                ijkPlayer = player
            } else if (player is MediaPlayerProxy) {
                if (player.internalMediaPlayer is IjkMediaPlayer) {
                    ijkPlayer = player.internalMediaPlayer as IjkMediaPlayer
                }
            }
            return ijkPlayer
        }

        @JvmStatic
        fun handlePermissionResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
            activity: Activity,
            permissionLauncher: androidx.activity.result.ActivityResultLauncher<Intent>?
        ): Boolean {
            var granted = false
            if (requestCode == 200) {
                if (grantResults.isEmpty() || grantResults[0] != 0) {
                    if (permissions.isEmpty()) {
                        return granted
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Only ask again through the dialog when the system will not show its own rationale
                        val shouldShowRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
                        if (!shouldShowRationale) {
                            val title = activity.getString(R.string.required_permission)
                            // The positive action is handed to PermissionDialogListener together
                            // with the activity and the permission launcher, which may be null;
                            // the dialog's title, message and button labels all come from string
                            // resources.
                            AlertHelper.showConfirmationDialogDefaults(
                                activity,
                                title,
                                activity.getString(R.string.permission_required) + " " +
                                        activity.getString(R.string.grant_the_permission),
                                PermissionDialogListener(activity, permissionLauncher, 3),
                                activity.getString(R.string.grant),
                                activity.getString(R.string.cancel),
                                64
                            )
                            return granted
                        }
                    }
                }
                granted = true
            }
            return granted
        }

        @JvmStatic
        fun isBetterCandidate(
            direction: Int,
            sourceRectInParent: Rect,
            destRectInParent: Rect,
            candidateRect: Rect
        ): Boolean {
            val candidateInSameDirection = isOverlappingInDirection(
                direction,
                sourceRectInParent,
                destRectInParent
            )
            val candidateInSameDirection2 = isOverlappingInDirection(
                direction,
                sourceRectInParent,
                candidateRect
            )
            // If the candidate is in the band too, or dest is not, band overlap cannot favour
            // dest, so the answer is false.
            if (candidateInSameDirection2 || !candidateInSameDirection) {
                return false
            }
            val candidateBeyond = when (direction) {
                17 -> sourceRectInParent.left >= candidateRect.right
                33 -> sourceRectInParent.top >= candidateRect.bottom
                66 -> sourceRectInParent.right <= candidateRect.left
                130 -> sourceRectInParent.bottom <= candidateRect.top
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // A candidate that is not wholly past the source's leading edge loses to the in-band
            // dest at once.
            if (!candidateBeyond) {
                return true
            }
            // For left and right moves band overlap alone decides; only up and down moves reach
            // the distance comparison below.
            if (direction == 17 || direction == 66) {
                return true
            }
            val gap = getGapBetween(
                direction,
                sourceRectInParent,
                destRectInParent
            )
            val farEdgeDistance = when (direction) {
                17 -> sourceRectInParent.left - candidateRect.left
                33 -> sourceRectInParent.top - candidateRect.top
                66 -> candidateRect.right - sourceRectInParent.right
                130 -> candidateRect.bottom - sourceRectInParent.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // Math.max(1, ...) keeps the comparison meaningful when the candidate's far edge lines
            // up with the source edge: a far-edge distance of 0 becomes 1, so only a dest gap of 0
            // can still win.
            return gap < Math.max(1, farEdgeDistance)
        }

        @JvmStatic
        fun isCandidateInSameDirection(
            direction: Int,
            sourceRect: Rect,
            destRect: Rect
        ): Boolean {
            return when (direction) {
                17 -> (sourceRect.right > destRect.right || sourceRect.left >= destRect.right) && sourceRect.left > destRect.left
                33 -> (sourceRect.bottom > destRect.bottom || sourceRect.top >= destRect.bottom) && sourceRect.top > destRect.top
                66 -> (sourceRect.left < destRect.left || sourceRect.right <= destRect.left) && sourceRect.right < destRect.right
                130 -> (sourceRect.top < destRect.top || sourceRect.bottom <= destRect.top) && sourceRect.bottom < destRect.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun isOverlappingInDirection(
            direction: Int,
            sourceRectInParent: Rect,
            destRectInParent: Rect
        ): Boolean {
            return when (direction) {
                17, 66 -> destRectInParent.bottom >= sourceRectInParent.top && destRectInParent.top <= sourceRectInParent.bottom
                33, 130 -> destRectInParent.right >= sourceRectInParent.left && destRectInParent.left <= sourceRectInParent.right
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun getGapBetween(direction: Int, sourceRect: Rect, destRect: Rect): Int {
            val gap = when (direction) {
                17 -> sourceRect.left - destRect.right
                33 -> sourceRect.top - destRect.bottom
                66 -> destRect.left - sourceRect.right
                130 -> destRect.top - sourceRect.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            return Math.max(0, gap)
        }

        @JvmStatic
        fun getMinorAxisDistance(direction: Int, sourceRect: Rect, destRect: Rect): Int {
            return when (direction) {
                17, 66 -> Math.abs(
                    (sourceRect.height() / 2 + sourceRect.top) - (destRect.height() / 2 + destRect.top)
                )
                33, 130 -> Math.abs(
                    (sourceRect.width() / 2 + sourceRect.left) - (destRect.width() / 2 + destRect.left)
                )
                else -> throw IllegalArgumentException(
                    "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        @JvmStatic
        fun isLandscape(context: Context): Boolean {
            return context.resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun loadImage(context: Context?, url: String?, view: ImageView?) {
            try {
                if (context != null && !url.isNullOrEmpty() && view != null) {
                    Glide.with(context).load(url).thumbnail(0.2f).into(view)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        @JvmStatic
        fun loadPlaceholderImage(context: Context?, view: ImageView?) {
            if (context != null && view != null) {
                try {
                    Glide.with(context).asGif().load(R.drawable.sorrygif).into(view)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun openMediaOutputPanel(context: Context): Boolean {
            val putExtra = Intent().addFlags(268435456)
                .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                .putExtra(
                    "com.android.settings.panel.extra.PACKAGE_NAME",
                    context.packageName
                )
            val query = context.packageManager.queryIntentActivities(putExtra, 0)
            for (resolveInfo in query) {
                val activityInfo = resolveInfo.activityInfo
                if (activityInfo != null) {
                    val applicationInfo: android.content.pm.ApplicationInfo? =
                        activityInfo.applicationInfo
                    if (applicationInfo == null || (applicationInfo.flags and 129) == 0) {
                        continue
                    }
                    context.startActivity(putExtra)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun regionMatchesChar(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val c2: Char = Character.toUpperCase(c)
            val c3: Char = Character.toUpperCase(other)
            if (c2 == c3 || Character.toLowerCase(c2) == Character.toLowerCase(c3)) {
                return true
            }
            return false
        }

        @JvmStatic
        fun parseLongSafe(value: String?): Long {
            return try {
                if (value.isNullOrEmpty()) {
                    0
                } else {
                    value.toLong()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun parseFloatSafe(value: String?): Float {
            var result = 0f
            try {
                if (!value.isNullOrEmpty()) {
                    result = value.toFloat()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            return result
        }

        @JvmStatic
        fun parseIntSafe(value: String): Int {
            return try {
                value.toInt()
            } catch (e1: Exception) {
                e1.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun openPlayStoreForApp(activity: OtherAppActivity, packageName: String) {
            try {
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
                val string: String? = activity.getString(R.string.device_not_supported)
                if (!string.isNullOrEmpty()) {
                    MessageHelper.showToast(3000, 3, string)
                }
            }
        }

        @JvmStatic
        fun setFullScreenMode(orientation: Int, activity: Activity) {
            try {
                val window = activity.window ?: return
                if (isTablet(activity)) {
                    return
                }
                if (2 == orientation) {
                    window.addFlags(1024)
                    window.decorView.systemUiVisibility = 8
                    window.decorView.systemUiVisibility = 4098
                } else {
                    window.clearFlags(1024)
                    window.decorView.systemUiVisibility = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isTablet(context: Context): Boolean {
            return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4 || context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
        }

        @JvmStatic
        fun queryCursor(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery): Cursor {
            return db.query(query, null)
        }

        @JvmStatic
        fun categoryForType(type: String): String {
            return when (type) {
                "live" -> "live_category"
                "playlist" -> "playlist_category"
                "series" -> "series_category"
                else -> "movie_category"
            }
        }

        @JvmStatic
        fun clearCacheForType(type: String?) {
            when (type) {
                "movie" -> MovieCategoryCache.movieCategories = null
                "series" -> AppState.seriesCategories = null
                "live" -> CachedLiveCategories.liveCategories = null
            }
        }

        @JvmStatic
        fun getTopxsDirectory(): String {
            val directoryPath = if (Build.VERSION.SDK_INT >= 30) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path + File.separator + "TOPXS"
            } else {
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "TOPXS"
            }

            val folder = File(directoryPath)

            if (!folder.exists()) {
                // Create directory if it doesn't exist
                folder.mkdir()
            }

            return directoryPath
        }

        @JvmStatic
        fun getBackupDirectory(): String {
            val dir = "${getTopxsDirectory()}${File.separator}BackUp"
            val file = File(dir)
            if (!file.exists()) {
                file.mkdir()
            }
            return dir
        }

        @JvmStatic
        fun getRecordingDirectory(): String {
            val dir = "${getTopxsDirectory()}${File.separator}Recording"
            val file = File(dir)
            if (!file.exists()) {
                file.mkdir()
            }
            return dir
        }

        @JvmStatic
        fun getBackupFilePath(name: String?): String {
            val fileName = if (name.isNullOrEmpty()) "backup.dev" else name
            return "${getBackupDirectory()}${File.separator}${fileName}"
        }

        @JvmStatic
        fun isAppPackageValid(): Boolean {
            val appLabel = AppActivity.context().applicationInfo.loadLabel(
                AppActivity.context().packageManager
            ).toString()
            return equalsSafe(appLabel, StringCodec.decode("VFhT") + " " + StringCodec.decode("UGxheWVyIFBybw==")) && equalsSafe(
                "com.peltevel",
                StringCodec.decode("Y29tLnR4c3BsYXllcnBybw==")
            )
        }

        @JvmStatic
        fun castOrPlay(
            context: Context, view: View, model: StreamDataModel, categoryId: String?,
            streamType: String
        ) {
            if (isAppPackageValid()) {
                if (SharedPrefs.preferences?.getBoolean("isActive", true) ?: true) {
                    if (!isTablet(context)) {
                        try {
                            val castContext = CastContext.getSharedInstance()
                            val currentSession =
                                castContext?.sessionManager?.currentCastSession
                            if (currentSession != null && currentSession.isConnected) {
                                CachedLiveCategories.castStream(
                                    context,
                                    currentSession,
                                    model
                                )
                            } else {
                                playStream(context, model, categoryId, streamType)
                            }
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            playStream(context, model, categoryId, streamType)
                        }
                    } else {
                        playStream(context, model, categoryId, streamType)
                    }
                }
            }
        }

        @JvmStatic
        fun castOrPlayDirect(
            context: Context, model: StreamDataModel, categoryId: String?,
            streamType: String
        ) {
            if (isAppPackageValid()) {
                if (SharedPrefs.preferences?.getBoolean("isActive", true) ?: true) {
                    if (!isTablet(context)) {
                        try {
                            val castContext = CastContext.getSharedInstance()
                            val currentSession =
                                castContext?.sessionManager?.currentCastSession
                            if (currentSession != null && currentSession.isConnected) {
                                CachedLiveCategories.castStream(
                                    context,
                                    currentSession,
                                    model
                                )
                            } else {
                                playStream(context, model, categoryId, streamType)
                            }
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            playStream(context, model, categoryId, streamType)
                        }
                    } else {
                        playStream(context, model, categoryId, streamType)
                    }
                }
            }
        }

        @JvmStatic
        fun playStream(
            context: Context, model: StreamDataModel, categoryId: String?,
            streamType: String
        ) {
            when (model.streamType) {
                "live", "radio" -> playLiveStream(
                    context,
                    model,
                    categoryId,
                    streamType
                )

                "movie" -> playMovieStream(context, model, categoryId, streamType)
                else -> playMovieStream(context, model, categoryId, streamType)
            }
        }

        @JvmStatic
        fun playSeriesEpisode(
            context: Context,
            episodeModel: EpisodeSeasonModel?,
            streamIdList: ArrayList<*>?,
            streamDataModel: StreamDataModel?
        ) {
            val playerPref = SharedPrefs.getString("series_player_name", "Native Player")
            if (equalsSafe(playerPref, "Default Player")) {
                PlaybackController.playerType = "Default Player"
                val intent = Intent(context, StreamExoIJKPlayerActivity::class.java).apply {
                    putExtra("model", streamDataModel)
                    putExtra("episode_model", episodeModel)
                    putExtra("type", "series")
                    putExtra("player_type", "Default Player")
                    // The ArrayList travels as a Serializable extra, so its elements must be
                    // serializable for the intent to be delivered.
                    putExtra("episode_list", streamIdList)
                }
                context.startActivity(intent)

            } else if (equalsSafe(playerPref, "Native Player")) {
                PlaybackController.playerType = "Native Player"
                val intent = Intent(context, StreamExoIJKPlayerActivity::class.java).apply {
                    putExtra("episode_model", episodeModel)
                    putExtra("model", streamDataModel)
                    putExtra("player_type", "Exo Player")
                    putExtra("type", "series")
                    putExtra("episode_list", streamIdList)
                }
                context.startActivity(intent)

            } else {
                val intent = Intent(context, PlayExternalPlayerActivity::class.java).apply {
                    putExtra(
                        "package_name",
                        SharedPrefs.getString(
                            "series_player_package_name",
                            "Native Player"
                        )
                    )
                    putExtra("app_name", SharedPrefs.getString("series_player_name", "Native Player"))
                    putExtra("url", buildEpisodeUrl(episodeModel))
                }
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun getFileNameFromPath(s: String?): String {
            try {
                if (s.isNullOrEmpty()) return ""
                val filename: String = s.substring(s.lastIndexOf("/") + 1)
                if (filename.contentEquals(".")) {
                    filename.substring(0, filename.indexOf("."))
                }
                return filename
            } catch (ignored: Exception) {
            }
            return ""
        }

        @JvmStatic
        fun encodeUrlSpaces(url: String): String {
            return Pattern.compile(" ").matcher(url).replaceAll("%20")
        }

        @JvmStatic
        @JvmOverloads
        fun buildLiveUrl(streamId: String?, format: String = SharedPrefs.preferences?.getString("live_format", "") ?: ""): String {
            val url: String
            if (format.isEmpty()) {
                val baseUrl = AppState.prefs?.getString("url", "") ?: ""
                val username = AppState.prefs?.getString("username", "") ?: ""
                val password = AppState.prefs?.getString("password", "") ?: ""
                url = encodeUrlSpaces(baseUrl + username + "/" + password + "/" + streamId)
            } else {
                val baseUrl = AppState.prefs?.getString("url", "") ?: ""
                val username = AppState.prefs?.getString("username", "") ?: ""
                val password = AppState.prefs?.getString("password", "") ?: ""
                url = encodeUrlSpaces(baseUrl + "live/" + username + "/" + password + "/" + streamId + format)
            }
            return url
        }

        @JvmStatic
        fun getEpgUrl(): String {
            return if (isM3uLogin()) SharedPrefs.preferences?.getString("epg_url", "") ?: ""
            else {
                val baseUrl: String = AppState.prefs?.getString("url", "") ?: ""
                val username: String = AppState.prefs?.getString("username", "") ?: ""
                val password: String = AppState.prefs?.getString("password", "") ?: ""
                "${baseUrl}xmltv.php?username=${username}&password=${password}"
            }
        }

        @JvmStatic
        fun buildTimeshiftUrl(
            epgListing: EpgListing,
            streamId: String
        ): String {
            var timeshiftUrl = ""
            val start = epgListing.start
            val end = epgListing.end
            if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                var minutes: Long = 0
                try {
                    minutes =
                        (simpleDateFormat.parse(end).time - simpleDateFormat.parse(
                            start
                        ).time) / 1000 / 60
                } catch (e1: ParseException) {
                    e1.printStackTrace()
                }
                val millisecondToMinute = minutes.toString()
                val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val simpleDateFormat3 = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
                var date = ""
                try {
                    date = simpleDateFormat3.format(simpleDateFormat2.parse(start))
                } catch (e1: ParseException) {
                    e1.printStackTrace()
                }

                // An empty or missing "live_format" falls back to ".ts", so the timeshift path
                // always ends in an extension, unlike buildLiveUrl's empty-format case.
                var streamFormat = SharedPrefs.preferences?.getString("live_format", "") ?: ""
                if (streamFormat.isEmpty()) {
                    streamFormat = ".ts"
                }

                val baseUrl: String = AppState.prefs?.getString("url", "") ?: ""
                val username: String = AppState.prefs?.getString("username", "") ?: ""
                val password: String = AppState.prefs?.getString("password", "") ?: ""

                timeshiftUrl =
                    encodeUrlSpaces("${baseUrl}timeshift/${username}/${password}/${millisecondToMinute}/${date}/${streamId + streamFormat}")
            }
            return timeshiftUrl
        }

        @JvmStatic
        fun buildStreamUrl(streamDataModel: StreamDataModel?): String {
            var streamUrl = ""
            if (streamDataModel != null) {
                val loginType = SharedPrefs.preferences?.getString("login_type", "xtream code api") ?: "xtream code api"
                if (equalsSafe(loginType, "xtream code m3u")) {
                    streamUrl = streamDataModel.streamId ?: ""
                } else {
                    val streamType = streamDataModel.streamType

                    if (equalsSafe(streamType, "radio") || equalsSafe(streamType, "live")) {
                        streamUrl = buildLiveUrl(streamDataModel.streamId)
                    } else {
                        val streamId = streamDataModel.streamId
                        val streamExtension = streamDataModel.containerExtension
                        val baseUrl = AppState.prefs?.getString("url", "") ?: ""
                        val username = AppState.prefs?.getString("username", "") ?: ""
                        val password = AppState.prefs?.getString("password", "") ?: ""

                        streamUrl =
                            encodeUrlSpaces("${baseUrl}movie/${username}/${password}/${streamId}.${streamExtension ?: "mp4"}")
                    }
                }
            }
            return streamUrl
        }

        @JvmStatic
        fun playMovieStream(
            context: Context, model: StreamDataModel, categoryId: String?,
            streamType: String
        ) {
            try {
                val playerName = SharedPrefs.getString("movie_player_name", "Native Player")
                if (equalsSafe(playerName, "Default Player")) {
                    PlaybackController.playerType = "Default Player"
                    val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", streamType)
                    intent.putExtra("category_id", categoryId)
                    intent.putExtra("model", model)
                    intent.putExtra("player_type", "Default Player")
                    // The activity is only launched if "com.peltevel" ends with the stored
                    // "endPart". With the default "peltevel", it always launches.
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(intent)
                    }
                } else if (equalsSafe(playerName, "Native Player")) {
                    val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", streamType)
                    PlaybackController.playerType = "Exo Player"
                    PlaybackController.streamType = streamType
                    intent.putExtra("player_type", "Exo Player")
                    intent.putExtra("category_id", categoryId)
                    intent.putExtra("model", model)
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(intent)
                    }
                } else {
                    val externalPlayer = Intent(context, PlayExternalPlayerActivity::class.java)
                    externalPlayer.putExtra("package_name", SharedPrefs.getString("Movie_player_package_name", "Native Player"))
                    externalPlayer.putExtra("app_name", SharedPrefs.getString("movie_player_name", "Native Player"))
                    if (equalsSafe(SharedPrefs.getString("login_type", "xtream code api"), "xtream code m3u")) {
                        externalPlayer.putExtra("url", model.streamId)
                    } else {
                        externalPlayer.putExtra("url", buildStreamUrl(model))
                    }
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(externalPlayer)
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        @JvmStatic
        fun playLiveStream(
            context: Context, model: StreamDataModel, categoryId: String?,
            streamType: String
        ) {
            try {
                val playerName = SharedPrefs.getString("live_player_name", "Default Player")
                if (equalsSafe(playerName, "Default Player")) {
                    PlaybackController.playerType = "Default Player"
                    val intent = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", streamType)
                    intent.putExtra("player_type", "Default Player")
                    intent.putExtra("category_id", categoryId)
                    intent.putExtra("model", model)
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(intent)
                    }
                } else if (equalsSafe(playerName, "Native Player")) {
                    PlaybackController.playerType = "Native Player"
                    val intent = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
                    intent.putExtra("type", streamType)
                    intent.putExtra("player_type", "Exo Player")
                    intent.putExtra("category_id", categoryId)
                    intent.putExtra("model", model)
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, PlayExternalPlayerActivity::class.java)
                    intent.putExtra("package_name", SharedPrefs.getString("live_player_package_name", "Default Player"))
                    intent.putExtra("app_name", SharedPrefs.getString("live_player_name", "Default Player"))
                    if (equalsSafe(SharedPrefs.getString("login_type", "xtream code api"), "xtream code m3u")) {
                        intent.putExtra("url", model.streamId)
                    } else {
                        intent.putExtra("url", buildStreamUrl(model))
                    }
                    if ("com.peltevel".endsWith(AppState.prefs?.getString("endPart", "peltevel") ?: "peltevel")) {
                        context.startActivity(intent)
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        @JvmStatic
        fun buildEpisodeUrl(episodeSeasonModel: EpisodeSeasonModel?): String {
            var episodeUrl = ""
            if (episodeSeasonModel != null) {
                val baseUrl = AppState.prefs?.getString("url", "") ?: ""
                val username = AppState.prefs?.getString("username", "") ?: ""
                val password = AppState.prefs?.getString("password", "") ?: ""
                val streamId = episodeSeasonModel.id
                val streamExtension = episodeSeasonModel.containerExtension

                episodeUrl =
                    encodeUrlSpaces("${baseUrl}series/${username}/${password}/${streamId}.${streamExtension ?: "mp4"}")
            }
            return episodeUrl
        }

        @JvmStatic
        fun getBaseUrl(url: String): String {
            try {
                val parts: List<String> = url.split("&")
                if (parts.isNotEmpty()) {
                    val first = parts[0]
                    val lastIndex: Int = first.lastIndexOf("/") + 1
                    val substring =
                        first.substring(0, lastIndex)
                    return substring
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun openExternalPlayer(context: Context, platform: String?, action: String?) {
            val intent = Intent(context, ExternalPlayerActivity::class.java)
            intent.putExtra("player_type", action)
            intent.putExtra("url", platform)
            context.startActivity(intent)
        }

        @JvmStatic
        fun checkInternetConnection(showMessage: Boolean): Boolean {
            return try {
                val isConnected: Boolean = isNetworkAvailable()
                if (!isConnected && showMessage) {
                    SnackbarHelper.create(
                        3000,
                        3,
                        AppActivity.context(),
                        "Please Check Your Internet Connection"
                    ).show()
                }
                isConnected
            } catch (e: Exception) {
                true
            }
        }

        @JvmStatic
        fun getExpiryDateText(context: Context?): String {
            var expData = ""
            val expDate = AppState.prefs?.getString("expdate", "")
            if (expDate != null) {
                expData = expDate
            }
            return if (expData.isNotEmpty()) {
                var expirySeconds = 1
                try {
                    expirySeconds = expData.toInt()
                } catch (_: NumberFormatException) {
                }
                SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(expirySeconds * 1000L))
            } else {
                context?.getString(R.string.unlimited)
                    ?: AppActivity.context().getString(R.string.unlimited)
            }
        }

        @JvmStatic
        fun isM3uLogin(): Boolean {
            return equalsSafe("xtream code m3u", SharedPrefs.preferences?.getString("login_type", "xtream code api")
                ?: "xtream code api")
        }

        @JvmStatic
        fun getEpgTimeShiftMillis(): Long {
            val timeShift = SharedPrefs.preferences?.getString("epg_time_shift", "0") ?: "0"
            if (timeShift.isNotEmpty()) {
                val hours: Int
                if (timeShift.contains("+")) {
                    hours = timeShift.split("+").toTypedArray()[1].toInt()
                } else {
                    if (!timeShift.contains("-")) {
                        return 0L
                    }
                    hours = -timeShift.split("-").toTypedArray()[1].toInt()
                }
                return (hours * 60 * 60 * 1000).toLong()
            }
            return 0L
        }

        @JvmStatic
        fun getAccentColor(context: Context): Int {
            val theme = SharedPrefs.preferences?.getInt("themes", 4) ?: 4
            return ContextCompat.getColor(
                context,
                if (theme == 5) R.color.fiveColorAccent else R.color.colorAccent
            )
        }

        @JvmStatic
        fun getStatusBarColor(context: Context): Int {
            return if (!isTablet(context) && !isLandscape(context)) {
                getPrimaryDarkColor(context)
            } else {
                ContextCompat.getColor(context, R.color.transparent)
            }
        }

        @JvmStatic
        fun logout(context: Context?) {
            val intent = Intent(context, EnterActivity::class.java)
            AppState.checkCount = 0
            val editor = SharedPrefs.editor
            if (editor != null) {
                editor.putBoolean("statusChecked", false)
                editor.apply()
            }
            val loginEditor = SharedPrefs.editor
            if (loginEditor != null) {
                loginEditor.putBoolean("userLogin", false)
                loginEditor.apply()
            }
            intent.addFlags(335577088)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun sendSupportEmail(context: Context, loginProblem: Boolean) {
            val recipients = arrayOf("support@mail.example")
            val appName = context.getString(R.string.app_name)
            try {
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val body = context.getString(R.string.help) + " (" + Build.VERSION.RELEASE + "\n  App v" + versionName +
                        "\n Device: " + Build.BRAND + ", " + Build.MODEL
                val intent = Intent("android.intent.action.SEND")
                intent.type = "message/rfc822"
                intent.putExtra("android.intent.extra.EMAIL", recipients)
                val subject = if (loginProblem) {
                    context.getString(R.string.login_problem) + " - "
                } else {
                    context.getString(R.string.app_support) + " - "
                }
                intent.putExtra("android.intent.extra.SUBJECT", subject + appName)
                intent.putExtra("android.intent.extra.TEXT", body)
                context.startActivity(Intent.createChooser(intent, "Send email:"))
            } catch (e1: PackageManager.NameNotFoundException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        @JvmStatic
        fun showDeleteDialog(context: Context?, listener: DeleteListener?) {
            if (context == null) {
                return
            }
            val dialog = Dialog(context)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.delete_conformation_alert)
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                val positiveButton = dialog.findViewById<Button>(R.id.buttonPositive)
                val negativeButton = dialog.findViewById<Button>(R.id.buttonNegative)
                positiveButton.text = context.getString(R.string.delete)
                negativeButton.setOnClickListener(DialogClickListener(dialog, 26))
                positiveButton.setOnClickListener(DeleteClickListener(listener, dialog, 1))
                positiveButton.onFocusChangeListener = ButtonFocusListener(positiveButton, context, false)
                negativeButton.onFocusChangeListener = ButtonFocusListener(negativeButton, context, false)
                // A fully transparent window background lets the layout's own shape and corners
                // show instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
            }
        }

        @JvmStatic
        fun showResumeDialog(context: Context?, title: String?, listener: ResumeStartListener?) {
            if (context == null) {
                return
            }
            val dialog = Dialog(context)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.resume_start_alert)
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                val positiveButton = dialog.findViewById<Button>(R.id.buttonPositive)
                positiveButton.text = context.getString(R.string.start_over)
                val negativeButton = dialog.findViewById<Button>(R.id.buttonNegative)
                negativeButton.text = context.getString(R.string.resume)
                val titleView = dialog.findViewById<TextView>(R.id.tv_video_name)
                val cancelView = dialog.findViewById<ImageView>(R.id.ic_cancel)
                titleView.text = title ?: ""
                cancelView.setOnClickListener(ResumeClickListener(listener, dialog, 0))
                negativeButton.setOnClickListener(ResumeClickListener(listener, dialog, 1))
                positiveButton.setOnClickListener(ResumeClickListener(listener, dialog, 2))
                positiveButton.onFocusChangeListener = ButtonFocusListener(positiveButton, context, false)
                negativeButton.onFocusChangeListener = ButtonFocusListener(negativeButton, context, false)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
            }
        }

        @JvmStatic
        fun showSortDialog(context: Context?, sortType: Int, listener: SortSelectionListener?) {
            if (context != null) {
                val dialog = Dialog(context)
                dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.sort_alert_box)
                dialog.setCanceledOnTouchOutside(false)
                if (dialog.window != null) {
                    val radioGroup = dialog.findViewById<RadioGroup>(R.id.rgRadioGroup)
                    val positiveButton = dialog.findViewById<Button>(R.id.buttonPositive)
                    positiveButton.text = context.getString(R.string.save)
                    val negativeButton = dialog.findViewById<Button>(R.id.buttonNegative)
                    val defaultButton = dialog.findViewById<RadioButton>(R.id.rbDefault)
                    val aToZButton = dialog.findViewById<RadioButton>(R.id.rbAtoZ)
                    val zToAButton = dialog.findViewById<RadioButton>(R.id.rbZtoA)
                    val topAddedButton = dialog.findViewById<RadioButton>(R.id.rbTopAdded)
                    topAddedButton?.visibility = View.GONE
                    when (sortType) {
                        1 -> aToZButton.isChecked = true
                        2 -> zToAButton.isChecked = true
                        else -> defaultButton.isChecked = true
                    }
                    negativeButton.setOnClickListener(DialogClickListener(dialog, 20))
                    positiveButton.setOnClickListener(SortClickListener(radioGroup, listener, dialog, 8))
                    positiveButton.onFocusChangeListener = ButtonFocusListener(positiveButton, context, false)
                    negativeButton.onFocusChangeListener = ButtonFocusListener(negativeButton, context, false)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                }
            }
        }

        @JvmStatic
        fun animateFavourite(view: ImageView?, isFavourite: Boolean) {
            if (view != null) {
                view.setImageResource(if (!isFavourite) R.drawable.ic_heart_unselected else R.drawable.ic_heart_selected)
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleX", 1.3f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.3f)
                )
                animator.cancel()
                animator.duration = 500L
                animator.repeatCount = 1
                animator.repeatMode = 2
                animator.start()
            }
        }

        @JvmStatic
        fun createScaleAnimator(view: View?, from: Float, to: Float, listener: ScaleListener?): ValueAnimator {
            val animator = ValueAnimator.ofFloat(from, to)
            animator.duration = 500L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(ScaleUpdateListener(listener, view, 0))
            return animator
        }

        @JvmStatic
        fun clearCache(context: Context?, showMessage: Boolean): Boolean {
            var cleared = false
            if (context != null) {
                try {
                    val deleted = context.cacheDir.deleteRecursively()
                    context.externalCacheDir?.deleteRecursively()
                    if (deleted && showMessage) {
                        val string: String? = context.getString(R.string.cache_cleared)
                        if (!string.isNullOrEmpty()) {
                            SnackbarHelper.create(3000, 1, context, string).show()
                        }
                    }
                    cleared = deleted
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            return cleared
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        @JvmStatic
        fun optimizeReadOnlyList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun lastIndexOfList(list: List<*>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun <K, V> toSingletonMap(map: Map<K, V>): Map<K, V> {
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            return when {
                expectedSize < 0 -> expectedSize
                expectedSize < 3 -> expectedSize + 1
                expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    last -= (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val absStep = -step
                    last += (start.mod(absStep) - end.mod(absStep)).mod(absStep)
                }
            }
            return last
        }

        @JvmStatic
        fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
            val wrappedObserver = ObserverWrapper(liveData, observer)
            liveData.observe(lifecycleOwner, wrappedObserver)
        }

        @JvmStatic
        fun getAppString(resId: Int): String {
            return AppActivity.context().getString(resId)
        }

        @JvmStatic
        fun animateScaleX(view: View?, scale: Float) {
            if (view != null) {
                val animator = ObjectAnimator.ofFloat(view, "scaleX", scale)
                animator.duration = 150L
                animator.start()
            }
        }

        @JvmStatic
        fun letterToNumberString(data: String): String {
            var finalString = ""
            for (char in data) {
                if (Character.isLetter(char)) {
                    finalString += char.code - (if (Character.isUpperCase(char)) 65 else 97) + 1
                } else {
                    finalString += char
                }
            }
            Log.d("sorting", "result-> $finalString")
            return finalString
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }

        @Throws(IOException::class)
        @JvmStatic
        fun isWavHeader(input: ExtractorInput): Boolean {
            val scratch = ParsableByteArray(8)
            val chunkHeader = peekChunkHeader(input, scratch)
            if (chunkHeader.first != 1380533830 && chunkHeader.first != 1380333108) {
                return false
            }
            input.peekFully(scratch.data, 0, 4)
            scratch.setPosition(0)
            val riffFormat = scratch.readInt()
            if (riffFormat != 1463899717) {
                MediaLog.e("WavHeaderReader", "Unsupported form type: $riffFormat")
                return false
            }
            return true
        }

        @JvmStatic
        fun isPlainText(source: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount: Long =
                    if (source.size > 64L) 64L else source.size

                source.copyTo(prefix, 0L, byteCount)

                var i = 0
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint: Int = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }

                true
            } catch (_: EOFException) {
                false
            }
        }

        @JvmStatic
        fun logFormatted(logger: Logger, requestLog: Task, timeLog: TaskQueue, name: String) {
            val rightCol: String = timeLog.toString()
            logger.fine(
                "$rightCol ${String.format("%-22s", name)}: ${requestLog.name}"
            )
        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            val text = when {
                ns <= -999500000L -> "${(ns - 500000000) / 1000000000} s "
                ns <= -999500L -> "${(ns - 500000) / 1000000} ms"
                ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
                ns < 999500L -> "${(ns + 500) / 1000} \u00b5s"
                ns < 999500000L -> "${(ns + 500000) / 1000000} ms"
                else -> "${(ns + 500000000) / 1000000000} s "
            }
            return String.format("%6s", text)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readLittleEndianLong(input: InputStream, bytes: Int): Long {
            val chunkBytes = readFully(input, bytes)
            var retVal: Long = 0
            for (i in 0 until bytes) {
                retVal += (chunkBytes[i].toLong() and 0xFFL) shl 8 * i
            }
            return retVal
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readShortLittleEndian(input: InputStream): Int {
            // Reads two bytes, so the result is always in 0..65535 and never sign-extended.
            return readLittleEndianLong(input, 2).toInt()
        }

        @Throws(IOException::class)
        @JvmStatic
        fun writeLittleEndian(out: ByteArrayOutputStream, `value`: Long, bytes: Int) {
            val writeBuffer = ByteArray(bytes)
            for (i in 0 until bytes) {
                writeBuffer[i] = (`value` shr (8 * i) and 0xFFL).toByte()
            }
            out.write(writeBuffer)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun writeShortLittleEndian(out: ByteArrayOutputStream, `value`: Int) {
            // Only the low 16 bits are written, so values above 65535 or below 0 wrap.
            writeLittleEndian(out, `value`.toLong(), 2)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readFully(input: InputStream, byteCount: Int): ByteArray {
            val buffer = ByteArray(byteCount)
            var offset = 0
            while (offset < byteCount) {
                val readResult = input.read(buffer, offset, byteCount - offset)
                check(readResult >= 0) { "Not enough bytes to read: $byteCount" }
                offset += readResult
            }
            return buffer
        }

        @JvmStatic
        fun readAllLines(reader: BufferedReader): ArrayList<String> {
            val list = ArrayList<String>()
            reader.forEachLine { list.add(it) }
            return list
        }

        @Throws(IOException::class)
        @JvmStatic
        fun inflateBytes(fis: FileInputStream, input_size: Int, output_size: Int): ByteArray {
            val decompresser = Inflater()
            try {
                val output = ByteArray(output_size)
                val buffer = ByteArray(2048)

                var totalBytesRead = 0
                var totalBytesInflated = 0

                while (!decompresser.finished() &&
                    !decompresser.needsDictionary() &&
                    totalBytesRead < input_size
                ) {
                    val len = fis.read(buffer)
                    if (len < 0) {
                        throw IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead" +
                                    " bytes. Expected $input_size bytes"
                        )
                    }
                    // Each chunk is given to the inflater right after it is read, and inflated
                    // output is appended at totalBytesInflated, so the output array fills in
                    // order.
                    decompresser.setInput(buffer, 0, len)
                    val remaining = output_size - totalBytesInflated
                    try {
                        totalBytesInflated += decompresser.inflate(output, totalBytesInflated, remaining)
                        totalBytesRead += len
                    } catch (e: DataFormatException) {
                        // A corrupt stream surfaces as IllegalStateException carrying the
                        // DataFormatException's message.
                        throw IllegalStateException(e.message)
                    }
                }

                if (totalBytesRead != input_size) {
                    throw IllegalStateException(
                        "Didn't read enough bytes during decompression." +
                                " expected=$input_size actual=$totalBytesRead"
                    )
                }

                if (!decompresser.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                return output
            } finally {
                decompresser.end()
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun compressBytes(uncompressed: ByteArray): ByteArray {
            val inflater = Deflater(Deflater.BEST_SPEED)
            try {
                val baos = ByteArrayOutputStream()
                DeflaterOutputStream(baos, inflater).use { osw -> osw.write(uncompressed) }
                return baos.toByteArray()
            } finally {
                inflater.end()
            }
        }

        @JvmStatic
        fun checkSupportResponse(name: String, response: Response?) {
            if (response != null) {
                require(response.networkResponse == null) { "$name.networkResponse != null" }
                require(response.cacheResponse == null) { "$name.cacheResponse != null" }
                require(response.priorResponse == null) { "$name.priorResponse != null" }
            }
        }

        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            if (host.contains(":")) {
                val inetAddressByteArray = (if (host.startsWith("[") && host.endsWith("]")) {
                    runCatching { InetAddress.getByName(host.substring(1, host.length - 1)).address }.getOrNull()
                } else {
                    runCatching { InetAddress.getByName(host).address }.getOrNull()
                }) ?: return null
                val inetAddress = InetAddress.getByAddress(inetAddressByteArray)
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups to collapse into "::"
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        var j = i
                        while (j < 16 && address[j].toInt() == 0 && address[j + 1].toInt() == 0) {
                            j += 2
                        }
                        val currentRunLength = j - i
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = currentRunLength
                        }
                        i = j + 2
                    }
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        // The longest run becomes "::": a leading ':' is written here and the next
                        // group writes its own separator, or a second ':' is added when the run
                        // reaches the end. Groups 1:0:0:0:0:0:0:1 print as "1::1".
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                        } else {
                            if (i > 0) {
                                result.writeByte(':'.code)
                            }
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            // Groups are written as lower-case hex without leading zeros, so a
                            // group holding 0x0db8 prints as "db8".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                // A four-byte result can come from an IPv6 literal that embeds IPv4, which
                // InetAddress returns as an IPv4 address, so the dotted form is used.
                return inetAddress.hostAddress
            }
            try {
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) {
                    return null
                }
                var containsInvalidCodes = false
                for (c in result) {
                    // Rejects control characters, anything outside ASCII and the characters "
                    // #%/:?@[\]", which would change how a URL is split.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        containsInvalidCodes = true
                        break
                    }
                }
                if (containsInvalidCodes) {
                    return null
                }
                var invalidLabels = true
                // The whole name must be 1..253 characters and each label 1..63; one trailing dot
                // is accepted, as in "foo.bar.", but an empty label anywhere else leaves
                // invalidLabels true and returns null.
                if (result.length in 1..253) {
                    var labelStart = 0
                    while (true) {
                        val dot = result.indexOf('.', labelStart)
                        val labelLength = if (dot == -1) result.length - labelStart else dot - labelStart
                        if (labelLength !in 1..63) {
                            break
                        }
                        if (dot == -1 || dot == result.length - 1) {
                            invalidLabels = false
                            break
                        }
                        labelStart = dot + 1
                    }
                }
                if (invalidLabels) {
                    return null
                }
                return result
            } catch (e1: IllegalArgumentException) {
            }
            return null
        }

        @JvmStatic
        fun getPrimaryDarkColor(context: Context): Int {
            val typedValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            val primaryDarkColor: Int = typedValue.data
            return primaryDarkColor
        }

        @JvmStatic
        fun getMainBackgroundColor(context: Context): Int {
            val typedValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(R.attr.colorMainBackground, typedValue, true)
            val mainBackgroundColor: Int = typedValue.data
            return mainBackgroundColor
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun reportError(error: Throwable?) {
            val e: Throwable = if (error == null) {
                NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            } else if (error !is OnErrorNotImplementedException && error !is IllegalStateException && error !is NullPointerException && error !is IllegalArgumentException && error !is CompositeException) {
                UndeliverableException(error)
            } else {
                error
            }
            e.printStackTrace()
            val thread: Thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, e)
        }

        @JvmStatic
        fun checkIndexBounds(index: Int, size: Int) {
            if (index >= size || index < 0) throw IndexOutOfBoundsException()
        }

        @JvmStatic
        fun checkParamNotNull(parameter: Any?, parameterName: String) {
            if (parameter == null) {
                val e1 = NullPointerException(nullParameterMessage(parameterName))
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun checkParamNotNullIae(parameter: Any?, parameterName: String) {
            if (parameter == null) {
                val e1 = IllegalArgumentException(nullParameterMessage(parameterName))
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun checkExpressionValueNotNull(value: Any?, expression: String) {
            if (value == null) {
                val e1 = NullPointerException("$expression must not be null")
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun nullParameterMessage(parameterName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val className = javaClass.name
            var index = 0
            while (stackTrace[index].className != className) {
                index++
            }
            while (stackTrace[index].className == className) {
                index++
            }
            val element: StackTraceElement = stackTrace[index]
            return "Parameter specified as non-null is null: method " + element.className + "." + element.methodName + ", parameter " + parameterName
        }

        @JvmStatic
        fun throwUninitializedProperty(propertyName: String) {
            val e1 = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            trimStackTrace(javaClass.name, e1)
            throw e1
        }

        @JvmStatic
        fun unwrapResult(result: Any?): Any? {
            if (result is CompletedExceptionally) {
                return toFailure(result.cause)
            } else {
                return result
            }
        }

        @JvmStatic
        fun toState(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? {
            val exception = (result as? Result.Failure)?.exception
            return if (exception == null) {
                result // the served coroutines keep no success-with-cancellation-handler state
            } else {
                CompletedExceptionally(exception, false)
            }
        }

        @JvmStatic
        fun requireClassNotNull(obj: Any?) {
            obj!!.javaClass
        }

        @JvmStatic
        fun charsetOrDefault(contentType: MediaType?): Charset {
            var charset: Charset = Charsets.UTF_8
            if (contentType != null) {
                val contentCharset = contentType.charset(charset)
                if (contentCharset != null) charset = contentCharset
            }
            return charset
        }

        @JvmStatic
        fun toFloatSafeInt(`$receiver`: Int?): Float {
            var retVal = 0f
            try {
                retVal = `$receiver`?.toFloat() ?: 0f
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return retVal
        }

        @JvmStatic
        fun toFloatSafeDouble(`$receiver`: Double?): Float {
            var retVal = 0f
            try {
                retVal = `$receiver`?.toFloat() ?: 0f
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return retVal
        }

        @JvmStatic
        fun sanitizeString(data: String?): String {
            var res = ""
            try {
                if (!data.isNullOrEmpty()) {
                    res = data.replace("[^-+*.-\$#@\u2026]*", "")
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
                res = data ?: ""
            }
            return res
        }

        @JvmStatic
        fun getSystemLongProperty(key: String, defaultValue: Long, min: Long, max: Long): Long {
            val propertyValue = try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val value = propertyValue.toLongOrNull()
                ?: error("System property '$key' has unrecognized value '$propertyValue'")
            if (value !in min..max) {
                error("System property '$key' should be in range $min..$max, but is '$value'")
            }
            return value
        }

        @JvmStatic
        fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun getSystemIntProperty(
            name: String,
            defaultValue: Int,
            min: Int = 1,
            max: Int = Int.MAX_VALUE
        ): Int {
            return getSystemLongProperty(
                name,
                defaultValue.toLong(),
                min.toLong(),
                max.toLong()
            )
                .toInt()
        }

        @JvmStatic
        fun compareNullableValues(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        @JvmStatic
        fun requireNotNullMessage(value: Any?, message: String) {
            if (value == null) {
                val e1 = IllegalStateException("$message must not be null")
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun checkNotNullMessage(value: Any?, message: String?) {
            if (value == null) {
                val e1 = NullPointerException(message)
                trimStackTrace(javaClass.name, e1)
                throw e1
            }
        }

        @JvmStatic
        fun trimStackTrace(callerPackage: String, e1: RuntimeException) {
            val stack = e1.stackTrace
            val length = stack.size
            var lastIndex = -1

            for (i in 0 until length) {
                if (callerPackage == stack[i].className) {
                    lastIndex = i
                }
            }

            e1.stackTrace = stack.copyOfRange(lastIndex + 1, length)
        }

        @JvmStatic
        fun checkRunNotNull(run: Runnable?) {
            if (run == null) {
                throw NullPointerException("run is null")
            }
        }

        @JvmStatic
        fun checkBase(radix: Int) {
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun fromHtmlText(text: String): Spanned {
            return if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        }

        @JvmStatic
        fun callScheduler(a: java.util.concurrent.Callable<Scheduler?>): Scheduler {
            try {
                return a.call()
                    ?: throw NullPointerException("Scheduler Callable result can't be null")
            } catch (ex: Throwable) {
                throw Exceptions.propagate(ex)
            }
        }

        @Throws(IOException::class)
        @JvmStatic
        fun findWavChunk(ckptSize: Int, input: ExtractorInput, scratch: ParsableByteArray): Pair<Int, Long> {
            var chunkHeader = peekChunkHeader(input, scratch)
            while (chunkHeader.first != ckptSize) {
                val chunkId = chunkHeader.first
                MediaLog.w(
                    "WavHeaderReader", "Ignoring unknown WAV chunk: $chunkId"
                )
                val bytesToSkip = chunkHeader.second + 8L
                if (bytesToSkip > 2147483647L) {
                    throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $chunkId")
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = peekChunkHeader(input, scratch)
            }
            return chunkHeader
        }

        /** Peeks a RIFF chunk header (id, little-endian size) without consuming it, as media3's WAV reader does. */
        @Throws(IOException::class)
        private fun peekChunkHeader(input: ExtractorInput, scratch: ParsableByteArray): Pair<Int, Long> {
            // The scratch array must hold at least 8 bytes; both reads index from position 0, the
            // id as a big-endian Int and the size as an unsigned 32-bit value in a Long, so sizes
            // above 2^31 stay positive.
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            return Pair(scratch.readInt(), scratch.readLittleEndianUnsignedInt())
        }

        @Throws(ParserException::class)
        @JvmStatic
        fun checkParserInput(message: String?, expression: Boolean) {
            if (!expression) {
                throw ParserException.createForMalformedContainer(message, null)
            }
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            if (Util.SDK_INT >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun endTraceSection() {
            // Closes the most recent section opened on this thread by beginTraceSection, under the
            // same SDK guard.
            if (Util.SDK_INT >= 18) {
                Trace.endSection()
            }
        }

        @JvmStatic
        internal fun markSubscribed(b_: ListBuilder<Any?>): List<Any?> {
            return b_.build()
        }

        @JvmStatic
        fun toFailure(exception: Throwable): Any {
            return Result.Failure(exception)
        }

        @JvmStatic
        fun <R, T> createCoroutine(
            receiver: R,
            completion: Continuation<T>,
            block: suspend R.() -> T
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun getContextElement(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>
        ): CoroutineContext.Element? {
            return if (!equalsSafe(element.key, key)) null else element
        }

        @JvmStatic
        fun minusContextKey(
            element: CoroutineContext.Element,
            key: CoroutineContext.Key<*>
        ): CoroutineContext {
            return if (equalsSafe(element.key, key)) EmptyCoroutineContext else element
        }

        /**
         * Always suspends: the block returns COROUTINE_SUSPENDED, and a task on
         * Dispatchers.Default resumes the intercepted continuation with the exception, so the
         * throw happens on the continuation's own dispatcher after a real suspension.
         */
        suspend fun suspendAndThrow(exception: Exception) {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(exception)
                })
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        internal fun resumeTask(task: DispatchedTask<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult<Any?>(state))
            }
            if (undispatched) {
                val dispatched = delegate as DispatchedContinuation<Any?>
                val continuation = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = continuation.context
                val oldValue = updateThreadContext(context, countOrElement)
                // NO_THREAD_ELEMENTS means the context installed nothing, so no undispatched
                // completion needs to record the old values.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // When an undispatched completion took ownership and clearThreadContext
                    // returns false, restoring is left to it; otherwise the old thread-context
                    // values are put back here, even if resumeWith threw.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        // ---- core-frame: members that callers use and that neither AppUtils had ----

        /** True on a TV (leanback) device. */
        @JvmStatic
        fun isTv(context: Context): Boolean {
            // A missing UiModeManager gives false, so only a confirmed television mode counts.
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as android.app.UiModeManager?
            return uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

        /** True when the device has a connected network. */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            // Uses the deprecated active-network query on the app context; without network-state
            // permission it throws SecurityException, which checkInternetConnection turns into
            // true.
            val manager = AppActivity.context().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        /** The theme's colorPrimary: the toolbar colour and the colour of a scrolled header. */
        @JvmStatic
        fun getPrimaryColor(context: Context): Int {
            // The success flag of resolveAttribute is not checked, so a theme without colorPrimary
            // yields 0, which isTransparentTheme then reads as transparent.
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            return typedValue.data
        }

        /** True when the theme's primary colour is fully transparent. */
        @JvmStatic
        fun isTransparentTheme(context: Context): Boolean {
            // Only the alpha byte counts: 0x00FFFFFF is transparent while 0x80FFFFFF is not.
            return android.graphics.Color.alpha(getPrimaryColor(context)) == 0
        }

        /** True when the theme's window background is a picture rather than a plain colour. */
        @JvmStatic
        fun isImageBackground(context: Context): Boolean {
            // A theme without windowBackground returns false; any resolved type outside the
            // colour-integer range, such as a string or reference, counts as a picture.
            val typedValue = TypedValue()
            if (!context.theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)) {
                return false
            }
            return typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT
        }

        /** Live lists use the plain layout when the "live_type" setting (default on) is off. */
        @JvmStatic
        fun isSimpleMode(): Boolean {
            // A missing "live_type" setting reads as true, so the plain layout is used only when
            // the setting is explicitly off.
            return !AppState.getPrefBoolean("live_type", true)
        }

        // Other names the callers use for members above.
        @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = checkParamNotNull(value, name)
        /**
         * Unlike requireNotNullMessage, this alias throws NullPointerException with the "must not
         * be null" wording, not IllegalStateException.
         */
        @JvmStatic fun requireNotNullParam(value: Any?, expression: String) = checkExpressionValueNotNull(value, expression)
        @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = checkExpressionValueNotNull(value, expression)
        @JvmStatic fun checkExpressionNotNull(value: Any?, expression: String) = checkExpressionValueNotNull(value, expression)
        @JvmStatic fun checkParamNotNullField(value: Any?, expression: String) = checkExpressionValueNotNull(value, expression)
        /**
         * Goes through checkNotNull, so the stack trace is trimmed to the caller, unlike
         * checkNotNullNpeMessage.
         */
        @JvmStatic fun checkNotNullNpe(value: Any?) = checkNotNull(value)
        @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = equalsSafe(a, b)
        @JvmStatic fun throwUninitialized(propertyName: String) = throwUninitializedProperty(propertyName)
        @JvmStatic fun setGone(view: View?, gone: Boolean) = setGoneIf(view, gone)
        /**
         * Despite the name, passing true hides the view with GONE and false shows it.
         */
        @JvmStatic fun hideView(view: View?, gone: Boolean) = setGoneIf(view, gone)
        @JvmStatic fun setVisible(view: View?, visible: Boolean) = setVisibleIf(view, visible)
        /**
         * true shows the view and false removes it with GONE.
         */
        @JvmStatic fun showView(view: View?, visible: Boolean) = setVisibleIf(view, visible)
        @JvmStatic fun logoutAndOpenEnter(context: Context?) = logout(context)
        /**
         * Confirming the dashboard dialog runs the full logout, clearing the login flags and
         * opening the entry screen.
         */
        @JvmStatic fun onDashboardDialogConfirm(context: Context?) = logout(context)
        @JvmStatic fun setFavoriteIcon(view: ImageView?, isFavourite: Boolean) = animateFavourite(view, isFavourite)
        @JvmStatic fun clearCacheDirectories(context: Context?, showMessage: Boolean): Boolean = clearCache(context, showMessage)
        /**
         * May open the system permission prompt and return false until the user answers; see
         * hasStoragePermissions.
         */
        @JvmStatic fun checkDownloadPermission(context: Context): Boolean = hasStoragePermissions(context)
        @JvmStatic fun setNoDataImage(context: Context?, view: ImageView?) = loadPlaceholderImage(context, view)
        @JvmStatic fun isTvDevice(context: Context): Boolean = isTv(context)
        /**
         * The spread operator copies the argument array, so the list wraps a fresh array the
         * caller cannot change.
         */
        @JvmStatic fun asList(vararg elements: Any?): List<Any?> = listOfElements(*elements)
        @JvmStatic fun getToolbarColor(context: Context): Int = getPrimaryColor(context)
        @JvmStatic fun onProfileDataCleared(type: String?) = clearCacheForType(type)
        @JvmStatic fun lastIndex(list: List<*>): Int = lastIndexOfList(list)
        @JvmStatic fun isWhitespace(c: Char): Boolean = isWhitespaceOrSpace(c)
        @JvmStatic @JvmOverloads fun showConfirmationDialog(context: Context, title: String?, message: String?, callback: ClickCallback?,
            positiveBtn: String? = null, negativeBtn: String? = null, showCloseIcon: Boolean = false) =
            app.util.AppUtils.showConfirmationDialog(context, title, message, callback, positiveBtn, negativeBtn, showCloseIcon)
    }
}
