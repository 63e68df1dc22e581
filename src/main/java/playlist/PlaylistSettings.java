/*
 * Wraps one OwnerProvider; loading the class also builds an M3uParser of kind 0 whose target is
 * null.
 */
package playlist;

public final class PlaylistSettings {
    public static final int DEFAULT_LEVEL;
    public final OwnerProvider state;

    static {
        DEFAULT_LEVEL = 0;
        new M3uParser(0);
    }

    public PlaylistSettings(OwnerProvider ownerProvider) {
        this.state = ownerProvider;
    }
}
