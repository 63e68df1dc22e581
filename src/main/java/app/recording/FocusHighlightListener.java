package app.recording;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import utils.AppUtils;

/**
 * Highlights a button while it has focus (remote and keyboard navigation): it takes the theme's
 * primary colour and grows a little; losing focus gives back its own colour and size. A wide
 * button (wide = true) is only tinted, since growing would push it past the screen's edges.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final View view;
    public final Context context;
    public final boolean wide;

    public FocusHighlightListener(View view, Context context, boolean wide) {
        this.view = view;
        this.context = context;
        this.wide = wide;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        view.setBackgroundTintList(hasFocus ? ColorStateList.valueOf(AppUtils.getPrimaryColor(context)) : null);
        float scale = hasFocus && !wide ? 1.09f : 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
