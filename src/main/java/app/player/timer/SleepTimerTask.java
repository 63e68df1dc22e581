package app.player.timer;

import java.util.TimerTask;

import app.player.binding.PlaybackController;
import app.player.binding.PlaybackScreen;

/**
 * Fires when the sleep timer runs out: kind 1 pauses a PlaybackScreen's player, any other kind
 * stops a PlaybackController and closes it. The work runs on the main thread.
 */
public final class SleepTimerTask extends TimerTask {
    public final int kind;
    public final Object target;

    public SleepTimerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            PlaybackScreen screen = (PlaybackScreen) target;
            screen.host.runOnUiThread(() -> {
                screen.sleepTimer = null;
                screen.engine.pause();
                screen.refreshState();
            });
        } else {
            PlaybackController controller = (PlaybackController) target;
            controller.runOnUiThread(() -> {
                controller.sleepTimer = null;
                controller.stopPlayer();
            });
        }
    }
}
