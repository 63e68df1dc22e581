package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.state.AppState;
import app.ui.CachedLiveCategories;
import utils.AppUtils;

/**
 * The launcher (also opened by AutoBootReceiver after a boot): a saved login goes straight to the
 * dashboard, which itself logs out to EnterActivity when the stored account is incomplete; without
 * one the login screen opens. A saved login whose lists (pref "date") or guide ("epgLoadDate") were
 * last imported before today imports them again first, when autoDataUpdateEnable /
 * autoEPGDataUpdateEnable say so (the lists first; each import ends on the dashboard).
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = AppState.getPrefBoolean("userLogin", false);
        String today = CachedLiveCategories.getCurrentDate();
        boolean listsDue = AppState.getPrefBoolean("autoDataUpdateEnable", true) && !today.equals(AppState.getPrefString("date", ""));
        boolean guideDue = AppState.getPrefBoolean("autoEPGDataUpdateEnable", false) && !today.equals(AppState.getPrefString("epgLoadDate", ""));
        Class<?> home = listsDue ? (AppUtils.isM3uLogin() ? ImportM3uActivity.class : ImportActivity.class) : guideDue ? ImportEPGActivity.class : DashboardActivity.class;
        startActivity(new Intent(this, loggedIn ? home : EnterActivity.class));
        finish();
    }
}
