package com.peltevel.devplayer.viewmodels;

import app.util.AppUtils;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;

import datasource.LogDataSource;

import com.bumptech.glide.c_2;
import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

import app.player.menu.DownloadNotifier;

import tasks.LoginTask;

public final class LogViewModel extends ViewModel implements s_2 {
    public final DownloadNotifier toaster;
    public final MultiUserDBModel userDraft;
    public final b0_2 loginStatus;
    public final b0_2 progressState;
    public final b0_2 navigationEvent;
    public final b0_2 failureEvent;
    public final b0_2 successEvent;
    public final LogDataSource userRepository;
    public ArrayList<String> decodedPasswords;
    public int currentIndex;

    public LogViewModel(LogRepository userRepository, DownloadNotifier toast) {
        this.userRepository = userRepository;
        this.toaster = toast;
        // A single draft object is reused, and each attempt overwrites its p3 and type fields.
        this.userDraft = new MultiUserDBModel(null, null, null, null, null, null, 63, null);

        this.loginStatus = new b0_2();
        this.progressState = new b0_2();
        this.navigationEvent = new b0_2();
        this.failureEvent = new b0_2();
        this.successEvent = new b0_2();
        this.decodedPasswords = new ArrayList<>();
    }

    /**
     * Fills the user draft from the decoded entry at currentIndex and starts the login task;
     * when no entry is left, reports the failure and shows an error.
     */
    public final void loginXtream(boolean autoLogin) {
        // Entries are tried in currentIndex order. Once the index reaches the list size, including
        // when the list is empty, no login starts and failureEvent gets false before the error
        // toast.
        if (decodedPasswords.size() > currentIndex) {
            userDraft.setP3(AppUtils.normalizeUrl(decodedPasswords.get(currentIndex)));
            userDraft.setType("xtream code api");
            AppUtils.startCoroutine(c_2.D(this), new LoginTask(this, null, autoLogin));
        } else {
            failureEvent.f(false);
            toaster.show(R.string.validation_un_pw_error);
        }
    }
}
