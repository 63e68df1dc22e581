package app.listeners;

import app.ui.callbacks.ClickCallback;

/**
 * The negative answer of a confirmation dialog kept by a shared callback: onAction runs when the
 * dialog is cancelled.
 */
public interface ActionListener extends ClickCallback {
    void onAction();

    @Override
    default void onCancel() {
        onAction();
    }
}
