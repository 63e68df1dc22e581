/*
 * Builds the view binding for the about screen. invoke takes a LayoutInflater, inflates the about
 * layout without a parent, then looks up the child views one after another. Each required view is
 * checked in a fixed order, and the walk stops at the first one that is missing, which becomes a
 * NullPointerException naming that view. Views that are looked up but not passed on never cause a
 * failure. The shared instance is a Kotlin function reference, so it can go wherever a
 * one-argument function is expected, such as BaseBindingActivity's constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityAboutBinding;
import app.binding.AppBarBinding;
import utils.AppUtils;
import com.peltevel.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates {@link ActivityAboutBinding} for the about screen.
 */
public final class AboutBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state beyond what the constructor passes up, so one shared instance can serve every
     * caller.
     */
    public static final AboutBindingFactory instance = new AboutBindingFactory();

    public AboutBindingFactory() {
        // Describes the reference to the Kotlin runtime: arity 1, the owning binding class, the
        // method name inflate and its JVM signature, with a flags value of 0.
        super(1, ActivityAboutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAboutBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast comes first, so an argument that is not a LayoutInflater fails here with
        // ClassCastException before the null check runs.
        LayoutInflater inflater = (LayoutInflater) p0;
        AppUtils.checkParamNotNull(inflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root goes, for
        // example by passing it to setContentView.
        View view = inflater.inflate(R.layout.activity_about, null, false);

        // The buttons are optional and not kept in the binding
        Button buttonCheckUpdate = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_check_update);
        Button buttonHelp = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_help);
        Button buttonRate = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_rate);
        Button buttonShare = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button_share);

        // id of the view looked up last, reported when it is missing
        int i2 = R.id_2.includeAppBar;
        // The app bar include is the first required view; if it is absent, i2 still holds its id
        // and the error names it.
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.includeAppBar);

        if (appBarView != null) {
            // The include gets its own binding, which becomes the second argument of the
            // ActivityAboutBinding constructor.
            AppBarBinding noDataBinding = AppBarBinding.bind(appBarView);
            i2 = R.id_2.ivAppLogo;

            // ivAppLogo, and further down ll_contact and tvAppName, are only checked for presence;
            // their views are not stored in the binding.
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAppLogo) != null) {
                i2 = R.id_2.ivGram;
                ImageView ivGram = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivGram);

                if (ivGram != null) {
                    i2 = R.id_2.ivSkype;
                    ImageView ivSkype = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSkype);

                    if (ivSkype != null) {
                        i2 = R.id_2.ivTele;
                        ImageView ivTele = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivTele);

                        if (ivTele != null) {
                            i2 = R.id_2.ivWhatsApp;
                            ImageView ivWhatsApp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivWhatsApp);

                            if (ivWhatsApp != null) {
                                i2 = R.id_2.ivYoutube;
                                ImageView ivYoutube = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivYoutube);

                                if (ivYoutube != null) {
                                    i2 = R.id_2.ll_contact;

                                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_contact) != null) {
                                        i2 = R.id_2.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id_2.recyclerView);

                                        if (recyclerView != null) {
                                            // rl_left, tvData and tv_contact are looked up without
                                            // any null check and are not passed to the binding, so
                                            // a layout lacking them still inflates.
                                            RelativeLayout rl_left = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id_2.rl_left);
                                            TextView tvData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_);
                                            i2 = R.id_2.tvAppName;

                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAppName) != null) {
                                                i2 = R.id_2.tvAppVersion;
                                                TextView tvAppVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id_2.tvAppVersion);

                                                if (tvAppVersion != null) {
                                                    TextView tv_contact = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id_2.tv_contact);
                                                    // Reached only when every required view was found.
                                                    // The root is cast to ScrollView, so a layout whose
                                                    // root is another type fails here with
                                                    // ClassCastException.
                                                    return new ActivityAboutBinding((ScrollView) view, noDataBinding,
                                                            ivGram, ivSkype, ivTele, ivWhatsApp, ivYoutube,
                                                            recyclerView, tvAppVersion);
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
        }

        // Reached at the first missing view, and i2 holds the id set just before that lookup. For
        // example, if ivTele is absent but everything before it exists, i2 is R.id_2.ivTele and
        // the message ends with that id's resource name.
        String name = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
