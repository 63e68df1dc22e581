/*
 * Binds the theme picker's views, set once by the constructor. The five RadioButtons are kept as
 * separate fields next to their RadioGroup, so each can be checked or read directly.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_theme: app bar, the theme radio group with its five buttons, ad slots.
 */
public final class ThemeBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding appBar;
    /**
     * The group the five theme buttons belong to, which lets only one of them be checked.
     */
    public final RadioGroup radioGroup;
    /**
     * Fixed references to the group's buttons; adding a sixth theme needs another field and
     * constructor parameter here.
     */
    public final RadioButton radioTheme1;
    public final RadioButton radioTheme2;
    public final RadioButton radioTheme3;
    public final RadioButton radioTheme4;
    public final RadioButton radioTheme5;
    /**
     * The two ad slots, rlAds and rlAds2, are plain RelativeLayouts.
     */
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;

    public ThemeBinding(View rootView, AppBarBinding appBar, RadioGroup radioGroup, RadioButton radioTheme1, RadioButton radioTheme2, RadioButton radioTheme3, RadioButton radioTheme4, RadioButton radioTheme5, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.radioGroup = radioGroup;
        this.radioTheme1 = radioTheme1;
        this.radioTheme2 = radioTheme2;
        this.radioTheme3 = radioTheme3;
        this.radioTheme4 = radioTheme4;
        this.radioTheme5 = radioTheme5;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
