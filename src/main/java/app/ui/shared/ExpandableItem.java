package app.ui.shared;

import android.content.Context;

/** A row with a long text that a "show more / show less" link expands (ThemedToggleSpan mode 1); context gives the link colour. */
public final class ExpandableItem {
    public final Context context;

    public ExpandableItem(Context context) {
        this.context = context;
    }
}
