/*
 * Holds the state of an Xtream code API login: a MultiUserDBModel draft, candidate entries in
 * decodedPasswords walked by currentIndex, and LiveData for status, progress, navigation, failure
 * and success. loginXtream writes the normalized entry and the login type into the draft, then
 * launches LoginTask in the view model's scope and passes autoLogin along.
 */
package com.peltevel.devplayer.viewmodels;

import app.util.AppUtils;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleObserver;


import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

import app.player.menu.DownloadNotifier;

import tasks.LoginTask;

public final class LogViewModel extends ViewModel implements LifecycleObserver {
    public final DownloadNotifier toaster;
    public final MultiUserDBModel userDraft;
    public final MutableLiveData loginStatus;
    public final MutableLiveData progressState;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData failureEvent;
    public final MutableLiveData successEvent;
    public final LogRepository userRepository;
    public ArrayList<String> decodedPasswords;
    /**
     * loginXtream reads this index but never advances it, so trying the next entry means raising
     * it before calling again.
     */
    public int currentIndex;

    public LogViewModel(LogRepository userRepository, DownloadNotifier toast) {
        this.userRepository = userRepository;
        this.toaster = toast;
        this.userDraft = new MultiUserDBModel(null, null, null, null, null, null, 63, null);

        this.loginStatus = new MutableLiveData();
        this.progressState = new MutableLiveData();
        this.navigationEvent = new MutableLiveData();
        this.failureEvent = new MutableLiveData();
        this.successEvent = new MutableLiveData();
        this.decodedPasswords = new ArrayList<>();
    }

    /**
     * Fills the user draft from the decoded entry at currentIndex and starts the login task;
     * when no entry is left, reports the failure and shows an error.
     */
    public final void loginXtream(boolean autoLogin) {
        // An empty list, or an index at or past the end, goes to the failure branch. For example,
        // with 2 entries and currentIndex 2, no LoginTask starts.
        if (decodedPasswords.size() > currentIndex) {
            userDraft.setP3(AppUtils.normalizeUrl(decodedPasswords.get(currentIndex)));
            userDraft.setType("xtream code api");
            AppUtils.startCoroutine(ViewModelKt.getViewModelScope(this), new LoginTask(this, null, autoLogin));
        } else {
            // Posts false on failureEvent and shows R.string.validation_un_pw_error through the
            // notifier.
            failureEvent.postValue(false);
            toaster.show(R.string.validation_un_pw_error);
        }
    }
}
