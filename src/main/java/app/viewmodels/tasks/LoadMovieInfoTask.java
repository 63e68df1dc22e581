package app.viewmodels.tasks;

import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.peltevel.ndplayer.models.FileModel;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up the downloaded copy of the movie and posts it to movieInfo as a local media item (null when
 * there is none), so the detail screen can play it offline.
 */
public final class LoadMovieInfoTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MovieSeriesViewModel viewModel;
    public final String streamId;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public LoadMovieInfoTask(MovieSeriesViewModel viewModel, String streamId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        File file = viewModel.streamRepository.getDownloadedFile(streamId);
        FileModel model = null;
        if (file != null) {
            model = new FileModel();
            model.setName(file.getName());
            model.setPath(file.getPath());
            model.setFile(file);
            model.setId(streamId);
            model.setSize(String.valueOf(file.length()));
            model.setFolderName(file.getParentFile() != null ? file.getParentFile().getName() : "");
            model.setFolderId(file.getParent() != null ? file.getParent() : "");
        }
        viewModel.movieInfo.postValue(model);
        return Unit.INSTANCE;
    }
}
