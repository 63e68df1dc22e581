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
import app.binding.NoDataBinding;
import app.player.jobs.AppUtils;
import com.peltevel.R;
import jc.l_2;
import kc.h_2;

/**
 * Inflates {@link ActivityAboutBinding} for the about screen.
 */
public final class AboutBindingFactory extends h_2 implements l_2 {
    public static final AboutBindingFactory instance = new AboutBindingFactory();

    public AboutBindingFactory() {
        super(1, ActivityAboutBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAboutBinding;");
    }

    @Override
    public final Object b(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        AppUtils.checkParamNotNull(inflater, "p0");
        // Inflated without a parent. The root is cast to ScrollView when the binding is built, so
        // the layout root must be one.
        View view = inflater.inflate(R.layout.activity_about, null, false);

        // The buttons are optional and not kept in the binding
        Button buttonCheckUpdate = (Button) com.bumptech.glide.d_2.A(view, R.id_2.button_check_update);
        Button buttonHelp = (Button) com.bumptech.glide.d_2.A(view, R.id_2.button_help);
        Button buttonRate = (Button) com.bumptech.glide.d_2.A(view, R.id_2.button_rate);
        Button buttonShare = (Button) com.bumptech.glide.d_2.A(view, R.id_2.button_share);

        // id of the view looked up last, reported when it is missing
        int i2 = R.id_2.includeAppBar;
        // Required views, in order: app bar, ivAppLogo, ivGram, ivSkype, ivTele, ivWhatsApp,
        // ivYoutube, ll_contact, recyclerView, tvAppName, tvAppVersion. The first missing one is
        // reported.
        View appBarView = com.bumptech.glide.d_2.A(view, R.id_2.includeAppBar);

        if (appBarView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bindAppBar(appBarView);
            i2 = R.id_2.ivAppLogo;

            // ivAppLogo, ll_contact and tvAppName must exist, but they are not passed to the
            // binding. Removing any of them from the layout still makes inflation fail.
            if ((ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivAppLogo) != null) {
                i2 = R.id_2.ivGram;
                ImageView ivGram = (ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivGram);

                if (ivGram != null) {
                    i2 = R.id_2.ivSkype;
                    ImageView ivSkype = (ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivSkype);

                    if (ivSkype != null) {
                        i2 = R.id_2.ivTele;
                        ImageView ivTele = (ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivTele);

                        if (ivTele != null) {
                            i2 = R.id_2.ivWhatsApp;
                            ImageView ivWhatsApp = (ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivWhatsApp);

                            if (ivWhatsApp != null) {
                                i2 = R.id_2.ivYoutube;
                                ImageView ivYoutube = (ImageView) com.bumptech.glide.d_2.A(view, R.id_2.ivYoutube);

                                if (ivYoutube != null) {
                                    i2 = R.id_2.ll_contact;

                                    if ((ConstraintLayout) com.bumptech.glide.d_2.A(view, R.id_2.ll_contact) != null) {
                                        i2 = R.id_2.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.A(view,
                                                R.id_2.recyclerView);

                                        if (recyclerView != null) {
                                            // These lookups and the one for tv_contact never stop
                                            // the chain. A missing view just yields null.
                                            RelativeLayout rl_left = (RelativeLayout) com.bumptech.glide.d_2.A(view,
                                                    R.id_2.rl_left);
                                            TextView tvData = (TextView) com.bumptech.glide.d_2.A(view, R.id_2.tv_);
                                            i2 = R.id_2.tvAppName;

                                            if ((TextView) com.bumptech.glide.d_2.A(view, R.id_2.tvAppName) != null) {
                                                i2 = R.id_2.tvAppVersion;
                                                TextView tvAppVersion = (TextView) com.bumptech.glide.d_2.A(view,
                                                        R.id_2.tvAppVersion);

                                                if (tvAppVersion != null) {
                                                    TextView tv_contact = (TextView) com.bumptech.glide.d_2.A(view,
                                                            R.id_2.tv_contact);
                                                    // Only the views passed here are reachable from the
                                                    // binding. The app bar goes in as the NoDataBinding
                                                    // built from it.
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

        // i2 holds the id of the first required view found null. Optional lookups never change it.
        String name = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
