package app.folders;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.ndplayer.activities.DetailActivity;

/**
 * Search box of the local media browser and the recordings: filters the screen's current list by
 * the typed text. kind 2 is RecordingActivity (its recordings), 3 DetailActivity (its files), 4
 * FoldersFragment (its folders).
 */
public final class SearchFilterWatcher implements TextWatcher {
    public final int kind;
    public final Object screen;

    public SearchFilterWatcher(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The adapter is read now: the screens build a new one on every load or view change, and
        // have none while their folder is empty.
        Filterable adapter = kind == 2 ? ((RecordingActivity) screen).adapter
                : kind == 3 ? ((DetailActivity) screen).adapter : ((FoldersFragment) screen).adapter;
        if (adapter != null) {
            adapter.getFilter().filter(text);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
