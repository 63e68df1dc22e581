package tasks;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import java.util.ArrayList;

import app.state.AppState;
import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Fetches the categories of one panel action (get_vod_categories, get_series_categories,
 * get_live_categories), stores them, marks the step done (and whether the type has categories at
 * all), then moves the import on. A failed call goes through onApiActionDone.
 */
public final class CategoriesTask extends IoTask {
    public final ImportViewModel viewModel;
    public final String action;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public CategoriesTask(ImportViewModel viewModel, String action, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    protected void run() {
        ArrayList<CategoryModel> categories = ((SessionManager) viewModel.apiService).categories(action);
        if (categories == null) {
            viewModel.onApiActionDone(action);
            return;
        }
        String type = action.contains("vod") ? "movie" : action.contains("series") ? "series" : "live";
        if (!categories.isEmpty()) {
            viewModel.dataSource.importItems(categories, type, true);
        }
        // movieCategoryApiStatus / isMovieCategoryAvailable, and the series and live pairs.
        String name = "movie".equals(type) ? "Movie" : "series".equals(type) ? "Series" : "Live";
        AppState.setPrefBoolean(type + "CategoryApiStatus", true);
        AppState.setPrefBoolean("is" + name + "CategoryAvailable", !categories.isEmpty());
        viewModel.advanceImportStep("movie".equals(type) ? viewModel.stepVodCategories
                : "series".equals(type) ? viewModel.stepSeriesCategories
                : AppState.isLiveTvHidden() ? viewModel.stepLiveStreams : viewModel.stepLiveCategories);
    }
}
