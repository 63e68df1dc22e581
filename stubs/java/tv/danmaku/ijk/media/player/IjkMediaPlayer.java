// Stand-in for the IJK player's tv.danmaku.ijk.media.player.IjkMediaPlayer (not served). A player
// is a renderer: this one decodes nothing. It keeps the player's states and calls the listeners
// as the real one does: prepareAsync reports onPrepared (or onError for a missing local file) on
// the caller's looper, start/pause run a position clock at the set speed, seekTo moves it and
// reports onSeekComplete, and track selection is kept per track type.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static int logLevel;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, STOPPED = 6, END = 7;

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private final Map<Integer, Integer> selectedTracks = new HashMap<>();
    private ITrackInfo[] tracks = new ITrackInfo[0];
    private int state = IDLE;
    private Uri uri;
    private IMediaDataSource dataSource;
    private SurfaceHolder display;
    private Surface surface;
    private float speed = 1.0f;
    private long position;
    private long startedAt;
    private long duration;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    /**
     * This stub stores the buffering, video-size and timed-text listeners but never calls them,
     * whereas the IJK player reports these events during playback.
     */
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnTimedTextListener onTimedTextListener;

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Only the player-category start-on-prepared option is ever read back; the others are stored
     * and ignored, whereas the IJK player hands options to its native core.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        surface = holder != null ? holder.getSurface() : null;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        display = null;
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        if (uri == null) throw new IOException("no uri");
        this.uri = uri;
        state = INITIALIZED;
    }

    @Override
    public void setDataSource(IMediaDataSource source) {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        dataSource = source;
        state = INITIALIZED;
    }

    /** A local file that is missing or unreadable fails with MEDIA_ERROR_UNKNOWN; anything else prepares. */
    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) throw new IllegalStateException("prepareAsync in state " + state);
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) return;
            boolean readable = true;
            try {
                if (dataSource != null) {
                    readable = dataSource.getSize() >= 0;
                } else {
                    // A URI with any other scheme, such as http, counts as prepared without being
                    // opened, whereas the IJK player reports an error for a source it cannot open.
                    String scheme = uri.getScheme();
                    if (scheme == null || scheme.equals("file")) {
                        readable = new File(uri.getPath()).canRead();
                    }
                }
            } catch (IOException e) {
                readable = false;
            }
            if (!readable) {
                state = END;
                if (onErrorListener == null || !onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0)) {
                    if (onCompletionListener != null) onCompletionListener.onCompletion(this);
                }
                return;
            }
            state = PREPARED;
            position = 0;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
            Object startOnPrepared = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
            if (state == PREPARED && (startOnPrepared == null || !startOnPrepared.equals(0L))) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state < PREPARED || state == END) throw new IllegalStateException("start in state " + state);
        if (state != STARTED) {
            startedAt = SystemClock.uptimeMillis();
            state = STARTED;
            if (onInfoListener != null) onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            position = getCurrentPosition();
            state = PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state >= PREPARED && state != END) {
            position = getCurrentPosition();
            state = STOPPED;
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (display != null) display.setKeepScreenOn(screenOn);
    }

    /**
     * Fixed at 0 here, since nothing is decoded; the IJK player reports the decoded video's width
     * and height.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public void seekTo(long msec) {
        if (state < PREPARED || state == END) throw new IllegalStateException("seekTo in state " + state);
        position = duration > 0 ? Math.min(Math.max(0, msec), duration) : Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null && state != END) onSeekCompleteListener.onSeekComplete(this);
        });
    }

    @Override
    public long getCurrentPosition() {
        long now = position;
        if (state == STARTED) now += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    /** Nothing is decoded, so the length of the media is not known: 0. */
    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void release() {
        state = END;
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onTimedTextListener = null;
        display = null;
        surface = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        uri = null;
        dataSource = null;
        position = 0;
        selectedTracks.clear();
    }

    @Override
    public void setAudioStreamType(int streamType) {
        options.put("audio-stream-type", (long) streamType);
    }

    /**
     * tracks stays an empty array in this stub, whereas the IJK player lists the streams of the
     * prepared media.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        return tracks;
    }

    /** Index of the selected track of the type (1 video, 2 audio, 3 text), or -1. */
    public int getSelectedTrack(int trackType) {
        Integer index = selectedTracks.get(trackType);
        return index != null ? index : -1;
    }

    /**
     * With no tracks, every index is out of range here, so selecting or deselecting changes
     * nothing and getSelectedTrack always gives -1; the IJK player switches streams natively.
     */
    public void selectTrack(int index) {
        if (index >= 0 && index < tracks.length) selectedTracks.put(tracks[index].getTrackType(), index);
    }

    public void deselectTrack(int index) {
        if (index >= 0 && index < tracks.length) selectedTracks.remove(tracks[index].getTrackType(), index);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }
}
