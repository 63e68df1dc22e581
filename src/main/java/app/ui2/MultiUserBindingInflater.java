/*
 * Turns a LayoutInflater, an optional parent and an attach flag into the add-user form's binding,
 * as a three-argument Kotlin function value; INSTANCE is one shared copy that holds no state.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.ButtonIncludeBinding;
import app.binding.MultiUserBinding;
import app.ui.DashboardInflater;
import utils.AppUtils;

import com.peltevel.R;

/**
 * Builds the add-user form's MultiUserBinding from fragment_multi_user. The three fields, the URL
 * row and the buttons are required; extraLayout may be absent.
 */
public final class MultiUserBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final MultiUserBindingInflater INSTANCE = new MultiUserBindingInflater();

    public MultiUserBindingInflater() {
        // Arity 3 plus MultiUserBinding.inflate's name and JVM signature, so this reference
        // reports itself as that method.
        super(3, MultiUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentMultiUserBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object b) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Only the inflater is checked. The parent may be null while the flag is false, since
        // inflate then uses it only for layout params.
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which the LinearLayout cast below needs. Attaching is then done by hand.
        View view = layoutInflater.inflate(R.layout.fragment_multi_user, viewGroup, false);
        if ((Boolean) b) {
            viewGroup.addView(view);
        }
        return new MultiUserBinding((LinearLayout) view, (EditText) DashboardInflater.require(view, R.id.etServer), (EditText) DashboardInflater.require(view, R.id.etName),
                (EditText) DashboardInflater.require(view, R.id.etUrl), DashboardInflater.require(view, R.id.urlLayout), view.findViewById(R.id.extraLayout),
                ButtonIncludeBinding.bind(DashboardInflater.require(view, R.id.includeButton)));
    }
}
