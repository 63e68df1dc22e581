/*
 * Shows a MultiUserFragment inside fragmentContainer and gives Hilt an activity component. The
 * component manager is built lazily on first request and shared by generatedComponent and
 * injectOnce. Phones recreate the activity on a configuration change and reapply bar colors on
 * each resume, while tablets keep the running instance.
 */
package com.peltevel.devplayer.activities;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.peltevel.R;
import common.CommonUtils;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui2.MultiUserFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseBindingActivity;
import app.ui.EnterBindingInflater;

import utils.AppUtils;

public final class M3uLogActivity extends BaseBindingActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager from
     * another thread. It stays null until first use.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first context-available callback, so the component is requested only once per
     * instance.
     */
    public boolean injected = false;

    public M3uLogActivity() {
        super(EnterBindingInflater.INSTANCE);
        // Runs once the activity has a context, early in creation, so the component exists before
        // setup code needs it.
        addOnContextAvailableListener(context -> injectOnce());
    }

    /** Injection runs once, when the context is available (the activity component has nothing to inject here). */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((app.ui.ActivityEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void setupObservers() {}

    @Override
    public final void setupViews() {
        MultiUserFragment fragment = new MultiUserFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        AppUtils.requireNotNullParam(fragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int fragmentContainerId = R.id.fragmentContainer;
        // replace removes any fragment already in the container. A recreated activity therefore
        // ends up with this new instance only, not a stacked copy.
        transaction.replace(fragmentContainerId, fragment);
        transaction.commit();
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with the delegate from CommonUtils. View models
        // requested without an explicit factory resolve through it.
        return CommonUtils.createActivityDelegate(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AppUtils.checkParamNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (!AppUtils.isTablet(this)) {
            // On phones the whole activity is rebuilt, so resources for the new configuration are
            // loaded again. Tablets keep their current views.
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTablet(this)) {
            applyBarColors();
        }
    }
}
