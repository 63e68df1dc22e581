package com.peltevel.devplayer.viewmodels;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import datasource.UserDataSource;

import app.player.menu.DownloadNotifier;

public final class MultiUserViewModel extends ViewModel {
    public final b0_2 addUserStatus;
    public final b0_2 deleteUserStatus;
    public final b0_2 loginStatus;
    public final b0_2 userListData;
    public final b0_2 errorData;
    public final UserDataSource userRepository;
    public final DownloadNotifier toaster;

    public MultiUserViewModel(LogRepository userRepository, DownloadNotifier toast) {
        // The LogRepository argument is kept under its UserDataSource type. Each of the five b0_2
        // fields starts with a separate instance.
        this.userRepository = userRepository;
        this.toaster = toast;
        this.userListData = new b0_2();
        this.addUserStatus = new b0_2();
        this.deleteUserStatus = new b0_2();
        this.loginStatus = new b0_2();
        this.errorData = new b0_2();
    }
}
