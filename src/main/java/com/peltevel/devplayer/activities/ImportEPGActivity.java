/*
 * Downloads the TV guide and shows its progress. setupViews sets the texts, switches from the
 * download view to the content view and starts DownloadEpgTask in the view model's coroutine
 * scope. The outcome comes back through two LiveData fields of the view model, which observeData
 * passes to ImportEpgCallback.
 */
package com.peltevel.devplayer.activities;

import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.binding.ActivityImportBinding;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import app.util.AppUtils;

import kotlin.jvm.internal.Reflection;

import tasks.DownloadEpgTask;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityImportBindingInflater;
import app.ui.ActivityViewModelProvider;
import ui.BindingActivity;
import app.ui.ImportEpgCallback;
import app.ui.ObserverWrapper;

/**
 * Import EPG (Electronic Program Guide) activity.
 * Downloads the TV guide data.
 */
public final class ImportEPGActivity extends BindingActivity {
    /** Request code of this screen (read by ImportEpgCallback). */
    public static final int REQUEST_CODE = 0;

    /**
     * Lazily created ImportViewModel, shared by setupViews and observeData through getValue().
     */
    public final ViewModelLazy viewModel;

    public ImportEPGActivity() {
        super(ActivityImportBindingInflater.INSTANCE, 8);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 18);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class),
                new ActivityViewModelProvider(this, 19),
                factoryProducer,
                new ActivityCreationExtras(this, 9)
        );
    }

    @Override
    public final void injectOnce() {
    }

    @Override
    public final void setupViews() {
        ActivityImportBinding binding = (ActivityImportBinding) getBinding();
        Resources resources = this.getResources();
        String downloadingMsg = resources.getString(R.string.downloading_tv_guide);
        // This text is replaced further down in setupViews, so the update message is the one that
        // stays on screen.
        binding.messageText.setText(downloadingMsg);
        View statusView = ((ActivityImportBinding) this.getBinding()).statusView;
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        String updatingLabel = this.getString(R.string.updating);
        ((ActivityImportBinding) this.getBinding()).updatingText.setText(updatingLabel);
        // Built as now_update + " " + epg + ". \n" + please_wait, so please_wait starts on a new
        // line.
        String updateMsg = this.getString(R.string.now_update) + " " +
                this.getString(R.string.epg) + ". \n" +
                this.getString(R.string.please_wait);
        ((ActivityImportBinding) this.getBinding()).messageText.setText(updateMsg);
        // Only the content view stays visible while the guide downloads.
        binding.downloadView.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
        // Runs in viewModelScope, so it survives configuration changes and is cancelled when the
        // view model is cleared. Its results reach the screen only through the LiveData watched in
        // observeData.
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(vm), new DownloadEpgTask(vm, null));
    }

    @Override
    public final void observeData() {
        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
        // progressData (guide downloaded, now being saved) shows "saving"; failureData carries the result (TRUE stored, FALSE failed).
        vm.progressData.observe(this, new ObserverWrapper(new ImportEpgCallback(this, 1), 5));
        vm.failureData.observe(this, new ObserverWrapper(new ImportEpgCallback(this, 0), 5));
    }
}
