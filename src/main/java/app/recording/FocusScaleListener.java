package app.recording;

import android.view.View;

import anim.ScaleListener;
import utils.AppUtils;

/**
 * Grows a view to the given scale while it has focus and shrinks it back when focus leaves, as a
 * 500 ms animation; the optional listener is told each step.
 */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View view;
    public final float scale;
    public final ScaleListener listener;

    public FocusScaleListener(View view, float scale, ScaleListener listener) {
        this.view = view;
        this.scale = scale;
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppUtils.createScaleAnimator(view, view.getScaleX(), hasFocus ? scale : 1.0f, listener).start();
    }
}
