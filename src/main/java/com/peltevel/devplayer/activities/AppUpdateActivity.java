/*
 * Runs an update check. setupData reads update.json on a new thread and hands showResult, on the
 * UI thread, either the parsed object or null on any failure. showResult compares versionCode with
 * the installed long version code; only for a newer version does it store redirectToStore and
 * apkUrl and show the update button, which AppUpdateClickListener mode 2 handles. On the download
 * path, startUpdate queues the apk with DownloadManager and registers downloadReceiver. The
 * receiver reacts only to the completion broadcast for the queued id and calls installDownloaded,
 * which opens the installer on the file. onDestroy unregisters the receiver once a download has
 * been queued.
 */
package com.peltevel.devplayer.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.peltevel.R;

import org.json.JSONObject;

import app.binding.AppUpdateBinding;
import app.net.SpeedTestThread;
import app.ui.AppUpdateBindingInflater;
import app.ui.AppUpdateClickListener;
import app.ui.BaseBindingActivity;
import repository.ApiHosts;

/**
 * Checks the update host (update.json: versionCode, versionName, description, apkUrl,
 * redirectToStore) against the installed version. A newer version is taken from the store page
 * when redirectToStore is set, else its apk is downloaded and handed to the installer.
 */
public final class AppUpdateActivity extends BaseBindingActivity {
    public static final int defaultFlags = 0;
    public boolean redirectToStore;
    public String apkUrl = "";
    /**
     * -1 means nothing has been queued yet; onDestroy uses this to know whether the receiver was
     * registered.
     */
    public long downloadId = -1;
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The fallback -2 differs from the starting -1, so a broadcast without an id never
            // matches, even before anything is queued.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) == downloadId) {
                installDownloaded();
            }
        }
    };

    public AppUpdateActivity() {
        super(AppUpdateBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
        new Thread(() -> {
            JSONObject update = null;
            try {
                // Any read or parse failure leaves update null, and showResult then reports the
                // check as failed.
                update = new JSONObject(SpeedTestThread.read(ApiHosts.url(ApiHosts.APP_UPDATE + "update.json")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the UI-thread lambda can capture it.
            JSONObject result = update;
            runOnUiThread(() -> showResult(result));
        }).start();
    }

    @Override
    public final void setupViews() {
        AppUpdateBinding binding = (AppUpdateBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.check_update));
        hideLayouts(binding.rlAds, binding.rlAds2);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.textTitle.setText(getString(R.string.checking_update));
        ((Button) binding.includeButton.btnPositive).setText(getString(R.string.update));
        ((Button) binding.includeButton.btnPositive).setVisibility(View.GONE);
        ((Button) binding.includeButton.btnNegative).setText(getString(R.string.cancel));
    }

    @Override
    public final void setupListeners() {
        AppUpdateBinding binding = (AppUpdateBinding) getBinding();
        binding.appBar.backButton.setOnClickListener(new AppUpdateClickListener(this, 0));
        ((Button) binding.includeButton.btnNegative).setOnClickListener(new AppUpdateClickListener(this, 1));
        ((Button) binding.includeButton.btnPositive).setOnClickListener(new AppUpdateClickListener(this, 2));
    }

    /** Shows the answer of the update host; null when it could not be read. */
    public final void showResult(JSONObject update) {
        AppUpdateBinding binding = (AppUpdateBinding) getBinding();
        binding.progressBar.setVisibility(View.GONE);
        if (update == null) {
            binding.textTitle.setText(getString(R.string.update_check_failed));
            return;
        }
        // If the package lookup fails, installed stays 0 and any positive versionCode counts as
        // newer.
        long installed = 0;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // optLong gives 0 when versionCode is missing or not a number, so such an answer never
        // offers an update. versionCode 42 against installed 41 offers one; 41 against 41 does
        // not.
        if (update.optLong("versionCode") > installed) {
            redirectToStore = update.optBoolean("redirectToStore");
            // Set only for a newer version; otherwise apkUrl keeps its empty starting value.
            apkUrl = update.optString("apkUrl");
            binding.textTitle.setText(getString(R.string.new_version_available, update.optString("versionName")));
            binding.textDescription.setText(update.optString("description"));
            ((Button) binding.includeButton.btnPositive).setVisibility(View.VISIBLE);
        } else {
            binding.textTitle.setText(getString(R.string.latest_version));
        }
    }

    /** Downloads the new apk into Downloads; the installer opens once it is complete. */
    public final void startUpdate() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The apk goes to the public Downloads folder as update.apk, and its notification stays
        // after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
        // Registered before enqueue, so a download that completes at once cannot be missed. It is
        // exported because the completion broadcast comes from the system download service in
        // another process.
        ContextCompat.registerReceiver(this, downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        // enqueue returns the id that the receiver compares against and that installDownloaded
        // looks up.
        downloadId = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        ((AppUpdateBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, getString(R.string.downloading_update), Toast.LENGTH_SHORT).show();
    }

    public final void installDownloaded() {
        ((AppUpdateBinding) getBinding()).progressBar.setVisibility(View.GONE);
        // getUriForDownloadedFile returns null for a failed or unknown download; then only the
        // progress bar is hidden and no installer opens.
        Uri apk = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).getUriForDownloadedFile(downloadId);
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apk, "application/vnd.android.package-archive");
            // The read grant lets the installer open the download's content URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        }
    }

    @Override
    public final void onDestroy() {
        // Only startUpdate registers the receiver, and it also sets downloadId, so a changed id
        // marks a receiver that needs unregistering.
        if (downloadId != -1) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }
}
