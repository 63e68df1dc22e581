package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * "Yes" of the exit dialog: closes the dialog and every screen of the app's task.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public ExitConfirmListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
