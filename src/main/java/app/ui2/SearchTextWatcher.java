package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.shared.CategoryAdapter;

import runnables.DelayedTask;

import strings.StringUtils;

/**
 * Kind 0 only reacts in afterTextChanged. All other kinds only react in onTextChanged.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final StreamCategoryFragment fragment;

    public SearchTextWatcher(StreamCategoryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Empty text schedules nothing, and neither does a fragment with no items yet. In
                // both cases an earlier pending search is left in place.
                if (!(text == null || text.length() == 0)) {
                    String str = text.toString();
                    StreamCategoryFragment streamCategoryFragment = this.fragment;
                    if (!streamCategoryFragment.items.isEmpty()) {
                        // Restart the 2 second search delay on every change
                        DelayedTask pendingSearch = streamCategoryFragment.searchHelper;
                        if (pendingSearch != null && streamCategoryFragment.handler != null) {
                            streamCategoryFragment.handler.removeCallbacks(pendingSearch);
                        }
                        // A fresh main-looper handler each time. The old handler has already
                        // removed its own pending task above.
                        streamCategoryFragment.handler = new Handler(Looper.getMainLooper());
                        DelayedTask search = new DelayedTask(str, streamCategoryFragment, 6);
                        streamCategoryFragment.searchHelper = search;
                        streamCategoryFragment.handler.postDelayed(search, 2000L);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // Blank text clears the adapter filter. A null editable or a missing adapter does
                // nothing.
                if (editable != null && StringUtils.isBlank(editable)) {
                    int i = StreamCategoryFragment.NO_FLAGS;
                    CategoryAdapter categoryAdapter = fragment.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter("");
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
