/*
 * Holds the views of activity_back_up: a browse button, six part checkboxes, the app bar and
 * button row as nested bindings, two ad containers, a title and the path text. The constructor
 * only stores the references it is given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_back_up: browse button, the part checkboxes, app bar, button row and the chosen path.
 */
public final class ActivityBackUpBinding implements ViewBinding {
    public final View rootView;
    public final Button btnBrowse;
    public final CheckBox checkboxExternalPlayer;
    public final CheckBox checkboxFavorite;
    public final CheckBox checkboxParentalControl;
    public final CheckBox checkboxPlaylist;
    public final CheckBox checkboxRecentWatch;
    public final CheckBox checkboxSettings;
    public final AppBarBinding includeAppBar;
    public final ButtonIncludeBinding includedButton;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView textTitle;
    public final TextView tvPath;

    /**
     * Fourteen arguments, with the six CheckBoxes next to each other; a swapped pair compiles but
     * wires one part's checkbox to another's field, so callers must keep this order.
     */
    public ActivityBackUpBinding(View rootView, Button btnBrowse, CheckBox checkboxExternalPlayer, CheckBox checkboxFavorite, CheckBox checkboxParentalControl, CheckBox checkboxPlaylist, CheckBox checkboxRecentWatch, CheckBox checkboxSettings, AppBarBinding includeAppBar, ButtonIncludeBinding includedButton, RelativeLayout rlAds, RelativeLayout rlAds2, TextView textTitle, TextView tvPath) {
        this.rootView = rootView;
        this.btnBrowse = btnBrowse;
        this.checkboxExternalPlayer = checkboxExternalPlayer;
        this.checkboxFavorite = checkboxFavorite;
        this.checkboxParentalControl = checkboxParentalControl;
        this.checkboxPlaylist = checkboxPlaylist;
        this.checkboxRecentWatch = checkboxRecentWatch;
        this.checkboxSettings = checkboxSettings;
        this.includeAppBar = includeAppBar;
        this.includedButton = includedButton;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textTitle = textTitle;
        this.tvPath = tvPath;
    }

    /**
     * Returns the root as a plain View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
