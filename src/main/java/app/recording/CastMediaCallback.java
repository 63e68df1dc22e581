package app.recording;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.MediaTypeCallback;
import app.dialogs.ProgressDialogHelper;
import kotlin.text.StringsKt;

/**
 * Called once the media type lookup finishes. It closes the progress dialog, builds the cast
 * MediaInfo and hands loading to the handler's thread.
 */
public final class CastMediaCallback implements MediaTypeCallback {
    public final String url;
    public final MediaMetadata metadata;
    public final Handler handler;
    public final CastSession session;
    public final Context context;
    /** A live stream's content type (CachedLiveCategories.castStream); null for on-demand media. */
    public String liveType;

    public CastMediaCallback(String url, MediaMetadata metadata, Handler handler, CastSession session, Context context) {
        this.url = url;
        this.metadata = metadata;
        this.handler = handler;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onMenuItemSelected(String type) {
        ProgressDialogHelper.dismiss();

        // Use the resolved value only when it is an http(s) address, else the original url
        String resolved = (type.length() > 0) && StringsKt.startsWith(type, "http", false) ? type : url;

        MediaInfo.Builder builder = new MediaInfo.Builder(resolved);
        // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED, meaning on-demand rather than live
        // content.
        // A live stream goes out as live, with the content type of its format.
        builder.setStreamType(liveType == null ? 1 : MediaInfo.STREAM_TYPE_LIVE);
        builder.setMetadata(metadata);
        builder.setContentType(liveType == null ? "video/mp4" : liveType);
        MediaInfo info = builder.build();

        CastLoadTask loadTask = new CastLoadTask(info, session, context, 0);
        // Posted rather than run here, so the load happens on the handler's thread.
        handler.post(loadTask);
    }
}
