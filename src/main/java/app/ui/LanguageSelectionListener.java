/*
 * Reacts to a change in the language radio group by mapping the checked button to a language code,
 * announcing the choice, saving it and applying it at once. The code array is captured at
 * construction and indexed by the button's position. The choice is stored under "language", and
 * the activity's languageChanged flag is set before CachedLiveCategories.applyLocale is called.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.binding.AppLanguageBinding;
import utils.AppUtils;
import app.state.AppState;
import app.playback.dispatch.MessageHelper;
import app.recording.Constants;
import app.ui.feedback.SnackbarHelper;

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
        // The checked button's position in the group picks the code, so the buttons must be in the
        // same order as the codes.
        RadioGroup languageGroup = ((AppLanguageBinding) appLanguageActivity.getBinding()).radioGroupLanguage;
        // For example, with codes {"en", "fr"} and the second child checked, indexOfChild gives 1
        // and str is "fr". indexOfChild counts every child, so a child that is not a button shifts
        // the index. With nothing checked, the ID is -1, findViewById returns null, indexOfChild
        // gives -1, and the array access throws.
        String str = languageCodeArray[languageGroup.indexOfChild(languageGroup.findViewById(languageGroup.getCheckedRadioButtonId()))];
        // getDisplayLanguage names the language in the device's default locale, so "fr" shows as
        // French on an English device, followed by the localized selected text.
        String message = MessageHelper.concat3(java.util.Locale.forLanguageTag(str).getDisplayLanguage(), " ", appLanguageActivity.getString(R.string.language_selected));
        if (message != null && message.length() != 0) {
            int marker = Constants.INITIAL_VALUE;
            SnackbarHelper.make(3000, 1, appLanguageActivity, message).show();
        }
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            editor.putString("language", str);
            editor.apply();
        }
        // The flag is left true for the activity to read; this listener never clears it.
        appLanguageActivity.languageChanged = true;
        CachedLiveCategories.applyLocale(appLanguageActivity);
    }
}
