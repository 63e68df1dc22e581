package ui;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers for the app's lists.
 */
public final class RecyclerHelper {
    private RecyclerHelper() {
    }

    /** Draws a thin line between the rows, added once however often the list is rebuilt. */
    public static void addDivider(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }
}
