package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.shared.CategoryAdapter;
import app.ui.shared.CategoryListAdapter;

import kotlin.text.StringsKt;

import runnables.DelayedTask;

/**
 * Kinds 0 and 2 only react in afterTextChanged, kinds 1 and 3 only in onTextChanged. Kinds 0 and
 * 1 serve StreamCategoryFragment, kinds 2 and 3 StreamCategoryFragment2.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final StreamCategoryFragment fragment;
    public final StreamCategoryFragment2 streamsFragment;

    public SearchTextWatcher(StreamCategoryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.streamsFragment = null;
    }

    public SearchTextWatcher(StreamCategoryFragment2 fragment, int i) {
        this.kind = i;
        this.fragment = null;
        this.streamsFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 2:
                return;
            case 3: {
                // The category panel's search box filters the category list as the user types.
                CategoryListAdapter categoryListAdapter = this.streamsFragment.streamAdapter;
                if (categoryListAdapter != null) {
                    categoryListAdapter.getFilter().filter(text == null ? "" : text.toString());
                }
                return;
            }
            default:
                // Empty text schedules nothing, and neither does a fragment with no items yet.
                // Empty text also drops an earlier pending search, so it cannot filter the list
                // again after afterTextChanged cleared the filter.
                if (text == null || text.length() == 0) {
                    StreamCategoryFragment emptyFragment = this.fragment;
                    if (emptyFragment.pendingAction != null && emptyFragment.handler != null) {
                        emptyFragment.handler.removeCallbacks(emptyFragment.pendingAction);
                    }
                }
                if (!(text == null || text.length() == 0)) {
                    String str = text.toString();
                    StreamCategoryFragment streamCategoryFragment = this.fragment;
                    if (!streamCategoryFragment.categoryList.isEmpty()) {
                        // Restart the 2 second search delay on every change
                        DelayedTask pendingSearch = streamCategoryFragment.pendingAction;
                        if (pendingSearch != null && streamCategoryFragment.handler != null) {
                            streamCategoryFragment.handler.removeCallbacks(pendingSearch);
                        }
                        // A fresh main-looper handler each time. The old handler has already
                        // removed its own pending task above.
                        streamCategoryFragment.handler = new Handler(Looper.getMainLooper());
                        DelayedTask search = new DelayedTask(str, streamCategoryFragment, 6);
                        streamCategoryFragment.pendingAction = search;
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
                if (editable != null && StringsKt.isBlank(editable)) {
                    int i = StreamCategoryFragment.DEFAULT_MODE;
                    CategoryAdapter categoryAdapter = fragment.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter("");
                    }
                    return;
                }
                return;
            case 2:
                // Blank text in the streams search box brings back the full stream list.
                if (editable != null && StringsKt.isBlank(editable)) {
                    StreamCategoryFragment2.searchStreams(this.streamsFragment, "");
                }
                return;
            default:
                return;
        }
    }
}
