// Stand-in for the IJK player's tv.danmaku.ijk.media.player.IjkTimedText (not served): one
// subtitle cue's text.
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
    private final String text;

    public IjkTimedText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
