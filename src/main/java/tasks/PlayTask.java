package tasks;

import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.coroutines.Continuation;

/** Play was asked: posts to playResult whether a downloaded copy of the stream exists. */
public final class PlayTask extends IoTask {
    public final MovieSeriesViewModel viewModel;
    public final String streamId;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public PlayTask(MovieSeriesViewModel viewModel, String streamId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        viewModel.playResult.postValue(viewModel.streamRepository.getDownloadedFile(streamId) != null);
    }
}
