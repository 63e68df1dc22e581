package com.peltevel.devplayer.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.n_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.peltevel.R;

import core.AppHelper;

import app.ui2.DnsFragment;

import ui.ComponentHolder;
import app.ui.FullScreenActivity;

import utils.AppUtils;

/**
 * Full-screen entry screen whose only content is the DnsFragment added in onCreate.
 */
public final class EnterActivity extends FullScreenActivity {

    public boolean initialized = false;

    public EnterActivity() {
        super();

        this.x(new n_2(this, 9));
    }

    @Override
    public final void injectOnce() {
        // The flag makes repeated calls no-ops, so the component is fetched only on the first
        // call.
        if (!this.initialized) {
            this.initialized = true;
            ComponentHolder holder = (ComponentHolder) this.generatedComponent();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On phones, any configuration change recreates the activity so the layout reloads.
        // Tablets keep the current instance.
        if (!AppUtils.isTablet(this)) {
            this.recreate();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentNavigationBar();
        AppHelper.applyAppTheme(this);
        this.setContentView(R.layout.activity_enter);
        FragmentManager fm = this.getSupportFragmentManager();
        a_2 transaction = new a_2(fm);
        DnsFragment fragment = new DnsFragment();
        transaction.h(R.id.fragmentContainer, fragment);
        transaction.d(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Bar colours are set only on phones. Any exception is logged and swallowed, so onResume
        // never fails because of it.
        if (!AppUtils.isTablet(this)) {
            try {
                Window w1 = this.getWindow();
                if (w1 != null) {
                    int c1 = AppUtils.getMainBackgroundColor(this);
                    w1.setNavigationBarColor(c1);
                }
                Window w2 = this.getWindow();
                if (w2 != null) {
                    int c2 = AppUtils.getMainBackgroundColor(this);
                    w2.setStatusBarColor(c2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
