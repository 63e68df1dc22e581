package com.peltevel.devplayer.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltevel.R;

/**
 * Hands the "url" extra to the added external player named by "package_name" ("app_name" is its
 * label), then closes. A player that is gone or cannot play is reported with a toast.
 */
public final class PlayExternalPlayerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String packageName = intent.getStringExtra("package_name");
        String appName = intent.getStringExtra("app_name");
        if (url != null && !url.isEmpty() && packageName != null && !packageName.isEmpty()) {
            Intent play = new Intent(Intent.ACTION_VIEW);
            play.setDataAndType(Uri.parse(url), "video/*");
            play.setPackage(packageName);
            try {
                startActivity(play);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.player_not_available, appName == null ? packageName : appName), Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }
}
