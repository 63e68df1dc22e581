package casting;

import android.content.Context;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ui.feedback.SnackbarHelper;

/**
 * Follows one load on the Cast device: once the receiver reports the media playing it stops
 * listening; a load the receiver refuses is told to the user with the receiver's reason.
 */
public final class CastProgressCallback extends RemoteMediaClient.Callback {
    public final Context context;
    public final RemoteMediaClient client;

    public CastProgressCallback(Context context, RemoteMediaClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onStatusUpdated() {
        MediaStatus status = client.getMediaStatus();
        if (status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
            client.unregisterCallback(this);
        }
    }

    @Override
    public void onMediaError(MediaError error) {
        client.unregisterCallback(this);
        String reason = error.getReason();
        SnackbarHelper.create(3000, 3, context, reason == null ? String.valueOf(error.getDetailedErrorCode()) : reason).show();
    }
}
