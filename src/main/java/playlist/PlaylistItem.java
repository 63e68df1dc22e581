/*
 * Holds a playlist item's header provider, item list, settings and title, each set once by the
 * constructor. The static initializer wraps a list in an unmodifiable view and discards the
 * result.
 */
package playlist;

import a5.i_2;

import java.util.Collections;
import java.util.List;

public final class PlaylistItem {
    public static final int DEFAULT_INDEX;
    public final ViewModelStoreProvider header;
    public final List items;
    public final PlaylistSettings settings;
    public final String title;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList((List) new i_2(6).b);
    }

    public PlaylistItem(ViewModelStoreProvider header, List items, PlaylistSettings settings, String title) {
        this.header = header;
        this.items = items;
        this.settings = settings;
        this.title = title;
    }
}
