/*
 * Reacts to radio-group selection changes in one of two ways chosen by mode. Mode 0 serves
 * ThemeActivity: it flags AppState for recreation, saves the chosen theme number from 1 to 5 under
 * the "themes" preference, and then recreates the activity. Other modes pass the group's checked
 * button id to a target that must be a ChoiceCallback.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import utils.AppUtils;
import app.state.AppState;
import app.ui.shared.ChoiceCallback;
import com.peltevel.R;
import com.peltevel.devplayer.activities.ThemeActivity;
import app.callbacks.ActionTarget;

public final class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final int mode;
	public final Object target;

	public ThemeChangeListener(int mode, Object obj) {
		this.mode = mode;
		this.target = obj;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int buttonId) {
		switch (this.mode) {
			case 0:
				ThemeActivity activity = (ThemeActivity) this.target;
				int i = ThemeActivity.requestCode;
				AppUtils.checkParamNotNull(activity, "this$0");
				// The flag is set for every change, including a pick that matches the theme
				// already saved.
				AppState.needsRecreate = true;
				switch (buttonId) {
					case R.id.radioTheme2:
						SharedPreferences.Editor editor2 = AppState.prefsEditor;
						// Without a prefs editor nothing is saved, but the flag is still set and
						// the activity is still recreated.
						if (editor2 != null) {
							editor2.putInt("themes", 2);
							editor2.apply();
						}
						break;
					case R.id.radioTheme3:
						SharedPreferences.Editor editor3 = AppState.prefsEditor;
						if (editor3 != null) {
							editor3.putInt("themes", 3);
							editor3.apply();
						}
						break;
					case R.id.radioTheme4:
						SharedPreferences.Editor editor4 = AppState.prefsEditor;
						if (editor4 != null) {
							editor4.putInt("themes", 4);
							editor4.apply();
						}
						break;
					case R.id.radioTheme5:
						SharedPreferences.Editor editor5 = AppState.prefsEditor;
						if (editor5 != null) {
							editor5.putInt("themes", 5);
							editor5.apply();
						}
						break;
					// Any id other than radioTheme2 to radioTheme5, radioTheme1 included, saves
					// theme 1.
					default:
						SharedPreferences.Editor editor1 = AppState.prefsEditor;
						if (editor1 != null) {
							editor1.putInt("themes", 1);
							editor1.apply();
						}
						break;
				}
				// recreate runs after the preference is applied, so the rebuilt activity can read
				// the new theme number.
				activity.recreate();
				return;
			default:
				ActionTarget actionTarget = (ActionTarget) this.target;
				AppUtils.checkParamNotNull(actionTarget, "$callBack");
				AppUtils.checkParamNotNull(radioGroup, "radioGroup");
				// The id is read from the group rather than from buttonId, and it is -1 when the
				// group has been cleared.
				int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
				((ChoiceCallback) actionTarget).onChoiceSelected(checkedRadioButtonId);
				return;
		}
	}
}
