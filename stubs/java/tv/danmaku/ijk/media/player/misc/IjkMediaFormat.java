// Stand-in for the IJK player's tv.danmaku.ijk.media.player.misc.IjkMediaFormat (not served): a
// track's format as named values ("ijk-codec-long-name-ui", "ijk-bit-rate-ui", ...).
package tv.danmaku.ijk.media.player.misc;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaFormat implements IMediaFormat {
    public final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String name) {
        return values.get(name);
    }
}
