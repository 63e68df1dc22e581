/*
 * Checkbox listener whose kind picks both what owner is and what the listener does. Kinds 0 and 1
 * treat owner as SettingActivity. They save the movie or series trailer preference, read it back
 * from the shared preferences and pass it to setVisibleIf for two related checkboxes of the
 * settings binding. Any other kind treats owner as a Chip.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.binding.SettingsFormBinding;
import app.state.AppState;
import utils.AppUtils;
import com.google.android.material.chip.Chip;
import com.peltevel.devplayer.activities.SettingActivity;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed only as KeyEvent.Callback so that one field can hold either an activity or a Chip. The
     * cast in onCheckedChanged must match kind, or a ClassCastException is thrown.
     */
    public final KeyEvent.Callback owner;

    public SettingCheckListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.owner;
        switch (kind) {
            case 0:
                SettingActivity movieActivity = (SettingActivity) callback;
                int i = SettingActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(movieActivity, "this$0");
                // The value is written only if the shared editor exists.
                SharedPreferences.Editor editorPrefs = AppState.prefsEditor;
                if (editorPrefs != null) {
                    editorPrefs.putBoolean("enableMovieTrailer", isChecked);
                    editorPrefs.apply();
                }
                SharedPreferences sharedPrefrence = AppState.prefs;
                // Visibility follows the stored value read back, not isChecked directly. With no
                // preferences object it falls back to false, and both checkboxes get setVisibleIf
                // with false.
                boolean isShow = false;
                if (sharedPrefrence != null) {
                    isShow = sharedPrefrence.getBoolean("enableMovieTrailer", false);
                }
                SettingsFormBinding binding = (SettingsFormBinding) movieActivity.getBinding();
                CheckBox checkBoxSix = binding.checkBoxSix;
                // These two binding fields are null-checked before use, unlike checkBoxSeven and
                // checkBoxForty in kind 1.
                if (checkBoxSix != null) {
                    AppUtils.setVisibleIf(checkBoxSix, isShow);
                }
                CheckBox checkBoxThirtyOne = binding.checkBoxThirtyOne;
                if (checkBoxThirtyOne != null) {
                    AppUtils.setVisibleIf(checkBoxThirtyOne, isShow);
                }
                return;
            case 1:
                SettingActivity seriesActivity = (SettingActivity) callback;
                int i2 = SettingActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(seriesActivity, "this$0");
                // Same flow as kind 0 for series, stored under enableSeriesTrailer and driving
                // checkBoxSeven and checkBoxForty.
                SharedPreferences.Editor editorPrefs2 = AppState.prefsEditor;
                if (editorPrefs2 != null) {
                    editorPrefs2.putBoolean("enableSeriesTrailer", isChecked);
                    editorPrefs2.apply();
                }
                SharedPreferences sharedPrefrence2 = AppState.prefs;
                boolean isShowSeries = false;
                if (sharedPrefrence2 != null) {
                    isShowSeries = sharedPrefrence2.getBoolean("enableSeriesTrailer", false);
                }
                SettingsFormBinding binding2 = (SettingsFormBinding) seriesActivity.getBinding();
                AppUtils.setVisibleIf(binding2.checkBoxSeven, isShowSeries);
                AppUtils.setVisibleIf(binding2.checkBoxForty, isShowSeries);
                return;
            default:
                Chip chip = (Chip) callback;
                // Material's Chip keeps its listener private and passes the event on itself.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
