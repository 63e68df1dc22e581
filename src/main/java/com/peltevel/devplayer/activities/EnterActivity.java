/*
 * Entry screen that shows DnsFragment in its fragment container and, on non-tablet devices, keeps
 * the status and navigation bar colours matched to the main background. injectOnce runs through a
 * context-available listener registered in the constructor and does its work only once.
 * Configuration changes on non-tablets recreate the activity, which repeats onCreate and replaces
 * the fragment again.
 */
package com.peltevel.devplayer.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltevel.R;


import app.ui2.DnsFragment;

import app.ui.ActivityEntryPoint;
import app.ui.FullScreenActivity;

import utils.AppUtils;

public final class EnterActivity extends FullScreenActivity {

    /**
     * Guard flag: only the first call to injectOnce does any work.
     */
    public boolean initialized = false;

    public EnterActivity() {
        super();

        // Registered in the constructor so that injectOnce runs as soon as a context is available,
        // which happens before onCreate.
        this.addOnContextAvailableListener(context -> injectOnce());
    }

    @Override
    public final void injectOnce() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityEntryPoint holder = (ActivityEntryPoint) this.generatedComponent();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Non-tablets recreate on every configuration change delivered here, so onCreate runs
        // again and a new DnsFragment replaces the container's content.
        if (!AppUtils.isTablet(this)) {
            this.recreate();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentNavigationBar();
        app.util.AppUtils.applyAppTheme(this);
        this.setContentView(R.layout.activity_enter);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        DnsFragment fragment = new DnsFragment();
        // replace rather than add, so that after a recreation the restored fragment is swapped out
        // instead of having a second one stacked on it.
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tablets keep their existing bar colours. Any exception while recolouring is only printed
        // and does not stop the resume.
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
