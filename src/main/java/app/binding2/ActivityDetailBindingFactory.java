/*
 * Supplies a one-argument function that turns a LayoutInflater into an ActivityDetailBinding for
 * the detail screen. The constructor records reference metadata for the binding's static inflate
 * method, and invoke does the work. It inflates the layout without a parent, looks up five
 * required children in a fixed order, and wraps the three included layouts in their own bindings
 * before building the binding around the root. A single shared instance is created when the class
 * loads.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityDetailBinding;
import app.binding.NoDataBinding;
import app.binding.LayoutBinding;
import app.binding.ToolbarSearchBinding;
import utils.AppUtils;

import com.peltevel.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class ActivityDetailBindingFactory extends FunctionReference implements Function1 {
    public static final ActivityDetailBindingFactory INSTANCE;

    public ActivityDetailBindingFactory() {

        // Arity 1 with no bound receiver, so the reference behaves like a static call that takes
        // only the inflater.
        super(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityDetailBinding;", 0);
    }

    @Override
    public Object invoke(final Object p0) {

        final LayoutInflater inflater = (LayoutInflater)p0;
        AppUtils.checkParamNotNull(inflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // the caller decides where to add it.
        final View inflate = inflater.inflate(R.layout.activity_detail, null, false);
        // missingId always holds the id being searched for, so the first null lookup is the one
        // the exception names. For example, if the app bar is found but includeNoDataLayout is
        // not, the message carries includeNoDataLayout's resource name.
        int missingId = R.id.includeAppBar;
        final View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            final ToolbarSearchBinding appBarBinding = ToolbarSearchBinding.bind(appBarView);
            missingId = R.id.includeNoDataLayout;
            final View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeNoDataLayout);
            if (noDataView != null) {
                final NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                missingId = R.id.includeProgressBar;
                final View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                if (progressView != null) {
                    final LayoutBinding progressBarBinding = LayoutBinding.bind(progressView);
                    missingId = R.id.recyclerView;
                    final RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.rlAds;
                        final RelativeLayout rlAds = (RelativeLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                        if (rlAds != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // ConstraintLayout for this cast to work.
                            return new ActivityDetailBinding((ConstraintLayout)inflate, appBarBinding, noDataBinding, progressBarBinding, recyclerView, rlAds);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    static {
        INSTANCE = new ActivityDetailBindingFactory();
    }
}
