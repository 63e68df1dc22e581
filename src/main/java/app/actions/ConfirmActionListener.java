package app.actions;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.state.AppState;
import app.ui.callbacks.ClickCallback;

/**
 * Answer of a confirmation dialog over a download: kind 4 cancels the tracked download
 * ("downloadingItemId") and clears it; declining leaves the download running.
 */
public final class ConfirmActionListener implements ClickCallback {
    public final Object downloadHelper;
    public final Activity activity;
    public final int kind;

    public ConfirmActionListener(Object downloadHelper, Activity activity, int kind) {
        this.downloadHelper = downloadHelper;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        SharedPreferences prefs = AppState.prefs;
        long id = prefs != null ? prefs.getLong("downloadingItemId", 0L) : 0L;
        if (id != 0L) {
            ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).remove(id);
        }
        AppState.setPrefBoolean("isDownloadingProgress", false);
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            editor.putLong("downloadingItemId", 0L).apply();
        }
    }

    @Override
    public void onCancel() {
        // Declined: the download goes on and nothing is changed.
    }
}
