/*
 * Turns a LayoutInflater into an ActivityBackUpBinding by inflating activity_back_up and looking
 * up its child views one by one. The lookups are nested in a fixed order, and the binding is
 * returned only from the innermost level. The first required view that is missing ends the chain
 * with a NullPointerException naming that view. The shared INSTANCE is the Function1 that callers
 * pass to code that builds the binding from an inflater.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityBackUpBinding;
import app.binding.AppBarBinding;
import app.binding.ButtonIncludeBinding;
import utils.AppUtils;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class BackUpBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no per-call state, so one shared instance can serve every caller.
     */
    public static final BackUpBindingInflater INSTANCE = new BackUpBindingInflater();

    public BackUpBindingInflater() {
        // The arity, owner class, name and JVM signature describe the referenced inflate method to
        // Kotlin's function-reference support; invoke does not read them.
        super(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityBackUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1 and must be a LayoutInflater, or the cast
        // throws.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the caller receives a detached root
        // and must place it, for example as the content view.
        View inflate = layoutInflater.inflate(R.layout.activity_back_up, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // missingId is set to each id just before that id is looked up. When a check fails,
        // control drops out of the nesting with missingId already naming the failed view; for
        // example, a missing checkboxFavorite leaves missingId at R.id.checkboxFavorite.
        int missingId = R.id.btnBrowse;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnBrowse);
        if (button != null) {
            missingId = R.id.checkboxExternalPlayer;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxExternalPlayer);
            if (checkBox != null) {
                missingId = R.id.checkboxFavorite;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxFavorite);
                if (checkBox2 != null) {
                    missingId = R.id.checkboxParentalControl;
                    CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxParentalControl);
                    if (checkBox3 != null) {
                        missingId = R.id.checkboxPlaylist;
                        CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxPlaylist);
                        if (checkBox4 != null) {
                            missingId = R.id.checkboxRecentWatch;
                            CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxRecentWatch);
                            if (checkBox5 != null) {
                                missingId = R.id.checkboxSettings;
                                CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxSettings);
                                if (checkBox6 != null) {
                                    missingId = R.id.checkboxUserProfile;
                                    if ((CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkboxUserProfile) != null) {
                                        missingId = R.id.includeAppBar;
                                        View appBarView = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                                        if (appBarView != null) {
                                            // Included layouts are wrapped in their own binding
                                            // objects built from the include's root view.
                                            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                                            missingId = R.id.includedButton;
                                            View buttonView = ViewBindings.findChildViewById(inflate, R.id.includedButton);
                                            if (buttonView != null) {
                                                ButtonIncludeBinding buttonBinding = ButtonIncludeBinding.bind(buttonView);
                                                missingId = R.id.rlAds;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                                if (relativeLayout != null) {
                                                    // rlAds2 gets no null check and no missingId update,
                                                    // so it is optional and may reach the binding as
                                                    // null.
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                    missingId = R.id.textTitle;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
                                                    if (textView != null) {
                                                        missingId = R.id.tvPath;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPath);
                                                        if (textView2 != null) {
                                                            // Runs only when every checked view was found; the
                                                            // root view comes first and the sub-bindings sit in
                                                            // the middle of the argument list.
                                                            return new ActivityBackUpBinding(inflate, button, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, appBarBinding, buttonBinding, relativeLayout, relativeLayout2, textView, textView2);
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
        }
        // Shared failure exit for every nesting level; the resource name makes the message
        // readable, for example "…:id/tvPath".
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
