/*
 * Inflates activity_enter and wraps it in a LayoutBinding; the shared INSTANCE serves as a
 * Function1 that stands for the binding's inflate method. The root must be a ConstraintLayout
 * holding the fragmentContainer view, and if that child is absent a NullPointerException names its
 * resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.LayoutBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.peltevel.R;

public final class EnterBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final EnterBindingInflater INSTANCE = new EnterBindingInflater();

    public EnterBindingInflater() {
        super(1, LayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityEnterBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached.
        View inflate = layoutInflater.inflate(R.layout.activity_enter, null, false);
        int i = R.id_2.fragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
        if (fragmentContainerView != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here. The trailing 0
            // is LayoutBinding's selector, and RecordingBindingInflater passes 1 when it wraps its
            // progress bar include.
            return new LayoutBinding((ConstraintLayout) inflate, fragmentContainerView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
