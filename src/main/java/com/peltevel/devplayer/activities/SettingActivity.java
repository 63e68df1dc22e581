/*
 * Builds a settings screen that reads each stored preference through AppState, puts it into the
 * matching checkbox, radio group or spinner, and then attaches a listener that writes later
 * changes back. setupViews does nearly all the work in sections, and each section re-fetches the
 * same SettingsFormBinding. setupData sets the app bar title and back action and hides several
 * rows, and onResume sets the app bar titles from CachedLiveCategories. Each control is put into
 * its stored state before its change listener is attached, so those first setChecked or
 * setSelection calls do not save anything. Some rows are shown or hidden by login type, the
 * live-TV-hidden flag or the trailer flags, and several bound views are null-checked so a layout
 * without them still works.
 */
package com.peltevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.widget.AdapterView;

import com.peltevel.R;

import app.recording.FocusHighlightListener;
import app.recording.FocusScaleListener;

import app.binding.AppBarBinding;
import app.binding.SettingsFormBinding;

import app.ui.BaseBindingActivity;
import app.ui.PreferenceToggleListener;
import app.ui.SettingsClickListener;
import app.ui.SettingBindingInflater;
import app.ui.SettingRadioListener;
import app.ui.SettingToggleListener;
import app.ui.SettingCheckListener;
import app.ui.CachedLiveCategories;

import app.state.AppState;

import listeners.ActionClickListener;

import utils.AppUtils;

import app.playback.dispatch.MessageHelper;

/**
 * Settings activity whose layout binding is always a SettingsFormBinding; every method below casts
 * getBinding() to that type, so the inflater passed to the base class must produce it or the casts
 * throw ClassCastException.
 */
public final class SettingActivity extends BaseBindingActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Focus scale factor; setupViews passes this same value to every FocusScaleListener it
     * creates, so changing it changes all the radios at once.
     */
    public final float focusScale;

    public SettingActivity() {
        // Hands the shared inflater singleton to the base class, which the getBinding() casts
        // throughout this class depend on.
        super(SettingBindingInflater.INSTANCE);
        // Set once here because the field is final; the radios read it only in setupViews, after
        // construction.
        this.focusScale = 1.05f;
    }

    @Override
    public final void setupViews() {
        SettingsFormBinding settingsFormBinding = (SettingsFormBinding) getBinding();
        SharedPreferences prefs = AppState.prefs;
        // Fallback text used in two cases: when AppState.prefs is null and when getString returns
        // null, so the text view never receives null.
        String userAgent = "TXS Player Pro";
        if (prefs != null) {
            String storedUserAgent = prefs.getString("userAgent", "TXS Player Pro");
            if (storedUserAgent != null) {
                userAgent = storedUserAgent;
            }
        }
        settingsFormBinding.userAgentText.setText(userAgent);
        // This listener gets the activity and the binding in that order; the EPG URL button
        // further down gets them in the opposite order.
        settingsFormBinding.userAgentButton.setOnClickListener(new SettingsClickListener(this, settingsFormBinding));
        // The spinner entries come from a string-array resource; their order must match the switch
        // below, with 25 entries where position 12 is the zero offset.
        String[] timeShiftValues = getResources().getStringArray(R.array.epg_time_shift_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, timeShiftValues);
        // The closed spinner uses simple_spinner_item while the open list uses simple_list_item_1,
        // so the two can look different.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        settingsFormBinding.epgTimeShiftSpinner.setAdapter(arrayAdapter);

        SettingsFormBinding settingsFormBinding2 = (SettingsFormBinding) getBinding();
        SharedPreferences prefs2 = AppState.prefs;
        String timeShift;
        // The assignment inside the condition runs only when prefs2 is non-null; a null
        // preferences object or a null stored value both fall back to "0".
        if (prefs2 == null || (timeShift = prefs2.getString("epg_time_shift", "0")) == null) {
            timeShift = "0";
        }
        // Maps the stored offset (-12 .. +12) to its spinner position.
        int selection;
        switch (timeShift) {
            case "-12":
                selection = 0;
                break;
            case "-11":
                selection = 1;
                break;
            case "-10":
                selection = 2;
                break;
            case "-9":
                selection = 3;
                break;
            case "-8":
                selection = 4;
                break;
            case "-7":
                selection = 5;
                break;
            case "-6":
                selection = 6;
                break;
            case "-5":
                selection = 7;
                break;
            case "-4":
                selection = 8;
                break;
            case "-3":
                selection = 9;
                break;
            case "-2":
                selection = 10;
                break;
            case "-1":
                selection = 11;
                break;
            case "+1":
                selection = 13;
                break;
            case "+2":
                selection = 14;
                break;
            case "+3":
                selection = 15;
                break;
            case "+4":
                selection = 16;
                break;
            case "+5":
                selection = 17;
                break;
            case "+6":
                selection = 18;
                break;
            case "+7":
                selection = 19;
                break;
            case "+8":
                selection = 20;
                break;
            case "+9":
                selection = 21;
                break;
            case "+10":
                selection = 22;
                break;
            case "+11":
                selection = 23;
                break;
            case "+12":
                selection = 24;
                break;
            default:
                // There is no case for "0", so the stored default lands here at 12, the middle
                // entry; any unrecognised string does too. Examples: "-3" gives 9, "+4" gives 16,
                // "0" gives 12.
                selection = 12;
                break;
        }
        // The position is set before the listener is attached below, so restoring the stored
        // offset does not go through the save path.
        settingsFormBinding2.epgTimeShiftSpinner.setSelection(selection);
        AdapterView.OnItemSelectedListener timeShiftListener = new AdapterView.OnItemSelectedListener() {
            // Saves the picked offset ("-12" .. "+12", as listed) as the EPG time shift.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is stored verbatim, so reading it back only round-trips if the array
                // entries are spelled exactly like the case labels above, for example "+5" rather
                // than "5"; otherwise it falls back to position 12.
                AppState.setPrefString("epg_time_shift", (String) parent.getItemAtPosition(position));
            }

            // Required by the interface; an empty selection leaves the stored offset unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        settingsFormBinding2.epgTimeShiftSpinner.setOnItemSelectedListener(timeShiftListener);

        SettingsFormBinding settingsFormBinding3 = (SettingsFormBinding) getBinding();
        SharedPreferences prefs3 = AppState.prefs;
        String timeFormat;
        // A null preferences object or a null stored value both fall back to the 24-hour pattern.
        if (prefs3 == null || (timeFormat = prefs3.getString("time_format", "HH:mm")) == null) {
            timeFormat = "HH:mm";
        }
        // Only an exact match of "HH:mm" checks the 24-hour radio; any other stored string, of any
        // kind, checks the 12-hour radio.
        if (AppUtils.areEqual(timeFormat, "HH:mm")) {
            settingsFormBinding3.timeFormat24Radio.setChecked(true);
        } else {
            settingsFormBinding3.timeFormat12Radio.setChecked(true);
        }
        // The radio listeners get codes 0 to 8 across this method, each used once; this group uses
        // 8.
        settingsFormBinding3.timeFormatGroup.setOnCheckedChangeListener(new SettingRadioListener(8));

        SettingsFormBinding settingsFormBinding4 = (SettingsFormBinding) getBinding();
        // Each checkbox is checked first and given its listener second, because CompoundButton
        // calls an attached listener whenever setChecked changes the state.
        boolean autoBoot = AppState.getPrefBoolean("autoBootEnable", false);
        settingsFormBinding4.autoBootCheck.setChecked(autoBoot);
        // SettingToggleListener codes in this method run from 1 to 29 and each appears exactly
        // once, so each checkbox is tied to its own code.
        settingsFormBinding4.autoBootCheck.setOnCheckedChangeListener(new SettingToggleListener(28));
        boolean hideParentalLocked = AppState.getPrefBoolean("hideParentalLockedCat", true);
        CompoundButton hideParentalLockedCatCheck = settingsFormBinding4.hideParentalLockedCatCheck;
        hideParentalLockedCatCheck.setChecked(hideParentalLocked);
        hideParentalLockedCatCheck.setOnCheckedChangeListener(new SettingToggleListener(29));
        boolean autoDataUpdate = AppState.getPrefBoolean("autoDataUpdateEnable", true);
        CompoundButton autoDataUpdateCheck = settingsFormBinding4.autoDataUpdateCheck;
        autoDataUpdateCheck.setChecked(autoDataUpdate);
        // PreferenceToggleListener codes 0 to 2 are used here and 3 to 10 in the live section,
        // each once.
        autoDataUpdateCheck.setOnCheckedChangeListener(new PreferenceToggleListener(0));
        boolean autoEpgUpdate = AppState.getPrefBoolean("autoEPGDataUpdateEnable", false);
        CompoundButton autoEpgUpdateCheck = settingsFormBinding4.autoEpgUpdateCheck;
        autoEpgUpdateCheck.setChecked(autoEpgUpdate);
        autoEpgUpdateCheck.setOnCheckedChangeListener(new PreferenceToggleListener(1));
        boolean hideItemCounts = AppState.getPrefBoolean("hideItemCounts", true);
        CompoundButton hideItemCountsCheck = settingsFormBinding4.hideItemCountsCheck;
        hideItemCountsCheck.setChecked(hideItemCounts);
        hideItemCountsCheck.setOnCheckedChangeListener(new PreferenceToggleListener(2));
        // The binding field may be null; when present, the box is hidden unconditionally and never
        // given a stored state or a listener.
        CheckBox hiddenOptionCheck = settingsFormBinding4.hiddenOptionCheck;
        if (hiddenOptionCheck != null) {
            AppUtils.setGoneIf(hiddenOptionCheck, true);
        }

        SettingsFormBinding settingsFormBinding5 = (SettingsFormBinding) getBinding();
        // Copied into a local so each FocusScaleListener below receives the same factor.
        float f = this.focusScale;
        RadioButton liveFormatDefaultRadio = settingsFormBinding5.liveFormatDefaultRadio;
        // The cast-format radios scale themselves when focused, like the
        // other radios below.
        settingsFormBinding5.castFormatDefaultRadio.setOnFocusChangeListener(new FocusScaleListener(settingsFormBinding5.castFormatDefaultRadio, f, null));
        settingsFormBinding5.castFormatTsRadio.setOnFocusChangeListener(new FocusScaleListener(settingsFormBinding5.castFormatTsRadio, f, null));
        settingsFormBinding5.castFormatM3u8Radio.setOnFocusChangeListener(new FocusScaleListener(settingsFormBinding5.castFormatM3u8Radio, f, null));
        liveFormatDefaultRadio.setOnFocusChangeListener(new FocusScaleListener(liveFormatDefaultRadio, f, null));
        View liveFormatTsRadio = settingsFormBinding5.liveFormatTsRadio;
        liveFormatTsRadio.setOnFocusChangeListener(new FocusScaleListener(liveFormatTsRadio, f, null));
        View liveFormatM3u8Radio = settingsFormBinding5.liveFormatM3u8Radio;
        liveFormatM3u8Radio.setOnFocusChangeListener(new FocusScaleListener(liveFormatM3u8Radio, f, null));
        View timeFormat12Radio = settingsFormBinding5.timeFormat12Radio;
        timeFormat12Radio.setOnFocusChangeListener(new FocusScaleListener(timeFormat12Radio, f, null));
        View timeFormat24Radio = settingsFormBinding5.timeFormat24Radio;
        timeFormat24Radio.setOnFocusChangeListener(new FocusScaleListener(timeFormat24Radio, f, null));
        RadioButton decoderHwRadio = settingsFormBinding5.decoderHwRadio;
        decoderHwRadio.setOnFocusChangeListener(new FocusScaleListener(decoderHwRadio, f, null));
        // The software-decoder radio scales itself as well.
        settingsFormBinding5.decoderSwRadio.setOnFocusChangeListener(new FocusScaleListener(settingsFormBinding5.decoderSwRadio, f, null));
        // Buttons get a highlight listener with the activity and false, rather than the scale
        // listener the radios use.
        Button userAgentButton = settingsFormBinding5.userAgentButton;
        userAgentButton.setOnFocusChangeListener(new FocusHighlightListener(userAgentButton, this, false));

        SettingsFormBinding settingsFormBinding6 = (SettingsFormBinding) getBinding();
        // Both EPG labels are built at runtime by joining two string resources with a single
        // space, so the shared prefix is translated once.
        settingsFormBinding6.epgInternalRadio.setText(MessageHelper.concat3(getString(R.string.epg), " ", getString(R.string.internal)));
        RadioButton epgExternalRadio = settingsFormBinding6.epgExternalRadio;
        epgExternalRadio.setText(MessageHelper.concat3(getString(R.string.epg), " ", getString(R.string.external)));
        SharedPreferences prefs4 = AppState.prefs;
        // A null preferences object is treated as internal EPG.
        boolean externalEpg = prefs4 != null ? prefs4.getBoolean("external_epg", false) : false;
        CompoundButton epgInternalRadio = settingsFormBinding6.epgInternalRadio;
        // Both radios are set explicitly in each branch so exactly one ends up checked, whatever
        // the layout checked by default.
        if (externalEpg) {
            epgInternalRadio.setChecked(false);
            epgExternalRadio.setChecked(true);
        } else {
            epgInternalRadio.setChecked(true);
            epgExternalRadio.setChecked(false);
        }
        // Attached after the checked state is restored, so that restore is not saved back.
        settingsFormBinding6.epgSourceGroup.setOnCheckedChangeListener(new SettingRadioListener(6));
        SharedPreferences prefs5 = AppState.prefs;
        boolean hideEpg = prefs5 != null ? prefs5.getBoolean("hideEpg", false) : false;
        CompoundButton hideEpgCheck = settingsFormBinding6.hideEpgCheck;
        hideEpgCheck.setChecked(hideEpg);
        hideEpgCheck.setOnCheckedChangeListener(new SettingToggleListener(25));
        SharedPreferences prefs6 = AppState.prefs;
        // Unlike hideEpg, this flag defaults to true, both as the getString fallback and when
        // prefs is null.
        boolean hideEpgProgress = prefs6 != null ? prefs6.getBoolean("hideEpgProgressbar", true) : true;
        CompoundButton hideEpgProgressCheck = settingsFormBinding6.hideEpgProgressCheck;
        hideEpgProgressCheck.setChecked(hideEpgProgress);
        hideEpgProgressCheck.setOnCheckedChangeListener(new SettingToggleListener(26));

        SettingsFormBinding settingsFormBinding7 = (SettingsFormBinding) getBinding();
        SharedPreferences prefs7 = AppState.prefs;
        // An empty string is the fallback both for a missing key and for a null preferences
        // object, so setText never receives null.
        String epgUrl = "";
        if (prefs7 != null) {
            String storedEpgUrl = prefs7.getString("epg_url", "");
            if (storedEpgUrl != null) {
                epgUrl = storedEpgUrl;
            }
        }
        settingsFormBinding7.epgUrlEdit.setText(epgUrl);
        Button epgUrlButton = settingsFormBinding7.epgUrlButton;
        // The focus highlight is attached whether or not the URL row is shown below.
        epgUrlButton.setOnFocusChangeListener(new FocusHighlightListener(epgUrlButton, this, false));
        boolean isM3uLogin = AppUtils.isM3uLogin();
        LinearLayout epgUrlLayout = settingsFormBinding7.epgUrlLayout;
        TextView epgUrlTitle = settingsFormBinding7.epgUrlTitle;
        // The URL row and its title are shown, and the button gets a click listener, only for M3U
        // logins; for other logins both are GONE and the button has no click listener.
        if (isM3uLogin) {
            settingsFormBinding7.epgUrlButton.setOnClickListener(new SettingsClickListener(settingsFormBinding7, this));
            AppUtils.setVisibleIf(epgUrlTitle, true);
            AppUtils.setVisibleIf(epgUrlLayout, true);
        } else {
            AppUtils.setGoneIf(epgUrlTitle, true);
            AppUtils.setGoneIf(epgUrlLayout, true);
        }

        SettingsFormBinding settingsFormBinding8 = (SettingsFormBinding) getBinding();
        SharedPreferences prefs8 = AppState.prefs;
        // Resume defaults to enabled when prefs is null or the key is missing.
        boolean resumeEnable = prefs8 != null ? prefs8.getBoolean("resumeEnable", true) : true;
        settingsFormBinding8.resumeCheck.setChecked(resumeEnable);
        settingsFormBinding8.resumeCheck.setOnCheckedChangeListener(new SettingToggleListener(27));

        SettingsFormBinding settingsFormBinding9 = (SettingsFormBinding) getBinding();
        SharedPreferences prefs9 = AppState.prefs;
        String castLiveFormat;
        // A missing key, a null stored value or a null preferences object all give ".m3u8".
        if (prefs9 == null || (castLiveFormat = prefs9.getString("cast_live_format", ".m3u8")) == null) {
            castLiveFormat = ".m3u8";
        }
        // Because a missing value becomes ".m3u8", the default radio is only checked when some
        // other string is stored; the ".mpd" radio may be absent from the layout, in which case
        // nothing is checked for that value.
        switch (castLiveFormat) {
            case ".ts":
                settingsFormBinding9.castFormatTsRadio.setChecked(true);
                break;
            case ".mpd":
                CompoundButton castFormatMpdRadio = settingsFormBinding9.castFormatMpdRadio;
                if (castFormatMpdRadio != null) {
                    castFormatMpdRadio.setChecked(true);
                }
                break;
            case ".m3u8":
                settingsFormBinding9.castFormatM3u8Radio.setChecked(true);
                break;
            default:
                settingsFormBinding9.castFormatDefaultRadio.setChecked(true);
                break;
        }
        settingsFormBinding9.castFormatGroup.setOnCheckedChangeListener(new SettingRadioListener(3));
        // Both cast-type radios are derived from the same boolean, the second as its negation, so
        // true checks the default radio and false checks the alternative; a null preferences
        // object counts as true.
        CompoundButton castTypeDefaultRadio = settingsFormBinding9.castTypeDefaultRadio;
        if (castTypeDefaultRadio != null) {
            SharedPreferences castPrefs = AppState.prefs;
            castTypeDefaultRadio.setChecked(castPrefs != null ? castPrefs.getBoolean("castType", true) : true);
        }
        CompoundButton castTypeAltRadio = settingsFormBinding9.castTypeAltRadio;
        if (castTypeAltRadio != null) {
            SharedPreferences castPrefs = AppState.prefs;
            castTypeAltRadio.setChecked(!(castPrefs != null ? castPrefs.getBoolean("castType", true) : true));
        }
        // The listener is attached before the group is hidden, so the group keeps its listener
        // while it is not shown.
        RadioGroup castTypeGroup = settingsFormBinding9.castTypeGroup;
        if (castTypeGroup != null) {
            castTypeGroup.setOnCheckedChangeListener(new SettingRadioListener(4));
        }
        View castTypeTitle = settingsFormBinding9.castTypeTitle;
        if (castTypeTitle != null) {
            // 8 is View.GONE, so the cast-type title and group take no space in the layout.
            castTypeTitle.setVisibility(8);
        }
        if (castTypeGroup != null) {
            castTypeGroup.setVisibility(8);
        }

        SettingsFormBinding settingsFormBinding10 = (SettingsFormBinding) getBinding();
        // Made visible here, but the live section below may hide it again when live TV is hidden;
        // that later call wins because it runs afterwards.
        AppUtils.setVisibleIf(settingsFormBinding10.liveFormatLayout, true);
        SharedPreferences prefs10 = AppState.prefs;
        // With an empty fallback, a missing or null value falls through to the default radio,
        // unlike the cast format, which falls back to ".m3u8".
        String liveFormat = "";
        if (prefs10 != null) {
            String storedLiveFormat = prefs10.getString("live_format", "");
            if (storedLiveFormat != null) {
                liveFormat = storedLiveFormat;
            }
        }
        switch (liveFormat) {
            case ".ts":
                settingsFormBinding10.liveFormatTsRadio.setChecked(true);
                break;
            case ".mpd":
                settingsFormBinding10.liveFormatMpdRadio.setChecked(true);
                break;
            case ".m3u8":
                settingsFormBinding10.liveFormatM3u8Radio.setChecked(true);
                break;
            default:
                settingsFormBinding10.liveFormatDefaultRadio.setChecked(true);
                break;
        }
        settingsFormBinding10.liveFormatGroup.setOnCheckedChangeListener(new SettingRadioListener(2));

        SettingsFormBinding settingsFormBinding11 = (SettingsFormBinding) getBinding();
        // Same pattern as above: each audio and video checkbox is restored first and then given
        // its own toggle code, 1 to 6.
        boolean useAudioDecoder = AppState.getPrefBoolean("useAudioDecoder", true);
        settingsFormBinding11.audioDecoderCheck.setChecked(useAudioDecoder);
        settingsFormBinding11.audioDecoderCheck.setOnCheckedChangeListener(new SettingToggleListener(1));
        boolean redirectionCast = AppState.getPrefBoolean("isRedirectionCastEnable", false);
        CompoundButton redirectionCastCheck = settingsFormBinding11.redirectionCastCheck;
        redirectionCastCheck.setChecked(redirectionCast);
        redirectionCastCheck.setOnCheckedChangeListener(new SettingToggleListener(2));
        boolean openSles = AppState.getPrefBoolean("OpenSLES", true);
        CompoundButton openSlesCheck = settingsFormBinding11.openSlesCheck;
        openSlesCheck.setChecked(openSles);
        openSlesCheck.setOnCheckedChangeListener(new SettingToggleListener(3));
        boolean openGlPixelFormat = AppState.getPrefBoolean("openGLPixelFormat", true);
        CompoundButton openGlPixelFormatCheck = settingsFormBinding11.openGlPixelFormatCheck;
        openGlPixelFormatCheck.setChecked(openGlPixelFormat);
        openGlPixelFormatCheck.setOnCheckedChangeListener(new SettingToggleListener(4));
        boolean subtitleEnable = AppState.getPrefBoolean("subTitleEnable", true);
        CompoundButton subtitleCheck = settingsFormBinding11.subtitleCheck;
        subtitleCheck.setChecked(subtitleEnable);
        subtitleCheck.setOnCheckedChangeListener(new SettingToggleListener(5));
        boolean useUserAgent = AppState.getPrefBoolean("useUserAgent", false);
        CompoundButton useUserAgentCheck = settingsFormBinding11.useUserAgentCheck;
        useUserAgentCheck.setChecked(useUserAgent);
        useUserAgentCheck.setOnCheckedChangeListener(new SettingToggleListener(6));
        // A true or missing "decoder" flag checks the hardware radio; only a stored false checks
        // the software radio.
        if (AppState.getPrefBoolean("decoder", true)) {
            settingsFormBinding11.decoderHwRadio.setChecked(true);
        } else {
            settingsFormBinding11.decoderSwRadio.setChecked(true);
        }
        settingsFormBinding11.decoderGroup.setOnCheckedChangeListener(new SettingRadioListener(0));

        SettingsFormBinding settingsFormBinding12 = (SettingsFormBinding) getBinding();
        // In this section all checkboxes are restored first and the listeners are attached
        // afterwards as a block, so none of the setChecked calls here trigger a save.
        boolean liveType = AppState.getPrefBoolean("live_type", true);
        settingsFormBinding12.liveTypeCheck.setChecked(liveType);
        // Read through its own AppState method rather than a key; the same call decides below
        // whether the live layouts are hidden.
        boolean isLiveTvHidden = AppState.isLiveTvHidden();
        CompoundButton hideLiveTvCheck = settingsFormBinding12.hideLiveTvCheck;
        hideLiveTvCheck.setChecked(isLiveTvHidden);
        boolean hideAllLiveCat = AppState.getPrefBoolean("hideAllLiveCat", false);
        CompoundButton hideAllLiveCatCheck = settingsFormBinding12.hideAllLiveCatCheck;
        hideAllLiveCatCheck.setChecked(hideAllLiveCat);
        boolean hideUncategorizedLive = AppState.getPrefBoolean("hideUnCategoryLiveEnable", false);
        CompoundButton hideUncategorizedLiveCheck = settingsFormBinding12.hideUncategorizedLiveCheck;
        hideUncategorizedLiveCheck.setChecked(hideUncategorizedLive);
        boolean autoPlayLive = AppState.getPrefBoolean("auto_play_live_channel", false);
        CompoundButton autoPlayLiveCheck = settingsFormBinding12.autoPlayLiveCheck;
        autoPlayLiveCheck.setChecked(autoPlayLive);
        boolean hideRecentLive = AppState.getPrefBoolean("hideRecentWatchLive", false);
        CompoundButton hideRecentLiveCheck = settingsFormBinding12.hideRecentLiveCheck;
        hideRecentLiveCheck.setChecked(hideRecentLive);
        boolean hideFavLive = AppState.getPrefBoolean("hideFavLive", false);
        CompoundButton hideFavLiveCheck = settingsFormBinding12.hideFavLiveCheck;
        hideFavLiveCheck.setChecked(hideFavLive);
        boolean hideLiveName = AppState.getPrefBoolean("isHideLiveName", false);
        CompoundButton hideLiveNameCheck = settingsFormBinding12.hideLiveNameCheck;
        hideLiveNameCheck.setChecked(hideLiveName);
        hideFavLiveCheck.setOnCheckedChangeListener(new PreferenceToggleListener(3));
        hideUncategorizedLiveCheck.setOnCheckedChangeListener(new PreferenceToggleListener(4));
        hideRecentLiveCheck.setOnCheckedChangeListener(new PreferenceToggleListener(5));
        settingsFormBinding12.liveTypeCheck.setOnCheckedChangeListener(new PreferenceToggleListener(6));
        autoPlayLiveCheck.setOnCheckedChangeListener(new PreferenceToggleListener(7));
        hideAllLiveCatCheck.setOnCheckedChangeListener(new PreferenceToggleListener(8));
        hideLiveTvCheck.setOnCheckedChangeListener(new PreferenceToggleListener(9));
        hideLiveNameCheck.setOnCheckedChangeListener(new PreferenceToggleListener(10));
        // The default of 3 means a missing value checks the three radio; 2 checks the two radio
        // and any other number, such as 1 or 4, checks the default radio.
        int liveDashboardView = AppState.getPrefInt("liveDashboardView", 3);
        if (liveDashboardView == 2) {
            settingsFormBinding12.liveDashboardTwoRadio.setChecked(true);
        } else if (liveDashboardView == 3) {
            settingsFormBinding12.liveDashboardThreeRadio.setChecked(true);
        } else {
            settingsFormBinding12.liveDashboardDefaultRadio.setChecked(true);
        }
        settingsFormBinding12.liveDashboardGroup.setOnCheckedChangeListener(new SettingRadioListener(7));
        // Runs after the live-format layout was made visible earlier, so hiding it here overrides
        // that for users with live TV hidden.
        if (AppState.isLiveTvHidden()) {
            AppUtils.setGoneIf(settingsFormBinding12.liveFormatLayout, true);
            AppUtils.setGoneIf(settingsFormBinding12.liveSettingsLayout, true);
            AppUtils.setGoneIf(settingsFormBinding12.liveDashboardLayout, true);
        }

        SettingsFormBinding settingsFormBinding13 = (SettingsFormBinding) getBinding();
        // The series section follows the same restore-then-attach order as the live section, using
        // toggle codes 16 to 23.
        boolean seriesType = AppState.getPrefBoolean("seriesType", true);
        settingsFormBinding13.seriesTypeCheck.setChecked(seriesType);
        boolean hideAllSeriesCat = AppState.getPrefBoolean("hideAllSeriesCat", false);
        CompoundButton hideAllSeriesCatCheck = settingsFormBinding13.hideAllSeriesCatCheck;
        hideAllSeriesCatCheck.setChecked(hideAllSeriesCat);
        boolean hideUncategorizedSeries = AppState.getPrefBoolean("hideUnCategorySeriesEnable", false);
        CompoundButton hideUncategorizedSeriesCheck = settingsFormBinding13.hideUncategorizedSeriesCheck;
        hideUncategorizedSeriesCheck.setChecked(hideUncategorizedSeries);
        boolean hideRecentSeries = AppState.getPrefBoolean("hideRecentWatchSeries", false);
        CompoundButton hideRecentSeriesCheck = settingsFormBinding13.hideRecentSeriesCheck;
        hideRecentSeriesCheck.setChecked(hideRecentSeries);
        boolean hideFavSeries = AppState.getPrefBoolean("hideFavSeries", false);
        CompoundButton hideFavSeriesCheck = settingsFormBinding13.hideFavSeriesCheck;
        hideFavSeriesCheck.setChecked(hideFavSeries);
        boolean hideSeriesName = AppState.getPrefBoolean("isHideSeriesName", false);
        CompoundButton hideSeriesNameCheck = settingsFormBinding13.hideSeriesNameCheck;
        hideSeriesNameCheck.setChecked(hideSeriesName);
        boolean autoPlayNextSeries = AppState.getPrefBoolean("auto_play_next_series", true);
        CompoundButton autoPlayNextSeriesCheck = settingsFormBinding13.autoPlayNextSeriesCheck;
        autoPlayNextSeriesCheck.setChecked(autoPlayNextSeries);
        hideFavSeriesCheck.setOnCheckedChangeListener(new SettingToggleListener(16));
        hideUncategorizedSeriesCheck.setOnCheckedChangeListener(new SettingToggleListener(18));
        hideRecentSeriesCheck.setOnCheckedChangeListener(new SettingToggleListener(19));
        settingsFormBinding13.seriesTypeCheck.setOnCheckedChangeListener(new SettingToggleListener(20));
        hideAllSeriesCatCheck.setOnCheckedChangeListener(new SettingToggleListener(21));
        hideSeriesNameCheck.setOnCheckedChangeListener(new SettingToggleListener(22));
        autoPlayNextSeriesCheck.setOnCheckedChangeListener(new SettingToggleListener(23));
        // Same mapping as the live dashboard: 2 checks the two radio, 3 or a missing value checks
        // the three radio, and anything else checks the default radio.
        int seriesDashboardView = AppState.getPrefInt("seriesDashboardContentView", 3);
        if (seriesDashboardView == 2) {
            settingsFormBinding13.seriesDashboardTwoRadio.setChecked(true);
        } else if (seriesDashboardView == 3) {
            settingsFormBinding13.seriesDashboardThreeRadio.setChecked(true);
        } else {
            settingsFormBinding13.seriesDashboardDefaultRadio.setChecked(true);
        }
        settingsFormBinding13.seriesDashboardGroup.setOnCheckedChangeListener(new SettingRadioListener(5));
        AppState.getPrefBoolean("lockLol", false);
        // The series lock row is hidden regardless of any stored value.
        AppUtils.setVisibleIf(settingsFormBinding13.seriesLockLayout, false);
        CompoundButton seriesTrailerCheck = settingsFormBinding13.seriesTrailerCheck;
        // The trailer checkbox may be absent from the layout; every use of it below is guarded by
        // the same null check.
        if (seriesTrailerCheck != null) {
            seriesTrailerCheck.setChecked(AppState.getPrefBoolean("enableSeriesTrailer", false));
        }
        // The auto-play and controls checkboxes are shown only when series trailers are enabled,
        // for example hidden on first run, when the flag defaults to false.
        boolean seriesTrailerEnabled = AppState.getPrefBoolean("enableSeriesTrailer", false);
        SettingsFormBinding settingsFormBinding14 = (SettingsFormBinding) getBinding();
        AppUtils.setVisibleIf(settingsFormBinding14.autoPlaySeriesTrailerCheck, seriesTrailerEnabled);
        AppUtils.setVisibleIf(settingsFormBinding14.seriesTrailerControlsCheck, seriesTrailerEnabled);
        if (seriesTrailerCheck != null) {
            // Unlike the plain toggles, this listener receives the activity, with code 1 for
            // series; the movie trailer check below uses code 0.
            seriesTrailerCheck.setOnCheckedChangeListener(new SettingCheckListener(this, 1));
        }
        CompoundButton autoPlaySeriesTrailerCheck = settingsFormBinding13.autoPlaySeriesTrailerCheck;
        // Restored and then wired under separate null checks, keeping the restore-before-listener
        // order.
        if (autoPlaySeriesTrailerCheck != null) {
            autoPlaySeriesTrailerCheck.setChecked(AppState.getPrefBoolean("autoPlaySeriesTrailer", false));
        }
        if (autoPlaySeriesTrailerCheck != null) {
            autoPlaySeriesTrailerCheck.setOnCheckedChangeListener(new SettingToggleListener(24));
        }
        CompoundButton seriesTrailerControlsCheck = settingsFormBinding13.seriesTrailerControlsCheck;
        // The controls checkbox is restored and then given toggle code 17, again only when the
        // layout contains it.
        if (seriesTrailerControlsCheck != null) {
            seriesTrailerControlsCheck.setChecked(AppState.getPrefBoolean("showSeriesTrailerControls", false));
        }
        if (seriesTrailerControlsCheck != null) {
            seriesTrailerControlsCheck.setOnCheckedChangeListener(new SettingToggleListener(17));
        }

        SettingsFormBinding settingsFormBinding15 = (SettingsFormBinding) getBinding();
        // The movie section follows the same restore-then-attach order, using toggle codes 7 and 9
        // to 14.
        boolean movieType = AppState.getPrefBoolean("movieType", true);
        settingsFormBinding15.movieTypeCheck.setChecked(movieType);
        boolean hideAllMovieCat = AppState.getPrefBoolean("hideAllMovieCat", false);
        CompoundButton hideAllMovieCatCheck = settingsFormBinding15.hideAllMovieCatCheck;
        hideAllMovieCatCheck.setChecked(hideAllMovieCat);
        boolean hideRecentMovie = AppState.getPrefBoolean("hideRecentWatchMovie", false);
        CompoundButton hideRecentMovieCheck = settingsFormBinding15.hideRecentMovieCheck;
        hideRecentMovieCheck.setChecked(hideRecentMovie);
        boolean hideUncategorizedMovie = AppState.getPrefBoolean("hideUnCategoryMovieEnable", false);
        CompoundButton hideUncategorizedMovieCheck = settingsFormBinding15.hideUncategorizedMovieCheck;
        hideUncategorizedMovieCheck.setChecked(hideUncategorizedMovie);
        boolean hideFavMovie = AppState.getPrefBoolean("hideFavMovie", false);
        CompoundButton hideFavMovieCheck = settingsFormBinding15.hideFavMovieCheck;
        hideFavMovieCheck.setChecked(hideFavMovie);
        boolean hideMovieName = AppState.getPrefBoolean("isHideMovieName", false);
        CompoundButton hideMovieNameCheck = settingsFormBinding15.hideMovieNameCheck;
        hideMovieNameCheck.setChecked(hideMovieName);
        hideFavMovieCheck.setOnCheckedChangeListener(new SettingToggleListener(7));
        hideUncategorizedMovieCheck.setOnCheckedChangeListener(new SettingToggleListener(9));
        hideRecentMovieCheck.setOnCheckedChangeListener(new SettingToggleListener(10));
        settingsFormBinding15.movieTypeCheck.setOnCheckedChangeListener(new SettingToggleListener(11));
        hideAllMovieCatCheck.setOnCheckedChangeListener(new SettingToggleListener(12));
        hideMovieNameCheck.setOnCheckedChangeListener(new SettingToggleListener(13));
        // Auto-play of the next movie defaults to off, whereas auto-play of the next series
        // episode defaults to on.
        boolean autoPlayNextMovies = AppState.getPrefBoolean("auto_play_next_movies", false);
        CompoundButton autoPlayNextMoviesCheck = settingsFormBinding15.autoPlayNextMoviesCheck;
        autoPlayNextMoviesCheck.setChecked(autoPlayNextMovies);
        autoPlayNextMoviesCheck.setOnCheckedChangeListener(new SettingToggleListener(14));
        // Same dashboard mapping as live and series: 2, 3 (also the default when missing) or
        // anything else for the default radio.
        int movieDashboardView = AppState.getPrefInt("movieDashboardContentView", 3);
        if (movieDashboardView == 2) {
            settingsFormBinding15.movieDashboardTwoRadio.setChecked(true);
        } else if (movieDashboardView == 3) {
            settingsFormBinding15.movieDashboardThreeRadio.setChecked(true);
        } else {
            settingsFormBinding15.movieDashboardDefaultRadio.setChecked(true);
        }
        settingsFormBinding15.movieDashboardGroup.setOnCheckedChangeListener(new SettingRadioListener(1));
        AppState.getPrefBoolean("lockLol", false);
        // The movie lock row is hidden regardless of any stored value, as for series.
        AppUtils.setVisibleIf(settingsFormBinding15.movieLockLayout, false);
        CompoundButton movieTrailerCheck = settingsFormBinding15.movieTrailerCheck;
        if (movieTrailerCheck != null) {
            movieTrailerCheck.setChecked(AppState.getPrefBoolean("enableMovieTrailer", false));
        }
        // The stored movie trailer flag decides whether the two dependent checkboxes are shown;
        // each is null-checked because the layout may lack it.
        boolean movieTrailerEnabled = AppState.getPrefBoolean("enableMovieTrailer", false);
        SettingsFormBinding settingsFormBinding16 = (SettingsFormBinding) getBinding();
        CheckBox autoPlayMovieTrailerBox = settingsFormBinding16.autoPlayMovieTrailerCheck;
        if (autoPlayMovieTrailerBox != null) {
            AppUtils.setVisibleIf(autoPlayMovieTrailerBox, movieTrailerEnabled);
        }
        CheckBox movieTrailerControlsBox = settingsFormBinding16.movieTrailerControlsCheck;
        if (movieTrailerControlsBox != null) {
            AppUtils.setVisibleIf(movieTrailerControlsBox, movieTrailerEnabled);
        }
        if (movieTrailerCheck != null) {
            // Gets the activity and code 0, the movie counterpart of the series trailer listener.
            movieTrailerCheck.setOnCheckedChangeListener(new SettingCheckListener(this, 0));
        }
        CompoundButton autoPlayMovieTrailerCheck = settingsFormBinding15.autoPlayMovieTrailerCheck;
        // Restored and wired under separate null checks, keeping the restore-before-listener
        // order.
        if (autoPlayMovieTrailerCheck != null) {
            autoPlayMovieTrailerCheck.setChecked(AppState.getPrefBoolean("autoPlayMovieTrailer", false));
        }
        if (autoPlayMovieTrailerCheck != null) {
            autoPlayMovieTrailerCheck.setOnCheckedChangeListener(new SettingToggleListener(15));
        }
        CompoundButton movieTrailerControlsCheck = settingsFormBinding15.movieTrailerControlsCheck;
        // The controls checkbox is restored first and then given toggle code 8.
        if (movieTrailerControlsCheck != null) {
            movieTrailerControlsCheck.setChecked(AppState.getPrefBoolean("showMovieTrailerControls", false));
        }
        if (movieTrailerControlsCheck != null) {
            movieTrailerControlsCheck.setOnCheckedChangeListener(new SettingToggleListener(8));
        }
    }

    /**
     * Intentionally empty: every listener is attached in setupViews next to the control it belongs
     * to.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupData() {
        AppBarBinding appBar = ((SettingsFormBinding) getBinding()).appBar;
        // The back button gets an ActionClickListener with code 11 and this activity.
        appBar.title.setText(getString(R.string.settings));
        appBar.backButton.setOnClickListener(new ActionClickListener(11, this));
        SettingsFormBinding settingsFormBinding = (SettingsFormBinding) getBinding();
        // These rows are hidden here even though setupViews restores their state and wires their
        // listeners, so the stored values stay in effect while the user cannot change them on this
        // screen.
        AppUtils.setVisibleIf(settingsFormBinding.userAgentLayout, false);
        AppUtils.setVisibleIf(settingsFormBinding.useUserAgentCheck, false);
        AppUtils.setGoneIf(settingsFormBinding.liveTypeCheck, true);
        AppUtils.setGoneIf(settingsFormBinding.movieTypeCheck, true);
        AppUtils.setGoneIf(settingsFormBinding.seriesTypeCheck, true);
    }

    @Override
    public final void onResume() {
        // The base class runs its own resume first, and the view changes below follow it.
        super.onResume();
        SettingsFormBinding settingsFormBinding = (SettingsFormBinding) getBinding();
        RelativeLayout rootLayout = ((SettingsFormBinding) getBinding()).rootLayout;
        // Passes the background view and the root layout to the base class helper.
        hideLayouts(settingsFormBinding.backgroundView, rootLayout);
        TextView primaryText = ((SettingsFormBinding) getBinding()).appBar.primaryText;
        TextView secondaryText = ((SettingsFormBinding) getBinding()).appBar.secondaryText;
        // Both title views may be absent from the app bar layout, so each is set only when
        // present, using the current values from CachedLiveCategories.
        if (primaryText != null) {
            primaryText.setText(CachedLiveCategories.getPrimaryTitle());
        }
        if (secondaryText != null) {
            secondaryText.setText(CachedLiveCategories.getSecondaryTitle());
        }
    }
}
