/*
 * Builds the language picker at runtime from two parallel resource arrays. names[i] is the label
 * and codes[i] the value stored for it, so both arrays need the same length and order. setupViews
 * checks the button whose code equals the saved "language" value, which defaults to "pt".
 * LanguageSelectionListener gets the codes array to turn a checked button back into a code. finish
 * turns a change into the AppState.needsRecreate flag.
 */
package com.peltevel.devplayer.activities;

import android.widget.RadioButton;

import com.peltevel.R;

import app.binding.AppLanguageBinding;
import app.state.AppState;
import app.ui.AppLanguageBindingInflater;
import app.ui.BaseBindingActivity;
import app.ui.LanguageSelectionListener;

/**
 * App language: one radio button per entry of R.array.language_names, in the order of
 * R.array.language_codes. The choice is saved under "language" and applied at once.
 */
public final class AppLanguageActivity extends BaseBindingActivity {
    public static final int INIT_MARKER = 0;
    public boolean languageChanged;

    public AppLanguageActivity() {
        super(AppLanguageBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        AppLanguageBinding binding = (AppLanguageBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.app_language));
        hideLayouts(binding.rlAds, binding.rlAds2);
        String[] names = getResources().getStringArray(R.array.language_names);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        String current = AppState.getPrefString("language", "pt");
        for (int i = 0; i < names.length; i++) {
            RadioButton button = new RadioButton(this);
            // Each button needs its own id for the RadioGroup to keep one choice at a time;
            // generateViewId gives ids that do not clash with layout ids.
            button.setId(android.view.View.generateViewId());
            button.setText(names[i]);
            binding.radioGroupLanguage.addView(button);
            // A saved code missing from the codes array leaves no button checked.
            button.setChecked(codes[i].equals(current));
        }
    }

    @Override
    public final void setupListeners() {
        AppLanguageBinding binding = (AppLanguageBinding) getBinding();
        binding.appBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.radioGroupLanguage.setOnCheckedChangeListener(
                new LanguageSelectionListener(this, getResources().getStringArray(R.array.language_codes)));
    }

    /** After a change the dashboard is recreated in the new language when it shows again. */
    @Override
    public final void finish() {
        // The flag is only raised when languageChanged is true, so leaving without a change does
        // not recreate the dashboard.
        if (languageChanged) {
            AppState.needsRecreate = true;
        }
        super.finish();
    }
}
