package app.tasks;

import app.binding.ActivityImportBinding;
import app.ui.BaseBindingActivity;

/**
 * Shows a progress message of the M3U import ("Loading: 120/3000") on its screen, under the
 * download progress (kind 4: the file text of the import layout). Run on the UI thread.
 */
public final class MessageTask implements Runnable {
    public final BaseBindingActivity activity;
    public final String message;
    public final int kind;

    public MessageTask(BaseBindingActivity activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ActivityImportBinding) activity.getBinding()).fileText.setText(message);
    }
}
