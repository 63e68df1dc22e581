/*
 * Holds the views of the language screen as passed to the constructor, which stores the five
 * references with no lookup. The radio group is the only input view. The app bar arrives already
 * bound, and the two ad slots are plain containers.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_app_language: app bar, the language radio group and ad slots.
 */
public final class AppLanguageBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding appBar;
    public final RadioGroup radioGroupLanguage;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;

    public AppLanguageBinding(View rootView, AppBarBinding appBar, RadioGroup radioGroupLanguage, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.radioGroupLanguage = radioGroupLanguage;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
