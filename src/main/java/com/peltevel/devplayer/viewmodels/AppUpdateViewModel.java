/*
 * Extends BaseTaskViewModel and takes an ApiService, a LogRepository and a DownloadNotifier, yet
 * stores none of them and defines no members of its own.
 */
package com.peltevel.devplayer.viewmodels;

import repository.ApiService;
import repository.LogRepository;

import androidx.lifecycle.MutableLiveData;

import app.player.menu.DownloadNotifier;

import tasks.BaseTaskViewModel;

public final class AppUpdateViewModel extends BaseTaskViewModel {
    public AppUpdateViewModel(ApiService apiService, LogRepository logRepository, DownloadNotifier downloadNotifier) {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
