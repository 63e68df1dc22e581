package app.listeners;

/**
 * Receiver of the sleep-timer dialog (ActionClickListener kind 6).
 */
public interface DialogCallback {
}
