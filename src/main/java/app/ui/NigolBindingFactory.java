/*
 * Kotlin function-reference object standing in for NigolBinding.inflate. invoke inflates
 * activity_nigol with no parent and collects its children into a NigolBinding rooted at a
 * ScrollView. Views are found in a fixed order, and some are required while others are optional.
 * missingId is set before each required lookup, so the first absent required view ends the chain
 * with a NullPointerException that names its resource. Optional lookups are never null-checked.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.ButtonIncludeBinding;
import app.binding.NigolBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.peltevel.R;

public final class NigolBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final NigolBindingFactory INSTANCE = new NigolBindingFactory();

    public NigolBindingFactory() {
        super(1, NigolBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityNigolBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutInflater p0 = (LayoutInflater) object;
        AppUtils.checkParamNotNull(p0, "p0");
        // The root is inflated detached, so the final cast requires the layout's top view to be a
        // ScrollView.
        View root = p0.inflate(R.layout.activity_nigol, null, false);
        // Tracks the id reported when a required child view is missing.
        int missingId = R.id.buttonVpn;
        // The required chain runs in this order: buttonVpn, etName, etP1, etP2, etP3,
        // includedButton, ivAppLogo, layoutP2, tvHelp. For example, if etP2 is absent, missingId
        // holds R.id.etP2 and the exception message names it.
        Button buttonVpn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.buttonVpn);
        if (buttonVpn != null) {
            missingId = R.id.etName;
            EditText etName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etName);
            if (etName != null) {
                missingId = R.id.etP1;
                EditText etP1 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etP1);
                if (etP1 != null) {
                    missingId = R.id.etP2;
                    EditText etP2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etP2);
                    if (etP2 != null) {
                        missingId = R.id.etP3;
                        EditText etP3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etP3);
                        if (etP3 != null) {
                            missingId = R.id.includedButton;
                            View includedButton = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includedButton);
                            if (includedButton != null) {
                                // The included button layout is wrapped in its own binding before
                                // the optional lookups that follow.
                                ButtonIncludeBinding buttonBinding = ButtonIncludeBinding.bind(includedButton);
                                // The TextInputLayout lookups carry no null check, so a layout
                                // without them still inflates, and any of them passed on to the
                                // binding may be null.
                                TextInputLayout inputLayoutName = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.inputLayoutName);
                                TextInputLayout inputLayoutP1 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.inputLayoutP1);
                                TextInputLayout inputLayoutP2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.inputLayoutP2);
                                TextInputLayout inputLayoutP3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.inputLayoutP3);
                                missingId = R.id.ivAppLogo;
                                // ivAppLogo must be present even though the view itself is not
                                // kept, while ivEyes, looked up right after, is optional.
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivAppLogo) != null) {
                                    ImageView ivEyes = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivEyes);
                                    missingId = R.id.layoutP2;
                                    RelativeLayout layoutP2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                            R.id.layoutP2);
                                    if (layoutP2 != null) {
                                        // textUrl is optional like the other unchecked lookups,
                                        // while tvHelp below is the last required view and its
                                        // presence is what lets the binding be built.
                                        TextView textUrl = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textUrl);
                                        TextView tvAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_appname);
                                        missingId = R.id.tvHelp;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvHelp) != null) {
                                            TextView tvWelcomeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                    R.id.tv_welcome_text);
                                            // Arguments follow the binding constructor's order, so
                                            // adding or moving a view means matching that order
                                            // here.
                                            return new NigolBinding((ScrollView) root, buttonVpn, etName, etP1, etP2,
                                                    etP3, buttonBinding, inputLayoutP1, inputLayoutP3, ivEyes,
                                                    layoutP2, textUrl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
