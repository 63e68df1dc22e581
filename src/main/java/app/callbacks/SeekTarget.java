package app.callbacks;

/**
 * A player screen that the jump-to-minute dialog can seek.
 */
public interface SeekTarget {
}
