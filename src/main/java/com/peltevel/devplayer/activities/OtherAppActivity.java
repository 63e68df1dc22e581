/*
 * Shows three tappable app entries and a back button in the app bar. OtherAppClickListener handles
 * all four, receiving this activity and a case index. The package-name fields are fixed at
 * construction, and on each resume hideLayouts is applied to the top and main layouts.
 */
package com.peltevel.devplayer.activities;

import android.view.View;
import android.widget.RelativeLayout;

import com.peltevel.R;

import app.binding.AppBarBinding;
import databinding.OtherAppBinding;

import app.ui.BaseBindingActivity;
import ui.OtherAppBindingInflater;
import app.ui.OtherAppClickListener;

public final class OtherAppActivity extends BaseBindingActivity {
    public static final int REQUEST_CODE = 0;
    public final String title;
    public final String playerPackage;
    public final String diaryPackage;

    public OtherAppActivity() {
        super(OtherAppBindingInflater.INSTANCE);
        title = "";
        playerPackage = "com.example.videoplayer";
        diaryPackage = "com.example.personaldiary";
    }

    @Override
    public final void setupListeners() {
        OtherAppBinding binding = (OtherAppBinding) this.getBinding();

        // Indices 1 to 3 go to the three entries; index 0 is given to the back button in
        // setupViews.
        binding.firstAppLayout.setOnClickListener(new OtherAppClickListener(this, 1));
        binding.secondAppLayout.setOnClickListener(new OtherAppClickListener(this, 2));
        binding.thirdAppLayout.setOnClickListener(new OtherAppClickListener(this, 3));
    }

    /**
     * The base class requires this method, but there is no data to load for this screen.
     */
    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        OtherAppBinding binding = (OtherAppBinding) this.getBinding();

        AppBarBinding appBar = binding.appBar;
        View backButton = appBar.backButton;
        // Uses the same listener class as the entries, with case index 0.
        backButton.setOnClickListener(new OtherAppClickListener(this, 0));
        String title = this.getString(R.string.other_application);
        appBar.title.setText(title);
    }

    @Override
    public final void onResume() {
        super.onResume();
        OtherAppBinding binding = (OtherAppBinding) this.getBinding();
        RelativeLayout mainLayout = ((OtherAppBinding) this.getBinding()).mainLayout;
        hideLayouts(binding.topLayout, mainLayout);
    }
}
