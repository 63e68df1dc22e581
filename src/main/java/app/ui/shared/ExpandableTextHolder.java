package app.ui.shared;

import android.widget.TextView;

/** The text view whose text a "show more / show less" link swaps (ThemedToggleSpan / ClickableLinkSpan mode 1); may be null. */
public final class ExpandableTextHolder {
    public final TextView textView;

    public ExpandableTextHolder(TextView textView) {
        this.textView = textView;
    }
}
