/*
 * Builds the parental-control screen's view binding from a LayoutInflater through one shared
 * function object. It inflates the layout detached, then requires the app bar include, the rlAds
 * container, the tab layout and the view pager, in that order. The first one missing ends
 * construction with a NullPointerException naming the id held in i. adGroup and rlAds2 are looked
 * up without a check.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peltevel.R;

import app.binding.ParentalControlBinding;
import app.binding.AppBarBinding;
import utils.AppUtils;

public final class ParentalControlBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ParentalControlBindingInflater INSTANCE = new ParentalControlBindingInflater();

    public ParentalControlBindingInflater() {
        super(1, ParentalControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ParentalControlBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_parental_control, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // i is updated before each required lookup, so the error message names the view that was
        // being checked.
        int i = R.id_2.includeAppBar;
        View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            AppBarBinding bind = AppBarBinding.bind(appBarView);
            i = R.id_2.rlAds;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds);
            if (relativeLayout != null) {
                // rlAds2 is optional and may reach the binding as null.
                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                i = R.id_2.tabLayout;
                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id_2.viewPager;
                    ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager != null) {
                        // The app bar include is wrapped in its own AppBarBinding before it is
                        // passed, while the other children go in as raw views.
                        return new ParentalControlBinding(inflate, bind, relativeLayout, relativeLayout2, tabLayout, viewPager);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a valid resource id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
