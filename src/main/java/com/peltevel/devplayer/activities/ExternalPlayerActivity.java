/*
 * Hands a stream URL from the launching intent to an external video app and then closes itself.
 * The "player_type" extra picks the route: "mx" tries two fixed packages in order, "vlc" checks
 * one package first, and any other value triggers a back press. An empty or missing "url" finishes
 * the activity with nothing launched. When the target app cannot be started, a non-cancelable
 * install dialog is shown instead.
 */
package com.peltevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltevel.R;

import app.ui.shared.AppInfoPresenter;

import ui.DialogActionListener;

import utils.AppUtils;

public final class ExternalPlayerActivity extends AppCompatActivity implements AppInfoPresenter {
    public Uri videoUri;

    @Override
    public final void onAppSelected(String source, String msg) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        String url = null;
        // "player_type" defaults to "mx" when it is missing or empty.
        String playerType = intent != null ? intent.getStringExtra("player_type") : null;
        if (playerType == null || playerType.length() == 0) {
            playerType = "mx";
        }

        Intent urlIntent = this.getIntent();
        if (urlIntent != null) {
            Bundle extras = urlIntent.getExtras();
            if (extras != null) {
                url = extras.getString("url");
            }
        }

        if (url == null || url.length() == 0) {
            this.finish();
        } else {
            // videoUri is parsed once here and shared by both launch branches.
            this.videoUri = Uri.parse(url);
            if (AppUtils.equalsSafe(playerType, "mx")) {
                try {
                    PackageManager packageManager = this.getPackageManager();
                    boolean proInstalled;
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES. Only the outcome of the lookup
                        // is used: NameNotFoundException means the package is absent.
                        packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 1);
                        proInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        proInstalled = false;
                    }

                    // If the first package is installed, its screen is started explicitly.
                    // Otherwise the second package's screen is started without any install check,
                    // so if it is missing too the ActivityNotFoundException reaches the outer
                    // catch.
                    if (proInstalled) {
                        Intent mxIntent = new Intent();
                        mxIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                        mxIntent.putExtra("package", this.getPackageName());
                        // The URI is sent with the HLS playlist MIME type rather than a generic
                        // video type.
                        mxIntent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        mxIntent.setPackage("com.mxtech.videoplayer.pro");
                        this.startActivity(mxIntent);
                        this.finish();
                    } else {
                        Intent mxIntent = new Intent();
                        mxIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                        mxIntent.putExtra("package", this.getPackageName());
                        mxIntent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        this.startActivity(mxIntent);
                        this.finish();
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // Shown when neither screen could be started. The dialog can only be left
                    // through its two buttons, each handled by a DialogActionListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(this.getString(R.string.media_player));
                    builder.setMessage(this.getString(R.string.alert_mx_player));
                    builder.setPositiveButton(this.getString(R.string.install_it), new DialogActionListener(this, 0));
                    builder.setNegativeButton(this.getString(R.string.cancel), new DialogActionListener(this, 1));
                    builder.setCancelable(false);
                    builder.create().show();
                }
            } else if (AppUtils.equalsSafe(playerType, "vlc")) {
                PackageManager packageManager = this.getPackageManager();
                boolean vlcInstalled = false;
                try {
                    packageManager.getPackageInfo("org.videolan.vlc", 1);
                    vlcInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (vlcInstalled) {
                    try {
                        Intent vlcIntent = new Intent("android.intent.action.VIEW");
                        vlcIntent.setPackage("org.videolan.vlc");
                        // setDataAndTypeAndNormalize lower-cases the URI scheme and the MIME type
                        // before the launch.
                        vlcIntent.setDataAndTypeAndNormalize(this.videoUri, "video/*");
                        this.startActivityForResult(vlcIntent, 42);
                        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        this.finish();
                    } catch (ActivityNotFoundException e) {
                        // Even when the package lookup succeeded, a failed launch falls back to
                        // the same install dialog.
                        this.showPlayerInstallDialog();
                    }
                } else {
                    this.showPlayerInstallDialog();
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }

        // Full screen
        this.getWindow().setFlags(1024, 1024);
    }

    /**
     * Install prompt for the "vlc" route, built the same way as the "mx" one: non-cancelable, with
     * its own message and listener modes.
     */
    public final void showPlayerInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.media_player));
        builder.setMessage(this.getString(R.string.alert_vlc_player));
        builder.setPositiveButton(this.getString(R.string.install_it), new DialogActionListener(this, 2));
        builder.setNegativeButton(this.getString(R.string.cancel), new DialogActionListener(this, 3));
        builder.setCancelable(false);
        builder.create().show();
    }
}
