package com.peltevel.devplayer.activities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Configuration;

import app.state.AppState;
import app.ui.HiltApplicationBase;
import utils.AppUtils;

/**
 * The Application. It keeps itself in instance for the code that has no context at hand, and
 * opens the app's one preference file for the static holders before any screen starts.
 */
public final class AppActivity extends HiltApplicationBase implements Configuration.Provider {
    public static final String PREFERENCE_FILE = "xtreamplayerPreference_helper";
    public static AppActivity instance;

    public static Context context() {
        return instance.getApplicationContext();
    }

    /** WorkManager starts on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences prefs = getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        AppState.prefs = prefs;
        AppState.prefsEditor = editor;
        AppUtils.prefs = prefs;
        AppUtils.prefsEditor = editor;
    }
}
