/*
 * Dialog menu listener for CatchUpActivity: the chosen string is handed to selectDate as a date,
 * then the dialog is closed.
 */
package app.ui;

import android.app.Dialog;

import utils.AppUtils;
import com.peltevel.devplayer.activities.CatchUpActivity;

public final class TypeSelectionListener implements app.listeners.MediaTypeCallback {
    public final CatchUpActivity activity;
    public final Dialog dialog;

    public TypeSelectionListener(CatchUpActivity catchUpActivity, Dialog dialog) {
        this.activity = catchUpActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onMenuItemSelected(String str) {
        AppUtils.checkParamNotNull(str, "type");
        // selectDate runs before dismiss, so if it throws, the dialog stays open.
        this.activity.selectDate(str);
        this.dialog.dismiss();
    }
}
