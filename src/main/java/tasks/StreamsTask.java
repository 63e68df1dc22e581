package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Fetches the items of one panel action (get_vod_streams, get_live_streams, get_series) and hands
 * them to ImportViewModel.handleApiResponse, which stores them and moves the import on. A failed
 * call goes through onApiActionDone.
 */
public final class StreamsTask extends IoTask {
    public final ImportViewModel viewModel;
    public final String action;

    public StreamsTask(ImportViewModel viewModel, String action, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    protected void run() {
        ArrayList<StreamDataModel> streams = ((SessionManager) viewModel.apiService).streams(action);
        if (streams == null) {
            viewModel.onApiActionDone(action);
            return;
        }
        ImportViewModel.handleApiResponse(viewModel, streams, action);
    }
}
