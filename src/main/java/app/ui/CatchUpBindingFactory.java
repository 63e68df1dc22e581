/*
 * Builds the catch-up screen's view binding from a LayoutInflater. The layout is inflated without
 * a parent, and five child views are looked up in order, three of them includes that are wrapped
 * in their own bindings. All five are required; the first one missing stops the walk and becomes a
 * NullPointerException whose message names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityCatchUpBinding;
import app.binding.AppBarBinding2;
import app.binding.NoDataBinding;
import app.binding.LayoutBinding;
import utils.AppUtils;
import com.peltevel.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Usable wherever a one-argument function from LayoutInflater to binding is expected; the
 * constructor describes the inflate reference to the Kotlin runtime.
 */
public final class CatchUpBindingFactory extends FunctionReferenceImpl implements Function1 {
    /** Shared instance. */
    public static final CatchUpBindingFactory instance = new CatchUpBindingFactory();

    public CatchUpBindingFactory() {
        super(1, ActivityCatchUpBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityCatchUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        // An argument that is not a LayoutInflater already fails in the cast above, before this
        // null check.
        AppUtils.checkParamNotNull(inflater, "p0");

        View view = inflater.inflate(R.layout.activity_catch_up, null, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id_2.includeAppBar;
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeAppBar);
        if (appBarView != null) {
            AppBarBinding2 appBar = AppBarBinding2.bind(appBarView);
            missingId = R.id_2.includeNoDataView;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeNoDataView);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                missingId = R.id_2.includeProgressBar;
                View progressView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeProgressBar);
                if (progressView != null) {
                    LayoutBinding progressBar = LayoutBinding.bind(progressView);
                    missingId = R.id_2.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id_2.rlAds;
                        RelativeLayout adsLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rlAds);
                        if (adsLayout != null) {
                            // The root is cast to RelativeLayout, so a layout with a different
                            // root type fails here with ClassCastException.
                            return new ActivityCatchUpBinding((RelativeLayout) view, appBar, noData, progressBar,
                                    recyclerView, adsLayout);
                        }
                    }
                }
            }
        }
        // For example, if everything up to recyclerView exists but rlAds does not, missingId is
        // R.id_2.rlAds and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
