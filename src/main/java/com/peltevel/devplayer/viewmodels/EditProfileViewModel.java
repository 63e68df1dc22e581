package com.peltevel.devplayer.viewmodels;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;

import datasource.LogDataSource;

public final class EditProfileViewModel extends ViewModel {
    public final LogDataSource profileRepository;

    public EditProfileViewModel(LogRepository profileRepository) {
        // The LogRepository argument is kept under its LogDataSource type.
        this.profileRepository = profileRepository;
    }
}
