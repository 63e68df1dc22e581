package com.peltevel.devplayer.viewmodels;

import com.peltevel.devplayer.models.EpgListing;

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
     * screen decodes them) off the main thread and posts the programmes the panel archived (has_archive 1) to catchUpStatus; a failed
     * request posts true to catchUpError and an empty list.
     */
    public final void loadCatchUp(String streamId) {
        launchTask((Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
            try {
                ArrayList<EpgListing> listings = ((SessionManager) catchUpRepository).fetchEpgRaw(streamId, true);
                listings.removeIf(listing -> listing.getHasArchive() != 1);
                catchUpStatus.postValue(listings);
            } catch (Exception e) {
                e.printStackTrace();
                catchUpError.postValue(true);
                catchUpStatus.postValue(new ArrayList<>());
            }
            return Unit.INSTANCE;
        });
    }
}
