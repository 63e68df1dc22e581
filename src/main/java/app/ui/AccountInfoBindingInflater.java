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
import app.binding.NoDataBinding;
import app.player.jobs.AppUtils;

/**
 * This shared instance inflates activity_account_info with no parent and builds
 * ActivityAccountInfoBinding from its children.
 */
public final class AccountInfoBindingInflater extends kc.h_2 implements jc.l_2 {
    public static final AccountInfoBindingInflater instance = new AccountInfoBindingInflater();

    public AccountInfoBindingInflater() {
        super(1, ActivityAccountInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAccountInfoBinding;");
    }

    @Override
    public final Object b(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_account_info, null, false);
        // adGroup, profileImage and rlAds2 may be absent, because they are looked up without null
        // checks. constraintLayout and imageView are not passed into the binding.
        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.A(inflate, R.id_2.adGroup);
        // i follows each required ID in turn. If several views are missing, the message reports
        // only the first in this order.
        int i = R.id_2.includeAppBar;
        View appBarView = com.bumptech.glide.d_2.A(inflate, R.id_2.includeAppBar);
        if (appBarView != null) {
            // The app bar include is bound with NoDataBinding.bindAppBar, not AppBarBinding. It is
            // a required view.
            NoDataBinding bind = NoDataBinding.bindAppBar(appBarView);
            i = R.id_2.includedButton;
            View buttonView = com.bumptech.glide.d_2.A(inflate, R.id_2.includedButton);
            if (buttonView != null) {
                ButtonIncludeBinding bind2 = ButtonIncludeBinding.bind(buttonView);
                i = R.id_2.layoutExpiryDate;
                // layoutExpiryDate must exist or inflation fails, even though the binding does not
                // receive it.
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.A(inflate, R.id_2.layoutExpiryDate);
                if (linearLayout != null) {
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.A(inflate, R.id_2.profileImage);
                    i = R.id_2.progressBar;
                    // progressBar is required, but only for the null check. It is not among the
                    // binding's constructor arguments.
                    ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.A(inflate, R.id_2.progressBar);
                    if (progressBar != null) {
                        i = R.id_2.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.A(inflate, R.id_2.rlAds);
                        if (relativeLayout != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.d_2.A(inflate, R.id_2.rlAds2);
                            i = R.id_2.tvAccountStatus;
                            TextView textView = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvAccountStatus);
                            if (textView != null) {
                                i = R.id_2.tvActiveConnection;
                                TextView textView2 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvActiveConnection);
                                if (textView2 != null) {
                                    i = R.id_2.tvCreatedAt;
                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvCreatedAt);
                                    if (textView3 != null) {
                                        i = R.id_2.tvExpriy;
                                        TextView textView4 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvExpriy);
                                        if (textView4 != null) {
                                            i = R.id_2.tvIsTrail;
                                            TextView textView5 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvIsTrail);
                                            if (textView5 != null) {
                                                i = R.id_2.tvMaxConnection;
                                                TextView textView6 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvMaxConnection);
                                                if (textView6 != null) {
                                                    i = R.id_2.tvUsername;
                                                    TextView textView7 = (TextView) com.bumptech.glide.d_2.A(inflate, R.id_2.tvUsername);
                                                    if (textView7 != null) {
                                                        // The text views are passed in declaration order.
                                                        // Swapping two of them would silently show data in
                                                        // the wrong field.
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
        // This is reached only after a failed required check. It throws NullPointerException
        // naming the missing view's resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
