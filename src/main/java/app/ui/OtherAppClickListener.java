/*
 * Handles taps on the other-apps screen. Mode 0 goes back, and every other mode opens a store
 * page, passing a value read from a field of the activity at tap time.
 */
package app.ui;

import android.view.View;

import utils.AppUtils;
import com.peltevel.devplayer.activities.OtherAppActivity;

/**
 * Click listener for the buttons of OtherAppActivity. Mode 0 = back button;
 * modes 1, 2 and the default open the store page of one of the listed apps.
 */
public final class OtherAppClickListener implements View.OnClickListener {

    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int mode;
    public final OtherAppActivity activity;

    public OtherAppClickListener(OtherAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                OtherAppActivity otherAppActivity = activity;
                int i = OtherAppActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(otherAppActivity, "this$0");
                otherAppActivity.onBackPressed();
                return;
            }
            case 1: {
                OtherAppActivity otherAppActivity = activity;
                int i2 = OtherAppActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(otherAppActivity, "this$0");
                // The field is read when the button is tapped, not at construction, so a value the
                // activity sets later is picked up.
                AppUtils.openPlayStoreForApp(otherAppActivity, otherAppActivity.playerPackage);
                return;
            }
            case 2: {
                OtherAppActivity otherAppActivity = activity;
                int i3 = OtherAppActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(otherAppActivity, "this$0");
                AppUtils.openPlayStoreForApp(otherAppActivity, otherAppActivity.diaryPackage);
                return;
            }
            default: {
                OtherAppActivity otherAppActivity = activity;
                int i4 = OtherAppActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(otherAppActivity, "this$0");
                // The default branch passes the activity's title field as the app argument.
                AppUtils.openPlayStoreForApp(otherAppActivity, otherAppActivity.title);
                return;
            }
        }
    }
}
