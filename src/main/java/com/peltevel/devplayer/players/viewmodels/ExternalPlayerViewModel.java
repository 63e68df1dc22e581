package com.peltevel.devplayer.players.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import providers.PlayerProvider;

import ui.ToastMaker;

/**
 * Holds the provider plus the LiveData for the player list, the selection and the launch result.
 * All are final and set only in the constructor.
 */
public final class ExternalPlayerViewModel extends ViewModel {
    public final PlayerProvider playerProvider;
    public final ToastMaker toastMaker;
    public final MutableLiveData externalPlayers;
    public final MutableLiveData selectedPlayer;
    public final MutableLiveData launchResult;

    public ExternalPlayerViewModel(PlayerProvider playerProvider, ToastMaker toastMaker) {
        super();
        this.playerProvider = playerProvider;
        this.toastMaker = toastMaker;
        new MutableLiveData();
        externalPlayers = new MutableLiveData();
        selectedPlayer = new MutableLiveData();
        launchResult = new MutableLiveData();
    }
}
