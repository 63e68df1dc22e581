package app.callbacks;

/**
 * Receiver of the jump-to-minute dialog (ActionClickListener kind 5).
 */
public interface SeekCallback {
}
