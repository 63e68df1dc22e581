package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.peltevel.R;

import app.binding.AppBarBinding;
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
        View inflate = ((LayoutInflater) obj).inflate(R.layout.activity_other_app, null, false);
        int[] ids = {R.id.includeAppBar, R.id.rlAds, R.id.firstAppLayout, R.id.secondAppLayout, R.id.thirdAppLayout};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(inflate, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
        }
        return new OtherAppBinding(inflate, AppBarBinding.bind(ViewBindings.findChildViewById(inflate, R.id.includeAppBar)),
                (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds), (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2),
                (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.firstAppLayout), (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.secondAppLayout),
                (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.thirdAppLayout));
    }
}
