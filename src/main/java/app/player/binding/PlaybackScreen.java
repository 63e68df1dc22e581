package app.player.binding;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Timer;

import app.callbacks.SeekTarget;
import app.state.AppState;

/**
 * The media3 side of a player screen: the ExoPlayer that plays in the screen's PlayerView, the
 * track selector that picks its audio and subtitle tracks, and the sleep timer set on it. With
 * useAudioDecoder on, media3 prefers an extension (software) decoder where one is on the class path.
 */
public final class PlaybackScreen implements SeekTarget {
    public final PlaybackController host;
    public final DefaultTrackSelector trackSelector;
    public final ExoPlayer engine;
    public Timer sleepTimer;

    public PlaybackScreen(PlaybackController host) {
        this.host = host;
        trackSelector = new DefaultTrackSelector(host);
        int extensions = AppState.getPrefBoolean("useAudioDecoder", true) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        engine = new ExoPlayer.Builder(host, new DefaultRenderersFactory(host).setExtensionRendererMode(extensions)).setTrackSelector(trackSelector).build();
    }

    /** Brings the screen's controls in line with the player after a seek, a timer or a track change. */
    public void refreshState() {
        host.updateControls();
    }
}
