package core;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.binding.IjkPlayerBinding;
import app.state.AppState;

/**
 * Timed work of the IJK player view: 1 refreshes the progress (every second while the controls
 * show and the media plays), 7 hides the controls, 8 retries the stream from the position kept
 * under "seekTime", 9 hides the lock button shown over locked controls.
 */
public final class MessageHandler extends Handler {
    public final IJKPlayerHelper helper;
    public final int kind;

    public MessageHandler(IJKPlayerHelper helper, Looper looper, int kind) {
        super(looper);
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        IJKPlayerHelper view = helper;
        switch (msg.what) {
            case 1:
                view.updateProgress();
                if (view.isControlsVisible() && view.isPlaying()) {
                    sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            case 7:
                view.hideControls();
                view.hideControlViews();
                break;
            case 8: {
                SharedPreferences prefs = AppState.prefs;
                long seekTime = prefs != null ? prefs.getLong("seekTime", 0L) : 0L;
                view.openVideo();
                if (seekTime > 0) {
                    view.seekTo((int) seekTime);
                }
                break;
            }
            case 9: {
                IjkPlayerBinding binding = view.binding;
                if (binding != null) {
                    binding.lockButton.setVisibility(android.view.View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }
}
