package anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the running value of a scale animator to the view (both axes) and reports it to the
 * listener.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleListener listener;
    public final View view;
    public final int kind;

    public ScaleUpdateListener(ScaleListener listener, View view, int kind) {
        this.listener = listener;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        if (view != null) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        if (listener != null) {
            listener.onScale(scale);
        }
    }
}
