package tasks;

import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.EditProfileViewModel;

/**
 * Writes the edited profile back to the profiles store.
 */
public final class SaveProfileTask extends IoTask {
    public final EditProfileViewModel viewModel;
    public final MultiUserDBModel profile;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public SaveProfileTask(EditProfileViewModel viewModel, MultiUserDBModel profile, Object completion) {
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    protected void run() {
        viewModel.profileRepository.updateUser(profile);
    }
}
