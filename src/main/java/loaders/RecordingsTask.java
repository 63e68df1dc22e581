/*
 * Serves as the body of a coroutine: invoke does all its work at once in the given scope, calls
 * nothing that suspends, and returns Unit. It takes the files AppState returns for the type and
 * turns each regular file into a FileModel. It then posts the whole list, which may be empty, to
 * recordingData through postValue, which can be called from any thread.
 */
package loaders;

import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the files of the recordings folder (type "Recording") or of Downloads/TOPXS (type
 * "Downloads") and posts them, as video FileModels, to the view model's recordingData.
 */
public final class RecordingsTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppViewModel viewModel;
    public final String type;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public RecordingsTask(AppViewModel viewModel, String type, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ArrayList<FileModel> recordings = new ArrayList<>();
        File[] files = AppState.getDownloadFiles(type);
        // A null array from AppState leaves the list empty, and that empty list is still posted.
        if (files != null) {
            for (File file : files) {
                // Directories and other entries that are not regular files are skipped.
                if (file.isFile()) {
                    FileModel model = new FileModel();
                    model.setName(file.getName());
                    model.setPath(file.getPath());
                    model.setFile(file);
                    // The full path doubles as the id, so no two files share one.
                    model.setId(file.getPath());
                    // Size in units of 1048576 bytes with one decimal: 1572864 bytes / 1048576.0 =
                    // 1.5, shown as "1.5 MB". Locale.US keeps the decimal point a dot.
                    model.setSize(String.format(Locale.US, "%.1f MB", file.length() / 1048576.0));
                    model.setType("type_video");
                    model.setFolderName(file.getParentFile() == null ? "" : file.getParentFile().getName());
                    model.setFolderId(file.getParent() == null ? "" : file.getParent());
                    recordings.add(model);
                }
            }
        }
        viewModel.recordingData.postValue(recordings);
        return Unit.INSTANCE;
    }
}
