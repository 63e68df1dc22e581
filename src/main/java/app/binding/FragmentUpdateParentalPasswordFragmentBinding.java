/*
 * Groups the parental password form's views for a caller that has already found them. The
 * constructor only stores its arguments, and getRoot returns the LinearLayout with that narrower
 * type, so no cast is needed.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_update_parental_password_fragment: fingerprint checkbox, the three password fields and the button row.
 */
public final class FragmentUpdateParentalPasswordFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkboxFingerPrintLock;
    public final EditText etConfirmPassword;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    public final ButtonIncludeBinding includeButton;

    /**
     * The three EditText parameters come in confirm, new, old order. Swapping them compiles but
     * makes the screen read the wrong field.
     */
    public FragmentUpdateParentalPasswordFragmentBinding(LinearLayout rootView, CheckBox checkboxFingerPrintLock, EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword, ButtonIncludeBinding includeButton) {
        this.rootView = rootView;
        this.checkboxFingerPrintLock = checkboxFingerPrintLock;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.includeButton = includeButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
