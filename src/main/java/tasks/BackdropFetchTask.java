package tasks;

import com.peltevel.devplayer.viewmodels.ImportViewModel;

import app.ui2.HomeFragment;
import kotlin.coroutines.Continuation;

/**
 * The last import step: takes the movies the home screen shows as recently added and starts the
 * get_vod_info walk over them (fetchNextRecentMovie), which collects their artwork.
 */
public final class BackdropFetchTask extends IoTask {
    public final ImportViewModel viewModel;

    public BackdropFetchTask(ImportViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        viewModel.recentAddedMovieList = viewModel.dataSource.getRecentlyAdded("movie", HomeFragment.PAGE_SIZE);
        viewModel.enrichedMovies.clear();
        viewModel.counter = 0;
        viewModel.fetchNextRecentMovie();
    }
}
