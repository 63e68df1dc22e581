package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;

/**
 * The favourite button of a detail screen: removes the stream from the favourites when it is one
 * (isFavourite), else adds it, and posts the new state to favouriteStatus.
 */
public final class CatchUpHolder extends IoTask {
    public final boolean isFavourite;
    public final MovieSeriesViewModel viewModel;
    public final StreamDataModel stream;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public CatchUpHolder(boolean isFavourite, MovieSeriesViewModel viewModel, StreamDataModel stream, Continuation<?> completion) {
        this.isFavourite = isFavourite;
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        if (stream != null) {
            if (isFavourite) {
                viewModel.streamRepository.removeFavourite(stream);
            } else {
                viewModel.streamRepository.addFavourite(stream);
            }
            viewModel.favouriteStatus.postValue(!isFavourite);
        }
    }
}
