/*
 * Inflates the activity_clear layout and gathers its child views into an ActivityClearBinding,
 * offered as a one-argument Kotlin function through the shared INSTANCE. invoke looks up each
 * required view in order, stopping at the first null and throwing with that view's resource name.
 * The app bar include is wrapped in its own AppBarBinding before the outer binding is built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityClearBinding;
import app.binding.AppBarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.peltevel.R;

public final class ActivityClearBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityClearBindingInflater INSTANCE = new ActivityClearBindingInflater();

    public ActivityClearBindingInflater() {
        // Describes the reference as arity one, owned by ActivityClearBinding, named inflate, with
        // its JVM signature; FunctionReferenceImpl uses these for its name and equality checks.
        super(1, ActivityClearBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityClearBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null parent with attachToRoot false returns the root detached, so the caller must
        // attach it, for example through setContentView.
        View inflate = layoutInflater.inflate(R.layout.activity_clear, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // id is reassigned just before each required lookup, so when the checkbox is missing the
        // message names checkboxAutoClearCache, not buttonClearCache.
        int id = R.id.buttonClearCache;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonClearCache);
        if (textView != null) {
            id = R.id.checkboxAutoClearCache;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.checkboxAutoClearCache);
            if (checkBox != null) {
                id = R.id.includeAppBar;
                View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                if (appBarView != null) {
                    AppBarBinding appBar = AppBarBinding.bind(appBarView);
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                        if (relativeLayout != null) {
                            // rlAds2 has no null check and reaches the binding as null when the
                            // layout lacks it.
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                            id = R.id.textCacheSize;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textCacheSize);
                            if (textView2 != null) {
                                // Casting the root throws ClassCastException if the layout's root
                                // is not a ConstraintLayout.
                                return new ActivityClearBinding((ConstraintLayout) inflate, textView, checkBox, appBar, recyclerView, relativeLayout, relativeLayout2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
