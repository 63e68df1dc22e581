package player;

import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

/**
 * Reconnects the live screen: kind 0 plays the current channel again, any other kind (after a
 * player error) waits for the reconnect delay first.
 */
public final class LiveRunnable implements Runnable {
    public final StreamLiveExoIJKPlayerActivity activity;
    public final int kind;

    public LiveRunnable(StreamLiveExoIJKPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.playCurrentStream();
        } else {
            activity.scheduleReconnect();
        }
    }
}
