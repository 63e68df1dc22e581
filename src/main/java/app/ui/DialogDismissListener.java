/*
 * Closes a dialog when a view is tapped. Every branch of the switch does the same thing: it checks
 * that the stored dialog is not null and calls dismiss on it. The only difference between modes is
 * the name passed to that check, which appears in the error if the dialog is null. One listener
 * holds one dialog, and the mode never changes which dialog closes.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import utils.AppUtils;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Click listener that dismisses the given dialog. The {@code mode} passed to the
 * constructor tells apart the places that create it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any value, including negative ones and those above 25, ends in a
     * dismiss, because the default branch does the same.
     */
    public final int mode;
    /**
     * The dialog this listener closes. It is never replaced, so a tap after dismissal calls
     * dismiss again on the same dialog.
     */
    public final Dialog dialog;

    /**
     * Takes the dialog first and the mode second. Nothing is checked here, so a null dialog only
     * fails when the view is tapped.
     */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; only the stored dialog matters.
        switch (mode) {
            case 0:
                Dialog d0 = dialog;
                int i = CatchUpActivity.REQUEST_CODE;
                // The label given to the null check is what differs between modes; most of them
                // pass "$dialog".
                AppUtils.checkParamNotNull(d0, "$dialog");
                d0.dismiss();
                return;
            case 1:
                Dialog d1 = dialog;
                AppUtils.checkParamNotNull(d1, "$dialog");
                d1.dismiss();
                return;
            case 2:
                Dialog d2 = dialog;
                AppUtils.checkParamNotNull(d2, "$dialog");
                d2.dismiss();
                return;
            case 3:
                Dialog d3 = dialog;
                AppUtils.checkParamNotNull(d3, "$dialog");
                d3.dismiss();
                return;
            case 4:
                Dialog d4 = dialog;
                AppUtils.checkParamNotNull(d4, "$dialog");
                d4.dismiss();
                return;
            case 5:
                Dialog d5 = dialog;
                int[] modes5 = IJKPlayerHelper.ASPECT_RATIOS;
                // Modes 5 and 6 label the check "$this_apply" instead; the dismiss itself is the
                // same.
                AppUtils.checkParamNotNull(d5, "$this_apply");
                d5.dismiss();
                return;
            case 6:
                Dialog d6 = dialog;
                int[] modes6 = IJKPlayerHelper.ASPECT_RATIOS;
                AppUtils.checkParamNotNull(d6, "$this_apply");
                d6.dismiss();
                return;
            case 7:
                Dialog d7 = dialog;
                AppUtils.checkParamNotNull(d7, "$dialog");
                d7.dismiss();
                return;
            case 8:
                Dialog d8 = dialog;
                AppUtils.checkParamNotNull(d8, "$dialog");
                d8.dismiss();
                return;
            case 9:
                Dialog d9 = dialog;
                AppUtils.checkParamNotNull(d9, "$dialog");
                d9.dismiss();
                return;
            case 10:
                Dialog d10 = dialog;
                AppUtils.checkParamNotNull(d10, "$dialog");
                d10.dismiss();
                return;
            case 11:
                Dialog d11 = dialog;
                AppUtils.checkParamNotNull(d11, "$dialog");
                d11.dismiss();
                return;
            case 12:
                Dialog d12 = dialog;
                AppUtils.checkParamNotNull(d12, "$dialog");
                d12.dismiss();
                return;
            case 13:
                Dialog d13 = dialog;
                AppUtils.checkParamNotNull(d13, "$dialog");
                d13.dismiss();
                return;
            case 14:
                Dialog d14 = dialog;
                AppUtils.checkParamNotNull(d14, "$dialog");
                d14.dismiss();
                return;
            case 15:
                Dialog d15 = dialog;
                AppUtils.checkParamNotNull(d15, "$dialog");
                d15.dismiss();
                return;
            case 16:
                Dialog d16 = dialog;
                AppUtils.checkParamNotNull(d16, "$dialog");
                d16.dismiss();
                return;
            case 17:
                Dialog d17 = dialog;
                AppUtils.checkParamNotNull(d17, "$dialog");
                d17.dismiss();
                return;
            case 18:
                Dialog d18 = dialog;
                AppUtils.checkParamNotNull(d18, "$dialog");
                d18.dismiss();
                return;
            case 19:
                Dialog d19 = dialog;
                // Mode 19 uses the label "$dialogCreate"; again only the error text would differ.
                AppUtils.checkParamNotNull(d19, "$dialogCreate");
                d19.dismiss();
                return;
            case 20:
                Dialog d20 = dialog;
                AppUtils.checkParamNotNull(d20, "$dialog");
                d20.dismiss();
                return;
            case 21:
                Dialog d21 = dialog;
                AppUtils.checkParamNotNull(d21, "$dialog");
                d21.dismiss();
                return;
            case 22:
                Dialog d22 = dialog;
                AppUtils.checkParamNotNull(d22, "$dialog");
                d22.dismiss();
                return;
            case 23:
                Dialog d23 = dialog;
                AppUtils.checkParamNotNull(d23, "$dialog");
                d23.dismiss();
                return;
            case 24:
                Dialog d24 = dialog;
                AppUtils.checkParamNotNull(d24, "$dialog");
                d24.dismiss();
                return;
            case 25:
                Dialog d25 = dialog;
                AppUtils.checkParamNotNull(d25, "$dialog");
                d25.dismiss();
                return;
            // Catches every mode not listed, so an unexpected mode still closes the dialog rather
            // than leaving it open.
            default:
                Dialog d26 = dialog;
                AppUtils.checkParamNotNull(d26, "$dialog");
                d26.dismiss();
                return;
        }
    }
}
