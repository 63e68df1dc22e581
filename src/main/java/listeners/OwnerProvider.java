package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import utils.AppUtils;

/**
 * "OK" of the local media screen's rate-the-app dialog: closes the dialog and opens this app's
 * store page. kind is the number the screen gave it (1, the rate dialog).
 */
public final class OwnerProvider implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public OwnerProvider(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.openPlayStore(activity);
    }
}
