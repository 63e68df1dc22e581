package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;

/** Posts whether the opened movie or series is among the favourites to favouriteStatus. */
public final class StreamDetailTask extends IoTask {
    public final StreamDataModel stream;
    public final MovieSeriesViewModel viewModel;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public StreamDetailTask(StreamDataModel stream, MovieSeriesViewModel viewModel, Continuation<?> completion) {
        this.stream = stream;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.favouriteStatus.postValue(viewModel.streamRepository.isFavourite(stream));
    }
}
