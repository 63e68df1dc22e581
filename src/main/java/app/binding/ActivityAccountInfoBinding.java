/*
 * Holds the views of activity_account_info: the app bar and button row as nested bindings, two ad
 * containers and seven TextViews for the account fields. The constructor only stores the
 * references it is given, and getRoot returns the root view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_account_info: app bar, button row, ad slots and the account fields.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
    public final View rootView;
    public final AppBarBinding includeAppBar;
    public final ButtonIncludeBinding includedButton;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView tvAccountStatus;
    public final TextView tvActiveConnection;
    public final TextView tvCreatedAt;
    public final TextView tvExpriy;
    public final TextView tvIsTrail;
    public final TextView tvMaxConnection;
    public final TextView tvUsername;

    /**
     * Seven TextView parameters come in a row, so swapping two of them compiles but puts text into
     * the wrong field; callers must follow this exact order.
     */
    public ActivityAccountInfoBinding(View rootView, AppBarBinding includeAppBar, ButtonIncludeBinding includedButton, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvAccountStatus, TextView tvActiveConnection, TextView tvCreatedAt, TextView tvExpriy, TextView tvIsTrail, TextView tvMaxConnection, TextView tvUsername) {
        this.rootView = rootView;
        this.includeAppBar = includeAppBar;
        this.includedButton = includedButton;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvAccountStatus = tvAccountStatus;
        this.tvActiveConnection = tvActiveConnection;
        this.tvCreatedAt = tvCreatedAt;
        this.tvExpriy = tvExpriy;
        this.tvIsTrail = tvIsTrail;
        this.tvMaxConnection = tvMaxConnection;
        this.tvUsername = tvUsername;
    }

    /**
     * Returns the root as a plain View, since the field itself is untyped beyond View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
