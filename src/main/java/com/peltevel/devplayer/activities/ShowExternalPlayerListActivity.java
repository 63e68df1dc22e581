/*
 * Offers the installed apps that can open video so that one can be stored as an external player.
 * setupViews shows the progress row. setupData queries the package manager on a background thread
 * and posts the apps back to the UI thread, where ShowExternalPlayerResultHandler kind 1 presents
 * them. A pick arrives through the AppInfoPresenter callback, which stores it through ContextStore
 * unless it is already present and passes the outcome to handler kind 0.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.R;

import java.util.ArrayList;

import app.binding.ActivityShowExternalPlayerBinding;
import app.database.ContextStore;
import app.ui.BaseBindingActivity;
import app.ui.ShowExternalPlayerBindingInflater;
import app.ui.ShowExternalPlayerResultHandler;
import app.ui.shared.AppInfoPresenter;

/**
 * Installed apps that can play video; picking one adds it to the external players and closes the
 * list (ShowExternalPlayerResultHandler 0), the loaded list is shown by handler kind 1.
 */
public final class ShowExternalPlayerListActivity extends BaseBindingActivity implements AppInfoPresenter {

    public ShowExternalPlayerListActivity() {
        super(ShowExternalPlayerBindingInflater.instance);
    }

    /** Hides the progress row and shows either the list (hasApps) or the empty view. */
    public static void setLoadingState(ShowExternalPlayerListActivity activity, boolean hasApps) {
        ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) activity.getBinding();
        binding.includeProgressBar.rootLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(hasApps ? View.VISIBLE : View.GONE);
        binding.includeNoDataLayout.noDataLayout.setVisibility(hasApps ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setupData() {
        // The package query runs off the main thread, and its result is posted back with
        // runOnUiThread because only the UI thread may touch the views.
        new Thread(() -> {
            Intent video = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://localhost/video.mp4"), "video/*");
            ArrayList<ApplicationInfo> apps = new ArrayList<>();
            java.util.HashSet<String> seen = new java.util.HashSet<>();
            // Seeding the set with this app's own package keeps it out of the list.
            seen.add(getPackageName());
            for (ResolveInfo info : getPackageManager().queryIntentActivities(video, 0)) {
                ApplicationInfo app = info.activityInfo.applicationInfo;
                // HashSet.add returns false for a package already seen, so an app with several
                // matching activities appears once.
                if (seen.add(app.packageName)) apps.add(app);
            }
            runOnUiThread(() -> new ShowExternalPlayerResultHandler(this, 1).invoke(apps));
        }).start();
    }

    @Override
    public final void setupViews() {
        ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.add_player));
        hideLayouts(binding.rlAds, binding.rlAds2);
        // Stays visible until setLoadingState hides it.
        binding.includeProgressBar.rootLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void setupListeners() {
        ((ActivityShowExternalPlayerBinding) getBinding()).appBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }

    /** Adds the picked app unless it is already an external player. */
    @Override
    public final void onAppSelected(String appName, String packageName) {
        ContextStore store = new ContextStore(this);
        // added is true only when ContextStore.isPackageInstalled returns false for the package;
        // otherwise a toast says it was already added.
        boolean added = !store.isPackageInstalled(packageName);
        if (added) {
            store.addPlayer(appName, packageName);
        } else {
            Toast.makeText(this, getString(R.string.player_already_added), Toast.LENGTH_SHORT).show();
        }
        // The handler runs either way and is told whether a player was added.
        new ShowExternalPlayerResultHandler(this, 0).invoke(added);
    }
}
