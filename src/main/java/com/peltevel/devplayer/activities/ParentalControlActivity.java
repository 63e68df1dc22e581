/*
 * Puts the parental-control screen behind a password dialog. setupViews takes the parental store
 * from the activity component and reads the stored password. It then hands the store, the password
 * and a MultiCallback to the dialog helper, which decides what follows. On back, the screen ends
 * with RESULT_OK when ParentalCategoryFragment's static flag is set, and otherwise falls back to
 * default handling.
 */
package com.peltevel.devplayer.activities;

import android.widget.RelativeLayout;

import app.playback.dispatch.MultiCallback;

import com.peltevel.R;
import common.CommonUtils;


import app.database.ParentalDatabase;
import app.ui.AppComponentImpl;

import app.binding.AppBarBinding;
import app.binding.ParentalControlBinding;

import app.ui2.ParentalCategoryFragment;

import listeners.ActionClickListener;

import ui.BaseActivity;
import app.ui.ParentalControlBindingInflater;

import utils.AppUtils;

public final class ParentalControlActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ParentalDatabase parentalControlDataBase;

    public ParentalControlActivity() {
        super(ParentalControlBindingInflater.INSTANCE, 11);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        // The store comes from the activity component (no generated Hilt base injects it).
        this.parentalControlDataBase = (ParentalDatabase) ((AppComponentImpl) generatedComponent()).component.parentalDbProvider.get();
        ParentalControlBinding binding = (ParentalControlBinding) this.getBinding();
        AppBarBinding appBar = binding.appBar;
        appBar.title.setText(this.getString(R.string.parental_control));

        ActionClickListener backClick = new ActionClickListener(9, this);
        appBar.backButton.setOnClickListener(backClick);

        ParentalDatabase database = this.parentalControlDataBase;
        // On null the helper is called and, should it return, throw null raises a
        // NullPointerException, so setup never continues without a store.
        if (database == null) {
            AppUtils.throwUninitializedProperty("parentalControlDataBase");
            throw null;
        }
        String password = database.getPassword();

        ParentalDatabase database2 = this.parentalControlDataBase;
        if (database2 == null) {
            AppUtils.throwUninitializedProperty("parentalControlDataBase");
            throw null;
        }
        // The dialog receives the store together with the password read just above; what happens
        // after it closes is up to MultiCallback.
        CommonUtils.showParentalPasswordDialog(this, database2, password, new MultiCallback(1, this));
    }

    @Override
    public final void onBackPressed() {
        if (ParentalCategoryFragment.sFlag) {
            // -1 is Activity.RESULT_OK. The flag is static, so it reflects state set by the
            // fragment rather than by this activity.
            this.setResult(-1);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ParentalControlBinding binding = (ParentalControlBinding) this.getBinding();
        RelativeLayout mainLayout = ((ParentalControlBinding) this.getBinding()).mainLayout;
        hideLayouts(binding.topLayout, mainLayout);
    }
}
