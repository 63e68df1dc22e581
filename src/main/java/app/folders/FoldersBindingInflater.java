/*
 * Inflates the folders screen layout and binds its required child views into a
 * FragmentFoldersBinding. It is packaged as a three-argument function (inflater, parent, attach
 * flag) so FoldersFragment can hand INSTANCE to its base class constructor. The child views are
 * looked up one after another, each step running only if the previous view was found. The first
 * missing view ends the chain and throws, naming the resource id that could not be found.
 */
package app.folders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentFoldersBinding;
import app.binding.NoDataBinding;
import app.binding.LayoutBinding;
import app.binding.ToolbarSearchBinding;
import utils.AppUtils;

import com.peltevel.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class FoldersBindingInflater extends AdaptedFunctionReference implements Function3 {

    /**
     * Shared instance passed to FoldersFragment's base class; the object holds no per-call state,
     * so one instance serves every inflation.
     */
    public final static FoldersBindingInflater INSTANCE = new FoldersBindingInflater();

    public FoldersBindingInflater() {
        // Arity 3 matches invoke below, and the class, method name and signature describe the
        // referenced FragmentFoldersBinding inflate method.
        super(3, FragmentFoldersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentFoldersBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Unboxing means a null attach flag fails here with a NullPointerException before anything
        // is inflated.
        boolean attachToRoot = (Boolean) attach;

        AppUtils.checkParamNotNull(inflater, "p0");
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which the binding needs; attaching is then done by hand below.
        View rootView = inflater.inflate(R.layout.fragment_folders, parent, false);
        if (attachToRoot) {
            // When attaching, parent must be non-null or this call throws.
            parent.addView(rootView);
        }

        // Tracks the id being looked up so a missing view can be named in the error.
        int i = R.id.includeAppBar;
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.includeAppBar);
        if (appBarView != null) {
            ToolbarSearchBinding appBar = ToolbarSearchBinding.bind(appBarView);
            i = R.id.includeNoDataFoundView;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.includeNoDataFoundView);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                i = R.id.includeProgressBar;
                View progressView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.includeProgressBar);
                if (progressView != null) {
                    // The progress include's root serves as both the binding root and its
                    // mainLayout, so that include must be a LinearLayout or the cast throws.
                    LayoutBinding progressBarBinding = new LayoutBinding((LinearLayout) progressView, (LinearLayout) progressView, 1);
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
                        if (swipeRefreshLayout != null) {
                            // Reached only when all five views exist; the layout root must be a
                            // RelativeLayout for this cast.
                            return new FragmentFoldersBinding((RelativeLayout) rootView, appBar, noData, progressBarBinding, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed; for example, if the app bar and no-data view
        // are found but the progress bar is not, i is includeProgressBar and that name goes into
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
