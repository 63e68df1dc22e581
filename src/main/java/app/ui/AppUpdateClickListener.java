/*
 * Handles clicks from AppUpdateActivity views according to a fixed kind code. Kind 2 either calls
 * AppUtils.openPlayStore or the activity's startUpdate, depending on the activity's
 * redirectToStore flag. Every other value, including 0 and 1, acts as a back press through the
 * activity's OnBackPressedDispatcher.
 */
package app.ui;

import android.view.View;

import utils.AppUtils;
import com.peltevel.devplayer.activities.AppUpdateActivity;

public final class AppUpdateClickListener implements View.OnClickListener {
  /**
   * Set by whoever creates the listener and fixed for its whole lifetime.
   */
  public final int kind;

  public final AppUpdateActivity activity;

  public AppUpdateClickListener(AppUpdateActivity activity,  int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        int defaultFlags = AppUpdateActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        break;

      case 1:
        int defaultFlags1 = AppUpdateActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        break;

      case 2:
        int defaultFlags2 = AppUpdateActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        // Read on each click, so a change to redirectToStore after the listener is attached takes
        // effect on the next click.
        if (activity.redirectToStore) {
          AppUtils.openPlayStore(activity);
        } else {
          activity.startUpdate();
        }
        break;

      default:
        int defaultFlags3 = AppUpdateActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        break;
    }
  }
}
