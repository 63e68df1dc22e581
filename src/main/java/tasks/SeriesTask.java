package tasks;

import com.peltevel.devplayer.viewmodels.ImportViewModel;

import kotlin.coroutines.Continuation;

/** The get_series step: the series list, fetched and handled as StreamsTask does. */
public final class SeriesTask extends IoTask {
    public final ImportViewModel viewModel;

    public SeriesTask(ImportViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        new StreamsTask(viewModel, "get_series", null).run();
    }
}
