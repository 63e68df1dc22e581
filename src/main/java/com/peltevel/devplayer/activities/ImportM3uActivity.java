/*
 * Downloads an M3U playlist and loads it, showing progress meanwhile. setupViews shows the
 * progress view, launches DownloadM3uTask in the view model's coroutine scope and then submits
 * LoadM3uTask to the view model's task runner. Errors thrown during submission are reported
 * through the view model's notifier and a FALSE posted to messageData. messageData and currentStep
 * are passed to ImportM3uResultHandler, which drives the rest of the screen.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.binding.ActivityImportBinding;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import app.util.AppUtils;

import app.ui.feedback.SnackbarHelper;

import java.net.ProtocolException;

import app.player.menu.DownloadNotifier;

import kotlin.jvm.internal.Reflection;

import tasks.DownloadM3uTask;
import tasks.LoadM3uTask;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import ui.BindingActivity;
import app.ui.ImportBindingInflater2;
import app.ui.ImportM3uResultHandler;
import app.ui.ObserverWrapper;

import app.recording.Constants;

/**
 * Import M3U activity.
 * Downloads and loads an M3U playlist.
 */
public final class ImportM3uActivity extends BindingActivity {
    /** Initial marker of this screen (read by ImportM3uResultHandler). */
    public static final int INIT_MARKER = 0;

    /**
     * Lazily created ImportViewModel; vm and loader below are the same instance.
     */
    public final ViewModelLazy viewModel;

    public ImportM3uActivity() {
        super(ImportBindingInflater2.INSTANCE, 9);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 20);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class),
                new ActivityViewModelProvider(this, 21),
                factoryProducer,
                new ActivityCreationExtras(this, 10)
        );
    }

    @Override
    public final void injectOnce() {
    }

    @Override
    public final void setupViews() {
        ActivityImportBinding binding = (ActivityImportBinding) getBinding();
        hideLayouts(binding.statusView, null);
        Intent intent = this.getIntent();
        intent.getAction();
        // Progress is shown and content hidden until the result handlers change them.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
        // The download coroutine is launched first. The load task is submitted right after,
        // without waiting for the download.
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(vm), new DownloadM3uTask(vm, null));
        String downloadMsg = this.getString(R.string.downloading_file);
        binding.fileText.setText(downloadMsg);
        ImportViewModel loader = (ImportViewModel) this.viewModel.getValue();
        MutableLiveData messageData = loader.messageData;
        DownloadNotifier messageHelper = loader.toastMaker;
        try {
            // The catches below see only errors thrown while execute runs on this thread, not
            // errors raised later inside the task.
            loader.taskRunner.execute(new LoadM3uTask(loader, 0));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            int defaultStyle = Constants.DEFAULT_STYLE;
            // Low memory shows a "Low Memory" snackbar and posts FALSE, which the messageData
            // observer receives.
            SnackbarHelper.make(2000, 1, messageHelper.context, "Low Memory").show();
            messageData.setValue(Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
            // A ProtocolException gets the generic message; any other exception gets the
            // unable-to-load message. Both post FALSE.
            if (e instanceof ProtocolException) {
                messageHelper.show(R.string.something_went_wrong);
            } else {
                messageHelper.show(R.string.unable_load_file);
            }
            messageData.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void observeData() {
        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();
        // Two modes of the same handler, one per LiveData, both tied to this activity's lifecycle.
        vm.messageData.observe(this, new ObserverWrapper(new ImportM3uResultHandler(this, 0), 6));
        vm.currentStep.observe(this, new ObserverWrapper(new ImportM3uResultHandler(this, 1), 6));
    }
}
