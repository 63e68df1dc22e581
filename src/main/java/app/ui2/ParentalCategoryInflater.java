/*
 * Inflates the parental category layout and binds its three required child views into a
 * ParentalCategoryBinding, failing at once when any of them is absent. It is exposed as a
 * three-argument function reference, so a binding fragment can call it with an inflater, a parent
 * and an attach flag.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import app.binding.NoDataBinding;
import app.binding.ParentalCategoryBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class ParentalCategoryInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final ParentalCategoryInflater INSTANCE = new ParentalCategoryInflater();

    public ParentalCategoryInflater() {
        // Arity 3 matches invoke's inflater, parent and attach-flag arguments.
        super(3, ParentalCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentParentalCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p02, Object p12, Object p22) {
        LayoutInflater layoutInflater = (LayoutInflater) p02;
        ViewGroup viewGroup = (ViewGroup) p12;
        boolean attachToParent = (Boolean) p22;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false lets the parent's layout params apply without adding the
        // view; the flag is honored by the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_parental_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is advanced just before each lookup, so when a lookup fails it still names
        // that view. For example, a layout that lacks the recycler view throws with the
        // recyclerView resource name.
        int missingId = R.id.includeNoDataLayout;
        View noDataView = ViewBindings.findChildViewById(inflate, R.id.includeNoDataLayout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.includeProgressBar;
            View progressView = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
            if (progressView != null) {
                LinearLayout progressLayout = (LinearLayout) progressView;
                // The progress include's root LinearLayout fills both view fields of its binding.
                LayoutBinding layoutBinding = new LayoutBinding(progressLayout, progressLayout, 1);
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    return new ParentalCategoryBinding((RelativeLayout) inflate, noDataBinding, layoutBinding, recyclerView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
