/*
 * Builds the screen's binding from a LayoutInflater, resolving each child view by id as the
 * binding is built.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.peltevel.R;

import app.binding.AppBarBinding;
import app.ui.DashboardInflater;
import databinding.OtherAppBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates activity_other_app into OtherAppBinding; a missing view throws, naming its id.
 */
public final class OtherAppBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OtherAppBindingInflater INSTANCE = new OtherAppBindingInflater();

    public OtherAppBindingInflater() {
        super(1, OtherAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityOtherAppBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The layout is inflated with no parent and is not attached; the activity attaches the
        // root later as its content.
        View inflate = ((LayoutInflater) obj).inflate(R.layout.activity_other_app, null, false);
        // Every view passed through require must exist, or inflation fails naming that id. rlAds2
        // is optional and is passed as null when absent. The argument order must match the
        // OtherAppBinding constructor.
        return new OtherAppBinding(inflate, AppBarBinding.bind(DashboardInflater.require(inflate, R.id.includeAppBar)),
                (RelativeLayout) DashboardInflater.require(inflate, R.id.rlAds), (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2),
                (LinearLayout) DashboardInflater.require(inflate, R.id.firstAppLayout), (LinearLayout) DashboardInflater.require(inflate, R.id.secondAppLayout),
                (LinearLayout) DashboardInflater.require(inflate, R.id.thirdAppLayout));
    }
}
