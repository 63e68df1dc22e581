/*
 * Holds LiveData for the user list, for add, delete and login results, and for errors, together
 * with the LogRepository and notifier those operations use. It defines no methods, so other code
 * writes to every holder.
 */
package com.peltevel.devplayer.viewmodels;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import app.player.menu.DownloadNotifier;

public final class MultiUserViewModel extends ViewModel {
    public final MutableLiveData addUserStatus;
    public final MutableLiveData deleteUserStatus;
    public final MutableLiveData loginStatus;
    public final MutableLiveData userListData;
    public final MutableLiveData errorData;
    public final LogRepository userRepository;
    public final DownloadNotifier toaster;

    public MultiUserViewModel(LogRepository userRepository, DownloadNotifier toast) {
        this.userRepository = userRepository;
        this.toaster = toast;
        this.userListData = new MutableLiveData();
        this.addUserStatus = new MutableLiveData();
        this.deleteUserStatus = new MutableLiveData();
        this.loginStatus = new MutableLiveData();
        this.errorData = new MutableLiveData();
    }
}
