package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.binding.AppLanguageBinding;
import utils.AppUtils;
import app.state.AppState;
import app.text.StringJoiner;
import app.toast.ToastConfig;
import app.widget.SnackbarHelper;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppLanguageActivity;

public final class LanguageSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final AppLanguageActivity activity;
    public final String[] languageCodes;

    public LanguageSelectionListener(AppLanguageActivity appLanguageActivity, String[] strArr) {
        this.activity = appLanguageActivity;
        this.languageCodes = strArr;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int i) {
        int i2 = AppLanguageActivity.INIT_MARKER;
        AppLanguageActivity appLanguageActivity = this.activity;
        AppUtils.checkNotNullParameter(appLanguageActivity, "this$0");
        String[] languageCodeArray = this.languageCodes;
        AppUtils.checkNotNullParameter(languageCodeArray, "$languageCodeArray");
        // The checked button id is used as the array index, so button ids must run 0..length-1 in
        // the same order as the codes. With none checked (-1) or any other id, this throws
        // ArrayIndexOutOfBoundsException.
        String str = languageCodeArray[((AppLanguageBinding) appLanguageActivity.getBinding()).radioGroupLanguage.getCheckedRadioButtonId()];
        String message = StringJoiner.concat(LocaleHelper.getDisplayLanguage(str), " ", appLanguageActivity.getString(R.string.language_selected));
        // The snackbar is shown only for a non-empty message.
        if (message != null && message.length() != 0) {
            int marker = ToastConfig.INIT_MARKER;
            SnackbarHelper.make(3000, 1, appLanguageActivity, message).show();
        }
        // Without an editor the choice is not saved, but the flag is still set and the locale
        // still applied.
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            editor.putString("language", str);
            editor.apply();
        }
        // Set before applyLocale, so the flag is already true when the locale changes.
        appLanguageActivity.languageChanged = true;
        LocaleHelper.applyLocale(appLanguageActivity);
    }
}
