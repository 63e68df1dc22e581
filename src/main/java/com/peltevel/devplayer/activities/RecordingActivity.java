/*
 * Shows recordings or downloads, chosen by the launching intent's action, in a searchable list or
 * grid. setupViews reads the type and wires search, then starts loading only when storage
 * permission is already held; otherwise loading waits for onRequestPermissionsResult or
 * onPermissionGranted. loadRecordings attaches a one-time observer to the view model's
 * recordingData and starts RecordingsTask on the view model scope. setupRecyclerView builds a
 * fresh adapter from the recordings field, and the videodetailviewtype preference chooses list or
 * grid and which toolbar icon shows.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import app.folders.SearchFilterWatcher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.peltevel.R;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import common.CommonUtils;

import app.binding.NoDataBinding;
import app.binding.RecordingBinding;
import app.binding.ToolbarSearchBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import loaders.RecordingsTask;

import recording.RecordingAdapter;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import app.ui.AppObserver;
import ui.BaseActivity;
import app.ui.CallbackAdapter;
import app.ui.RecordingBindingInflater;
import app.ui.RecordingClickListener;
import ui.RecyclerHelper;
import app.ui.ViewVisibilityClickListener;

import utils.AppUtils;

public final class RecordingActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public RecordingAdapter adapter;
    /**
     * setupRecyclerView treats null and an empty list alike.
     */
    public ArrayList recordings;
    /**
     * Only "Downloads" changes the title; the value is passed to RecordingsTask as is.
     */
    public String type = "Recording";
    public final ViewModelLazy viewModelDelegate;
    /**
     * Registered in the constructor, as the activity result API requires, and handed to
     * handlePermissionResult.
     */
    public final ActivityResultLauncher permissionLauncher;

    public RecordingActivity() {
        super(RecordingBindingInflater.INSTANCE, 13);
        ActivityViewModelProvider factoryProvider = new ActivityViewModelProvider(this, 26);
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new ActivityViewModelProvider(this, 27),
                factoryProvider,
                new ActivityCreationExtras(this, 13)
        );
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(0, this));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void setupListeners() {
        RecordingBinding binding = (RecordingBinding) this.getBinding();
        ToolbarSearchBinding toolbar = binding.toolbar;

        // Each toolbar icon gets its own case index, except the search icon, which toggles views
        // inside the toolbar binding.
        toolbar.listViewIcon.setOnClickListener(new RecordingClickListener(this, 1));
        toolbar.gridViewIcon.setOnClickListener(new RecordingClickListener(this, 2));
        // setupViews later sets another listener on backIcon. setOnClickListener keeps only the
        // last one, so whichever setup method runs last decides back behavior.
        toolbar.backIcon.setOnClickListener(new RecordingClickListener(this, 3));
        ((ImageView) toolbar.searchCancelIcon).setOnClickListener(new RecordingClickListener(this, 4));
        toolbar.searchBackIcon.setOnClickListener(new RecordingClickListener(this, 5));
        toolbar.searchIcon.setOnClickListener(new ViewVisibilityClickListener(toolbar, 0));
        ((ImageView) toolbar.sortIcon).setOnClickListener(new RecordingClickListener(this, 6));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        Intent intent = this.getIntent();
        // An intent with no action, such as one built from a class only, falls back to
        // "Recording".
        this.type = intent.getAction();
        if (this.type == null) {
            this.type = "Recording";
        }

        this.setupSearch();

        RecordingBinding binding = (RecordingBinding) this.getBinding();
        ToolbarSearchBinding toolbar = binding.toolbar;

        boolean isDownloads = AppUtils.equalsSafe(this.type, "Downloads");
        int textRes = isDownloads ? R.string.download : R.string.recording;
        String text = this.getString(textRes);
        toolbar.titleText.setText(text);

        toolbar.backIcon.setOnClickListener(new RecordingClickListener(this, 0));

        LinearLayout pagination = (LinearLayout) ((RecordingBinding) this.getBinding()).pagination.mainLayout;
        // Pagination starts hidden. loadRecordings shows it while loading, and setListVisible
        // hides it again.
        AppUtils.setGoneIf(pagination, true);

        // Without storage permission nothing is loaded here; a permission callback calls
        // loadRecordings later.
        if (AppUtils.hasStoragePermissions(this)) {
            this.loadRecordings();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.checkParamNotNull(permissions, "permissions");
        AppUtils.checkParamNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper receives the launcher and returns whether loading should start now.
        boolean permissionsGranted = AppUtils.handlePermissionResult(
                requestCode, permissions, grantResults, this, permissionLauncher
        );
        if (permissionsGranted) {
            this.loadRecordings();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecordingBinding binding = (RecordingBinding) this.getBinding();
        RelativeLayout mainLayout = ((RecordingBinding) this.getBinding()).mainLayout;
        hideLayouts(binding.topLayout, mainLayout);
    }

    public final void loadRecordings() {
        RecordingBinding binding = (RecordingBinding) this.getBinding();
        LinearLayout pagination = (LinearLayout) binding.pagination.mainLayout;
        AppUtils.setVisibleIf(pagination, true);

        AppViewModel viewModel = (AppViewModel) this.viewModelDelegate.getValue();
        AppObserver observer = new AppObserver(this, 1);
        // The observer is attached before the task starts, so the value the task posts reaches it.
        AppUtils.observeOnce(viewModel.recordingData, this, observer);

        AppViewModel viewModel2 = (AppViewModel) this.viewModelDelegate.getValue();
        String type = this.type;
        // type is never null here, because its default is "Recording" and setupViews replaces a
        // null action with that value.
        AppUtils.checkParamNotNull(type, "type");
        CommonUtils.startCoroutine(
                androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2),
                new RecordingsTask(viewModel2, type, null)
        );
    }

    public final void clearSearch() {
        ToolbarSearchBinding toolbar = ((RecordingBinding) this.getBinding()).toolbar;

        // Restores the normal app bar (0 is VISIBLE) and hides the search bar (8 is GONE).
        toolbar.appBarView.setVisibility(0);
        ((RelativeLayout) toolbar.searchAppBar).setVisibility(8);

        RecordingAdapter adapter = this.adapter;
        if (adapter != null) {
            // An empty filter string brings back the full list. This is skipped while no adapter
            // exists, that is, before any recordings were shown.
            adapter.getFilter().filter("");
        }

        EditText searchInput = (EditText) toolbar.searchEditText;
        // Clearing the text also fires the SearchFilterWatcher added in setupSearch.
        searchInput.setText("");
    }

    public final void setListVisible(boolean visible) {
        RecordingBinding binding = (RecordingBinding) this.getBinding();

        LinearLayout pagination = (LinearLayout) binding.pagination.mainLayout;
        // Pagination is hidden whenever a result is shown, whether empty or not.
        AppUtils.setGoneIf(pagination, true);

        RecyclerView recyclerView = binding.recyclerView;
        AppUtils.setVisibleIf(recyclerView, visible);

        NoDataBinding noDataBinding = binding.noData;
        LinearLayout noDataLayout = (LinearLayout) noDataBinding.noDataLayout;
        // The no-data layout is the opposite of the list: gone when the list is visible, shown
        // otherwise.
        AppUtils.setGoneIf(noDataLayout, visible);

        if (!visible) {
            ImageView icon = (ImageView) noDataBinding.placeholderImage;
            AppUtils.loadPlaceholderImage(this, icon);
        }
    }

    public final void setupRecyclerView() {
        RecordingBinding binding = (RecordingBinding) this.getBinding();

        // Null and empty both take the no-data path.
        boolean isEmpty = this.recordings == null || this.recordings.isEmpty();
        if (!isEmpty) {
            this.setListVisible(true);

            boolean useGridLayout = false;
            SharedPreferences prefs = AppUtils.prefs;
            if (prefs != null) {
                useGridLayout = prefs.getBoolean("videodetailviewtype", false);
            }

            RecyclerView recyclerView = binding.recyclerView;
            if (!useGridLayout) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                // One extra column per 180dp of screen width
                Resources resources = this.getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // The width in dp is divided by 180 and one column is added. Example: 1080 px at
                // density 2.625 is about 411 dp, and 411 / 180 truncates to 2, giving 3 columns.
                int spanCount = (int) (metrics.widthPixels / metrics.density / 180) + 1;
                recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
            }

            RecyclerHelper.addDivider(recyclerView);

            ArrayList dataList = this.recordings;
            AppUtils.checkNotNullNpe(dataList);
            // A new adapter is built on every call, so any search filter applied to the previous
            // one is dropped.
            this.adapter = new RecordingAdapter(this, dataList, "video");
            recyclerView.setAdapter(this.adapter);
        } else {
            this.setListVisible(false);
        }
    }

    public final void setupSearch() {
        ToolbarSearchBinding toolbar = ((RecordingBinding) this.getBinding()).toolbar;

        LinearLayout searchContainer = (LinearLayout) toolbar.appBarOptionView;
        searchContainer.setVisibility(0);

        boolean useGridLayout = false;
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null) {
            useGridLayout = prefs.getBoolean("videodetailviewtype", false);
        }

        ImageView searchIcon = toolbar.listViewIcon;
        ImageView closeIcon = toolbar.gridViewIcon;

        // With list mode (false), gridViewIcon is shown and listViewIcon hidden, so the visible
        // icon offers the other mode; grid mode does the reverse.
        if (!useGridLayout) {
            closeIcon.setVisibility(0);
            searchIcon.setVisibility(8);
        } else {
            closeIcon.setVisibility(8);
            searchIcon.setVisibility(0);
        }

        EditText searchInput = (EditText) toolbar.searchEditText;
        // A watcher is added each time setupSearch runs, and setupViews calls it once per setup.
        searchInput.addTextChangedListener(new SearchFilterWatcher(2, this));
    }

    /** Shows the icon of the other view type (list or grid), as setupSearch does, without adding a listener. */
    public final void refreshViewType() {
        ToolbarSearchBinding toolbar = ((RecordingBinding) this.getBinding()).toolbar;
        SharedPreferences prefs = AppUtils.prefs;
        boolean useGridLayout = prefs != null && prefs.getBoolean("videodetailviewtype", false);
        // The visible icon matches setupSearch: list mode hides listViewIcon and grid mode hides
        // gridViewIcon.
        AppUtils.setGoneIf(toolbar.listViewIcon, !useGridLayout);
        AppUtils.setGoneIf(toolbar.gridViewIcon, useGridLayout);
    }

    /** Builds the list again with the current view type and sort order. */
    public final void refreshList() {
        this.setupRecyclerView();
    }

    /** Leaves the search: the title bar comes back and the whole list shows again. */
    public final void handleAction() {
        this.clearSearch();
    }

    /** The storage permission was granted from the settings screen: the folder is read now. */
    public final void onPermissionGranted() {
        this.loadRecordings();
    }
}
