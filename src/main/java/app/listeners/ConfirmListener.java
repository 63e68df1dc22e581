package app.listeners;

import app.ui.callbacks.ClickCallback;

/**
 * A confirmation-dialog answer (onConfirm / onCancel) kept by a shared callback.
 */
public interface ConfirmListener extends ClickCallback {
}
