/*
 * Holder for external-player state: the ModelConverter and DownloadNotifier it is given, plus
 * LiveData for the available players, the selected one and the launch result.
 */
package com.peltevel.devplayer.players.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mapper.ModelConverter;

import app.player.menu.DownloadNotifier;

public final class ExternalPlayerViewModel extends ViewModel {
    public final ModelConverter playerProvider;
    public final DownloadNotifier toastMaker;
    public final MutableLiveData externalPlayers;
    public final MutableLiveData selectedPlayer;
    public final MutableLiveData launchResult;

    public ExternalPlayerViewModel(ModelConverter playerProvider, DownloadNotifier toastMaker) {
        super();
        this.playerProvider = playerProvider;
        this.toastMaker = toastMaker;
        // This LiveData is created but not kept in any field.
        new MutableLiveData();
        externalPlayers = new MutableLiveData();
        selectedPlayer = new MutableLiveData();
        launchResult = new MutableLiveData();
    }
}
