package tasks;

import com.peltevel.devplayer.viewmodels.ImportViewModel;

import app.state.AppState;
import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Downloads the M3U playlist of the signed-in profile (its URL is the "url" setting) into
 * m3uText, null when the download fails, and releases LoadM3uTask, which waits for it.
 */
public final class DownloadM3uTask extends IoTask {
    public final ImportViewModel viewModel;

    public DownloadM3uTask(ImportViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        try {
            viewModel.m3uText = ((SessionManager) viewModel.apiService).downloadText(AppState.getPrefString("url", ""));
        } finally {
            viewModel.m3uDownloaded.countDown();
        }
    }
}
