/*
 * Holds a section name and its entry list, both set once by the constructor; the list is stored
 * exactly as given.
 */
package playlist;

import a5.l_2;

import java.util.Collections;
import java.util.List;

public final class PlaylistSection {
    public static final int DEFAULT_SIZE;
    public final String name;
    public final List entries;

    static {
        DEFAULT_SIZE = 0;
        Collections.unmodifiableList((List) new l_2(16).c);
    }

    public PlaylistSection(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
