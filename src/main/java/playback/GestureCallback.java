package playback;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Gestures on the IJK player: a tap shows or hides the controls, a double tap skips 10 s back
 * (left half) or forward (right half), and a vertical drag on the right half changes the volume.
 */
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final IJKPlayerHelper helper;

    public GestureCallback(IJKPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (helper.isControlsVisible()) {
            helper.hideControls();
        } else {
            helper.showControlsView();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        helper.skipTime(e.getX() < helper.getWidth() / 2f);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 != null && e1.getX() > helper.getWidth() / 2f && Math.abs(distanceY) > Math.abs(distanceX)) {
            helper.adjustVolume(distanceY > 0);
            return true;
        }
        return false;
    }
}
