/*
 * Runs a resumable content import, starting at most one fetch stage each time setupViews runs.
 * Stored preference flags mark the finished stages. The first unfinished stage is posted to the
 * view model's currentStep and its fetch is started. When every stage is done, importDone is set
 * instead. Both LiveData values are observed through ImportStepCallback, and the live stages are
 * skipped while live TV is hidden.
 */
package com.peltevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.binding.ActivityImportBinding;

import com.peltevel.devplayer.viewmodels.ImportViewModel;


import kotlin.jvm.internal.Reflection;

import app.state.AppState;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import ui.BindingActivity;
import app.ui.CachedLiveCategories;
import app.ui.ImportBindingInflater;
import ui.ImportStepCallback;
import app.ui.ObserverWrapper;

import utils.AppUtils;

/**
 * Import activity.
 * Fetches categories and streams step by step while showing a loading state.
 */
public final class ImportActivity extends BindingActivity {

    /**
     * Lazily created ImportViewModel; every getValue() call in this class returns the same
     * instance.
     */
    public final ViewModelLazy viewModel;

    // Step index constants
    public final String step_0 = "0";
    public final String step_1 = "1";
    public final String step_2 = "2";
    public final String step_3 = "3";
    public final String step_4 = "4";
    public final String step_5 = "5";
    public final String step_6 = "6";

    public ImportActivity() {
        super(ImportBindingInflater.INSTANCE, 7);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 16);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class),
                new ActivityViewModelProvider(this, 17),
                factoryProducer,
                new ActivityCreationExtras(this, 8)
        );
    }

    @Override
    public final void injectOnce() {
    }

    @Override
    public final void setupViews() {
        ActivityImportBinding binding = (ActivityImportBinding) getBinding();
        // When live TV is hidden the progress bar is gone, and the two live stages below are
        // skipped.
        boolean isLiveTvHidden = AppState.isLiveTvHidden();
        AppUtils.setGoneIf(binding.progressBar, isLiveTvHidden);
        ((ActivityImportBinding) getBinding()).contentView.setVisibility(View.GONE);
        
        // Without a valid package key nothing is fetched, and the screen stays with its content
        // hidden.
        if (app.util.AppUtils.isPackageKeyValid()) {
            ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
            // Both counters are reset on every setupViews call, then loadedCount is raised once
            // for the single stage started here.
            vm.counter = 0;
            vm.loadedCount = 0;
            // Stages run in a fixed order, and only the first one whose flag is false is started.
            // Example: movie category and movie data flags true, series category false, so
            // currentStep gets stepVodStreams and "get_series_categories" is fetched.
            boolean movieCategoryDone = AppState.getPrefBoolean("movieCategoryApiStatus", false);
            MutableLiveData progress = vm.currentStep;
            if (!movieCategoryDone) {
                // Only the first stage stores today's date under "date". The editor is applied
                // only when it is not null.
                String today = CachedLiveCategories.getCurrentDate();
                AppState.setPrefString("date", today);
                SharedPreferences.Editor editor = AppState.prefsEditor;
                if (editor != null) {
                    editor.apply();
                }
                vm.loadedCount++;
                progress.setValue(vm.stepStart);
                vm.fetchCategories("get_vod_categories");
            } else if (!AppState.getPrefBoolean("movieDataApiStatus", false)) {
                vm.loadedCount++;
                progress.setValue(vm.stepVodCategories);
                vm.fetchStreams("get_vod_streams");
            } else if (!AppState.getPrefBoolean("seriesCategoryApiStatus", false)) {
                vm.loadedCount++;
                progress.setValue(vm.stepVodStreams);
                vm.fetchCategories("get_series_categories");
            } else if (!AppState.getPrefBoolean("seriesDataApiStatus", false)) {
                vm.loadedCount++;
                progress.setValue(vm.stepSeriesCategories);
                vm.fetchSeries();
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveCategoryApiStatus", false)) {
                vm.loadedCount++;
                progress.setValue(vm.stepSeries);
                vm.fetchCategories("get_live_categories");
            } else if (!AppState.isLiveTvHidden() && !AppState.getPrefBoolean("liveDataApiStatus", false)) {
                vm.loadedCount++;
                progress.setValue(vm.stepLiveCategories);
                vm.fetchStreams("get_live_streams");
            } else {
                // Reached when every flag is set, or when only the live flags are unset while live
                // TV is hidden. No fetch starts, and only importDone changes.
                vm.importDone.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void observeData() {
        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        vm.importDone.observe(this, new ObserverWrapper(new ImportStepCallback(this, 0), 4));
        vm.currentStep.observe(this, new ObserverWrapper(new ImportStepCallback(this, 1), 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppState.prefs;
        String language = prefs != null ? prefs.getString("language", "pt") : null;
        // "pt" is the default when no language is stored, so unless equalsSafe matches "en" the
        // locale is reapplied on each pause.
        if (!AppUtils.equalsSafe(language, "en")) {
            CachedLiveCategories.applyLocale(this);
        }
    }

    /**
     * Hides the status and hint views where the binding provides them; both are nullable.
     */
    public final void hideLoaders() {
        ActivityImportBinding binding = (ActivityImportBinding) getBinding();
        if (binding.statusView != null) {
            binding.statusView.setVisibility(View.GONE);
        }
        ActivityImportBinding binding2 = (ActivityImportBinding) getBinding();
        if (binding2.hintView != null) {
            binding2.hintView.setVisibility(View.GONE);
        }
    }
}
