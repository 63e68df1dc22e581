/*
 * Keeps a LogRepository for the profile editor as a final field and adds no behaviour.
 */
package com.peltevel.devplayer.viewmodels;

import repository.LogRepository;

import androidx.lifecycle.ViewModel;


public final class EditProfileViewModel extends ViewModel {
    public final LogRepository profileRepository;

    public EditProfileViewModel(LogRepository profileRepository) {
        this.profileRepository = profileRepository;
    }
}
