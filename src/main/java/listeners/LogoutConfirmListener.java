package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import utils.AppUtils;

/**
 * "Yes" of the logout dialog: closes the dialog and logs out to the login screen.
 */
public final class LogoutConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public LogoutConfirmListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.logout(activity);
    }
}
