/*
 * Saves one of two text settings from the settings form when its button is tapped. The
 * constructor's parameter order picks which one. onClick reads the field, validates it, writes it
 * through AppState's shared editor and tells the user the result. Invalid input is flagged on the
 * field or in a message, and nothing is written.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import app.binding.SettingsFormBinding;
import app.ui.feedback.SnackbarHelper;
import utils.AppUtils;
import app.playback.dispatch.MessageHelper;
import app.recording.Constants;
import app.state.AppState;
import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.SettingActivity;

/**
 * Click listener for the SettingActivity form.
 *
 * <ul>
 *   <li>Mode 0 — saves the user agent: reads {@code binding.secondEditText},
 *       rejects empty input, otherwise writes to prefs.</li>
 *   <li>Mode 1 — saves the EPG URL: reads {@code binding.firstEditText}, validates
 *       not empty and {@code URLUtil.isValidUrl}, otherwise writes.</li>
 * </ul>
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * 0 from the user-agent constructor and 1 from the EPG constructor; both constructors set it,
     * so no other value occurs.
     */
    public final int mode;
    public final SettingActivity activity;
    public final SettingsFormBinding binding;

    public SettingsClickListener(SettingActivity activity, SettingsFormBinding binding) {
        // Saves the user agent: (SettingActivity, SettingsFormBinding)
        this.mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    public SettingsClickListener(SettingsFormBinding binding, SettingActivity activity) {
        // Saves the EPG URL: (SettingsFormBinding, SettingActivity) — reverse order.
        this.mode = 1;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = SettingActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(activity, "this$0");
                AppUtils.checkParamNotNull(binding, "$this_apply");
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                AppUtils.hideKeyboard(activity, view);

                EditText secondEditText = binding.secondEditText;
                String obj = secondEditText.getText().toString();

                // The text is not trimmed here, so input of only spaces passes this check and is
                // saved as it is; only a truly empty field is rejected.
                if (obj.length() == 0) {
                    secondEditText.setError(activity.getString(R.string.required));
                    // Focus moves to the flagged field so the user can correct it straight away.
                    secondEditText.requestFocus();
                } else {
                    SharedPreferences.Editor editor = AppState.prefsEditor;
                    if (editor != null) {
                        editor.putString("userAgent", obj);
                        editor.apply();
                    }
                    // The confirmation is shown even when no editor exists and nothing was stored,
                    // provided the string resource is non-empty.
                    String string = activity.getString(R.string.Refreshed);
                    boolean isEmpty = string == null || string.length() == 0;
                    if (!isEmpty) {
                        int initial = Constants.INITIAL_VALUE;
                        AppActivity appActivity = AppActivity.instance;
                        MessageHelper.showMessage(3000, 1, string);
                    }
                }
                return;
            }
            default: {
                int i2 = SettingActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(binding, "$this_apply");
                AppUtils.checkParamNotNull(activity, "this$0");

                EditText urlEditText = binding.firstEditText;
                // Trimmed once and then used for both checks and for saving; for example, "  abc
                // " is checked and stored as "abc".
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) urlEditText.getText().toString()).toString();

                if (trimmed.length() == 0) {
                    // Unlike mode 0, an empty field only gets the error mark; focus is not
                    // requested.
                    urlEditText.setError(activity.getString(R.string.required));
                } else if (!URLUtil.isValidUrl(trimmed)) {
                    // URLUtil.isValidUrl decides the format; a trimmed value that fails it is
                    // reported in a snackbar and not saved.
                    String string2 = activity.getString(R.string.url_not_valid);
                    boolean isEmpty2 = string2 == null || string2.length() == 0;
                    if (!isEmpty2) {
                        int initial2 = Constants.INITIAL_VALUE;
                        SnackbarHelper.make(3000, 3, activity, string2).show();
                    }
                } else {
                    SharedPreferences.Editor editor2 = AppState.prefsEditor;
                    if (editor2 != null) {
                        editor2.putString("epg_url", trimmed);
                        editor2.apply();
                    }
                    // As in mode 0, the confirmation appears whether or not an editor was
                    // available to store the URL.
                    String string3 = activity.getString(R.string.save_successfully);
                    boolean isEmpty3 = string3 == null || string3.length() == 0;
                    if (!isEmpty3) {
                        int initial3 = Constants.INITIAL_VALUE;
                        SnackbarHelper.make(3000, 1, activity, string3).show();
                    }
                }
                return;
            }
        }
    }
}
