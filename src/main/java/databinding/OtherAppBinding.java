/*
 * Holds a screen's views as final fields so callers reach each one directly. The constructor only
 * stores what it is given, and getRoot returns the outer view that the ViewBinding interface
 * requires.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.AppBarBinding;

/**
 * Views of activity_other_app: app bar, ad slots and one row per listed app.
 */
public final class OtherAppBinding implements ViewBinding {
    /**
     * This is the view that getRoot returns as the binding's root.
     */
    public final View rootView;
    public final AppBarBinding appBar;
    public final RelativeLayout topLayout;
    public final RelativeLayout mainLayout;
    public final LinearLayout firstAppLayout;
    public final LinearLayout secondAppLayout;
    public final LinearLayout thirdAppLayout;

    /**
     * Views are stored exactly as passed, with no null checks, so a missing view only shows up
     * when a caller uses that field.
     */
    public OtherAppBinding(View rootView, AppBarBinding appBar, RelativeLayout topLayout, RelativeLayout mainLayout, LinearLayout firstAppLayout, LinearLayout secondAppLayout, LinearLayout thirdAppLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.topLayout = topLayout;
        this.mainLayout = mainLayout;
        this.firstAppLayout = firstAppLayout;
        this.secondAppLayout = secondAppLayout;
        this.thirdAppLayout = thirdAppLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
