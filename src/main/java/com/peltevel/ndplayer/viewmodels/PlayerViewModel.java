package com.peltevel.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import content.ContentRepository;
import repository.MediaInfoRepository;

/**
 * View model of the local-file player (FileExoIJKPlayerActivity). mediaInfo keeps how far each
 * file was played (the repository's store); currentState turns true when a file has ended
 * (progress.SavePlaybackProgress), and the player then plays the folder's next file.
 */
public final class PlayerViewModel extends ViewModel {
    public final ContentRepository repository;
    public final MediaInfoRepository mediaInfo;
    public final MutableLiveData<Boolean> currentState = new MutableLiveData<>();

    public PlayerViewModel(ContentRepository repository) {
        this.repository = repository;
        this.mediaInfo = (MediaInfoRepository) repository.store;
    }
}
