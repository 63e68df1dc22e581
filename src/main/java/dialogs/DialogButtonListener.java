package dialogs;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.ClickCallback;

/**
 * A confirmation dialog's button: it closes the dialog and answers the callback. Kinds 1 and 2
 * confirm, 3 and 4 cancel; kinds 1 and 4 are built (callback, dialog), kinds 2 and 3
 * (dialog, callback). A null callback only closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogButtonListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean callbackFirst = kind == 1 || kind == 4;
        Dialog dialog = (Dialog) (callbackFirst ? second : first);
        ClickCallback callback = (ClickCallback) (callbackFirst ? first : second);
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        if (kind == 1 || kind == 2) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }
}
