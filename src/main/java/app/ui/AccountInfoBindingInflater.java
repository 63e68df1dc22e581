/*
 * Builds the account-info screen's view binding from a LayoutInflater through one shared function
 * object. It inflates the layout, then checks each required child in turn inside nested null
 * tests, and calls the ActivityAccountInfoBinding constructor only when every one is found. The
 * int i is updated before each required lookup, so when a check fails control falls out of the
 * nesting and the exception names the resource held in i. A few children are looked up without any
 * check and may be null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltevel.R;

import app.binding.ActivityAccountInfoBinding;
import app.binding.ButtonIncludeBinding;
import app.binding.AppBarBinding;
import utils.AppUtils;

/**
 * Acts as a one-argument Kotlin function reference to ActivityAccountInfoBinding.inflate, so it
 * can be passed wherever a Function1 from inflater to binding is expected.
 */
public final class AccountInfoBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Has no fields of its own, so one shared instance serves every caller.
     */
    public static final AccountInfoBindingInflater instance = new AccountInfoBindingInflater();

    public AccountInfoBindingInflater() {
        super(1, ActivityAccountInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAccountInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails this cast with
        // ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's root detached, so the caller
        // decides where to add it.
        View inflate = layoutInflater.inflate(R.layout.activity_account_info, null, false);
        // adGroup is optional: it is fetched without a null check and no branch depends on it.
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i always holds the id of the required view about to be checked, so a failure can report
        // it by name.
        int i = R.id_2.includeAppBar;
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            // The app bar include is a required view.
            AppBarBinding bind = AppBarBinding.bind(appBarView);
            i = R.id.includedButton;
            View buttonView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includedButton);
            if (buttonView != null) {
                ButtonIncludeBinding bind2 = ButtonIncludeBinding.bind(buttonView);
                i = R.id_2.layoutExpiryDate;
                // The expiry-date row, like the progress bar below, is required: if either is
                // absent, construction stops.
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layoutExpiryDate);
                if (linearLayout != null) {
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.profileImage);
                    i = R.id_2.progressBar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id_2.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
                        if (relativeLayout != null) {
                            // rlAds2 is optional and can reach the binding as null; rlAds just
                            // above is required.
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                            i = R.id_2.tvAccountStatus;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvAccountStatus);
                            if (textView != null) {
                                i = R.id_2.tvActiveConnection;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvActiveConnection);
                                if (textView2 != null) {
                                    i = R.id_2.tvCreatedAt;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvCreatedAt);
                                    if (textView3 != null) {
                                        i = R.id_2.tvExpriy;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvExpriy);
                                        if (textView4 != null) {
                                            i = R.id_2.tvIsTrail;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvIsTrail);
                                            if (textView5 != null) {
                                                i = R.id_2.tvMaxConnection;
                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvMaxConnection);
                                                if (textView6 != null) {
                                                    i = R.id_2.tvUsername;
                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvUsername);
                                                    if (textView7 != null) {
                                                        // Reached only when every required child was found;
                                                        // the inflated root comes first, then the two
                                                        // include bindings, the two ad containers and the
                                                        // seven text views.
                                                        return new ActivityAccountInfoBinding(inflate, bind, bind2, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
        }
        // Every failed check lands here; getResourceName turns the id in i into its full
        // package:type/entry name, and throws Resources.NotFoundException if i matches no
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing required view is reported as a NullPointerException instead of a partly built
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
