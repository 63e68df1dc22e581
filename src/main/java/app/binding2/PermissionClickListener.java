/*
 * Handles clicks on the main screen, with the behaviour chosen by an integer code fixed at
 * construction, so one class serves several buttons of the same MainActivity. Codes 0 and 1 store
 * a local media tab index in shared app state and call switchMediaTab. Code 2 opens this app's
 * system settings page through the activity's permission launcher and then shows a hint snackbar.
 * Any other code calls onAppReady.
 */
package app.binding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.recording.Constants;
import utils.AppUtils;

import com.peltevel.R;
import com.peltevel.ndplayer.activities.MainActivity;

import app.ui.feedback.SnackbarHelper;

public final class PermissionClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final int action;
    public PermissionClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        // blank starts at 1 and is cleared only when the hint text is non-empty, so a null or
        // empty string skips the snackbar.
        int blank = 1;
        final MainActivity activity = this.activity;
        switch (action) {
            default: {
                final int defaultTab = MainActivity.defaultTab;
                AppUtils.checkParamNotNull(activity, "this$0");
                activity.onAppReady();
                return;
            }
            case 2: {
                final int defaultTab2 = MainActivity.defaultTab;
                AppUtils.checkParamNotNull(activity, "this$0");
                // The launcher is read from the activity at click time and must be non-null before
                // settings can be opened.
                final ActivityResultLauncher<Intent> permissionLauncher = activity.permissionLauncher;
                AppUtils.checkParamNotNull(permissionLauncher, "permissionLauncher");
                try {
                    // Opens this app's system settings page so the permission can be granted there
                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Launching through the activity's result launcher lets the activity handle
                    // the return from settings. If the launch throws, the catch below skips the
                    // snackbar as well.
                    permissionLauncher.launch(intent);
                    final String string = activity.getString(R.string.grant_the_permission);
                    if (string != null && string.length() != 0) {
                        blank = 0;
                    }
                    if (blank != 0) {
                        return;
                    }
                    final int defaultValue = Constants.defaultValue;
                    SnackbarHelper.make(3000, 2, activity, string).show();
                }
                catch (Exception ex) {
                    // Failures are only printed, so a click that cannot open settings does nothing
                    // visible.
                    ex.printStackTrace();
                }
                return;
            }
            case 0: {
                final int defaultTab3 = MainActivity.defaultTab;
                AppUtils.checkParamNotNull(activity, "this$0");
                // Cases 0 and 1 differ only in the tab index stored here before switchMediaTab is
                // called.
                app.state.AppState.localMediaTab = 0;
                activity.switchMediaTab();
                return;
            }
            case 1: {
                final int defaultTab4 = MainActivity.defaultTab;
                AppUtils.checkParamNotNull(activity, "this$0");
                app.state.AppState.localMediaTab = 1;
                activity.switchMediaTab();
                return;
            }
        }
    }
}
