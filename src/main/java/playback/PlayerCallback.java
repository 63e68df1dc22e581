/*
 * Forwards each IJK media player event to the IJKPlayerHelper view. It updates the view's
 * playerState, targetState, video size, aspect ratio and buffer percentage, calls the screen's own
 * listener where one is set, and maps the event onto handleStatus. Preparing also applies a
 * pending seek and starts playback, while completion and errors set both states at once.
 */
package playback;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * The IJK player's events for the player view: it keeps the view's state and size, reports the
 * status codes to handleStatus (1 loading, 2 prepared, 3 playing, 4 paused, 6 rendering, 10 a
 * stall, -1 an error) and passes each event on to the listener the screen set.
 */
public final class PlayerCallback implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnTimedTextListener {
    public final IJKPlayerHelper helper;

    public PlayerCallback(IJKPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        IJKPlayerHelper view = helper;
        // State 2 and the video size are set before the screen's listener runs, so a listener that
        // queries the view already reads them.
        view.playerState = 2;
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        if (view.preparedListener != null) {
            view.preparedListener.onPrepared(mp);
        }
        // A pendingSeekPosition of 0 means no seek. Any other value is applied before start, so
        // playback begins at that position.
        int seekPosition = view.pendingSeekPosition;
        if (seekPosition != 0) {
            view.seekTo(seekPosition);
        }
        view.handleStatus(2);
        view.start();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Both the current and the wanted state become 5, so the view does not keep aiming at a
        // playing state after the stream ends.
        helper.playerState = 5;
        helper.targetState = 5;
        helper.updatePlayPauseIcon(true);
        if (helper.completionListener != null) {
            helper.completionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        helper.playerState = -1;
        helper.targetState = -1;
        // A listener that returns true has handled the error itself, and handleStatus(-1) is
        // skipped. In either case true is returned, which tells the player the error was handled.
        if (helper.errorListener != null && helper.errorListener.onError(mp, what, extra)) {
            return true;
        }
        helper.handleStatus(-1);
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (helper.infoListener != null) {
            helper.infoListener.onInfo(mp, what, extra);
        }
        // Buffering end reports 3 (playing), so a cleared stall returns the status to playing. Any
        // other info code reaches only the listener.
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            helper.handleStatus(6);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            helper.handleStatus(10);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            helper.handleStatus(3);
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        helper.bufferPercentage = percent;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        helper.updateProgress();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        IJKPlayerHelper view = helper;
        view.videoWidth = mp.getVideoWidth();
        view.videoHeight = mp.getVideoHeight();
        view.videoSarNum = sarNum;
        view.videoSarDen = sarDen;
        // The render view gets the new size only when both dimensions are positive, so a 0x0
        // report never reaches it. requestLayout runs in every case so the view measures again.
        if (view.renderView != null && view.videoWidth > 0 && view.videoHeight > 0) {
            view.renderView.setVideoSize(view.videoWidth, view.videoHeight);
            view.renderView.setVideoSampleAspectRatio(sarNum, sarDen);
        }
        view.requestLayout();
    }

    @Override
    public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
        if (helper.getSubtitleDisplay() != null) {
            // A null timed text clears the subtitle line with an empty string instead of leaving
            // the last cue on screen.
            helper.getSubtitleDisplay().setText(text != null ? text.getText() : "");
        }
    }
}
