package tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * The related titles of a detail screen: at most limit streams of the same category (all of the
 * type when the category is unknown), posted to relatedStreams.
 */
public final class MovieListTask extends IoTask {
    public final MovieSeriesViewModel viewModel;
    public final String categoryId;
    public final String type;
    public final String categoryType;
    public final int limit;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public MovieListTask(MovieSeriesViewModel viewModel, String categoryId, String type, String categoryType, int limit, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.type = type;
        this.categoryType = categoryType;
        this.limit = limit;
    }

    @Override
    public void run() {
        ArrayList<StreamDataModel> streams = viewModel.streamRepository.getCategoryStreams(categoryId == null ? "-1" : categoryId, type, categoryType, false);
        viewModel.relatedStreams.postValue(streams.size() > limit ? new ArrayList<>(streams.subList(0, limit)) : streams);
    }
}
