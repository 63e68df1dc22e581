package app.playback;

import android.app.Activity;

import com.peltevel.devplayer.models.StreamDataModel;

import app.dialogs.ProgressDialogHelper;
import utils.AppUtils;

/**
 * Posted by the dashboard when live autoplay is on: closes the progress dialog and plays the last
 * watched channel (through the licence gate of castOrPlayDirect). kind 3 is that live autoplay.
 */
public final class DelayedPlayRunnable implements Runnable {
    public final Activity activity;
    public final Object model;
    public final int kind;

    public DelayedPlayRunnable(Activity activity, Object model, int kind) {
        this.activity = activity;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProgressDialogHelper.dismiss();
        StreamDataModel stream = (StreamDataModel) this.model;
        AppUtils.castOrPlayDirect(this.activity, stream, stream.getCategoryId(), "live");
    }
}
