/*
 * Handles each toolbar button of the streams screen by kind, using the fragment's fields and setup
 * methods and the shared AppState preferences. Buttons that change a setting write it through
 * prefsEditor before redrawing. Because apply updates the in-memory preferences at once, the new
 * value is in place when the setup methods run.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.peltevel.devplayer.activities.DashboardActivity;

import app.binding.StreamCatBinding;
import app.playback.dispatch.MultiCallback;
import app.state.AppState;
import utils.AppUtils;

/**
 * Toolbar clicks of StreamCategoryFragment2. 0 sort (the sort dialog reloads the streams through
 * MultiCallback 3), 1 refresh, 2 filter (opens the category panel on its search box), 3 back,
 * 4 menu (shows or hides the category panel, remembered as "isStreamSmallView"), 5 settings (the
 * dashboard's settings tab), 6 view type (live lists cycle liveItemType 1 EPG list, 2 grid,
 * 3 list).
 */
public final class StreamCatClickListener implements View.OnClickListener {
    public final StreamCategoryFragment2 fragment;
    public final int kind;

    public StreamCatClickListener(StreamCategoryFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StreamCategoryFragment2 fragment = this.fragment;
        Context context = fragment.getContext();
        // May be null. The setting is then not stored, but the screen still redraws.
        SharedPreferences.Editor editor = AppState.prefsEditor;
        switch (this.kind) {
            case 0:
                // Without a context, as on a detached fragment, the sort click does nothing.
                if (context != null) {
                    app.util.AppUtils.showSortDialog(context, fragment.streamType, new MultiCallback(3, fragment));
                }
                return;
            case 1:
                fragment.forceRefresh = true;
                fragment.loadStreams();
                return;
            case 2: {
                // Filter always opens the panel; it never closes it.
                fragment.isSmallView = true;
                fragment.updateToolbar();
                StreamCatBinding binding = (StreamCatBinding) fragment.binding;
                if (binding != null && binding.tvSearch != null) {
                    binding.tvSearch.requestFocus();
                }
                return;
            }
            case 3: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 4:
                // Unlike filter, menu toggles the panel and also rebuilds the layout manager.
                fragment.isSmallView = !fragment.isSmallView;
                if (editor != null) {
                    editor.putBoolean("isStreamSmallView", fragment.isSmallView);
                    editor.apply();
                }
                fragment.updateToolbar();
                fragment.setupLayoutManager();
                return;
            case 5:
                // Settings opens only from DashboardActivity; in any other activity the click does
                // nothing.
                if (fragment.getActivity() instanceof DashboardActivity) {
                    ((DashboardActivity) fragment.getActivity()).showSettings();
                }
                return;
            default: {
                SharedPreferences prefs = AppState.prefs;
                // Defaults to 1 when the key is unset or prefs is null.
                int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                if (editor != null) {
                    // itemType % 3 + 1 cycles 1 to 2, 2 to 3 and 3 to 1. A stored 5 becomes 5 % 3
                    // + 1 = 3.
                    editor.putInt("liveItemType", itemType % 3 + 1);
                    editor.apply();
                }
                // All three setup steps run so that the button, layout manager and adapter match
                // the new item type.
                fragment.setupViewModeButton();
                fragment.setupLayoutManager();
                fragment.setupAdapter();
            }
        }
    }
}
