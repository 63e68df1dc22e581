/*
 * Holds the views of the login form for a data-binding class, together with the view model they
 * display. The name, p1 and p2 edit texts are the fields TextSyncListener reads. It writes their
 * text into the view model's user draft, but only once viewModel is set. Subclasses give
 * setViewModel its body and assign the second set of non-final fields after construction, so those
 * fields are null until then.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.peltevel.devplayer.viewmodels.LogViewModel;

public abstract class LogViewBindingBase extends androidx.databinding.ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView textView;
    public final EditText nameEditText;
    public final EditText p1EditText;
    public final EditText p2EditText;
    public final LogHeaderBinding headerBinding;
    public final P2pLayoutHelper p2pLayoutHelper;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final ImageView imageView;
    public final View childView;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    /**
     * Null until it is assigned, and nothing in this class assigns it. TextSyncListener checks it
     * for null before each write-back, so edits made while it is null are dropped.
     */
    public LogViewModel viewModel;
    /**
     * The views of fragment_nigol under the names the login screen reads them by (the fields above
     * hold the same views). LogViewBindingImpl sets them once, right after construction.
     */
    public LinearLayout dnsSelector;
    public TextView dnsText;
    public Button nextButton;
    public ButtonIncludeBinding buttonLayout;
    public LogHeaderBinding toolbar;
    public TextInputLayout macLayout;
    public EditText macInput;
    public EditText etDns;
    public TextInputLayout tilUsername;
    public EditText pinInput;
    public EditText etUsername;
    public LinearLayout passwordRow;
    public EditText etPassword;
    public ImageView passwordToggle;
    public ImageView ivShowPassword;
    public TextView tvLoginMode;
    public TextView hiddenLabel;
    public EditText hiddenField;

    // The first image view is accepted but not kept.
    public LogViewBindingBase(View view, Button button, Button button2, Button button3, TextView textView, EditText editText, EditText editText2, EditText editText3, LogHeaderBinding headerBinding, P2pLayoutHelper p2pLayoutHelper, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, ImageView firstImageView, ImageView imageView, View childView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        // No binding component is passed and the local field count is zero, so the data-binding
        // base class reserves no slots for observed fields of this binding.
        super(null, view, 0);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.textView = textView;
        // TextSyncListener index 0 reads this field, index 1 reads p1EditText, and any other index
        // reads p2EditText.
        this.nameEditText = editText;
        this.p1EditText = editText2;
        this.p2EditText = editText3;
        this.headerBinding = headerBinding;
        this.p2pLayoutHelper = p2pLayoutHelper;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
        this.imageView = imageView;
        this.childView = childView;
        this.firstLinearLayout = linearLayout;
        this.secondLinearLayout = linearLayout2;
    }

    /**
     * Has no body here; each concrete subclass decides how the view model is stored and bound to
     * the views.
     */
    public abstract void setViewModel(LogViewModel logViewModel);
}
