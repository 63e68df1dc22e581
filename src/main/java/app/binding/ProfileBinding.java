/*
 * Holds the views of the dashboard settings tab as given by the caller. Nothing is looked up here:
 * the constructor stores each argument and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_profile (the dashboard settings tab): header, account button, name and expiry lines, menu list.
 */
public final class ProfileBinding implements ViewBinding {
    public final View rootView;
    public final View headerLayout;
    public final Button btnAccount;
    public final TextView tvUsername;
    public final TextView tvName;
    public final TextView tvExpiryDate;
    public final RecyclerView rvSettings;

    /**
     * tvUsername, tvName and tvExpiryDate are three adjacent TextView parameters, so a swap
     * compiles and shows a value on the wrong line. headerLayout is a plain View, so
     * layout-specific methods on it need a cast.
     */
    public ProfileBinding(View rootView, View headerLayout, Button btnAccount, TextView tvUsername, TextView tvName, TextView tvExpiryDate, RecyclerView rvSettings) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.btnAccount = btnAccount;
        this.tvUsername = tvUsername;
        this.tvName = tvName;
        this.tvExpiryDate = tvExpiryDate;
        this.rvSettings = rvSettings;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
