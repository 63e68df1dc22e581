/*
 * Handles clicks for five toolbar buttons of FoldersFragment, choosing its behavior from the
 * action code given at construction. Codes 0 and 1 write the list or grid view type to the
 * "folderviewtype" preference and then refresh the fragment's icons and layout manager. Code 2
 * leaves search mode, code 3 acts as back, and any other code opens the sort dialog. The
 * fragment's setupListeners creates one instance per button with codes 0 to 4. Every branch works
 * on the fragment's binding, adapter or activity, plus the shared preferences held in AppUtils.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import adapters.FoldersAdapter;
import app.binding.FragmentFoldersBinding;
import app.binding.ToolbarSearchBinding;
import app.playback.dispatch.MultiCallback;
import utils.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class FoldersClickListener implements View.OnClickListener {

    /**
     * Fragment whose binding, adapter and view-type refresh methods the branches drive.
     */
    public final FoldersFragment fragment;

    public FoldersClickListener(FoldersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Selects which toolbar button this listener handles.
    public final int action;

    @Override
    public final void onClick(View view) {
        // setupListeners wires 0 to the list icon, 1 to the grid icon, 2 to search cancel, 3 to
        // back and 4 to sort; default handles 4 and any other value.
        switch (action) {
            case 0:
                final FoldersFragment fragment = this.fragment;
                final int START_INDEX = FoldersFragment.START_INDEX;
                AppUtils.checkParamNotNull(fragment, "this$0");
                SharedPreferences.Editor prefsEditor = AppUtils.prefsEditor;
                // With no editor available, nothing is written and the refresh below reads
                // whatever value is already stored.
                if (prefsEditor != null) {
                    prefsEditor.putInt("folderviewtype", 0);
                }
                SharedPreferences.Editor prefsEditor2 = AppUtils.prefsEditor;
                if (prefsEditor2 != null) {
                    prefsEditor2.apply();
                }
                // Must follow the write: both calls read "folderviewtype" back, first to swap the
                // list and grid icons, then to rebuild the layout manager and adapter.
                fragment.updateViewTypeButtons();
                fragment.setupLayoutManager();
                return;
            case 1:
                final FoldersFragment fragment2 = this.fragment;
                final int START_INDEX2 = FoldersFragment.START_INDEX;
                AppUtils.checkParamNotNull(fragment2, "this$0");
                SharedPreferences.Editor prefsEditor3 = AppUtils.prefsEditor;
                if (prefsEditor3 != null) {
                    prefsEditor3.putInt("folderviewtype", 1);
                }
                SharedPreferences.Editor prefsEditor4 = AppUtils.prefsEditor;
                if (prefsEditor4 != null) {
                    prefsEditor4.apply();
                }
                // Same order as case 0, with the stored value 1 selecting the grid layout.
                fragment2.updateViewTypeButtons();
                fragment2.setupLayoutManager();
                return;
            case 2:
                final FoldersFragment fragment3 = this.fragment;
                int START_INDEX3 = FoldersFragment.START_INDEX;
                AppUtils.checkParamNotNull(fragment3, "this$0");
                ViewBinding viewBinding = fragment3.binding;
                // Throws if the fragment's view binding is already gone, for example after the
                // view is destroyed.
                AppUtils.checkNotNullNpe(viewBinding);
                ToolbarSearchBinding includeAppBar = ((FragmentFoldersBinding) viewBinding).includeAppBar;
                // Shows the normal app bar again and hides the search bar, leaving search mode.
                AppUtils.setVisibleIf(includeAppBar.appBarView, true);
                AppUtils.setGoneIf((RelativeLayout) includeAppBar.searchAppBar, true);
                FoldersAdapter foldersAdapter = fragment3.adapter;
                // The adapter is null until setupLayoutManager first runs; in that case only the
                // text is cleared.
                if (foldersAdapter != null) {
                    foldersAdapter.getFilter().filter("");
                }
                ((EditText) includeAppBar.searchEditText).setText("");
                return;
            case 3:
                final FoldersFragment fragment4 = this.fragment;
                int START_INDEX4 = FoldersFragment.START_INDEX;
                AppUtils.checkParamNotNull(fragment4, "this$0");
                FragmentActivity activity = fragment4.getActivity();
                // A detached fragment has no activity, so the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                final FoldersFragment fragment5 = this.fragment;
                int START_INDEX5 = FoldersFragment.START_INDEX;
                AppUtils.checkParamNotNull(fragment5, "this$0");
                Context context = fragment5.getContext();
                SharedPreferences prefs = AppUtils.prefs;
                // The dialog opens on the stored "foldersort" value, or 0 when no preferences
                // exist, and reports the choice to a MultiCallback built with code 2 and this
                // fragment.
                AppUtils.showSortDialog(context, prefs != null ? prefs.getInt("foldersort", 0) : 0, new MultiCallback(2, fragment5));
        }
    }
}
