package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.tmdb.models.TMDBInfoModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Loads the movie's info from the panel (get_vod_info) into streamDetails (null when there is no
 * movie or no answer), then the TMDB info found for its name into tmdbDetails.
 */
public final class LoadStreamTask extends IoTask {
    public final StreamDataModel model;
    public final MovieSeriesViewModel viewModel;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public LoadStreamTask(StreamDataModel model, MovieSeriesViewModel viewModel, Continuation<?> completion) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        SessionManager api = (SessionManager) viewModel.repository;
        StreamDataModel info = model != null && model.getStreamId() != null ? api.fetchVodInfo(model.getStreamId()) : null;
        viewModel.streamDetails.postValue(info);
        String name = info != null && info.getName() != null ? info.getName() : model != null ? model.getName() : null;
        if (name != null && !name.isEmpty()) {
            TMDBInfoModel tmdb = api.tmdbDetails("movie", name);
            if (tmdb != null) {
                viewModel.tmdbDetails.postValue(tmdb);
            }
        }
    }
}
