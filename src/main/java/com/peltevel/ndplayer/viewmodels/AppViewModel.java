package com.peltevel.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.models.FolderModel;

import java.util.ArrayList;

import content.ContentRepository;

/**
 * View model of the local media browser. The loaders.* tasks, launched in its viewModelScope,
 * read the device's media through the repository and post here: the folders of a media type
 * (FoldersFragment), the files of one folder (DetailActivity) and the recordings
 * (RecordingActivity).
 */
public final class AppViewModel extends ViewModel {
    public final ContentRepository repository;
    public final MutableLiveData<ArrayList<FolderModel>> foldersLiveData = new MutableLiveData<>();
    /** The files of the open folder. */
    public final MutableLiveData<ArrayList<FileModel>> folders = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<FileModel>> recordingData = new MutableLiveData<>();

    public AppViewModel(ContentRepository repository) {
        this.repository = repository;
    }
}
