package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_nigol, the profile form (name, p1, p2, p3 and the button pair), under the
 * names the profile editor reads: dividerView is the VPN button, passwordLayout the p1 input
 * layout, statusView the p2 row, hintView the p3 input layout, footerView the URL label and
 * backButton the eye icon. The four optional views may be null.
 */
public final class NigolBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button dividerView;
    public final EditText nameField;
    public final EditText p1Field;
    public final EditText p2Field;
    public final EditText p3Field;
    public final ButtonIncludeBinding buttons;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout hintView;
    public final ImageView backButton;
    public final RelativeLayout statusView;
    public final TextView footerView;

    public NigolBinding(ScrollView rootView, Button buttonVpn, EditText etName, EditText etP1, EditText etP2, EditText etP3, ButtonIncludeBinding buttons,
                        TextInputLayout inputLayoutP1, TextInputLayout inputLayoutP3, ImageView ivEyes, RelativeLayout layoutP2, TextView textUrl) {
        this.rootView = rootView;
        this.dividerView = buttonVpn;
        this.nameField = etName;
        this.p1Field = etP1;
        this.p2Field = etP2;
        this.p3Field = etP3;
        this.buttons = buttons;
        this.passwordLayout = inputLayoutP1;
        this.hintView = inputLayoutP3;
        this.backButton = ivEyes;
        this.statusView = layoutP2;
        this.footerView = textUrl;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
