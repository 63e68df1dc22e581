/*
 * Keeps at most one progress dialog in a static field. show() first dismisses any earlier one,
 * then builds a non-cancellable spinner dialog and records it only once show() has succeeded.
 * dismiss() clears the field before dismissing, so a dismiss that throws still leaves no reference
 * behind; hide() is the same call.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one blocking progress spinner of the app: show() puts it over the given screen (replacing
 * one still shown), dismiss() / hide() take it away.
 */
public final class ProgressDialogHelper {
    private static Dialog dialog;

    private ProgressDialogHelper() {
    }

    public static void show(Context context) {
        dismiss();
        if (context == null) {
            return;
        }
        try {
            Dialog progress = new Dialog(context);
            // 1 is Window.FEATURE_NO_TITLE; the transparent background set below leaves only the
            // spinner visible.
            progress.requestWindowFeature(1);
            progress.setContentView(new ProgressBar(context));
            progress.setCancelable(false);
            if (progress.getWindow() != null) {
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            progress.show();
            dialog = progress;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss() {
        Dialog progress = dialog;
        dialog = null;
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void hide() {
        dismiss();
    }
}
