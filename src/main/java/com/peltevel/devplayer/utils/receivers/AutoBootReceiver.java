/*
 * Starts work and the app in response to device broadcasts. On USER_UNLOCKED it initializes
 * WorkManager with a default configuration, but only once, by keeping an
 * is_work_manager_initialized flag in the app's package-named preferences file. On BOOT_COMPLETED
 * it opens SplashActivity, but only when autoBootEnable is true in a separate helper preferences
 * file. Both checks run for every broadcast, and a null context does nothing.
 */
package com.peltevel.devplayer.utils.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.Configuration;

import com.peltevel.devplayer.activities.SplashActivity;

import androidx.work.WorkManager;

import java.util.Objects;


public final class AutoBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            if (Objects.equals(intent.getAction(), "android.intent.action.USER_UNLOCKED")) {
                SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                boolean alreadyInit = sharedPref.getBoolean("is_work_manager_initialized", false);
                if (!alreadyInit) {
                    //Init WorkManager
                    Configuration.Builder newStore = new Configuration.Builder();
                    WorkManager.initialize(context, newStore.build());
                    // Mark as initialized
                    sharedPref.edit().putBoolean("is_work_manager_initialized", true).apply();
                }
            }
            SharedPreferences sharedPreferencesHelper = context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
            if (sharedPreferencesHelper.getBoolean("autoBootEnable", false) && Objects.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
                Intent openSpleshActivity = new Intent(context, SplashActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required because a
                // receiver's context is not an activity.
                openSpleshActivity.addFlags(268435456);
                context.startActivity(openSpleshActivity);
            }
        }
    }
}
