/*
 * Builds the view binding for the parental password screen from a layout inflater, a parent and an
 * attach flag. Its single INSTANCE is what UpdateParentalPasswordFragment passes to its base
 * class. invoke inflates the layout and finds each required child view in turn. It returns a
 * binding holding them all, or throws naming the first view that is missing.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.ButtonIncludeBinding;
import app.binding.FragmentUpdateParentalPasswordFragmentBinding;
import utils.AppUtils;

import com.peltevel.R;

public final class UpdatePasswordBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final UpdatePasswordBindingInflater INSTANCE = new UpdatePasswordBindingInflater();

    public UpdatePasswordBindingInflater() {
        super(3, FragmentUpdateParentalPasswordFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentUpdateParentalPasswordFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object b) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) b;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        // Inflated without attaching and then added by hand when asked, so a true flag needs a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.fragment_update_parental_password_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the view being sought, so the error names the first one not found.
        // Example: if etNewPassword is missing, id is R.id.etNewPassword when the chain stops, and
        // the message carries that resource name.
        int id = R.id.checkboxFingerPrintLock;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkboxFingerPrintLock);
        if (checkBox != null) {
            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.etConfirmPassword);
            if (etConfirmPassword != null) {
                id = R.id.etNewPassword;
                EditText etNewPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.etNewPassword);
                if (etNewPassword != null) {
                    id = R.id.etOldPassword;
                    EditText etOldPassword = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.etOldPassword);
                    if (etOldPassword != null) {
                        id = R.id.includeButton;
                        View includeView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeButton);
                        if (includeView != null) {
                            // The included button bar gets its own binding, and the root view must
                            // be a LinearLayout for the cast to pass.
                            ButtonIncludeBinding buttonIncludeBinding = ButtonIncludeBinding.bind(includeView);
                            return new FragmentUpdateParentalPasswordFragmentBinding((LinearLayout) view, checkBox, etConfirmPassword, etNewPassword, etOldPassword, buttonIncludeBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
