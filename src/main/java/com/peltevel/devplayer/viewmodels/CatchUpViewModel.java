package com.peltevel.devplayer.viewmodels;

import repository.ApiService;

import androidx.lifecycle.b0_2;

import app.player.menu.DownloadNotifier;

import tasks.BaseTaskViewModel;

public final class CatchUpViewModel extends BaseTaskViewModel {
    public final ApiService catchUpRepository;
    public final b0_2 catchUpStatus;
    public final b0_2 catchUpError;
    public final DownloadNotifier toaster;

    /**
     * Stores the given service and notifier. catchUpStatus and catchUpError each get a separate
     * new b0_2.
     */
    public CatchUpViewModel(ApiService catchUpRepository, DownloadNotifier toast) {
        this.catchUpRepository = catchUpRepository;
        this.toaster = toast;
        this.catchUpStatus = new b0_2();
        this.catchUpError = new b0_2();
    }
}
