/*
 * Kotlin function-reference object standing in for MultiUserBinding.inflate. invoke takes a
 * LayoutInflater, inflates activity_multi_user without a parent and builds the binding from its
 * children. Required children are looked up one after another, and the first one that is absent
 * ends the chain with a NullPointerException naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppBarBinding;
import app.binding.MultiUserBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import utils.AppUtils;
import com.peltevel.R;

public final class MultiUserBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, which works because the class holds no state of its own.
     */
    public static final MultiUserBindingFactory INSTANCE = new MultiUserBindingFactory();

    public MultiUserBindingFactory() {
        super(1, MultiUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityMultiUserBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutInflater p0 = (LayoutInflater) object;
        AppUtils.checkParamNotNull(p0, "p0");
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // must be a RelativeLayout for the cast at the end.
        View root = p0.inflate(R.layout.activity_multi_user, null, false);
        // Tracks the id reported when a required child view is missing.
        int missingId = R.id.addUserView;
        // missingId is advanced just before each lookup, so on failure it names the view that
        // failed. For example, if addUserView is found but emptyView is not, missingId is
        // R.id.emptyView and the message ends with that resource name.
        LinearLayout addUserView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.addUserView);
        if (addUserView != null) {
            missingId = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.emptyView);
            if (emptyView != null) {
                missingId = R.id.includeAppBar;
                View includeAppBar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includeAppBar);
                if (includeAppBar != null) {
                    // The included app bar is bound as its own binding and passed to
                    // MultiUserBinding whole.
                    AppBarBinding appBarBinding = AppBarBinding.bind(includeAppBar);
                    missingId = R.id.ivAddBig;
                    // ivAddBig must exist for the binding to be built, but the view itself is not
                    // kept.
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivAddBig) != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.restoreBackupView;
                            LinearLayout restoreBackupView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                    R.id.restoreBackupView);
                            if (restoreBackupView != null) {
                                return new MultiUserBinding((RelativeLayout) root, addUserView, emptyView,
                                        appBarBinding, recyclerView, restoreBackupView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
