package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.state.AppState;

/**
 * The launcher (also opened by AutoBootReceiver after a boot): a saved login goes straight to the
 * dashboard, which itself logs out to EnterActivity when the stored account is incomplete; without
 * one the login screen opens.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = AppState.getPrefBoolean("userLogin", false);
        startActivity(new Intent(this, loggedIn ? DashboardActivity.class : EnterActivity.class));
        finish();
    }
}
