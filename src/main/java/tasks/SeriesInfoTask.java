package tasks;

import app.state.AppState;

import com.google.gson.JsonObject;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.tmdb.models.TMDBInfoModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Loads a series (one get_series_info request): loadingData is true while it runs; the episodes go to
 * AppState.seriesEpisodes and then the series' info (the list model when the panel sends none) to
 * seriesData; last the TMDB info found for its name goes to detailData.
 */
public final class SeriesInfoTask extends IoTask {
    public final StreamDataModel series;
    public final MovieSeriesViewModel viewModel;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public SeriesInfoTask(StreamDataModel series, MovieSeriesViewModel viewModel, Continuation<?> completion) {
        this.series = series;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        SessionManager api = (SessionManager) viewModel.repository;
        viewModel.loadingData.postValue(true);
        JsonObject answer = api.seriesInfo(series.getSeriesId());
        AppState.seriesEpisodes = api.fetchSeriesInfo(series.getSeriesId(), answer);
        StreamDataModel info = api.fetchSeriesDetails(series.getSeriesId(), answer);
        viewModel.loadingData.postValue(false);
        viewModel.seriesData.postValue(info != null ? info : series);
        String name = series.getName() != null ? series.getName() : info != null ? info.getName() : null;
        if (name != null && !name.isEmpty()) {
            TMDBInfoModel tmdb = api.tmdbDetails("tv", name);
            if (tmdb != null) {
                viewModel.detailData.postValue(tmdb);
            }
        }
    }
}
