/*
 * Runnable that starts playback of one MediaInfo on a Cast receiver, which CastMediaCallback posts
 * to a Handler with mode 0 once the media address is resolved. Running it looks up the session's
 * RemoteMediaClient, registers a new CastProgressCallback on that client and then asks the client
 * to load the media, playing at once from the start. Every mode value runs the same steps.
 */
package app.recording;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import casting.CastProgressCallback;

public final class CastLoadTask implements Runnable {
    public final int mode;
    public final MediaInfo mediaInfo;
    public final CastSession session;
    public final Context context;

    public CastLoadTask(MediaInfo info, CastSession session, Context context, int mode) {
        this.mode = mode;
        mediaInfo = info;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        CastSession session = this.session;
        MediaInfo mediaInfo = this.mediaInfo;
        switch (mode) {
            case 0:
                {
                    // The session must be non-null here. When the client is null, neither the
                    // callback nor the load happens, though the request data is still built.
                    RemoteMediaClient client = session.getRemoteMediaClient();

                    if (client != null) {
                        // The callback is registered before load, so it is already attached when
                        // the load's status updates arrive. Each run adds another callback
                        // instance to the same client.
                        client.registerCallback(new CastProgressCallback(context, client));
                    }

                    MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
                    builder.setMediaInfo(mediaInfo);
                    builder.setAutoplay(Boolean.TRUE);
                    // Autoplay with position 0 ms means the media always starts playing from its
                    // beginning and never resumes an earlier position.
                    builder.setCurrentTime(0L);

                    MediaLoadRequestData data = builder.build();

                    if (client != null) {
                        client.load(data);
                    }
                    return;
                }
            default:
                {
                    RemoteMediaClient client = session.getRemoteMediaClient();

                    if (client != null) {
                        client.registerCallback(new CastProgressCallback(context, client));
                    }

                    MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
                    builder.setMediaInfo(mediaInfo);
                    builder.setAutoplay(Boolean.TRUE);
                    builder.setCurrentTime(0L);

                    MediaLoadRequestData data = builder.build();

                    if (client != null) {
                        client.load(data);
                    }
                    return;
                }
        }
    }
}
