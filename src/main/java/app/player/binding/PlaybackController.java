/*
 * Drives one player screen through one of two back ends, chosen in initPlayback by whether the
 * subclass already inflated the IJK binding. Every later call (play, seek, pause, position,
 * controls, errors) branches on that choice, and the media3 branch also checks that screen was
 * built. Subclasses set the content view, call initPlayback, then playUrl or startPlayback, and
 * receive positions through onPlayerEvent. currentUrl and isEnded together decide whether stopping
 * reports a position, and onDestroy frees the timer, the posted callbacks and the engine.
 */
package app.player.binding;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.peltevel.R;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;

import java.util.Timer;
import java.util.function.IntFunction;

import app.binding.ExoPlayerBinding;
import app.binding.IjkControllerBinding;
import app.binding.IjkPlayerBinding;
import app.callbacks.SeekTarget;
import app.livecategory.LiveCategoryFragment;
import app.playback.dispatch.MultiCallback;
import app.player.controls.ControlClickHandler;
import app.player.sleep.SleepTime;
import app.state.AppState;
import app.ui.shared.ActionClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import player.ControllerBinding;
import player.PlayerSession;

/**
 * Base of the player screens (live, stream, file, shared file). It plays through the IJK view of
 * ijk_player when playerType is "Default Player" and through media3 in exo_player otherwise; the
 * live session it shares with the side panel is in PlayerSession.
 */
public abstract class PlaybackController extends PlayerSession implements SeekTarget {

    /** 0 file, 1 shared file, 2 live, 3 movie / episode / catch-up. */
    public final int kind;
    /**
     * Bound to the main looper; onDestroy removes everything still queued on it so nothing runs
     * after the screen is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lazy, so only the binding a subclass touches is inflated; initPlayback checks whether this
     * one was initialized to pick the IJK path.
     */
    public final Lazy tabletBinding = LazyKt.lazy(new PlayerBindingFactory(this, 0));
    public final Lazy phoneBinding = LazyKt.lazy(new PlayerBindingFactory(this, 1));
    /** The live side panel while it is shown over the player. */
    public LiveCategoryFragment pendingSelection;
    /**
     * Built only on the media3 path, so null means IJK or not yet initialized; the media3 calls
     * below check it before use.
     */
    public PlaybackScreen screen;
    /**
     * The sleep dialog offers a cancel row only while this is non-null; onDestroy cancels and
     * clears it.
     */
    public Timer sleepTimer;
    /**
     * Set once the end has been reported and cleared by playUrl; while it is set, releasePlayer
     * and repeated end events report nothing.
     */
    public boolean isEnded;
    public boolean useDefaultSpeed;
    public String mediaKind = "type_video";
    /**
     * Non-null only while media is loaded; releasePlayer clears it after reporting, and
     * reconnecting and recording reuse it.
     */
    public String currentUrl;
    /**
     * Lock state of the media3 controller only; on the IJK path the helper keeps its own.
     */
    public boolean locked;
    /** Whether this screen plays through the IJK view: its layout (ijk_player) was the one inflated. */
    private boolean ijk;

    public PlaybackController() {
        this(1);
    }

    public PlaybackController(int kind) {
        this.kind = kind;
    }

    public abstract void playNext();

    public abstract void playPrevious();

    /** Told the position when playback is closed, and at the end of the media with ended true. */
    public abstract void onPlayerEvent(long position, boolean ended);

    public IjkPlayerBinding getTabletBinding() {
        return (IjkPlayerBinding) tabletBinding.getValue();
    }

    public ExoPlayerBinding getPhoneBinding() {
        return (ExoPlayerBinding) phoneBinding.getValue();
    }

    public PlayerViewModel getViewModel() {
        return new ViewModelProvider(this).get(PlayerViewModel.class);
    }

    public IJKPlayerHelper getHelper() {
        return getTabletBinding().ijkPlayer;
    }

    /** The object that holds the media3 screen (see {@link #screen}). */
    public PlaybackController getScreenHolder() {
        return this;
    }

    /** Binds the chosen player to the content view; call after setContentView. */
    public void initPlayback() {
        // Must run after the layout was inflated through tabletBinding; if nothing has touched
        // that binding, isInitialized is false and the media3 binding is inflated below instead.
        ijk = tabletBinding.isInitialized();
        if (ijk) {
            IjkPlayerBinding binding = getTabletBinding();
            IJKPlayerHelper helper = binding.ijkPlayer;
            helper.setActivity(this);
            helper.binding = binding;
            helper.controller = this;
            // Kind 2 is live; the helper treats every other kind as movie.
            helper.setStreamType(kind == 2 ? "live" : "movie");
            helper.setTypeofStream(helper.getStreamType());
            helper.setOnCompletionListener(mp -> onMediaEnded());
            IjkControllerBinding controls = binding.controller;
            // Each button gets a ControlClickHandler whose kind is fixed for that button; the
            // three lock buttons share kind 0.
            onClick(controls.playPauseButton, v -> new ControlClickHandler(helper, 3).invoke(v));
            onClick(controls.lockButton, v -> new ControlClickHandler(helper, 0).invoke(v));
            onClick(controls.unlockButton, v -> new ControlClickHandler(helper, 0).invoke(v));
            onClick(binding.lockButton, v -> new ControlClickHandler(helper, 0).invoke(v));
            onClick(controls.infoButton, v -> new ControlClickHandler(helper, 1).invoke(v));
            onClick(controls.rotateButton, v -> new ControlClickHandler(helper, 2).invoke(v));
            onClick(controls.subtitleToggle, v -> new ControlClickHandler(helper, 4).invoke(v));
            onClick(controls.rewindButton, v -> helper.skipTime(true));
            onClick(controls.forwardButton, v -> helper.skipTime(false));
            onClick(controls.nextFileButton, v -> playNext());
            onClick(controls.prevFileButton, v -> playPrevious());
            onClick(controls.backButton, v -> onBackPressed());
            onClick(controls.settingsButton, this::showOptions);
            helper.updateDecoderLabel();
            if (kind == 2) {
                controls.durationLayout.setVisibility(View.GONE);
            }
        } else {
            ExoPlayerBinding binding = getPhoneBinding();
            // The screen builds the media3 engine, which must exist before the view is given it on
            // the next lines.
            screen = new PlaybackScreen(this);
            PlayerView playerView = binding.playerView;
            playerView.setPlayer(screen.engine);
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
            // The controller binding is stored on the view model, and live mode is switched on
            // only for kind 2.
            ControllerBinding controls = new ControllerBinding(playerView);
            getViewModel().controllerBinding = controls;
            controls.setLiveMode(kind == 2);
            onClick(controls.previousButton, v -> playPrevious());
            onClick(controls.nextButton, v -> playNext());
            onClick(binding.lockButton, v -> toggleLock());
            playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) visibility -> updateControlsVisibility(visibility));
            onClick(playerView.findViewById(R.id.exoOptions), this::showOptions);
            screen.engine.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) {
                        onMediaEnded();
                    } else if (state != Player.STATE_IDLE) {
                        // Idle is where a failed (or released) player stays: its error text remains.
                        onBufferingChanged();
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        onPlaybackStarted();
                    } else {
                        onPlaybackPaused();
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    PlaybackController.this.onPlayerError();
                }
            });
        }
        // Runs on both paths, after all listeners are in place.
        getViewModel().playbackState.setValue(mediaKind);
    }

    private static void onClick(View view, View.OnClickListener listener) {
        // findViewById can return null, so absent buttons are skipped.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Live streams reconnect at their end; other media are told their end through onPlayerEvent. */
    public void onMediaEnded() {
        // A live stream never reports an end; it reopens the same url instead. Other media report
        // the first end with the full duration, e.g. a 3,600,000 ms film reports 3,600,000 with
        // ended true.
        if (kind == 2) {
            scheduleReconnect();
        } else if (!isEnded) {
            isEnded = true;
            onPlayerEvent(getDuration(), true);
        }
    }

    /** Plays a file path (mode 1) or a content Uri (mode 2). */
    public void startPlayback(String path, int mode, Uri uri) {
        // In mode 2 a null uri falls back to path, and any other mode always uses path.
        playUrl(mode == 2 && uri != null ? uri.toString() : path);
    }

    public void playUrl(String url) {
        // Kept so a later release can report its position and a reconnect can reopen it; isEnded
        // is reset so the new media can report its own end.
        currentUrl = url;
        isEnded = false;
        if (ijk) {
            IJKPlayerHelper helper = getHelper();
            // A new url starts with its retry count at zero.
            helper.setRetryCount(0);
            helper.uri = Uri.parse(url);
            helper.openVideo();
            helper.requestLayout();
            helper.invalidate();
        } else if (screen != null) {
            screen.engine.setMediaItem(MediaItem.fromUri(url));
            // Speed is applied before prepare, so playback starts at the view model's speed.
            screen.engine.setPlaybackSpeed(getViewModel().playbackSpeed);
            screen.engine.prepare();
            screen.engine.setPlayWhenReady(true);
        }
    }

    public long getCurrentPosition() {
        if (ijk) {
            return getHelper().getCurrentPosition();
        }
        // On the media3 path before initPlayback there is no engine, so the position is 0.
        return screen != null ? screen.engine.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        if (ijk) {
            // A negative duration from the helper is clamped to 0.
            return Math.max(0, getHelper().getDuration());
        }
        long duration = screen != null ? screen.engine.getDuration() : C.TIME_UNSET;
        // An unknown duration, such as for media not yet prepared, becomes 0.
        return duration == C.TIME_UNSET ? 0L : duration;
    }

    /** Before the player is ready, the IJK view keeps the position and seeks once prepared. */
    public void seekTo(long positionMs) {
        if (ijk) {
            // The helper takes int milliseconds, so the long position is narrowed.
            getHelper().seekTo((int) positionMs);
        } else if (screen != null) {
            screen.engine.seekTo(positionMs);
        }
    }

    public void pausePlayback() {
        if (ijk) {
            getHelper().pause();
        } else if (screen != null) {
            screen.engine.pause();
        }
    }

    public void togglePlayback() {
        if (ijk) {
            getHelper().togglePlayPause();
        } else if (screen != null) {
            if (screen.engine.isPlaying()) {
                screen.engine.pause();
            } else {
                screen.engine.play();
            }
        }
        // The controls are shown afterwards so the new play or pause state is visible.
        updateControls();
    }

    /** Shows the controls with the player's current state, e.g. after a seek or a timer change. */
    public void updateControls() {
        if (ijk) {
            getHelper().showControls(9000L);
        } else {
            getPhoneBinding().playerView.showController();
        }
    }

    /** Told by the player view when its controls are shown (0) or hidden (8). */
    public void updateControlsVisibility(int visibility) {
        // Any value other than VISIBLE, such as GONE (8), counts as hidden.
        if (visibility != View.VISIBLE) {
            onControllerHidden();
        }
    }

    public boolean isControllerVisible() {
        if (ijk) {
            return getHelper().isControlsVisible();
        }
        return getPhoneBinding().playerView.isControllerFullyVisible();
    }

    public void showController() {
        if (ijk) {
            getHelper().showControlsView();
        } else {
            getPhoneBinding().playerView.showController();
        }
    }

    public void setChannelTitle(String title) {
        // setTitle ends in onTitleChanged, which copies the title into the IJK controller.
        setTitle(title);
    }

    /** The IJK controller shows the screen's title (media3's controller has no title). */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (ijk) {
            getTabletBinding().controller.titleText.setText(title);
        }
    }

    /** Stops the player, telling the screen the position first unless the media already ended. */
    public void releasePlayer() {
        // Once the media has ended, isEnded blocks a second report, and once a release has run,
        // currentUrl is null, so the later call from onDestroy after a finishing onPause reports
        // nothing.
        if (!isEnded && currentUrl != null) {
            onPlayerEvent(getCurrentPosition(), false);
        }
        // Cleared before stopping, so a reconnect cannot reopen released media.
        currentUrl = null;
        if (ijk) {
            getHelper().releasePlayer(true);
        } else if (screen != null) {
            // The engine is stopped and emptied but not released; the next playUrl reuses it, and
            // it is only released in onDestroy.
            screen.engine.stop();
            screen.engine.clearMediaItems();
        }
    }

    /** Releases the player and closes the screen. */
    public void stopPlayer() {
        releasePlayer();
        // The release comes first, so the position is reported before the activity finishes.
        finish();
    }

    /** Keeps the position under "seekTime", where a reopened stream resumes. */
    public void saveProgress() {
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            // apply writes asynchronously; when there is no editor, nothing is saved.
            editor.putLong("seekTime", getCurrentPosition()).apply();
        }
    }

    public void handleInvalidIntent() {
        Toast.makeText(this, R.string.cannot_play_media, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** The player failed: the error text replaces the video. */
    public void onPlayerError() {
        // Releasing first reports the position reached before the failure and clears currentUrl.
        releasePlayer();
        if (ijk) {
            getTabletBinding().errorLayout.setVisibility(View.VISIBLE);
            getTabletBinding().errorText.setText(R.string.small_problem);
        } else {
            getPhoneBinding().errorLayout.setVisibility(View.VISIBLE);
            getPhoneBinding().errorText.setText(R.string.small_problem);
        }
    }

    /** Opens the current stream again. */
    public void scheduleReconnect() {
        String url = currentUrl;
        // Does nothing after a release, because currentUrl is then null.
        if (url != null) {
            playUrl(url);
        }
    }

    /** With the controls hidden, the video takes the whole screen. */
    public void onControllerHidden() {
        // Sticky immersive mode keeps the bars hidden; a swipe brings them back only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** A player that loads again has got over an earlier error: the error text goes. */
    public void onBufferingChanged() {
        // Only the media3 path builds screen, so this never clears the IJK error view.
        if (screen != null) {
            getPhoneBinding().errorLayout.setVisibility(View.GONE);
        }
    }

    public void onOrientationChanged(int orientation) {
        // The controls are refreshed only if they were already showing, so a rotation does not
        // make them appear.
        if (isControllerVisible()) {
            updateControls();
        }
    }

    /** The screen stays on while the media plays. */
    public void onPlaybackStarted() {
        // On the media3 path the listener calls this and onPlaybackPaused as playing starts and
        // stops, adding and clearing the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void onPlaybackPaused() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onOrientationChanged(newConfig.orientation);
    }

    public void toggleLock() {
        if (ijk) {
            getHelper().toggleLockedControls();
            return;
        }
        // On media3 the lock flips a local flag: the controller is hidden first, then disabled so
        // touches cannot bring it back, and the button icon follows the state.
        locked = !locked;
        PlayerView playerView = getPhoneBinding().playerView;
        if (locked) {
            playerView.hideController();
        }
        playerView.setUseController(!locked);
        getPhoneBinding().lockButton.setImageResource(locked ? R.drawable.ic_lock : R.drawable.ic_unlock);
    }

    public void toggleOrientation() {
        // Portrait switches to sensor landscape; any other orientation switches to sensor
        // portrait.
        setRequestedOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /** The player menu: tracks, jump, sleep timer, media info, lock and rotation; on a live stream also record. */
    public void showOptions(View anchor) {
        PopupMenu popup = new PopupMenu(this, anchor);
        // Each item's id is also its order; ids 0 to 4 and 6 have their own cases, and id 5 falls
        // through to the default rotate case.
        popup.getMenu().add(0, 0, 0, R.string.audio_subtitles);
        popup.getMenu().add(0, 1, 1, R.string.jump_to);
        popup.getMenu().add(0, 2, 2, R.string.sleep_timer);
        popup.getMenu().add(0, 3, 3, R.string.media_information);
        popup.getMenu().add(0, 4, 4, R.string.lock);
        popup.getMenu().add(0, 5, 5, R.string.rotate);
        if (kind == 2) {
            popup.getMenu().add(0, 6, 6, R.string.record);
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    showTracks(anchor);
                    break;
                case 1:
                    showJumpDialog();
                    break;
                case 2:
                    showSleepTimerDialog();
                    break;
                case 3:
                    showMediaInfo(anchor);
                    break;
                case 4:
                    toggleLock();
                    break;
                case 6:
                    showRecordDialog();
                    break;
                default:
                    toggleOrientation();
            }
            // Returning true marks every click as handled.
            return true;
        });
        popup.show();
    }

    public void showTracks(View anchor) {
        if (ijk) {
            // On IJK this uses the same handler kind as the subtitle button.
            new ControlClickHandler(getHelper(), 4).invoke(anchor);
        } else if (screen != null) {
            // Opens media3's track dialog for the audio tracks of the current engine.
            new TrackSelectionDialogBuilder(this, getString(R.string.audio_subtitles), screen.engine, C.TRACK_TYPE_AUDIO)
                    .build().show();
        }
    }

    public void showMediaInfo(View anchor) {
        if (ijk) {
            new ControlClickHandler(getHelper(), 1).invoke(anchor);
        } else if (screen != null) {
            // String.valueOf turns a missing format into the text null instead of throwing.
            String video = String.valueOf(screen.engine.getVideoFormat());
            String audio = String.valueOf(screen.engine.getAudioFormat());
            new AlertDialog.Builder(this).setTitle(R.string.media_information)
                    .setMessage(video + "\n\n" + audio).setNegativeButton(R.string.close, null).show();
        }
    }

    /** Asks for a position in minutes and seeks there (ActionClickListener kind 5). */
    public void showJumpDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.jump_dialog);
        EditText jumpEditText = dialog.findViewById(R.id.etJumpMinutes);
        dialog.findViewById(R.id.btnJump).setOnClickListener(
                new ActionClickListener(jumpEditText, new SeekDispatch(1, this), dialog, 5));
        dialog.show();
    }

    /** Fills the dialog with the lengths of sleep_timer_dialog, 15 to 120 minutes, each row with its listener. */
    private LinearLayout fillLengths(Dialog dialog, IntFunction<View.OnClickListener> listener) {
        // Sets the dialog's content view itself, so callers must not set one; the returned list
        // lets them add more rows.
        dialog.setContentView(R.layout.sleep_timer_dialog);
        LinearLayout list = dialog.findViewById(R.id.sleepTimeList);
        for (int minutes : new int[] {15, 30, 45, 60, 90, 120}) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.minutes_format, minutes));
            row.setPadding(32, 24, 32, 24);
            row.setFocusable(true);
            // The factory is called once per length, so each row's listener is bound to its own
            // number of minutes.
            row.setOnClickListener(listener.apply(minutes));
            list.addView(row);
        }
        return list;
    }

    /** Offers the timer lengths, and cancelling a running timer (ActionClickListener kind 6). */
    public void showSleepTimerDialog() {
        Dialog dialog = new Dialog(this);
        // One callback is shared by every length row and by the cancel row.
        MultiCallback callback = new MultiCallback(3, this);
        LinearLayout list = fillLengths(dialog, minutes -> new ActionClickListener(callback, new SleepTime(minutes), dialog, 6));
        if (sleepTimer != null) {
            TextView cancel = new TextView(this);
            cancel.setText(R.string.cancel_sleep_timer);
            cancel.setPadding(32, 24, 32, 24);
            // The cancel row passes the choice to the shared callback's onConfirm, then closes the
            // dialog.
            cancel.setOnClickListener(v -> {
                callback.onConfirm();
                dialog.dismiss();
            });
            list.addView(cancel);
        }
        dialog.show();
    }

    /** Offers the same lengths and records the channel's stream for the one picked (AppState.startDownloadTask). */
    public void showRecordDialog() {
        Dialog dialog = new Dialog(this);
        fillLengths(dialog, minutes -> v -> {
            dialog.dismiss();
            // The recording length is the minutes in milliseconds, e.g. 90 gives 5,400,000; the
            // file is named after the current channel with a .ts suffix.
            AppState.startDownloadTask(this, PlayerSession.currentStream.getName() + ".ts", minutes * 60000L, currentUrl);
        });
        dialog.show();
    }

    /** A closing screen tells its position while its view model can still save it. */
    @Override
    public void onPause() {
        super.onPause();
        // Only a finishing screen releases here; a screen that is only going to the background
        // keeps its player.
        if (isFinishing()) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled here so the timer cannot fire after the activity is gone.
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        // The release reports any position not yet reported, then the engine is freed; only the
        // media3 path has a screen to release.
        releasePlayer();
        if (screen != null) {
            screen.engine.release();
        }
        // The superclass runs last, after every player resource has been freed.
        super.onDestroy();
    }
}
