/*
 * Holds the views of activity_clear: the clear-cache button and auto-clear checkbox, the app bar
 * binding, a list, two ad containers and the cache-size text. The root is a ConstraintLayout, and
 * the constructor only stores the references it is given.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_clear: cache button and checkbox, app bar, the clear list and the cache size.
 */
public final class ActivityClearBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonClearCache;
    public final CheckBox checkboxAutoClearCache;
    public final AppBarBinding includeAppBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView textCacheSize;

    /**
     * The views are handed in by the inflating code; the three TextView and two RelativeLayout
     * arguments share types, so their order has to match the fields.
     */
    public ActivityClearBinding(ConstraintLayout rootView, TextView buttonClearCache, CheckBox checkboxAutoClearCache, AppBarBinding includeAppBar, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, TextView textCacheSize) {
        this.rootView = rootView;
        this.buttonClearCache = buttonClearCache;
        this.checkboxAutoClearCache = checkboxAutoClearCache;
        this.includeAppBar = includeAppBar;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textCacheSize = textCacheSize;
    }

    /**
     * Narrows getRoot to ConstraintLayout, so callers get the concrete root without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
