/*
 * Inflates the activity_app_language layout with a given LayoutInflater and wraps it in an
 * AppLanguageBinding; the shared INSTANCE serves as a Function1 that stands for the binding's
 * inflate method. invoke looks up each child by ID in a fixed order and keeps the ID being checked
 * in i, so when a required view is absent the NullPointerException it throws names that resource.
 * The app bar include, radio group, rlAds layout and title text are required, while rlAds2 may be
 * null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppBarBinding;
import app.binding.AppLanguageBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class AppLanguageBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final AppLanguageBindingInflater INSTANCE = new AppLanguageBindingInflater();

    public AppLanguageBindingInflater() {
        // Arity 1, the owner class, the name and the inflate signature describe this object as a
        // reference to the binding's static inflate method, and 0 is passed as the flags value.
        super(1, AppLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAppLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with a null parent and attachToRoot false, so the root view comes
        // back unattached for the caller to set as content.
        View inflate = layoutInflater.inflate(R.layout.activity_app_language, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        int i = R.id_2.includeAppBar;
        // The include is bound through AppBarBinding.bind, so its child views are reached through
        // that nested binding.
        View appBarView = ViewBindings.findChildViewById(inflate, i);
        if (appBarView != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
            i = R.id_2.radioGroupLanguage;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i);
            if (radioGroup != null) {
                i = R.id_2.rlAds;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                if (relativeLayout != null) {
                    // rlAds2 has no null check and is passed to the binding as null when the
                    // layout lacks it.
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                    i = R.id_2.title;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        return new AppLanguageBinding(inflate, appBarBinding, radioGroup, relativeLayout, relativeLayout2);
                    }
                }
            }
        }
        // This is reached when any required lookup returns null, and i still holds that lookup's
        // ID. For example, a missing radioGroupLanguage puts its full resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
