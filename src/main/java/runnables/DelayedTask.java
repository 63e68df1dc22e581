package runnables;

import app.ui.shared.CategoryAdapter;
import app.ui2.StreamCategoryFragment;

/**
 * The search that SearchTextWatcher posts 2 seconds after the last keystroke: it filters the
 * fragment's category adapter by the query typed at that time. kind is the slot the watcher gave
 * it; 6 is the category search.
 */
public final class DelayedTask implements Runnable {
    public final String query;
    public final StreamCategoryFragment fragment;
    public final int kind;

    public DelayedTask(String query, StreamCategoryFragment fragment, int kind) {
        this.query = query;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CategoryAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.getFilter().filter(this.query);
        }
    }
}
