/*
 * Inflates the activity_player_selection layout and collects its child views into an
 * ActivityPlayerSelectionBinding, offered as a one-argument Kotlin function through the shared
 * INSTANCE. invoke checks each required view in turn: the catch-up container, the app bar include,
 * the live selection row, the ad holder and the four spinners. The first one missing ends the
 * chain and triggers an exception naming it; only when all are found is the binding built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityPlayerSelectionBinding;
import app.binding.AppBarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.peltevel.R;

public final class ActivityPlayerSelectionBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityPlayerSelectionBindingInflater INSTANCE = new ActivityPlayerSelectionBindingInflater();

    public ActivityPlayerSelectionBindingInflater() {
        // Arity one, owner class, method name and JVM signature identify the referenced inflate
        // method to FunctionReferenceImpl.
        super(1, ActivityPlayerSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityPlayerSelectionBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflated detached, with no parent and attachToRoot false, leaving attachment to the
        // caller.
        View inflate = layoutInflater.inflate(R.layout.activity_player_selection, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // id always holds the view about to be checked; if spinnerLive is missing after
        // spinnerCatchUp was found, the error names spinnerLive.
        int id = R.id.catchupSpinnerView;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.catchupSpinnerView);
        if (linearLayout != null) {
            id = R.id.includeAppBar;
            View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
            if (appBarView != null) {
                // The included app bar gets its own AppBarBinding, which is stored in the outer
                // binding as one field.
                AppBarBinding appBar = AppBarBinding.bind(appBarView);
                id = R.id.livePlayerSelection;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.livePlayerSelection);
                if (linearLayout2 != null) {
                    id = R.id.rlAds;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                    if (relativeLayout != null) {
                        // rlAds2 is not checked and may be passed on as null.
                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                        id = R.id.spinnerCatchUp;
                        Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spinnerCatchUp);
                        if (spinner != null) {
                            id = R.id.spinnerLive;
                            Spinner spinner2 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spinnerLive);
                            if (spinner2 != null) {
                                id = R.id.spinnerMovie;
                                Spinner spinner3 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spinnerMovie);
                                if (spinner3 != null) {
                                    id = R.id.spinnerSeries;
                                    Spinner spinner4 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spinnerSeries);
                                    if (spinner4 != null) {
                                        // Unlike the clear-screen binding, the root is passed as a
                                        // plain View without a cast.
                                        return new ActivityPlayerSelectionBinding(inflate, linearLayout, appBar, linearLayout2, relativeLayout, relativeLayout2, spinner, spinner2, spinner3, spinner4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the stored numeric id into its
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
