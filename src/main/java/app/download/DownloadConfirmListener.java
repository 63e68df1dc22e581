/*
 * Answers the confirm dialog of an episode download. onConfirm hands DownloadHelper the episode's
 * URL, title, id and file extension, then runs the optional callback; onCancel does nothing.
 */
package app.download;

import android.app.Activity;

import com.peltevel.devplayer.models.EpisodeSeasonModel;

import app.common.DownloadHelper;
import app.ui.callbacks.ClickCallback;
import utils.AppUtils;

/**
 * "Yes" of the download question of an episode: queues its download (then runs onQueued, when
 * given). "No" leaves everything as it is.
 */
public final class DownloadConfirmListener implements ClickCallback {
    public final Runnable onQueued;
    public final DownloadHelper downloadHelper;
    public final Activity activity;
    public final EpisodeSeasonModel episode;

    public DownloadConfirmListener(Runnable onQueued, DownloadHelper downloadHelper, Activity activity, EpisodeSeasonModel episode) {
        this.onQueued = onQueued;
        this.downloadHelper = downloadHelper;
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onConfirm() {
        String extension = episode.getContainerExtension();
        // A null title becomes an empty string, and a null or empty extension becomes "mp4"; the
        // id is passed as text.
        downloadHelper.download(AppUtils.buildEpisodeUrl(episode), episode.getTitle() == null ? "" : episode.getTitle(),
                String.valueOf(episode.getId()), extension == null || extension.isEmpty() ? "mp4" : extension);
        // onQueued runs right after download() returns, on the same thread.
        if (onQueued != null) {
            onQueued.run();
        }
    }

    @Override
    public void onCancel() {
    }
}
