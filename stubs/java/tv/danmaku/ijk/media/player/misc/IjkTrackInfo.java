// Stand-in for the IJK player's tv.danmaku.ijk.media.player.misc.IjkTrackInfo (not served): one
// track of the stream, as the player lists it.
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo implements ITrackInfo {
    private final int trackType;
    private final String language;
    private final IjkMediaFormat format;

    public IjkTrackInfo(int trackType, String language, IjkMediaFormat format) {
        this.trackType = trackType;
        this.language = language;
        this.format = format;
    }

    @Override
    public IMediaFormat getFormat() {
        return format;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getInfoInline() {
        String codec = format != null ? format.getString("ijk-codec-long-name-ui") : null;
        String type = trackType == MEDIA_TRACK_TYPE_VIDEO ? "VIDEO" : trackType == MEDIA_TRACK_TYPE_AUDIO ? "AUDIO"
                : trackType == MEDIA_TRACK_TYPE_TIMEDTEXT ? "TIMEDTEXT" : "UNKNOWN";
        return codec != null ? type + ", " + codec : type;
    }
}
