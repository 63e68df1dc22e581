/*
 * Inflates the select-external-player layout and binds its child views into a
 * SelectExternalPlayerBinding, exposed as a one-argument Kotlin function through INSTANCE.
 * Required views are checked in turn, and i2 is set to each view's ID just before its lookup. When
 * a lookup fails, the exception therefore names that exact resource. rlAds2 is not checked, so it
 * may be null in the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import app.binding.AppBarBinding;
import app.binding.LayoutBinding;
import app.binding.SelectExternalPlayerBinding;
import utils.AppUtils;

public final class SelectExternalPlayerBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final SelectExternalPlayerBindingInflater INSTANCE = new SelectExternalPlayerBindingInflater();

    public SelectExternalPlayerBindingInflater() {
        super(1, SelectExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivitySelectExternalPlayerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(p0, "p0");
        // Inflated with no parent and attachToRoot false, so the caller decides where the root
        // view is attached.
        View viewInflate = p0.inflate(R.layout.activity_select_external_player, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.adGroup);
        int i2 = R.id.addPlayerView;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.addPlayerView);
        if (linearLayout != null) {
            i2 = R.id.includeAppBar;
            View viewA = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.includeAppBar);
            if (viewA != null) {
                AppBarBinding appBarBindingA = AppBarBinding.bind(viewA);
                i2 = R.id.includeProgressBar;
                View viewA2 = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.includeProgressBar);
                if (viewA2 != null) {
                    LinearLayout progressLayout = (LinearLayout) viewA2;
                    // The included progress view is itself a LinearLayout, so the same view is
                    // passed twice to LayoutBinding.
                    LayoutBinding layoutBinding = new LayoutBinding(progressLayout, progressLayout, 1);
                    i2 = R.id.ivAddBig;
                    // ivAddBig must be present for binding to succeed, though it is not stored in
                    // the binding.
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.ivAddBig) != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i2 = R.id.rlAds;
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.rlAds);
                            if (relativeLayout != null) {
                                // No null check here, so a layout without rlAds2 still binds
                                // successfully.
                                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.rlAds2);
                                return new SelectExternalPlayerBinding(viewInflate, linearLayout, appBarBindingA, layoutBinding, recyclerView, relativeLayout, relativeLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returns null. For example, a missing recyclerView is
        // reported by its resource name, because i2 held R.id.recyclerView at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
