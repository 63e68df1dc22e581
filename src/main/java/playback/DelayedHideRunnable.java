package playback;

import com.peltevel.R;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Runs two seconds after the last skip press: seeks by the summed skip, clears it and hides the
 * "+30s" text.
 */
public final class DelayedHideRunnable implements Runnable {
    public final int kind;
    public final IJKPlayerHelper helper;

    public DelayedHideRunnable(int kind, IJKPlayerHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void run() {
        IJKPlayerHelper view = helper;
        int skip = view.getRewindForwardSkipMilliseconds();
        view.setRewindForwardSkipMilliseconds(0);
        view.seekTo(Math.max(0, view.getCurrentPosition() + skip));
        if (view.viewHolder != null) {
            view.viewHolder.selectView(R.id.tvCenterText);
            view.viewHolder.hide();
        }
    }
}
