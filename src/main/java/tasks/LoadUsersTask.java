package tasks;

import com.peltevel.devplayer.viewmodels.MultiUserViewModel;

/**
 * Reads the saved profiles and posts them to userListData.
 */
public final class LoadUsersTask extends IoTask {
    public final MultiUserViewModel viewModel;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public LoadUsersTask(MultiUserViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        viewModel.userListData.postValue(viewModel.userRepository.getUsers());
    }
}
