/*
 * Persists settings switches. Each listener is tied to one preference key by its index, and every
 * change of the switch writes the new checked state under that key through the shared editor in
 * AppState. Two of the keys also clear the cached live-category list held in CachedLiveCategories.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.state.AppState;
import app.ui2.UpdateParentalPasswordFragment;
import com.peltevel.devplayer.activities.SettingActivity;

/**
 * Writes a switch's checked state to the boolean preference selected by
 * {@code index}.
 */
public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the key. Values 0 to 10 map to the keys in the cases below, in order; any other
     * value, including negatives, writes parentalFingerprintLock.
     */
    public final int index;

    public PreferenceToggleListener(int index) {
        this.index = index;
    }

    /**
     * Only isChecked is used and buttonView is ignored, so the same index gives the same key
     * whichever switch the listener is attached to.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.index) {
            case 0:
                int i0 = SettingActivity.INITIAL_VALUE;
                // If AppState has no editor, the change is silently not saved, while the switch
                // still shows the new state.
                SharedPreferences.Editor ed0 = AppState.prefsEditor;
                if (ed0 != null) {
                    ed0.putBoolean("autoDataUpdateEnable", isChecked);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the tap is not blocked. For example, index 3 with the switch
                    // turned on stores hideFavLive = true.
                    ed0.apply();
                }
                return;
            case 1:
                int i1 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed1 = AppState.prefsEditor;
                if (ed1 != null) {
                    ed1.putBoolean("autoEPGDataUpdateEnable", isChecked);
                    ed1.apply();
                }
                return;
            case 2:
                int i2 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed2 = AppState.prefsEditor;
                if (ed2 != null) {
                    ed2.putBoolean("hideItemCounts", isChecked);
                    ed2.apply();
                }
                return;
            case 3:
                int i3 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed3 = AppState.prefsEditor;
                if (ed3 != null) {
                    ed3.putBoolean("hideFavLive", isChecked);
                    ed3.apply();
                }
                return;
            case 4:
                int i4 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed4 = AppState.prefsEditor;
                if (ed4 != null) {
                    ed4.putBoolean("hideUnCategoryLiveEnable", isChecked);
                    ed4.apply();
                }
                return;
            case 5:
                int i5 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed5 = AppState.prefsEditor;
                if (ed5 != null) {
                    ed5.putBoolean("hideRecentWatchLive", isChecked);
                    ed5.apply();
                }
                // Cleared even when no editor exists, so the cached categories are dropped on
                // every toggle of this switch.
                CachedLiveCategories.liveCategories = null;
                return;
            case 6:
                int i6 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed6 = AppState.prefsEditor;
                if (ed6 != null) {
                    ed6.putBoolean("live_type", isChecked);
                    ed6.apply();
                }
                return;
            case 7:
                int i7 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed7 = AppState.prefsEditor;
                if (ed7 != null) {
                    ed7.putBoolean("auto_play_live_channel", isChecked);
                    ed7.apply();
                }
                return;
            case 8:
                int i8 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed8 = AppState.prefsEditor;
                if (ed8 != null) {
                    ed8.putBoolean("hideAllLiveCat", isChecked);
                    ed8.apply();
                }
                // The same cache reset as index 5, done after writing hideAllLiveCat.
                CachedLiveCategories.liveCategories = null;
                return;
            case 9:
                int i9 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed9 = AppState.prefsEditor;
                if (ed9 != null) {
                    ed9.putBoolean("hideLiveTv", isChecked);
                    ed9.apply();
                }
                return;
            case 10:
                int i10 = SettingActivity.INITIAL_VALUE;
                SharedPreferences.Editor ed10 = AppState.prefsEditor;
                if (ed10 != null) {
                    ed10.putBoolean("isHideLiveName", isChecked);
                    ed10.apply();
                }
                return;
            default:
                // Every index outside 0 to 10 ends here.
                int iA = UpdateParentalPasswordFragment.REQUEST_CODE;
                SharedPreferences.Editor edA = AppState.prefsEditor;
                if (edA != null) {
                    edA.putBoolean("parentalFingerprintLock", isChecked);
                    edA.apply();
                }
                return;
        }
    }
}
