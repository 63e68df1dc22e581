/*
 * Inflates activity_recording and builds a RecordingBinding from it; the shared INSTANCE serves as
 * a Function1 that stands for the binding's static inflate method. invoke checks the required
 * children in a fixed order, nesting each check inside the last, and keeps the ID being looked up
 * in i. The NullPointerException thrown on a missing view therefore names the first one absent.
 * The toolbar, no-data and progress includes become nested bindings along the way. Several
 * required views are only checked for presence, while adGroup, appBarTopStatus and rlAds2 may be
 * absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataBinding;
import app.binding.LayoutBinding;
import app.binding.RecordingBinding;
import app.binding.ToolbarSearchBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class RecordingBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final RecordingBindingInflater INSTANCE = new RecordingBindingInflater();

    public RecordingBindingInflater() {
        super(1, RecordingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityRecordingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout root unattached.
        View inflate = layoutInflater.inflate(R.layout.activity_recording, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        ViewBindings.findChildViewById(inflate, R.id.appBarTopStatus);
        int i = R.id_2.buttonGrant;
        // The grant and ok buttons must exist, but they are not stored in the binding.
        if (((Button) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id_2.buttonOk;
            if (((Button) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id_2.includeAppBar;
                View appBarView = ViewBindings.findChildViewById(inflate, i);
                if (appBarView != null) {
                    // The app bar include is bound as a ToolbarSearchBinding, the type whose app
                    // bar and search bar ViewVisibilityClickListener swaps.
                    ToolbarSearchBinding toolbarSearchBinding = ToolbarSearchBinding.bind(appBarView);
                    i = R.id_2.includeNoDataFoundView;
                    View noDataView = ViewBindings.findChildViewById(inflate, i);
                    if (noDataView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                        i = R.id_2.includeProgressBar;
                        View progressView = ViewBindings.findChildViewById(inflate, i);
                        if (progressView != null) {
                            // The progress include's root is cast to LinearLayout and passed as
                            // both the root and the content with selector 1; a root of any other
                            // type throws ClassCastException.
                            LinearLayout progressLayout = (LinearLayout) progressView;
                            LayoutBinding progressBarBinding = new LayoutBinding(progressLayout, progressLayout, 1);
                            i = R.id_2.llAppBar;
                            // llAppBar, llPermissionRequired and llSettingPermission are required
                            // only for this check and are not passed to the binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id_2.llPermissionRequired;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id_2.llSettingPermission;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id_2.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                        if (recyclerView != null) {
                                            i = R.id_2.rlAds;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (relativeLayout != null) {
                                                // rlAds2 is optional and reaches the binding as null
                                                // when the layout lacks it.
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                return new RecordingBinding(inflate, toolbarSearchBinding, noDataBinding, progressBarBinding, recyclerView, relativeLayout, relativeLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. For example, if recyclerView is
        // missing, the message gives its full resource name, even though the earlier views passed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
