package app.ui;

import com.peltevel.devplayer.activities.CatchUpActivity;

/**
 * The catch-up screen a tapped programme of its guide is played from (ViewClickDispatcher source 1).
 */
public final class CatchUpHolder {
    public final CatchUpActivity activity;

    public CatchUpHolder(CatchUpActivity activity) {
        this.activity = activity;
    }
}
