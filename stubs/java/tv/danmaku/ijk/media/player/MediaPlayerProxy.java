// Stand-in for the IJK player's tv.danmaku.ijk.media.player.MediaPlayerProxy (not served): a
// wrapper that hands out the player it wraps.
package tv.danmaku.ijk.media.player;

public class MediaPlayerProxy {
    private final IMediaPlayer backEndMediaPlayer;

    public MediaPlayerProxy(IMediaPlayer backEndMediaPlayer) {
        this.backEndMediaPlayer = backEndMediaPlayer;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return backEndMediaPlayer;
    }
}
