/*
 * Robolectric tests that SettingActivity saves its controls to preferences and shows them again
 * when opened anew. open builds the activity and idles the main looper so work posted during setup
 * finishes first. views flattens the form's view tree so a test can visit every control without
 * naming it. The first test changes every checkbox, switch and radio group, records each compound
 * button's state by resource entry name, and compares the map with a freshly opened activity.
 * Other tests cover the time-shift spinner, the user agent and EPG URL fields with their checks,
 * and the focus scaling of five radio buttons.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peltevel.R;
import com.peltevel.devplayer.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.SettingsFormBinding;
import app.state.AppState;

/** SettingActivity: every toggle and radio group saved and shown again on reopen; user agent; EPG URL. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each call builds a separate activity, so a second call reads only what the first one stored.
     */
    private static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first walk that adds a view before its children; only ViewGroups are descended into.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<View> views(SettingActivity activity) {
        List<View> all = new ArrayList<>();
        views(((SettingsFormBinding) activity.getBinding()).getRoot(), all);
        return all;
    }

    @Test
    public void everyToggleAndRadioIsSavedAndShownAgainOnReopen() {
        SettingActivity first = open();
        Map<String, Boolean> expected = new LinkedHashMap<>();
        // Every view of the form is visited once, so each group and each toggle changes exactly
        // once.
        for (View view : views(first)) {
            // For a radio group, the first unchecked button in it is checked; the break stops
            // after one, so the group's choice moves exactly once.
            if (view instanceof RadioGroup) {
                List<View> inGroup = new ArrayList<>();
                views(view, inGroup);
                for (View radio : inGroup) {
                    if (radio instanceof RadioButton && !((RadioButton) radio).isChecked()) {
                        ((RadioGroup) view).check(radio.getId());
                        break;
                    }
                }
            } else if (view instanceof CompoundButton && !(view instanceof RadioButton)) {
                ((CompoundButton) view).setChecked(!((CompoundButton) view).isChecked());
            }
        }
        // States are read in a second pass, after all changes, because checking one radio also
        // unchecks another in its group.
        for (View view : views(first)) {
            if (view instanceof CompoundButton) {
                // Keys are resource entry names, which stay the same across the two activity
                // instances being compared.
                expected.put(first.getResources().getResourceEntryName(view.getId()), ((CompoundButton) view).isChecked());
            }
        }
        // The fingerprint box is hidden on every open and has no preference behind it.
        expected.remove("checkboxAppLockFingerprint");
        // More than 45 entries shows the walk really reached the form's controls, so the equality
        // below is not vacuous.
        assertTrue(expected.size() > 45);
        SettingActivity again = open();
        Map<String, Boolean> shown = new LinkedHashMap<>();
        for (View view : views(again)) {
            if (view instanceof CompoundButton) {
                // The fingerprint box is skipped here too, so both maps hold the same keys.
                if (view.getId() != R.id.checkboxAppLockFingerprint) shown.put(again.getResources().getResourceEntryName(view.getId()), ((CompoundButton) view).isChecked());
            }
        }
        assertEquals(expected, shown);
        // These two preferences are checked directly, because flipping every control must also set
        // the stored time format and hideEpg.
        assertEquals("hh:mm a", AppState.prefs.getString("time_format", ""));
        assertTrue(AppState.prefs.getBoolean("hideEpg", false));
    }

    @Test
    public void timeShiftAndUserAgentAreSavedAndShownAgain() {
        SettingsFormBinding b = (SettingsFormBinding) open().getBinding();
        // The default position 12 and position 7 saving "-5" fit a stored value of position minus
        // 12 (7 − 12 = −5).
        assertEquals(12, b.epgTimeShiftSpinner.getSelectedItemPosition());
        b.epgTimeShiftSpinner.setSelection(7);
        // Idling lets the spinner's selection callback run and write the preference.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-5", AppState.prefs.getString("epg_time_shift", ""));

        // An empty user agent sets the required error on the field.
        b.userAgentText.setText("");
        b.userAgentButton.performClick();
        assertEquals(b.getRoot().getContext().getString(R.string.required), b.userAgentText.getError().toString());
        b.userAgentText.setText("Agent/2");
        b.userAgentButton.performClick();
        assertEquals("Agent/2", AppState.prefs.getString("userAgent", ""));

        // A new activity must show the saved spinner position and user agent.
        SettingsFormBinding again = (SettingsFormBinding) open().getBinding();
        assertEquals(7, again.epgTimeShiftSpinner.getSelectedItemPosition());
        assertEquals("Agent/2", again.userAgentText.getText().toString());
    }

    @Test
    public void theEpgUrlRowIsForM3uLoginsAndTakesOnlyAValidUrl() {
        // With the default login type, the EPG URL row is hidden.
        assertEquals(View.GONE, ((SettingsFormBinding) open().getBinding()).epgUrlLayout.getVisibility());
        // Setting an m3u login type before opening makes the row visible.
        AppState.setPrefString("login_type", "xtream code m3u");
        SettingsFormBinding b = (SettingsFormBinding) open().getBinding();
        assertEquals(View.VISIBLE, b.epgUrlLayout.getVisibility());
        // Whitespace alone counts as empty and gets the required error.
        b.epgUrlEdit.setText("  ");
        b.epgUrlButton.performClick();
        assertEquals(b.getRoot().getContext().getString(R.string.required), b.epgUrlEdit.getError().toString());
        // Text that is not a URL is rejected, and the preference stays empty.
        b.epgUrlEdit.setText("not a url");
        b.epgUrlButton.performClick();
        assertEquals("", AppState.prefs.getString("epg_url", ""));
        // Surrounding spaces are trimmed before saving, so the stored and reshown value has none.
        b.epgUrlEdit.setText(" http://127.0.0.1/xmltv.php ");
        b.epgUrlButton.performClick();
        assertEquals("http://127.0.0.1/xmltv.php", AppState.prefs.getString("epg_url", ""));
        assertEquals("http://127.0.0.1/xmltv.php", ((SettingsFormBinding) open().getBinding()).epgUrlEdit.getText().toString());
    }

    @Test
    public void eachCastAndDecoderRadioGrowsItselfWhenFocused() {
        SettingsFormBinding b = (SettingsFormBinding) open().getBinding();
        // Five cast-format and decoder radios, each tested in turn against all the others.
        View[] radios = {b.castFormatDefaultRadio, b.castFormatTsRadio, b.castFormatM3u8Radio, b.decoderHwRadio, b.decoderSwRadio};
        for (View radio : radios) {
            radio.getOnFocusChangeListener().onFocusChange(radio, true);
            // 600 ms of looper time lets the focus scale change finish before the scales are read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            // Only the focused radio is scaled to 1.05; every other radio must stay at 1.
            for (View other : radios) assertEquals(other == radio ? 1.05f : 1f, other.getScaleX(), 0.001f);
            radio.getOnFocusChangeListener().onFocusChange(radio, false);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        }
    }
}
