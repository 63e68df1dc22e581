/*
 * Hosts an IJK media player inside a FrameLayout and runs its playback, rendering, on-screen
 * controls, track choice and picture-in-picture. openVideo builds a configured IjkMediaPlayer
 * through createPlayer, attaches a PlayerCallback bound to this view to each listener slot, binds
 * it to the chosen render surface and prepares it asynchronously. handleStatus turns the state
 * codes it is given into UI changes, saved-track restoring and a bounded retry loop. playerState
 * and targetState are shared by start, pause, seekTo, getDuration and the other player-control
 * methods, which check isInPlaybackState before touching the player. setActivity must run before
 * openVideo, releasePlayer, the track dialog or picture-in-picture, because they read the lateinit
 * activity.
 */
package com.peltevel.devplayer.players.ijk.activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.AdapterView
import android.widget.SeekBar

import com.peltevel.devplayer.activities.AppActivity
import com.peltevel.R

import app.binding.SubtitleLayoutBinding
import app.binding.IjkPlayerBinding
import androidx.viewbinding.ViewBindings
import controls.PlayerControlListener
import androidx.core.content.ContextCompat
import core.MessageHandler
import app.util.AppUtils as DialogUtils
import app.callbacks.SeekTarget
import playback.DelayedHideRunnable
import playback.GestureCallback
import playback.PlayerCallback
import playback.RadioCheckListener
import app.player.controls.SurfaceEventHandler
import player.ActionListener
import app.player.binding.PlaybackController
import popups.SnackbarHelper
import render.FileDataSource
import render.RenderCallback
import render.RenderSurface
import render.SurfaceCallback
import render.SurfaceRenderView
import render.TextureRenderView
import app.player.service.PlayerService
import app.state.AppState
import app.ui.CachedLiveCategories
import app.ui.DialogDismissListener
import utils.AppUtils
import viewholder.MediaInfoTableBuilder
import widgets.LayoutUtils

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale

class IJKPlayerHelper(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), MediaController.MediaPlayerControl, PlayerControlListener, SeekTarget {

    /**
     * Within this class only the first entry is read, as the initial aspectRatio that setRender
     * hands to a texture view.
     */
    companion object {
        @JvmField
        val ASPECT_RATIOS = intArrayOf(0, 1, 2, 3, 4, 5)
    }

    /**
     * The concrete player last built by createPlayer. setSpeedPlaying talks to it directly, while
     * the other methods go through mediaPlayer, which openVideo points at the same object.
     */
    private var ijkPlayer: IjkMediaPlayer? = null
    @JvmField val logTag = "IJKPlayerVOD"
    @JvmField var uri: Uri? = null
    /**
     * The last code passed to handleStatus, stored before any branch runs, so unknown codes still
     * update it.
     */
    var status = 0
    var speed = 1.0f
    private var speedChecked = false
    private val controlAction: String = "media_control"
    /**
     * The current state code: 0 after release or stop, 1 once openVideo has started preparing, 3
     * after start, 4 after pause and -1 after a failed open. isInPlaybackState treats -1, 0 and 1
     * as not ready.
     */
    @JvmField var playerState = 0
    /**
     * The state asked for by start, pause and togglePlayPause, recorded even when the player is
     * not ready. releasePlayer(false) leaves it untouched, so a wish made before a reopen survives
     * it.
     */
    @JvmField var targetState = 0
    /**
     * openVideo does nothing until both this and uri are set. It binds each new player to this
     * surface before prepareAsync.
     */
    @JvmField var surfaceBinder: RenderSurface? = null
    /**
     * Starts as the player held by PlayerService and is replaced on each openVideo. stopPlayback
     * and releasePlayer set it to null, and the methods here check for null before using it.
     */
    @JvmField var mediaPlayer: IMediaPlayer? = null
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0
    private var videoRotation = 0
    @JvmField var completionListener: IMediaPlayer.OnCompletionListener? = null
    @JvmField var preparedListener: IMediaPlayer.OnPreparedListener? = null
    /**
     * Reset to 0 on each open. getBufferPercentage returns it, and updateProgress multiplies it by
     * 10 to fit the 0..1000 seek bar.
     */
    @JvmField var bufferPercentage = 0
    @JvmField var errorListener: IMediaPlayer.OnErrorListener? = null
    @JvmField var infoListener: IMediaPlayer.OnInfoListener? = null
    /**
     * A seek asked for before the player is ready is parked here by seekTo. A seek made while the
     * player is ready clears it back to 0.
     */
    @JvmField var pendingSeekPosition = 0
    private val pausable: Boolean = true
    private val seekBackwardable: Boolean = true
    private val seekForwardable: Boolean = true
    private var viewHolderType = -1
    private var savedPosition: Long = -1L
    private var controlsShown = false
    var hideEPGData = true
    private var controlsLocked = false
    /**
     * Nine seconds. showControls queues message 7 this long after the controls appear, and the
     * seek bar listener reuses it after a drag ends.
     */
    private val controlTimeout: Long = 9000L
    private var uiHandler: Handler? = null
    private var delayHandler: Handler? = null
    var fullScreenValue = false
    var retryCount = 0
    /**
     * handleStatus retries an error five times, with retryCount running from 0 to 4, before it
     * shows the error layout.
     */
    private val maxRetries = 5
    var retrying = false
    private var overlayController: SnackbarHelper? = null
    @JvmField var controller: PlaybackController? = null
    private val controlTypeExtra: String = "control_type"
    private val broadcastRequestCode = 1
    private val controlTypePlay: Int = 1
    var playingSpeed = 1.0f
    private var appContext: Context? = null
    @JvmField var renderView: RenderCallback? = null
    @JvmField var videoSarNum = 0
    @JvmField var videoSarDen = 0
    var subtitleDisplay: TextView? = null
    private lateinit var mActivity: Activity
    private var audioManager: AudioManager? = null
    private var maxVolume = 0
    private var speedFactor = -1.0f
    private var gestureDetector: GestureDetectorCompat? = null
    private var screenWidth = 0
    @JvmField var viewHolder: MediaInfoTableBuilder? = null
    @JvmField var alertDialog: AlertDialog? = null
    private var videoDisableAdded = false
    private var audioDisableAdded = false
    private var subtitleDisableAdded = false
    private var videoTrackFound = false
    private var audioTrackFound = false
    private var subtitleTrackFound = false
    /**
     * Created in openVideo together with mFormatter, which writes into it. formatTime empties the
     * builder before each format, because the Formatter appends and its text would otherwise pile
     * up.
     */
    var mFormatBuilder: StringBuilder? = null
    var mFormatter: Formatter? = null
    var timeElapsed: Long = 0L
    var typeofStream: String? = null
    /**
     * The target time in milliseconds picked on the seek bar. seekBarProgress marks it pending
     * until updateProgress seeks to it and clears the flag.
     */
    var currentPositionSeekbar = 0
    var seekBarProgress = false
    /**
     * True while the thumb is held. updateProgress returns 0 at once during that time, so it does
     * not move the thumb under the finger.
     */
    private var seeking = false
    /**
     * A running offset that skipTime builds in 10-second steps. It is negative for rewind.
     */
    var rewindForwardSkipMilliseconds = 0
    @JvmField var binding: IjkPlayerBinding? = null
    var streamType: String = "movie"
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // The bar runs from 0 to 1000; a drag keeps its position for updateProgress to seek to.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Example: a duration of 120000 ms and progress 250 give 120000 * 250 / 1000 = 30000
            // ms. The Long maths keeps a long duration times 1000 from overflowing Int before the
            // division.
            if (fromUser && getDuration() > 0) {
                currentPositionSeekbar = (getDuration().toLong() * progress / 1000L).toInt()
                seekBarProgress = true
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            seeking = true
            // Cancels the message 7 that showControls queued, so it cannot fire while the user is
            // dragging.
            messageHandler.removeMessages(7)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            seeking = false
            // Releasing the thumb applies the pending seek through updateProgress, then restarts
            // the nine-second timeout.
            updateProgress()
            showControls(controlTimeout)
        }
    }
    /** The size of the render view's surface, as last reported. */
    @JvmField var surfaceWidth = 0
    @JvmField var surfaceHeight = 0
    /**
     * Bound to the main looper, so its delayed messages (1, 7, 8 and 9) and its posted runnables
     * run on the UI thread, where views may be touched.
     */
    private val messageHandler: MessageHandler = MessageHandler(this, Looper.getMainLooper(), 9)
    /**
     * Each player listener slot gets its own PlayerCallback bound to this view. openVideo
     * registers them on every new player, and errorCallback is also called directly when opening
     * fails.
     */
    var mSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener = PlayerCallback(this)
    private val preparedCallback = PlayerCallback(this)
    private val completionCallback = PlayerCallback(this)
    private val infoCallback = PlayerCallback(this)
    private val errorCallback = PlayerCallback(this)
    private val bufferingCallback = PlayerCallback(this)
    private val seekCompleteCallback = PlayerCallback(this)
    private val timedTextCallback = PlayerCallback(this)
    /**
     * Added to each render view in setRenderView and removed when that view is replaced, so only
     * the current view reports its surface events to SurfaceEventHandler.
     */
    var mSHCallback: SurfaceCallback = SurfaceEventHandler(this)
    /**
     * Overwritten from the ijkAspectRatio pref (default 3) whenever setRenderView installs a view.
     * aspectRatio is the separate value a texture view receives in setRender.
     */
    private var aspectRatioMode = 4
    private var aspectRatio = ASPECT_RATIOS[0]
    private var backgroundPlayEnabled = false

    /**
     * Runs when the view is built: it reads the background-play pref, starts PlayerService and
     * adopts the service's player, picks a render view and adds the subtitle TextView. mediaPlayer
     * is read from the service before setRender runs, because the texture branch binds to it.
     */
    init {
        val renderTypes = ArrayList<Int>()
        appContext = context.applicationContext
        val prefs = AppState.prefs
        backgroundPlayEnabled = prefs?.getBoolean("enableBackgroundPlay", false) ?: false
        val currentContext = this.context
        currentContext.startService(Intent(currentContext, PlayerService::class.java))
        mediaPlayer = PlayerService.mediaPlayer

        // The order sets precedence: the first enabled type wins. With the defaults (surface and
        // texture on, none off) the list is [1, 2] and a surface view is used. Turning the surface
        // pref off gives [2] and a texture view.
        renderTypes.clear()
        if (AppState.prefs?.getBoolean("enableSurfaceView", true) ?: true) {
            renderTypes.add(1)
        }
        if (AppState.prefs?.getBoolean("enableTextureView", true) ?: true) {
            renderTypes.add(2)
        }
        if (AppState.prefs?.getBoolean("enableNoView", false) ?: false) {
            renderTypes.add(0)
        }
        // Fall back to the surface view when no render type is enabled
        if (renderTypes.isEmpty()) {
            renderTypes.add(1)
        }
        setRender(renderTypes[0])
        this.videoWidth = 0
        this.videoHeight = 0

        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.requestFocus()

        // Both states start at 0, so isInPlaybackState stays false until openVideo moves
        // playerState on.
        this.playerState = 0
        this.targetState = 0

        val display = TextView(context)
        subtitleDisplay = display
        // If setting the font size fails, the error is only logged and the TextView keeps its
        // default size.
        try {
            display.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (AppState.prefs?.getInt("subtitleFontSize", 20) ?: 20).toFloat()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        subtitleDisplay?.setTextColor(ContextCompat.getColor(context, R.color.white))
        subtitleDisplay?.gravity = Gravity.CENTER
        // Pinned to the bottom across the full width. setMargins takes pixels, so the 40 is a
        // pixel gap above the bottom edge. The TextView is added after the initial render view, so
        // it draws above it.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.setMargins(0, 0, 0, 40)
        this.addView(subtitleDisplay, params)
    }

    /**
     * 0 removes any render view, 1 installs a SurfaceRenderView and 2 a TextureRenderView; any
     * other value is only logged. Before it is installed, the texture view is bound to the
     * existing player and given that player's size, its sample aspect ratio and aspectRatio, so a
     * player already running in PlayerService can draw into it.
     */
    private fun setRender(render: Int) {
        when (render) {
            0 -> setRenderView(null)
            1 -> setRenderView(SurfaceRenderView(context))
            2 -> {
                val textureView = TextureRenderView(context)
                val player = mediaPlayer
                if (player != null) {
                    textureView.surfaceHolder.bindToMediaPlayer(player)
                    textureView.setVideoSize(player.videoWidth, player.videoHeight)
                    textureView.setVideoSampleAspectRatio(player.videoSarNum, player.videoSarDen)
                    textureView.setAspectRatio(aspectRatio)
                }
                setRenderView(textureView)
            }
            else -> {
                val message = String.format(Locale.getDefault(), "invalid render %d\n", render)
                Log.e(logTag, message)
            }
        }
    }

    /**
     * Swaps the render view. The old view is detached first: the player's display is cleared,
     * mSHCallback is removed and the view is taken out of the layout. Passing null stops there and
     * leaves no render view.
     */
    private fun setRenderView(renderView: RenderCallback?) {
        if (this.renderView != null) {
            mediaPlayer?.setDisplay(null)

            val renderUIView = this.renderView?.getView()

            this.renderView?.removeRenderCallback(mSHCallback)
            this.renderView = null
            removeView(renderUIView)
        }

        if (renderView == null) {
            return
        }

        this.renderView = renderView
        // The pref replaces whatever mode was held before; when the pref is absent the view gets
        // mode 3.
        this.aspectRatioMode = AppState.prefs?.getInt("ijkAspectRatio", 3) ?: 3

        renderView.setAspectRatio(this.aspectRatioMode)
        // Size and sample aspect ratio are forwarded only once they are known as positive values.
        // A view installed before the first size report gets neither from here.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight)
        }
        if (videoSarNum > 0 && videoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
        }

        val renderUIView = this.renderView?.getView()
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        renderUIView?.layoutParams = params
        addView(renderUIView)

        // The callback is added only after the view is in the layout, and the last known rotation
        // is applied again to the new view.
        this.renderView?.addRenderCallback(mSHCallback)
        this.renderView?.setVideoRotation(this.videoRotation)
    }

    /**
     * Shows the controls if they are hidden and matches the play/pause icon to the player. It then
     * sends message 1 at once and restarts message 7 after the timeout. A timeout of 0 or less
     * leaves message 7 cancelled, with nothing queued to replace it.
     */
    fun showControls(timeout: Long) {
        if (!controlsShown) {
            showControlsView()
            mediaPlayer?.let { player ->
                updatePlayPauseIcon(player.isPlaying)
            }
        }
        messageHandler.sendEmptyMessage(1)
        messageHandler.removeMessages(7)
        if (timeout > 0L) {
            messageHandler.sendEmptyMessageDelayed(7, timeout)
        }
    }

    /**
     * MediaInfoTableBuilder works by selecting an id and then acting on currentView, so each
     * select must come directly before its use. The video view is shown in both cases, whether the
     * progress bar is being turned on or off.
     */
    fun showProgressBar(show: Boolean) {
        viewHolder?.let {
            it.selectView(R.id.progressBar)
            val view = it.currentView as View?
            view?.visibility = if (show) View.VISIBLE else View.GONE
        }
        viewHolder?.let {
            it.selectView(R.id.mVideoView)
            it.show()
        }
    }

    /**
     * While the controls are locked, the controls layout stays hidden and controlsShown stays
     * false. setControlsVisibility(0) still runs, which shows the lock button and refreshes the
     * clock and focus.
     */
    fun showControlsView() {
        if (!controlsLocked) {
            AppUtils.setVisibleIf(binding?.controller?.controlsLayout, true)
            controlsShown = true
        }
        setControlsVisibility(0)
        val handle = controller
        if (handle != null) {
            (handle as PlaybackController).updateControlsVisibility(0)
        }
    }

    // Reacts to the state codes reported by the player callbacks
    fun handleStatus(newStatus: Int) {
        // Dispatch: -1 retries or fails for good; 1 and 10 show the progress bar, and 10 also
        // checks connectivity; 2 restores saved tracks and shows the controls; 3 and 6 clear the
        // retry count and hide the progress bar; 4 shows the controls. Any other code only updates
        // status.
        status = newStatus
        val handler = messageHandler
        when (newStatus) {
            -1 -> {
                // Example: the first five errors (retryCount 0 to 4) each schedule message 8. The
                // sixth, with retryCount at 5, hides the player view, shows the small_problem text
                // in the error layout and stops playback.
                if (retryCount >= maxRetries) {
                    hideLoading()
                    val vodErrorText = mActivity.resources.getString(R.string.small_problem)
                    binding?.let {
                        AppUtils.setGoneIf(it.ijkPlayer, true)
                        AppUtils.setVisibleIf(it.errorLayout, true)
                        it.errorText.text = vodErrorText
                    }
                    stopPlayback()
                    retrying = false
                } else {
                    // Only a position past one second is written to the seekTime pref. A shorter
                    // one leaves the pref as it was.
                    val currentPosition = mediaPlayer?.currentPosition ?: 0L
                    if (currentPosition > 1000L) {
                        AppState.prefsEditor?.let { editor ->
                            editor.putLong("seekTime", currentPosition)
                            editor.apply()
                        }
                    }
                    retrying = true
                    retryCount++
                    handler.removeMessages(8)
                    // Removing message 8 first keeps a single retry pending. Errors that arrive
                    // close together still give one message, five seconds after the latest.
                    handler.sendEmptyMessageDelayed(8, 5000L)
                }
            }

            6 -> {
                retryCount = 0
                updatePlayPauseIcon(true)
                showProgressBar(false)
            }

            10 -> {
                // When checkInternetConnection(false) reports no connection, the user sees a
                // three-second offline snackbar and message 8 is queued five seconds later,
                // replacing any pending one. The progress bar is shown whether or not the device
                // is online.
                if (!AppUtils.checkInternetConnection(false)) {
                    SnackbarHelper.make(
                        3000,
                        2,
                        AppActivity.context(),
                        "Your are offline, please check your internet connection"
                    ).show()
                    handler.removeMessages(8)
                    handler.sendEmptyMessageDelayed(8, 5000L)
                }
                showProgressBar(true)
            }

            1 -> showProgressBar(true)

            2 -> {
                // Track types 1, 2 and 3 are read as video, audio and subtitle, the same way
                // showSubtitleDialog sorts tracks into its groups.
                val selectedVideoTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 1)
                val selectedAudioTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 2)
                val selectedTextTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 3)

                // -2 means nothing saved, -1 means the track was disabled
                val savedSubtitleTrackId = AppState.prefs?.getInt("selected_subtitle_id", -2) ?: -2
                // With subtitles enabled, a saved choice is applied only if it differs from the
                // current track. With them disabled and nothing saved, any selected subtitle is
                // turned off, and a saved choice still takes effect. Example: pref off, saved -2,
                // selected 4 gives deselectTrack(4).
                if (AppState.prefs?.getBoolean("subTitleEnable", true) ?: true) {
                    if (savedSubtitleTrackId != -2 && savedSubtitleTrackId != selectedTextTrackIndex) {
                        if (savedSubtitleTrackId == -1) {
                            deselectTrack(selectedTextTrackIndex)
                        } else {
                            selectTrack(savedSubtitleTrackId)
                        }
                    }
                } else if (savedSubtitleTrackId == -2) {
                    if (selectedTextTrackIndex != -1) {
                        deselectTrack(selectedTextTrackIndex)
                    }
                } else if (savedSubtitleTrackId != selectedTextTrackIndex) {
                    if (savedSubtitleTrackId == -1) {
                        deselectTrack(selectedTextTrackIndex)
                    } else {
                        selectTrack(savedSubtitleTrackId)
                    }
                }

                val savedAudioTrackIndex = AppState.prefs?.getInt("selected_audio_id", -2) ?: -2
                // Example: saved 3 with track 1 playing calls selectTrack(3). Saved -1 with track
                // 1 playing calls deselectTrack(1). A saved value equal to the current track does
                // nothing.
                if (savedAudioTrackIndex != -2 && savedAudioTrackIndex != selectedAudioTrackIndex) {
                    if (savedAudioTrackIndex == -1) {
                        deselectTrack(selectedAudioTrackIndex)
                    } else {
                        selectTrack(savedAudioTrackIndex)
                    }
                }

                val savedVideoTrackIndex = AppState.prefs?.getInt("selected_video_id", -2) ?: -2
                if (savedVideoTrackIndex != -2 && savedVideoTrackIndex != selectedVideoTrackIndex) {
                    if (savedVideoTrackIndex == -1) {
                        deselectTrack(selectedVideoTrackIndex)
                    } else {
                        selectTrack(savedVideoTrackIndex)
                    }
                }

                // Reaching this state resets the retry budget, so a later error again gets five
                // tries.
                retryCount = 0
                showControls(controlTimeout)
                if (typeofStream != "live") {
                    updateProgress()
                }
                showProgressBar(false)
                updatePlayPauseIcon(true)
            }

            3 -> {
                retryCount = 0
                updatePlayPauseIcon(false)
                showProgressBar(false)
            }

            4 -> {
                updatePlayPauseIcon(true)
                showControls(controlTimeout)
            }
        }
    }

    /**
     * Stops and releases the player, forgets it and resets both states to 0, then gives up audio
     * focus through the application context. With no player it does nothing at all, including
     * leaving audio focus as it is.
     */
    fun stopPlayback() {
        val player = mediaPlayer
        if (player != null) {
            player.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            playerState = 0
            targetState = 0
            val systemService = appContext?.getSystemService(Context.AUDIO_SERVICE)
            (systemService as AudioManager).abandonAudioFocus(null)
        }
    }

    /**
     * Works in whole seconds and drops the milliseconds. Example: 3725000 ms is 3725 s, which
     * gives hours 1, minutes 2, seconds 5 and "1:02:05"; 65000 ms gives "01:05". Before openVideo
     * creates mFormatter, the null-checked call yields null and the result is the text "null",
     * which updateProgress tests for.
     */
    fun formatTime(videoDuration: Int): String {
        val totalSeconds = videoDuration / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        mFormatBuilder?.setLength(0)

        return if (hours > 0) {
            mFormatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter?.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Creates the detector only if none exists, then routes every touch on the binding root to it.
     * The root is made clickable, and when no detector is present the listener returns false.
     */
    fun initGestureDetector() {
        if (gestureDetector == null) {
            gestureDetector = GestureDetectorCompat(
                mActivity,
                GestureCallback(this)
            )
        }
        binding?.root?.isClickable = true
        binding?.root?.setOnTouchListener { _, event -> gestureDetector?.onTouchEvent(event) ?: false }
    }

    /**
     * Reads the same decoder pref that createPlayer uses to switch on mediacodec. The label
     * therefore follows the pref that the next player will be built with.
     */
    fun updateDecoderLabel() {
        val tv = binding?.controller?.decoderText
        if (tv != null) {
            val isHwDecoderEnabled = AppState.prefs?.getBoolean("decoder", true) ?: true
            tv.text = if (isHwDecoderEnabled) "HW" else "SW"
        }
    }

    /**
     * true sets ic_pause and false sets ic_play. Does nothing until setActivity has created the
     * view holder.
     */
    fun updatePlayPauseIcon(playing: Boolean) {
        val holder = viewHolder
        if (holder != null) {
            holder.selectView(R.id.exo_play_pause)
            val drawable = if (playing) R.drawable.ic_pause else R.drawable.ic_play
            val view = holder.currentView as View?
            if (view is ImageView) view.setImageResource(drawable)
            isFocusable = true
        }
    }

    override fun toggleControls() {
        toggleLockedControls()
    }

    /**
     * With uri set, builds a new IjkMediaPlayer and configures it from prefs: decoder turns on
     * mediacodec with optional auto-rotate, OpenSLES chooses the audio output, openGLPixelFormat
     * chooses the overlay format and userAgent sets the user agent. With no uri it returns the
     * last player built, or null. In both cases the progress bar is shown first.
     */
    fun createPlayer(): IjkMediaPlayer? {
        viewHolder?.let {
            it.selectView(R.id.progressBar)
            it.show()
        }

        if (uri != null) {
            ijkPlayer = IjkMediaPlayer()
            IjkMediaPlayer.native_setLogLevel(3)

            if (AppState.getPrefBoolean("decoder", true)) {
                ijkPlayer?.setOption(4, "mediacodec", 1L)
                if (AppState.getPrefBoolean("mediacodec-auto-rotate", false)) {
                    ijkPlayer?.setOption(4, "mediacodec-auto-rotate", 1L)
                } else {
                    ijkPlayer?.setOption(4, "mediacodec-auto-rotate", 0L)
                }
                ijkPlayer?.setOption(4, "mediacodec-handle-resolution-change", 0L)
            } else {
                ijkPlayer?.setOption(4, "mediacodec", 0L)
            }

            ijkPlayer?.setOption(4, "subtitle", 1L)

            if (AppState.getPrefBoolean("OpenSLES", true)) {
                ijkPlayer?.setOption(4, "opensles", 1L)
            } else {
                ijkPlayer?.setOption(4, "opensles", 0L)
            }

            if (!AppState.getPrefBoolean("openGLPixelFormat", true)) {
                ijkPlayer?.setOption(4, "overlay-format", 842225234L)
            } else {
                ijkPlayer?.setOption(4, "overlay-format", "fcc-_es2")
            }
            // Frame dropping, start-on-prepared and HEVC through mediacodec are set on every
            // player, whatever the prefs say.
            ijkPlayer?.setOption(4, "framedrop", 1L)
            ijkPlayer?.setOption(4, "start-on-prepared", 1L)
            val userAgent = AppState.getPrefString("userAgent", "TXS Player Pro")
            if (userAgent != "") {
                ijkPlayer?.setOption(1, "user_agent", userAgent)
            } else {
                ijkPlayer?.setOption(1, "user_agent", AppState.getPrefString("userAgent", "TXS Player Pro"))
            }
            ijkPlayer?.setOption(4, "mediacodec-hevc", 1L)
            ijkPlayer?.setOption(2, "skip_loop_filter", 48L)

            // setSpeedPlaying acts only while mediaPlayer is non-null. During openVideo that field
            // is null at this point, and openVideo calls setSpeedPlaying again once the new player
            // is assigned.
            setSpeedPlaying(true)
        }
        return ijkPlayer
    }

    override fun onHide() {
    }

    /**
     * The three capability fields are fixed vals set to true, so pausing and seeking in both
     * directions are always reported as possible.
     */
    override fun canPause(): Boolean {
        return pausable
    }

    override fun canSeekBackward(): Boolean {
        return seekBackwardable
    }

    override fun canSeekForward(): Boolean {
        return seekForwardable
    }

    override fun onShow() {
    }

    /**
     * Goes through AppUtils.unwrapIjkPlayer; when that gives null, nothing happens. The index is
     * passed on as given, including -1.
     */
    fun deselectTrack(index: Int) {
        AppUtils.unwrapIjkPlayer(mediaPlayer)?.deselectTrack(index)
    }

    /**
     * Takes View visibility constants: 0 (VISIBLE) refreshes the clock and moves focus, while 8
     * (GONE), sent from hideControls, does neither. While locked, every call shows the lock button
     * and queues message 9 for two seconds later. On a tablet with a live stream, focus goes to
     * liveFocusView and the play/pause button is skipped.
     */
    fun setControlsVisibility(visibility: Int) {
        if (controlsLocked) {
            AppUtils.setVisibleIf(binding?.lockButton, true)
            messageHandler.sendEmptyMessageDelayed(9, 2000L)
        }
        if (visibility == 0) {
            val time = CachedLiveCategories.currentTime()
            binding?.controller?.clockText?.text = time
            if (streamType == "live") {
                if (AppUtils.isTablet(context)) {
                    binding?.controller?.liveFocusView?.requestFocus()
                    return
                }
            }
            binding?.controller?.playPauseButton?.let {
                it.isFocusable = true
                it.requestFocus()
            }
        }
    }

    /**
     * Locking hides the controls and then shows only the lock button. showControlsView keeps the
     * layout hidden while locked, so only unlocking here brings the controls back.
     */
    fun toggleLockedControls() {
        if (!controlsLocked) {
            controlsLocked = true
            hideControls()
            AppUtils.setVisibleIf(binding?.lockButton, true)
            messageHandler.sendEmptyMessageDelayed(9, 2000L)
        } else {
            controlsLocked = false
            showControlsView()
            AppUtils.setGoneIf(binding?.lockButton, true)
        }
    }

    /**
     * Falls back to 0 when there is no player, which clears the seek bar's secondary progress in
     * updateProgress.
     */
    override fun getBufferPercentage(): Int {
        return if (mediaPlayer != null) {
            bufferPercentage
        } else {
            0
        }
    }

    /**
     * Narrows the player's Long position to Int, and reports 0 until isInPlaybackState holds.
     */
    override fun getCurrentPosition(): Int {
        return if (isInPlaybackState()) {
            (mediaPlayer?.currentPosition ?: 0L).toInt()
        } else {
            0
        }
    }

    /**
     * Returns -1 rather than 0 when the player is not ready. Callers tell "not ready" apart from
     * "no duration" by this.
     */
    override fun getDuration(): Int {
        return if (isInPlaybackState()) {
            (mediaPlayer?.duration ?: 0L).toInt()
        } else {
            -1
        }
    }

    val trackInfo: Array<ITrackInfo>?
        get() = mediaPlayer?.trackInfo

    /**
     * Inflates the track dialog, binds its views by id and lists the player's video, audio and
     * subtitle tracks as radio buttons. A selection is handled by RadioCheckListener with group
     * code 0, 1 or 2. A missing view throws NullPointerException naming its resource before any
     * dialog is created. With no player, the dialog opens with the layout as inflated.
     */
    fun showSubtitleDialog() {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.subtitle_layout, null, false)
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        val endLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.endLayout)
            ?: throw missingView(R.id.endLayout)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
            ?: throw missingView(R.id.ivBack)
        val radioGroupAudioTrack = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroupAudioTrack)
            ?: throw missingView(R.id.radioGroupAudioTrack)
        val radioGroupSubtitleTrack = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroupSubtitleTrack)
            ?: throw missingView(R.id.radioGroupSubtitleTrack)
        val radioGroupVideoTrack = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroupVideoTrack)
            ?: throw missingView(R.id.radioGroupVideoTrack)
        // This layout is looked up only so that its absence fails like the other views; the result
        // is not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.rl_audio_track)
            ?: throw missingView(R.id.rl_audio_track)
        val root = view as ConstraintLayout
        val rlSubtitleSettings = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rl_subtitle_settings)
            ?: throw missingView(R.id.rl_subtitle_settings)
        val rlSubtitleTrack = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rl_subtitle_track)
            ?: throw missingView(R.id.rl_subtitle_track)
        val rlVideoTrack = ViewBindings.findChildViewById<LinearLayout>(view, R.id.rl_video_track)
            ?: throw missingView(R.id.rl_video_track)
        val spinner = ViewBindings.findChildViewById<Spinner>(view, R.id.spinnerSubtitleFontSize)
            ?: throw missingView(R.id.spinnerSubtitleFontSize)
        val startingLayout = ViewBindings.findChildViewById<View>(view, R.id.startingLayout)
            ?: throw missingView(R.id.startingLayout)
        val textSetting = ViewBindings.findChildViewById<TextView>(view, R.id.textSetting)
            ?: throw missingView(R.id.textSetting)
        val tvNoAudioTrack = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoAudioTrack)
            ?: throw missingView(R.id.tvNoAudioTrack)
        val tvNoSubtitleTrack = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoSubtitleTrack)
            ?: throw missingView(R.id.tvNoSubtitleTrack)
        val tvNoVideoTrack = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoVideoTrack)
            ?: throw missingView(R.id.tvNoVideoTrack)
        val tvSubtitleFontSize = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle_font_size)
            ?: throw missingView(R.id.tv_subtitle_font_size)
        // root fills both the root slot and a second layout slot of the binding.
        val subtitleBinding = SubtitleLayoutBinding(
            root, endLayout, ivBack, radioGroupAudioTrack, radioGroupSubtitleTrack,
            radioGroupVideoTrack, root, rlSubtitleSettings, rlSubtitleTrack, rlVideoTrack,
            spinner, startingLayout, textSetting, tvNoAudioTrack, tvNoSubtitleTrack,
            tvNoVideoTrack, tvSubtitleFontSize
        )
        val create = DialogUtils.createDialogFromView(
            context,
            root
        )
        // Failures in listener or spinner setup are only logged, so the dialog still opens.
        try {
            startingLayout.setOnClickListener(DialogDismissListener(create, 5))
            ivBack.setOnClickListener(DialogDismissListener(create, 6))

            // The font size spinner starts at size 14
            val fontSize: Int = (AppState.prefs?.getInt("subtitleFontSize", 20) ?: 20) - 14
            // Example: a stored size of 20 selects row 6. Picking row 3 later stores, shows and
            // applies size 17.
            spinner.setSelection(fontSize)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Row n is size 14 + n; the size is kept and applied to the subtitle view.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val size = position + 14
                    AppState.prefsEditor?.putInt("subtitleFontSize", size)?.apply()
                    subtitleBinding.fontSizeText.text = size.toString()
                    subtitleDisplay?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    subtitleBinding.fontSizeText.text = (AppState.prefs?.getInt("subtitleFontSize", 20) ?: 20).toString()
                }
            }
            ivBack.isFocusable = true
            ivBack.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The window gets no dimming, a slide-in animation, full-screen size and a transparent
        // background, so the layout's panels draw over the running video.
        val window = create.window
        if (window != null) {
            window.setDimAmount(0f)
            val wlp = window.attributes
            if (wlp != null) {
                wlp.windowAnimations = R.style.DialogAnimationRightToLeft
            }
            // On phones, FLAG_NOT_FOCUSABLE keeps the dialog window from taking key input focus.
            if (!AppUtils.isTablet(mActivity)) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val player = mediaPlayer
        if (player != null) {
            // The flags are reset each time the dialog opens, so each group gets at most one
            // Disable button and the no-track texts are decided afresh.
            subtitleTrackFound = false
            audioTrackFound = false
            videoTrackFound = false
            audioDisableAdded = false
            videoDisableAdded = false
            subtitleDisableAdded = false

            val selectedVideoTrackIndex = AppUtils.getSelectedTrack(player, 1)
            val selectedAudioTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 2)
            val selectedTextTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 3)
            // index counts every entry, including ones without an IjkMediaFormat, which get no
            // button. Each button's id and label therefore carry the player's own track index.
            val trackInfos = mediaPlayer!!.trackInfo
            val withoutStreams = trackInfos == null || trackInfos.isEmpty()

            val sid = subtitleBinding.noSubtitleTrackText
            val vid = subtitleBinding.noVideoTrackText

            if (!withoutStreams) {
                var index = -1
                for (info in trackInfos) {
                    index++
                    val trackType = info.trackType
                    val format = info.format
                    if (format != null && format is IjkMediaFormat) {
                        when (trackType) {
                            1 -> {
                                videoTrackFound = true
                                val videoGroup = subtitleBinding.videoTrackGroup as RadioGroup
                                // The Disable button has id 11111111 and starts checked when no
                                // video track is selected, that is, when the index is -1.
                                if (!videoDisableAdded) {
                                    videoDisableAdded = true
                                    val disableButton = LayoutUtils.createRadioButton(mActivity, "Disable", 11111111)
                                    if (selectedVideoTrackIndex == -1) {
                                        disableButton.isChecked = true
                                        // RadioGroup tells its listener when a checked button is
                                        // added. Clearing the listener first keeps the
                                        // RadioCheckListener set for an earlier track from firing
                                        // on this preselection.
                                        videoGroup.setOnCheckedChangeListener(null)
                                    }
                                    disableButton.tag = "2"
                                    videoGroup.addView(disableButton)
                                }
                                val video = "$index, ${info.infoInline}"
                                val buttonId = if (index == -1) 111 else index
                                val radioButton = LayoutUtils.createRadioButton(mActivity, video, buttonId)
                                if (index == selectedVideoTrackIndex) {
                                    radioButton.isChecked = true
                                    videoGroup.setOnCheckedChangeListener(null)
                                }
                                radioButton.tag = "2"
                                videoGroup.addView(radioButton)
                                // The listener is set again after each track. It carries the index
                                // that was selected when the dialog opened, the dialog, and group
                                // code 0 for video (1 for audio, 2 for subtitles).
                                videoGroup.setOnCheckedChangeListener(
                                    RadioCheckListener(
                                        this, selectedVideoTrackIndex, create, 0
                                    )
                                )
                                (vid as TextView).visibility = View.GONE
                            }

                            2 -> {
                                audioTrackFound = true
                                val audioGroup = subtitleBinding.audioTrackGroup as RadioGroup
                                if (!audioDisableAdded) {
                                    audioDisableAdded = true
                                    val disableButton = LayoutUtils.createRadioButton(mActivity, "Disable", 11111111)
                                    if (selectedAudioTrackIndex == -1) {
                                        disableButton.isChecked = true
                                        audioGroup.setOnCheckedChangeListener(null)
                                    }
                                    disableButton.tag = "2"
                                    audioGroup.addView(disableButton)
                                }
                                val information = info.infoInline
                                var language = info.language
                                // An empty language is shown as "und", so an audio label reads
                                // like "2, <info>, und".
                                if (TextUtils.isEmpty(language)) language = "und"
                                val audio = "$index, $information, $language"
                                val buttonId = if (index == -1) 111 else index
                                val radioButton = LayoutUtils.createRadioButton(mActivity, audio, buttonId)
                                if (index == selectedAudioTrackIndex) {
                                    radioButton.isChecked = true
                                    audioGroup.setOnCheckedChangeListener(null)
                                }
                                radioButton.tag = "2"
                                audioGroup.addView(radioButton)
                                audioGroup.setOnCheckedChangeListener(
                                    RadioCheckListener(
                                        this, selectedAudioTrackIndex, create, 1
                                    )
                                )
                                subtitleBinding.noAudioTrackText.visibility = View.GONE
                            }

                            3 -> {
                                subtitleTrackFound = true
                                val subtitleGroup = subtitleBinding.subtitleTrackGroup as RadioGroup
                                if (!subtitleDisableAdded) {
                                    subtitleDisableAdded = true
                                    val disableButton = LayoutUtils.createRadioButton(mActivity, "Disable", 11111111)
                                    if (selectedTextTrackIndex == -1) {
                                        disableButton.isChecked = true
                                        subtitleGroup.setOnCheckedChangeListener(null)
                                    }
                                    disableButton.tag = "2"
                                    subtitleGroup.addView(disableButton)
                                }
                                val subtitle = "$index, ${info.infoInline}"
                                val buttonId = if (index == -1) 111 else index
                                val radioButton = LayoutUtils.createRadioButton(mActivity, subtitle, buttonId)
                                if (index == selectedTextTrackIndex) {
                                    radioButton.isChecked = true
                                    subtitleGroup.setOnCheckedChangeListener(null)
                                }
                                radioButton.tag = "2"
                                subtitleGroup.addView(radioButton)
                                subtitleGroup.setOnCheckedChangeListener(
                                    RadioCheckListener(
                                        this, selectedTextTrackIndex, create, 2
                                    )
                                )
                                (sid as TextView).visibility = View.GONE
                            }
                        }
                    }
                }
                // Each no-track text is hidden as soon as its group gets a track. It is shown here
                // only when the loop found no track of that type.
                if (!videoTrackFound) {
                    (vid as TextView).visibility = View.VISIBLE
                }
                if (!audioTrackFound) {
                    subtitleBinding.noAudioTrackText.visibility = View.VISIBLE
                }
                if (!subtitleTrackFound) {
                    (sid as TextView).visibility = View.VISIBLE
                }
            } else {
                val noTrackView = vid as TextView
                noTrackView.visibility = View.VISIBLE
                subtitleBinding.noAudioTrackText.visibility = View.VISIBLE
                (sid as TextView).visibility = View.VISIBLE
            }
        }
        create.show()
    }

    /**
     * Each call moves the offset by 10 seconds and shows it in the centre text; nothing here
     * seeks. Example: two forward calls from 0 give 20000 and "+20s"; one rewind from 0 gives
     * -10000 and "-10s"; coming back to 0 shows "0s".
     */
    fun skipTime(subtract: Boolean) {
        if (subtract) {
            rewindForwardSkipMilliseconds -= 10000
        } else {
            rewindForwardSkipMilliseconds += 10000
        }
        val skip = rewindForwardSkipMilliseconds
        if (skip > 0) {
            val text = "+${skip / 1000}s"
            viewHolder?.let {
                it.selectView(R.id.tvCenterText)
                val view = it.currentView as View?
                if (view is TextView) {
                    view.text = text
                }
            }
        } else {
            val text = "${skip / 1000}s"
            viewHolder?.let {
                it.selectView(R.id.tvCenterText)
                val view = it.currentView as View?
                if (view is TextView) {
                    view.text = text
                }
            }
        }
        viewHolder?.let {
            it.selectView(R.id.tvCenterText)
            it.show()
        }
        // Clears every pending message and runnable, including message 7 and any retry message 8,
        // then posts DelayedHideRunnable two seconds later. Repeated presses keep pushing that
        // runnable back.
        messageHandler.removeCallbacksAndMessages(null)
        messageHandler.postDelayed(DelayedHideRunnable(0, this), 2000L)
    }

    /**
     * False both before the player is ready and while it is paused.
     */
    override fun isPlaying(): Boolean {
        if (isInPlaybackState()) {
            val player = mediaPlayer
            if (player != null && player.isPlaying) {
                return true
            }
        }
        return false
    }

    /**
     * Moves the device volume one step up or down, then reads STREAM_MUSIC back and shows it as a
     * percentage. Example: 7 of 15 gives 7 / 15 * 100 = 46.6, cut to 46 and shown as "46%"; 0
     * shows "off" with the mute icon. Does nothing until openVideo has fetched the AudioManager.
     */
    fun adjustVolume(z: Boolean) {
        val manager = audioManager
        if (manager != null) {
            if (z) {
                manager.adjustVolume(AudioManager.ADJUST_RAISE, 4)
            } else {
                manager.adjustVolume(AudioManager.ADJUST_LOWER, 4)
            }
            val streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val streamVolumePercentage = (streamVolume.toFloat() / streamMaxVolume * 100).toInt()
            binding?.let {
                it.volumeProgress.progress = streamVolumePercentage
                val percentageText = "$streamVolumePercentage%"
                it.volumeText.text = if (streamVolumePercentage == 0) "off" else percentageText
                it.volumeIcon.setImageResource(if (streamVolumePercentage == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume)
                AppUtils.setVisibleIf(it.volumeLayout, true)
            }
        }
    }

    override fun onAttach() {
    }

    /**
     * Checks the picture-in-picture app-op for this app, using unsafeCheckOpNoThrow from Q and
     * checkOpNoThrow on O and P. If allowed, it hides the controls and enters picture-in-picture
     * sized to the binding root with one remote action. If not allowed, it opens the system
     * picture-in-picture settings for this package. Below O it shows a toast and starts the player
     * instead.
     */
    override fun enterPictureInPicture() {
        val appOpsMgr: AppOpsManager =
            mActivity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val sdk = Build.VERSION.SDK_INT
        var allowed = false
        if (sdk >= Build.VERSION_CODES.O) {
            allowed = if (sdk >= Build.VERSION_CODES.Q) {
                appOpsMgr.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOpsMgr.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        }
        if (sdk >= Build.VERSION_CODES.O) {
            if (allowed) {
                hideControls()
                val videoView = binding?.ijkPlayer
                if (videoView != null) {
                    val isPlaying = videoView.isPlaying()
                    try {
                        val pipBinding = binding ?: return
                        val view = pipBinding.root
                        if (sdk < Build.VERSION_CODES.O) {
                            return
                        }
                        hideControls()
                        val actions = ArrayList<RemoteAction>()
                        // This branch uses FLAG_IMMUTABLE; from Android 12 every PendingIntent
                        // must state its mutability.
                        val pendingIntent: PendingIntent = if (sdk >= Build.VERSION_CODES.O) {
                            PendingIntent.getBroadcast(
                                mActivity,
                                broadcastRequestCode,
                                Intent(controlAction).putExtra(controlTypeExtra, controlTypePlay),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                mActivity,
                                broadcastRequestCode,
                                Intent(controlAction).putExtra(controlTypeExtra, controlTypePlay),
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        // The action broadcasts media_control with control_type 1. Its icon is
                        // ic_play while the video is playing and ic_pause otherwise.
                        val icon = Icon.createWithResource(
                            mActivity,
                            if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause
                        )
                        val remoteAction = RemoteAction(icon, "Play", "Play", pendingIntent)
                        actions.add(remoteAction)
                        // The aspect ratio comes from the root view's size; for example, 1920 by
                        // 1080 gives 16:9.
                        val rational = Rational(view.width, view.height)
                        // From API 31, seamless resize is turned off and an empty source-rect hint
                        // is set.
                        val builder: PictureInPictureParams.Builder = if (sdk >= 31) {
                            val pipBuilder = PictureInPictureParams.Builder()
                            pipBuilder.setSeamlessResizeEnabled(false).setAspectRatio(
                                rational
                            ).setSourceRectHint(Rect()).setActions(actions)
                        } else {
                            val pipBuilder = PictureInPictureParams.Builder()
                            pipBuilder.setAspectRatio(rational).setActions(actions)
                        }
                        mActivity.enterPictureInPictureMode(builder.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val intent = Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:" + mActivity.packageName)
                )
                mActivity.startActivity(intent)
            }
        } else {
            Toast.makeText(mActivity, "Feature Not Supported!!", Toast.LENGTH_SHORT).show()
            binding?.ijkPlayer?.start()
        }
    }

    /**
     * Pauses through the player view in the binding rather than through mediaPlayer. It then opens
     * the options pop-up with ActionListener code 2, once setActivity has created
     * overlayController.
     */
    override fun pauseAndDetach() {
        binding?.ijkPlayer?.pause()
        if (overlayController != null) {
            SnackbarHelper.showOptions(
                mActivity,
                ActionListener(this, 2)
            )
        }
    }

    /**
     * Hides the progress bar and the status view, then the controls.
     */
    fun hideLoading() {
        viewHolder?.let {
            it.selectView(R.id.progressBar)
            it.hide()
        }
        viewHolder?.let {
            it.selectView(R.id.appVideoStatus)
            it.hide()
        }
        hideControls()
    }

    override fun onDetach() {
    }

    /**
     * Hides the brightness, volume, seek-info, rewind, forward and speed panels. The main controls
     * are left to hideControls.
     */
    fun hideControlViews() {
        binding?.let {
            AppUtils.setGoneIf(it.brightnessLayout, true)
            AppUtils.setGoneIf(it.volumeLayout, true)
            AppUtils.setGoneIf(it.seekInfoLayout, true)
            AppUtils.setGoneIf(it.rewindLayout, true)
            AppUtils.setGoneIf(it.forwardLayout, true)
            AppUtils.setGoneIf(it.speedInfoLayout, true)
        }
    }

    /**
     * Pauses only a ready player that is playing, and records state 4. targetState becomes 4 in
     * every case, so a pause asked for before preparation is remembered.
     */
    override fun pause() {
        if (isInPlaybackState()) {
            val player = mediaPlayer
            if (player != null && player.isPlaying) {
                mediaPlayer?.pause()
                playerState = 4
                updatePlayPauseIcon(true)
            }
        }
        targetState = 4
    }

    /**
     * Portrait switches to sensor landscape; any other orientation switches to sensor portrait.
     */
    override fun toggleOrientation() {
        mActivity.requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    /**
     * Cancels everything queued on uiHandler and passes GONE (8) to setControlsVisibility and the
     * PlaybackController. It then hides the navigation and status bars through the player view's
     * system UI flags.
     */
    fun hideControls() {
        AppUtils.setGoneIf(binding?.controller?.controlsLayout, true)
        controlsShown = false
        uiHandler?.removeCallbacksAndMessages(null)
        setControlsVisibility(8)
        val handle = controller
        if (handle != null) {
            (handle as PlaybackController).updateControlsVisibility(8)
        }
        binding?.ijkPlayer?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun isControlsVisible(): Boolean {
        val v = binding?.controller?.controlsLayout
        return v != null && v.visibility == View.VISIBLE
    }

    /**
     * Example: seekTo(30000) on a ready player seeks to 30 s and clears any parked seek. Before
     * the player is ready, it only stores 30000 in pendingSeekPosition.
     */
    override fun seekTo(i: Int) {
        if (isInPlaybackState()) {
            System.currentTimeMillis()
            mediaPlayer?.seekTo(i.toLong())
            pendingSeekPosition = 0
        } else {
            pendingSeekPosition = i
        }
    }

    /**
     * Must be called before openVideo, releasePlayer, the dialogs and picture-in-picture, which
     * read the lateinit activity. Both Handlers run on the main looper.
     */
    fun setActivity(context: Activity) {
        mActivity = context
        uiHandler = Handler(Looper.getMainLooper())
        delayHandler = Handler(Looper.getMainLooper())
        viewHolder = MediaInfoTableBuilder(this, context)
        // The option and speed pop-ups need the overlay; without it showPlaybackMenu and
        // pauseAndDetach could never open them.
        overlayController = SnackbarHelper()
    }

    fun setBackgroundPlayEnabled(enabled: Boolean) {
        backgroundPlayEnabled = enabled
    }

    fun setLocked(z: Boolean) {
        controlsLocked = z
    }

    fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        completionListener = listener
    }

    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        errorListener = listener
    }

    fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener?) {
        infoListener = listener
    }

    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        preparedListener = listener
    }

    fun setSpeedChecked(checked: Boolean) {
        speedChecked = checked
    }

    /**
     * Applies playingSpeed and the soundtouch option to the last player createPlayer built, but
     * only while mediaPlayer is non-null.
     */
    fun setSpeedPlaying(enabled: Boolean) {
        if (mediaPlayer != null) {
            ijkPlayer?.setSpeed(playingSpeed)
            ijkPlayer?.setOption(4, "soundtouch", if (enabled) 1L else 0L)
        }
    }

    /**
     * Starts only a ready player and records state 3. Any existing player still gets targetState
     * 3, so a start asked for before preparation is remembered. With no player, nothing changes.
     */
    override fun start() {
        if (isInPlaybackState()) {
            mediaPlayer?.start()
            playerState = 3
            updatePlayPauseIcon(false)
        }
        if (mediaPlayer != null) {
            targetState = 3
        }
    }

    /**
     * Opens the speed pop-up with the current speed and the speedChecked flag. ActionListener code
     * 2 is handed to the pop-up.
     */
    override fun showPlaybackMenu() {
        if (overlayController != null) {
            SnackbarHelper.showSpeedDialog(
                mActivity, speedChecked, speed,
                ActionListener(this, 2)
            )
        }
    }

    /**
     * Example: after openVideo, playerState is 1, so this is false until another code replaces it.
     * After start it is 3 and this is true.
     */
    fun isInPlaybackState(): Boolean {
        return mediaPlayer != null && playerState != -1 && playerState != 0 && playerState != 1
    }

    /**
     * Needs both uri and surfaceBinder; otherwise it returns without doing anything. It builds,
     * wires, feeds and binds a new player, starts asynchronous preparation, and then sets up
     * audio, gestures, the seek bar and the time formatter.
     */
    fun openVideo() {
        val logic = errorCallback
        if (uri != null && surfaceBinder != null) {
            // The old player is released with targetState kept. Audio focus for music is then
            // requested with no listener.
            releasePlayer(false)

            (appContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager).requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            try {
                val player = createPlayer()
                mediaPlayer = player
                if (player != null) {
                    setSpeedPlaying(true)
                    player.setOnPreparedListener(preparedCallback)
                    player.setOnVideoSizeChangedListener(mSizeChangedListener)
                    player.setOnCompletionListener(completionCallback)
                    player.setOnErrorListener(logic)
                    player.setOnInfoListener(infoCallback)
                    player.setOnBufferingUpdateListener(bufferingCallback)
                    player.setOnSeekCompleteListener(seekCompleteCallback)
                    player.setOnTimedTextListener(timedTextCallback)
                    bufferPercentage = 0
                    val scheme = uri!!.scheme
                    // From Android M with the decoder pref on, a URI with no scheme or the file
                    // scheme is opened through FileDataSource on its path, or on the whole string
                    // when the path is null. Every other URI goes through the context and URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if ((AppState.prefs?.getBoolean("decoder", true) ?: true) &&
                            (TextUtils.isEmpty(scheme) || scheme.equals("file", ignoreCase = true))
                        ) {
                            val file = File(uri?.path ?: uri.toString())
                            player.setDataSource(FileDataSource(file))
                        } else {
                            player.setDataSource(appContext, uri)
                        }
                    } else {
                        player.setDataSource(appContext, uri)
                    }

                    // The new player is bound to the render surface before prepareAsync is called.
                    val current = mediaPlayer
                    val holder = surfaceBinder
                    if (current != null) {
                        if (holder == null) {
                            current.setDisplay(null)
                        } else {
                            holder.bindToMediaPlayer(current)
                        }
                    }
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.setScreenOnWhilePlaying(true)
                    System.currentTimeMillis()
                    player.prepareAsync()

                    screenWidth = mActivity.resources.displayMetrics.widthPixels

                    val manager = mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager = manager
                    maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // A fresh detector is made on every open. initGestureDetector then finds it
                    // non-null and only installs the touch listener.
                    gestureDetector = GestureDetectorCompat(
                        mActivity,
                        GestureCallback(this)
                    )
                    initGestureDetector()
                    binding?.controller?.seekBar?.let {
                        it.setOnSeekBarChangeListener(seekBarChangeListener)
                        // A max of 1000 sets the scale that the seek bar listener and
                        // updateProgress convert with.
                        it.max = 1000
                    }
                    mFormatBuilder = StringBuilder()
                    mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
                    // State 1 is set only after every earlier step has succeeded.
                    playerState = 1
                }
            } catch (ioexception: IOException) {
                // Each failure while opening ends the same way: both states become -1 and
                // errorCallback receives error 1 with extra 0, as if the player itself had
                // reported it. mediaPlayer may be the new player or null at that point.
                Log.w(logTag, "Unable to open content: $uri", ioexception)
                playerState = -1
                targetState = -1
                logic.onError(mediaPlayer, 1, 0)
            } catch (illegalargumentexception: IllegalArgumentException) {
                Log.w(logTag, "Unable to open content: $uri", illegalargumentexception)
                playerState = -1
                targetState = -1
                logic.onError(mediaPlayer, 1, 0)
            } catch (nullPointerException: NullPointerException) {
                Log.w(logTag, "Unable to open content: $uri", nullPointerException)
                playerState = -1
                targetState = -1
                logic.onError(mediaPlayer, 1, 0)
            } catch (generalException: Exception) {
                Log.w(logTag, "Unable to open content: $uri", generalException)
                playerState = -1
                targetState = -1
                logic.onError(mediaPlayer, 1, 0)
            }
        }
    }

    /**
     * Switches a ready player between 3 and 4 and changes the icon to match. targetState is set to
     * 3 in both directions, and the player is not touched before it is ready.
     */
    fun togglePlayPause() {
        if (isInPlaybackState()) {
            val player = mediaPlayer
            if (player != null) {
                val state: Int
                if (player.isPlaying) {
                    player.pause()
                    updatePlayPauseIcon(true)
                    state = 4
                } else {
                    player.start()
                    updatePlayPauseIcon(false)
                    state = 3
                }
                playerState = state
            }
        }
        targetState = 3
    }

    /**
     * Unlike stopPlayback, it resets instead of stopping and keeps targetState unless asked to
     * clear it. It gets the AudioManager from the activity, so setActivity must have run.
     */
    fun releasePlayer(clearTargetState: Boolean) {
        val player = mediaPlayer
        if (player != null) {
            player.reset()
            player.release()
            mediaPlayer = null
            playerState = 0
            if (clearTargetState) {
                targetState = 0
            }
            (mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
        }
    }

    /**
     * Uses the same unwrap path as deselectTrack, and does nothing when that path gives null.
     */
    fun selectTrack(index: Int) {
        AppUtils.unwrapIjkPlayer(mediaPlayer)?.selectTrack(index)
    }

    /**
     * Returns the position shown, or 0 while the thumb is held. A pending seek-bar target is
     * seeked to and shown in place of the live position. Example: position 30000 of 120000 sets
     * progress 250, and 45 percent buffered sets secondary progress 450.
     */
    fun updateProgress(): Int {
        if (seeking) return 0
        val position: Int
        if (seekBarProgress) {
            position = currentPositionSeekbar
            seekTo(position)
            seekBarProgress = false
        } else {
            position = getCurrentPosition()
        }
        binding?.controller?.seekBar?.let {
            if (getDuration() > 0) {
                it.progress = (position * 1000L / getDuration()).toInt()
            }
            it.secondaryProgress = getBufferPercentage() * 10
        }
        // Before the player is ready, the duration is -1. That fails the progress test above but
        // passes this one, and formatTime turns both position 0 and -1 into "00:00".
        if (getDuration() != 0) {
            val time = formatTime(position)
            binding?.controller?.currentTimeText?.text =
                if (time != "null" && time.isNotEmpty()) formatTime(position) else "00:00"
            binding?.controller?.endTimeText?.text = formatTime(getDuration())
        }
        return position
    }

    /**
     * Always returns 0; no session id is read from the player.
     */
    override fun getAudioSessionId(): Int {
        return 0
    }
}
