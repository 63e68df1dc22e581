package com.peltevel.devplayer.activities;

import android.widget.RadioButton;

import com.peltevel.R;

import app.binding.ThemeBinding;
import app.state.AppState;
import app.ui.BaseBindingActivity;
import app.ui.ThemeBindingInflater;
import app.ui.ThemeChangeListener;

/**
 * Five app themes (pref "themes", 1 to 5). Picking one stores it, raises AppState.needsRecreate
 * for the dashboard and recreates this screen in the new theme.
 */
public final class ThemeActivity extends BaseBindingActivity {
    public static final int requestCode = 0;

    public ThemeActivity() {
        super(ThemeBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        ThemeBinding binding = (ThemeBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.app_themes));
        hideLayouts(binding.rlAds, binding.rlAds2);
        RadioButton[] buttons = {binding.radioTheme1, binding.radioTheme2, binding.radioTheme3, binding.radioTheme4, binding.radioTheme5};
        int theme = AppState.getPrefInt("themes", 4);
        buttons[theme >= 1 && theme <= 5 ? theme - 1 : 3].setChecked(true);
    }

    @Override
    public final void setupListeners() {
        ThemeBinding binding = (ThemeBinding) getBinding();
        binding.appBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Attached after the stored theme is checked, so restoring it does not recreate the screen.
        binding.radioGroup.setOnCheckedChangeListener(new ThemeChangeListener(0, this));
    }
}
