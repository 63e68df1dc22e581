/*
 * Full-screen activity that applies the app theme and then shows the activity_port layout.
 */
package com.peltevel.devplayer.activities;

import android.os.Bundle;

import com.peltevel.R;

import common.CommonUtils;

import app.ui.FullScreenActivity;

public final class PortActivity extends FullScreenActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views pick it up.
        CommonUtils.applyAppTheme(this);
        this.setContentView(R.layout.activity_port);
    }
}
