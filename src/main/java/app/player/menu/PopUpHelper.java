package app.player.menu;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;

import app.dialog.DialogManager;
import app.database.ContextStore;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.recording.CastLoadTask;

/**
 * The long-press menus of the stream lists ("play with", favourites, cast): the stores and
 * helpers they act on, and casting an episode.
 */
public final class PopUpHelper {
    public final ContextStore contextStore;
    public final ParentalSettingsStore streamStore;
    public final ParentalGateStore recentWatchStore;
    public final PlaybackMenuRepository menuRepository;
    public final DialogManager dialogManager;
    public final DownloadNotifier notifier;

    public PopUpHelper(ContextStore contextStore, ParentalSettingsStore streamStore, ParentalGateStore recentWatchStore,
            PlaybackMenuRepository menuRepository, DialogManager dialogManager, DownloadNotifier notifier) {
        this.contextStore = contextStore;
        this.streamStore = streamStore;
        this.recentWatchStore = recentWatchStore;
        this.menuRepository = menuRepository;
        this.dialogManager = dialogManager;
        this.notifier = notifier;
    }

    /** Whether the stream is in the favourites of its type. */
    public boolean isFavourite(StreamDataModel model) {
        return streamStore.isFavourite(ParentalSettingsStore.idOf(model), model.getStreamType());
    }

    /** Plays the episode's url on the connected Cast device; without a session nothing is sent. */
    public static void playWithCast(Context context, CastSession castSession, EpisodeSeasonModel episode, String mediaUrl) {
        if (castSession == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, episode != null && episode.getTitle() != null ? episode.getTitle() : "");
        MediaInfo info = new MediaInfo.Builder(mediaUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(metadata).build();
        new CastLoadTask(info, castSession, context, 0).run();
    }
}
