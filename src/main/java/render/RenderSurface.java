package render;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The live surface of a render view.
 */
public interface RenderSurface {
    RenderCallback getRenderCallback();

    /** Makes the player draw into this surface. */
    void bindToMediaPlayer(IMediaPlayer mediaPlayer);
}
