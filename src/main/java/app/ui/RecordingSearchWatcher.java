package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.peltevel.devplayer.activities.RecordingActivity;

/**
 * Search box of the recordings screen: each change filters the list by the typed text.
 */
public final class RecordingSearchWatcher implements TextWatcher {
    public final RecordingActivity activity;

    public RecordingSearchWatcher(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No adapter yet means the folder was empty: there is nothing to filter.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(s.toString());
        }
    }
}
