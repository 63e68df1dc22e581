package com.peltevel.devplayer.viewmodels;

import repository.ApiService;
import repository.SessionManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import app.player.menu.DownloadNotifier;

import tasks.BaseTaskViewModel;

public final class CatchUpViewModel extends BaseTaskViewModel {
    public final ApiService catchUpRepository;
    public final MutableLiveData catchUpStatus;
    public final MutableLiveData catchUpError;
    public final DownloadNotifier toaster;

    /**
     * Stores the given service and notifier. catchUpStatus and catchUpError each get a separate
     * new b0_2.
     */
    public CatchUpViewModel(ApiService catchUpRepository, DownloadNotifier toast) {
        this.catchUpRepository = catchUpRepository;
        this.toaster = toast;
        this.catchUpStatus = new MutableLiveData();
        this.catchUpError = new MutableLiveData();
    }

    /**
     * Loads the channel's whole guide (the panel's get_simple_data_table, titles in Base64 as the
     * screen decodes them) off the main thread and posts its programmes to catchUpStatus; a failed
     * request posts true to catchUpError and an empty list.
     */
    public final void loadCatchUp(String streamId) {
        launchTask((Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
            try {
                catchUpStatus.postValue(((SessionManager) catchUpRepository).fetchEpgRaw(streamId, true));
            } catch (Exception e) {
                e.printStackTrace();
                catchUpError.postValue(true);
                catchUpStatus.postValue(new ArrayList<>());
            }
            return Unit.INSTANCE;
        });
    }
}
