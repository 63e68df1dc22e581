/*
 * Runs one callback per kind for the streams screen, sharing the fragment's categories, category,
 * streams, hasPendingLoad, forceRefresh and two adapters. Each call first reads the fragment's
 * binding and does nothing when it is null, so results that arrive after the view is gone are
 * dropped.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.peltevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import app.binding.AppBarBinding2;
import app.binding.StreamCatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

/**
 * StreamCategoryFragment2's observers and search clicks. 0: the categories arrived (the selected
 * one, else the first, is opened); 1: a refresh event reloads the streams; 2 and 4: a stream list
 * (grid, live EPG list) arrived, which is the unfiltered list when a load was pending and a search
 * result otherwise; 3: a message to show; 5: the search icon opens the search box; 6: the search
 * box's search icon searches.
 */
public final class StreamCatCallback extends Lambda implements Function1 {
    public final StreamCategoryFragment2 fragment;
    /**
     * Selects the branch in invoke. Any value outside 0 to 5 takes the default search branch.
     */
    public final int kind;

    public StreamCatCallback(StreamCategoryFragment2 fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        StreamCategoryFragment2 fragment = this.fragment;
        StreamCatBinding binding = (StreamCatBinding) fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        AppBarBinding2 appBar = binding.includeAppBar;
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) result;
                fragment.categories = list;
                // A null or empty list hides the progress row, clears loading and shows the empty
                // view, leaving the adapters untouched.
                if (list == null || list.isEmpty()) {
                    AppUtils.setGoneIf((LinearLayout) binding.includeProgress.mainLayout, true);
                    fragment.setLoading(false);
                    AppUtils.setVisibleIf((LinearLayout) binding.includeEmpty.noDataLayout, true);
                    break;
                }
                // A category chosen earlier is kept across reloads; only a missing one falls back
                // to the first entry.
                if (fragment.category == null) {
                    fragment.category = (CategoryModel) list.get(0);
                }
                StreamCategoryFragment2.updateAdapter(fragment);
                fragment.setCategory(fragment.category);
                break;
            }
            case 1:
                // forceRefresh is set before loadStreams so that call sees it.
                fragment.forceRefresh = true;
                fragment.loadStreams();
                break;
            case 2:
            case 4: {
                AppUtils.setGoneIf((LinearLayout) binding.includeProgress.mainLayout, true);
                // A null result becomes an empty list, so the screen shows no items instead of
                // failing on the cast.
                ArrayList list = result == null ? new ArrayList() : (ArrayList) result;
                // A pending load rebuilds the adapter from the full list. The flag is cleared
                // first, so later lists of this kind, such as search results, only update the
                // existing adapter.
                if (fragment.hasPendingLoad) {
                    fragment.hasPendingLoad = false;
                    fragment.streams = list;
                    fragment.setupAdapter();
                } else if (this.kind == 2 && fragment.categoryAdapter != null) {
                    fragment.categoryAdapter.updateList(list);
                } else if (this.kind == 4 && fragment.liveAdapter != null) {
                    fragment.liveAdapter.updateList(list);
                }
                break;
            }
            case 3: {
                String message = (String) result;
                // Empty messages, and a fragment with no context, show no toast.
                if (message != null && message.length() != 0 && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5:
                AppUtils.setGoneIf(appBar.tvTitle, true);
                AppUtils.setVisibleIf((View) appBar.etSearch, true);
                AppUtils.setVisibleIf((View) appBar.ivFinalSearch, true);
                ((View) appBar.etSearch).requestFocus();
                break;
            default:
                // Kind 6 and any unknown kind search with the box's current text, which may be
                // empty.
                StreamCategoryFragment2.searchStreams(fragment, ((EditText) appBar.etSearch).getText().toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
