package app.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back on a detail screen (the system key and the screen's back buttons): closes the screen. */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressedHandler(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
