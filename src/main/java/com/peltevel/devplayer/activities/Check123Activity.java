package com.peltevel.devplayer.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltevel.R;

/**
 * Opened instead of the local media browser when utils.AppUtils.isAppPackageValid() fails: a
 * plain screen saying that the package check failed. It offers no way on.
 */
public final class Check123Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText(R.string.package_check_failed);
        setContentView(message);
    }
}
