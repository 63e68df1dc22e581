// Stand-in for the IJK player's tv.danmaku.ijk.media.player.misc.IMediaFormat (not served).
package tv.danmaku.ijk.media.player.misc;

public interface IMediaFormat {
    String getString(String name);
}
