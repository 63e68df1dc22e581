package app.ui.callbacks;

/**
 * Answer of a confirmation dialog: the positive button calls onConfirm, the negative one (or a
 * cancelled password prompt) onCancel.
 */
public interface ClickCallback {
    void onConfirm();

    void onCancel();
}
