/*
 * Fetches get_vod_info for one movie and feeds the answer into the same import pipeline that list
 * actions use.
 */
package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import repository.SessionManager;

/** get_vod_info of one recently added movie, handed to handleApiResponse; a failed call goes through onApiActionDone. */
public final class VodInfoTask extends IoTask {
    public final ImportViewModel viewModel;
    public final StreamDataModel movie;

    public VodInfoTask(ImportViewModel viewModel, StreamDataModel movie, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.movie = movie;
    }

    @Override
    protected void run() {
        // Only movie's stream id is sent. A null answer is treated as a failed call.
        StreamDataModel info = ((SessionManager) viewModel.apiService).fetchVodInfo(movie.getStreamId());
        if (info == null) {
            // The failure is still reported under get_vod_info, so the import moves on instead of
            // waiting for this step.
            viewModel.onApiActionDone("get_vod_info");
            return;
        }
        // The single result is wrapped in a one-element list because handleApiResponse takes a
        // list for every action.
        ArrayList<StreamDataModel> payload = new ArrayList<>();
        payload.add(info);
        ImportViewModel.handleApiResponse(viewModel, payload, "get_vod_info");
    }
}
