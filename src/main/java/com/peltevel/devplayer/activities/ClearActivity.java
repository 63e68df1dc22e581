/*
 * Builds a clear-data screen from six ProfileFragmentModel rows, an auto-clear-cache checkbox and
 * a clear-cache button. The rows go to CastAdapter, with this activity as the ProfileHost
 * callback. setupViews fills the rows, the checkbox and the size label, and setupListeners wires
 * the back button, the checkbox and the clear button. The cache size is the recursive byte total
 * of getCacheDir() and is recomputed after each manual clear.
 */
package com.peltevel.devplayer.activities;

import android.text.format.Formatter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.R;
import com.peltevel.devplayer.models.ProfileFragmentModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.io.File;
import java.util.ArrayList;

import app.binding.ActivityClearBinding;
import app.state.AppState;
import app.ui.ActivityClearBindingInflater;
import app.ui.ActivityCreationExtras;
import app.ui.BaseBindingActivity;
import app.ui.SettingToggleListener;
import app.ui.ViewModelProviderSource;
import app.ui.callbacks.ProfileHost;
import app.ui.shared.CastAdapter;
import kotlin.jvm.internal.Reflection;
import utils.AppUtils;

/**
 * Clear data: one row per kind of list (recent watches of ids 0 to 2, favourites of ids 4 to 6,
 * per type); a row asks for confirmation (ViewClickDispatcher 4) and then ActionDispatcher 0
 * clears it. Also shows and clears the app cache.
 */
public final class ClearActivity extends BaseBindingActivity implements ProfileHost {
    /**
     * ViewModelLazy builds the StreamCatViewModel from these store, factory and extras producers
     * the first time its value is read, then keeps returning that instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
            new ViewModelProviderSource(this, 1), new ViewModelProviderSource(this, 0), new ActivityCreationExtras(this, 0));

    public ClearActivity() {
        super(ActivityClearBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        ActivityClearBinding binding = (ActivityClearBinding) getBinding();
        binding.includeAppBar.title.setText(getString(R.string.clear_data));
        hideLayouts(binding.rlAds, binding.rlAds2);
        String[] types = {"live", "movie", "series"};
        String[] labels = {getString(R.string.live), getString(R.string.movies), getString(R.string.series)};
        ArrayList<ProfileFragmentModel> items = new ArrayList<>();
        // The types and labels arrays share an index, so row i pairs types[i] with labels[i];
        // recent-watch rows get ids 0, 1 and 2.
        for (int i = 0; i < types.length; i++) {
            items.add(item(i, types[i], getString(R.string.clear_recent_watch, labels[i]), R.drawable.ic_delete_nav));
        }
        // Favourite rows get ids 4 + i, so the movie row is 5; no row gets id 3.
        for (int i = 0; i < types.length; i++) {
            items.add(item(4 + i, types[i], getString(R.string.clear_favourites, labels[i]), R.drawable.ic_delete_nav));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new CastAdapter(this, items, this));
        // A preference that was never saved counts as on, so the box then starts checked.
        binding.checkboxAutoClearCache.setChecked(AppState.getPrefBoolean("isAutoClearCache", true));
        showCacheSize();
    }

    private ProfileFragmentModel item(int id, String type, String name, int icon) {
        ProfileFragmentModel model = new ProfileFragmentModel();
        model.setId(id);
        model.setType(type);
        // The type string doubles as the item id.
        model.setItemId(type);
        model.setName(name);
        model.setIcon(ContextCompat.getDrawable(this, icon));
        return model;
    }

    @Override
    public final void setupListeners() {
        ActivityClearBinding binding = (ActivityClearBinding) getBinding();
        binding.includeAppBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.checkboxAutoClearCache.setOnCheckedChangeListener(new SettingToggleListener(0));
        // The label is refreshed right after clearing so it shows what is left in the cache
        // directory.
        binding.buttonClearCache.setOnClickListener(v -> {
            AppUtils.clearCache(this, false);
            showCacheSize();
        });
    }

    public final void showCacheSize() {
        ((ActivityClearBinding) getBinding()).textCacheSize.setText(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
    }

    /**
     * Sums file lengths recursively: listFiles returns null for a plain file (and for a directory
     * that cannot be listed), and then that entry's own length is used; an empty directory gives
     * 0. For example, files of 10 and 20 bytes plus a subfolder holding a 5-byte file total 35.
     */
    public static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
