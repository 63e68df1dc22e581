/*
 * Builds the binding for the external-player list screen from a LayoutInflater through one shared
 * function object. The layout is inflated detached, and its children are checked in order: app bar
 * include, no-data include, progress include, recycler view and rlAds. Each include is wrapped in
 * its own binding type. The first missing child ends construction with a NullPointerException
 * naming the id held in i, while adGroup and rlAds2 are fetched without a check.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import app.binding.ActivityShowExternalPlayerBinding;
import app.binding.AppBarBinding;
import app.binding.LayoutBinding;
import app.binding.NoDataBinding;
import utils.AppUtils;

public final class ShowExternalPlayerBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ShowExternalPlayerBindingInflater instance = new ShowExternalPlayerBindingInflater();

    public ShowExternalPlayerBindingInflater() {
        super(1, ActivityShowExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityShowExternalPlayerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_show_external_player, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i follows each required lookup, so the failure message names the right view.
        int i = R.id_2.includeAppBar;
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            AppBarBinding bind = AppBarBinding.bind(appBarView);
            i = R.id_2.includeNoDataLayout;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeNoDataLayout);
            if (noDataView != null) {
                NoDataBinding bind2 = NoDataBinding.bind(noDataView);
                i = R.id_2.includeProgressBar;
                View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                if (progressView != null) {
                    // The progress include's root must be a LinearLayout, or the cast throws
                    // ClassCastException; the same view fills both of the first two arguments.
                    LayoutBinding layoutBinding = new LayoutBinding((LinearLayout) progressView, (LinearLayout) progressView, 1);
                    i = R.id_2.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id_2.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                        if (relativeLayout != null) {
                            // rlAds2 is optional, so the binding may hold null for it.
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                            // Reached only after all five required children were found.
                            return new ActivityShowExternalPlayerBinding(inflate, bind, bind2, layoutBinding, recyclerView, relativeLayout, relativeLayout2);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, where getResourceName converts the id in i for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
