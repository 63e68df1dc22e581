/*
 * Lets the user pick a player for live, movie, series and catch-up playback from four spinners.
 * setupViews takes the player store from the activity component and may add two fixed external
 * entries. onResume rebuilds the list on every resume, prepends two built-in players, binds one
 * shared adapter to all four spinners and selects each spinner's saved package. Because onResume
 * reads the store, setupViews must have run first. setupListeners hides a section for one login
 * type, and setupViews hides another when the hideLiveTv preference is set.
 */
package com.peltevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.peltevel.R;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;

import app.database.ContextStore;
import app.ui.AppComponentImpl;

import app.binding.ActivityPlayerSelectionBinding;
import app.binding.AppBarBinding;

import java.util.ArrayList;
import java.util.Iterator;

import app.state.AppState;

import app.ui.ActivityPlayerSelectionBindingInflater;
import ui.BaseActivity;
import app.ui.PlayerSelectionClickListener;
import ui.PlayerSpinnerListener;

import utils.AppUtils;

public final class PlayerSelectionActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ContextStore externalPlayerDataBase;
    /**
     * Replaced on each resume. Positions in this list match spinner positions because the names
     * are built from it in the same order.
     */
    public ArrayList playerList = new ArrayList();

    public PlayerSelectionActivity() {
        super(ActivityPlayerSelectionBindingInflater.INSTANCE, 12);
    }

    @Override
    public final void setupListeners() {
        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) this.getBinding();

        AppBarBinding appBar = binding.appBar;
        String titleText = this.getString(R.string.player_selection);
        appBar.title.setText(titleText);

        PlayerSelectionClickListener backClick = new PlayerSelectionClickListener(this, 0);
        appBar.backButton.setOnClickListener(backClick);

        View addPlayer = appBar.addButton;
        AppUtils.setVisibleIf(addPlayer, true);
        addPlayer.setOnClickListener(new PlayerSelectionClickListener(this, 1));

        PlayerSelectionClickListener moreClick = new PlayerSelectionClickListener(this, 2);
        appBar.moreButton.setOnClickListener(moreClick);

        SharedPreferences prefs = AppState.prefs;
        // Missing preferences and a missing key both fall back to "xtream code api".
        String loginType = prefs != null ? prefs.getString("login_type", "xtream code api") : null;
        if (loginType == null) {
            loginType = "xtream code api";
        }
        // Only the exact value "xtream code m3u" hides tvContainer; any other login type leaves it
        // as the layout defines it.
        boolean isM3u = AppUtils.equalsSafe(loginType, "xtream code m3u");
        if (isM3u) {
            AppUtils.setGoneIf(binding.tvContainer, true);
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        // The store comes from the activity component (no generated Hilt base injects it).
        this.externalPlayerDataBase = (ContextStore) ((AppComponentImpl) generatedComponent()).component.contextStoreProvider.get();
        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) this.getBinding();

        this.hideLayouts(binding.noDataLayout, binding.noDataContainer);

        SharedPreferences prefs = AppState.prefs;
        // False when preferences are not loaded yet.
        boolean hideLiveTv = prefs != null && prefs.getBoolean("hideLiveTv", false);
        if (hideLiveTv) {
            AppUtils.setGoneIf(binding.tvLayout, true);
        }

        ContextStore database = this.externalPlayerDataBase;
        if (database == null) {
            AppUtils.throwUninitializedProperty("externalPlayerDataBase");
            throw null;
        }

        // The two checks are independent, so either entry, both or neither may be added on a given
        // run.
        if (!database.isPackageInstalled("com.mxtech.videoplayer.ad")) {
            database.addPlayer("MX Player", "com.mxtech.videoplayer.ad");
        }
        if (!database.isPackageInstalled("org.videolan.vlc")) {
            database.addPlayer("VLC Player", "org.videolan.vlc");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The store is assigned in setupViews; if that has not run, this throws instead of
        // building the list.
        ContextStore database = this.externalPlayerDataBase;
        if (database == null) {
            AppUtils.throwUninitializedProperty("externalPlayerDataBase");
            throw null;
        }

        this.playerList = database.getAllPlayers();
        if (this.playerList.isEmpty()) {
            this.playerList = new ArrayList();
        }

        // Built-in players are listed before the external ones
        ExternalPlayerModelClass defaultPlayer = new ExternalPlayerModelClass("Default Player", "Default Player");
        ExternalPlayerModelClass nativePlayer = new ExternalPlayerModelClass("Native Player", "Native Player");

        // Inserting at 0 twice leaves Native Player first and Default Player second, giving
        // [Native, Default, ext1, ext2, ...].
        this.playerList.add(0, defaultPlayer);
        this.playerList.add(0, nativePlayer);

        ArrayList names = new ArrayList();
        // Names are collected in list order, so spinner position i shows playerList.get(i).
        for (Object obj : this.playerList) {
            ExternalPlayerModelClass item = (ExternalPlayerModelClass) obj;
            names.add(item.getAppName());
        }

        // One adapter serves all four spinners, so they all offer the same choices.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        ActivityPlayerSelectionBinding binding = (ActivityPlayerSelectionBinding) this.getBinding();

        Spinner liveSpinner = binding.liveSpinner;
        liveSpinner.setAdapter(adapter);
        Spinner movieSpinner = binding.movieSpinner;
        movieSpinner.setAdapter(adapter);
        Spinner seriesSpinner = binding.seriesSpinner;
        seriesSpinner.setAdapter(adapter);
        Spinner catchupSpinner = binding.catchupSpinner;
        catchupSpinner.setAdapter(adapter);

        int liveIndex = 0;
        int movieIndex = 0;
        int seriesIndex = 0;
        int catchupIndex = 0;

        // Kept as a manual counter with an overflow check: if it ever wraps past Integer.MAX_VALUE
        // it turns negative and throwIndexOverflow is called.
        Iterator iterator = this.playerList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int currentIndex = index++;
            if (currentIndex < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }

            ExternalPlayerModelClass item = (ExternalPlayerModelClass) obj;
            String packageName = item.getPackageName();

            // The keys are read again for every item. A later match overwrites an earlier one, and
            // with no match the index stays 0 (Native Player). Example: with nothing saved, live
            // looks for "Default Player" and selects index 1, while movie, series and catch-up
            // look for "Native Player" and select 0.
            String liveDefault = AppState.getPrefString("live_player_package_name", "Default Player");
            if (AppUtils.equalsSafe(packageName, liveDefault)) {
                liveIndex = currentIndex;
            }

            String movieDefault = AppState.getPrefString("Movie_player_package_name", "Native Player");
            if (AppUtils.equalsSafe(packageName, movieDefault)) {
                movieIndex = currentIndex;
            }

            String seriesDefault = AppState.getPrefString("series_player_package_name", "Native Player");
            if (AppUtils.equalsSafe(packageName, seriesDefault)) {
                seriesIndex = currentIndex;
            }

            String catchupDefault = AppState.getPrefString("catchup_player_package_name", "Native Player");
            if (AppUtils.equalsSafe(packageName, catchupDefault)) {
                catchupIndex = currentIndex;
            }
        }

        // A failing setSelection is printed and skipped, and any spinners after it in this block
        // keep their default selection.
        try {
            liveSpinner.setSelection(liveIndex);
            movieSpinner.setSelection(movieIndex);
            seriesSpinner.setSelection(seriesIndex);
            catchupSpinner.setSelection(catchupIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are attached only after the saved selections are set, and they are replaced on
        // every resume.
        liveSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(this, 0));
        movieSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(this, 1));
        seriesSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(this, 2));
        catchupSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(this, 3));
    }
}
