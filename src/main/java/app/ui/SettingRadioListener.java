/*
 * Maps a checked radio button to one stored preference, with settingId, fixed at construction,
 * naming the preference group. Ids 0 to 7 cover the decoder, the movie, series and live dashboard
 * layouts, the live and cast stream formats, the cast type and the EPG source. Any other settingId
 * writes time_format. Every write goes through AppState.prefsEditor followed by apply, and is
 * skipped when that editor is null.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.state.AppState;
import com.peltevel.R;
import com.peltevel.devplayer.activities.SettingActivity;

public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int settingId;

    public SettingRadioListener(int settingId) {
        this.settingId = settingId;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int i;
        // Shared default for the Boolean settings. Each Boolean case can only lower it to false,
        // so an unmatched id stores true.
        boolean value = true;
        int i2 = this.settingId;
        // Shared default for the format settings. A checked id outside the three known buttons
        // keeps this initial value and stores it.
        String value2 = "";
        switch (i2) {
            case 0:
                int i3 = SettingActivity.INITIAL_VALUE;
                // decoder is true only for radioHardwareDecode, and any other checked id stores
                // false.
                if (checkedId != R.id.radioHardwareDecode) {
                    value = false;
                }
                SharedPreferences.Editor editorPrefs = AppState.prefsEditor;
                if (editorPrefs != null) {
                    editorPrefs.putBoolean("decoder", value);
                    editorPrefs.apply();
                }
                break;
            case 1:
                int i4 = SettingActivity.INITIAL_VALUE;
                // R.id values used as case labels must be compile-time constants. Here
                // radioMovieOnlyCat stores 3, radioMovieVertically stores 2 and any other id
                // stores 1, so an unknown button falls back to layout 1.
                switch (checkedId) {
                    case R.id.radioMovieOnlyCat:
                        i = 3;
                        break;
                    case R.id.radioMovieVertically:
                        i = 2;
                        break;
                    default:
                        i = 1;
                        break;
                }
                SharedPreferences.Editor editorPrefs2 = AppState.prefsEditor;
                if (editorPrefs2 != null) {
                    editorPrefs2.putInt("movieDashboardContentView", i);
                    editorPrefs2.apply();
                }
                break;
            case 2:
                int i5 = SettingActivity.INITIAL_VALUE;
                if (checkedId == R.id.radioM3u8) {
                    // radioM3u8 stores ".m3u8", radioMpd ".mpd" and radioTs ".ts", each kept with
                    // its leading dot.
                    value2 = ".m3u8";
                } else if (checkedId == R.id.radioMpd) {
                    value2 = ".mpd";
                } else if (checkedId == R.id.radioTs) {
                    value2 = ".ts";
                }
                SharedPreferences.Editor editorPrefs3 = AppState.prefsEditor;
                if (editorPrefs3 != null) {
                    editorPrefs3.putString("live_format", value2);
                    editorPrefs3.apply();
                }
                break;
            case 3:
                int i6 = SettingActivity.INITIAL_VALUE;
                switch (checkedId) {
                    // The cast format uses its own three buttons but the same extension strings,
                    // stored under cast_live_format.
                    case R.id.radioCastM3u8:
                        value2 = ".m3u8";
                        break;
                    case R.id.radioCastMpd:
                        value2 = ".mpd";
                        break;
                    case R.id.radioCastTs:
                        value2 = ".ts";
                        break;
                    default:
                        break;
                }
                SharedPreferences.Editor editorPrefs4 = AppState.prefsEditor;
                if (editorPrefs4 != null) {
                    editorPrefs4.putString("cast_live_format", value2);
                    editorPrefs4.apply();
                }
                break;
            case 4:
                int i7 = SettingActivity.INITIAL_VALUE;
                // castType becomes false only when radioOtherCast is checked, and
                // radioChromeCastOnly or any unknown id stores true.
                if (checkedId != R.id.radioChromeCastOnly && checkedId == R.id.radioOtherCast) {
                    value = false;
                }
                SharedPreferences.Editor editorPrefs5 = AppState.prefsEditor;
                if (editorPrefs5 != null) {
                    editorPrefs5.putBoolean("castType", value);
                    editorPrefs5.apply();
                }
                break;
            case 5:
                int i8 = SettingActivity.INITIAL_VALUE;
                // Same 3/2/1 mapping as the movie case, using the series buttons and stored under
                // seriesDashboardContentView.
                switch (checkedId) {
                    case R.id.radioSeriesOnlyCat:
                        i = 3;
                        break;
                    case R.id.radioSeriesVertically:
                        i = 2;
                        break;
                    default:
                        i = 1;
                        break;
                }
                SharedPreferences.Editor editorPrefs6 = AppState.prefsEditor;
                if (editorPrefs6 != null) {
                    editorPrefs6.putInt("seriesDashboardContentView", i);
                    editorPrefs6.apply();
                }
                break;
            case 6:
                int i9 = SettingActivity.INITIAL_VALUE;
                // external_epg is false only for radioInternal, and radioExternalEpg or any other
                // id stores true.
                if (checkedId != R.id.radioExternalEpg && checkedId == R.id.radioInternal) {
                    value = false;
                }
                SharedPreferences.Editor editorPrefs7 = AppState.prefsEditor;
                if (editorPrefs7 != null) {
                    editorPrefs7.putBoolean("external_epg", value);
                    editorPrefs7.apply();
                }
                break;
            case 7:
                int i10 = SettingActivity.INITIAL_VALUE;
                // Same 3/2/1 mapping again, using the live buttons and stored under
                // liveDashboardView.
                switch (checkedId) {
                    case R.id.radioLiveOnlyCat:
                        i = 3;
                        break;
                    case R.id.radioLiveVertically:
                        i = 2;
                        break;
                    default:
                        i = 1;
                        break;
                }
                SharedPreferences.Editor editorPrefs8 = AppState.prefsEditor;
                if (editorPrefs8 != null) {
                    editorPrefs8.putInt("liveDashboardView", i);
                    editorPrefs8.apply();
                }
                break;
            default:
                int i11 = SettingActivity.INITIAL_VALUE;
                // radio24 stores "HH:mm", a 24-hour pattern. radio12 and any other id store "hh:mm
                // a", a 12-hour pattern with an AM/PM marker in standard date-format pattern
                // letters.
                switch (checkedId) {
                    case R.id.radio12:
                        SharedPreferences.Editor editorPrefs9 = AppState.prefsEditor;
                        if (editorPrefs9 != null) {
                            editorPrefs9.putString("time_format", "hh:mm a");
                            editorPrefs9.apply();
                            break;
                        }
                        break;
                    case R.id.radio24:
                        SharedPreferences.Editor editorPrefs10 = AppState.prefsEditor;
                        if (editorPrefs10 != null) {
                            editorPrefs10.putString("time_format", "HH:mm");
                            editorPrefs10.apply();
                            break;
                        }
                        break;
                    default:
                        SharedPreferences.Editor editorPrefs11 = AppState.prefsEditor;
                        if (editorPrefs11 != null) {
                            editorPrefs11.putString("time_format", "hh:mm a");
                            editorPrefs11.apply();
                            break;
                        }
                        break;
                }
        }
    }
}
