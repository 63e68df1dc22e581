package app.ui.callbacks;

/**
 * Confirm action of a dialog's OK button (see ViewClickDispatcher source 11).
 */
public interface DialogHost {
}
