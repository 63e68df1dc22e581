package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.peltevel.devplayer.activities.DashboardActivity;

import utils.AppUtils;

/**
 * Two dashboard callbacks in one class: the Cast state (the route button shows only while Cast
 * devices are around, state 1 being NO_DEVICES_AVAILABLE) and the result of the parental control
 * screen, after which the current tab is built again so changed locks apply.
 */
public final class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener, ActivityResultCallback<ActivityResult> {
    public final DashboardActivity activity;

    public CastStateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int state) {
        AppUtils.setVisibleIf(this.activity.mediaRouteButton, state != 1);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        this.activity.showCurrentTab();
    }
}
