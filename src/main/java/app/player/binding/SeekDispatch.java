package app.player.binding;

import app.callbacks.SeekCallback;
import app.callbacks.SeekTarget;

/**
 * The jump dialog's answer: ActionClickListener seeks target by kind (0 a PlaybackScreen's
 * engine, 1 a PlaybackController, any other an IJKPlayerHelper).
 */
public final class SeekDispatch implements SeekCallback {
    public final int kind;
    public final SeekTarget target;

    public SeekDispatch(int kind, SeekTarget target) {
        this.kind = kind;
        this.target = target;
    }
}
