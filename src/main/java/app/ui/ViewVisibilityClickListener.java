/*
 * A click handler that hides the toolbar's normal app bar and shows its search bar in the same
 * ToolbarSearchBinding. Variant 0 sets both visibilities directly, and any other value goes
 * through AppUtils.hideView and showView with true.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ToolbarSearchBinding;
import app.folders.FoldersFragment;
import utils.AppUtils;

import com.peltevel.devplayer.activities.RecordingActivity;

public final class ViewVisibilityClickListener implements View.OnClickListener {
    public final int variant;
    public final ToolbarSearchBinding binding;

    public ViewVisibilityClickListener(ToolbarSearchBinding toolbarSearchBinding, int i) {
        this.variant = i;
        this.binding = toolbarSearchBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ToolbarSearchBinding toolbarSearchBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(toolbarSearchBinding, "$this_apply");
                // 8 is View.GONE and 0 is View.VISIBLE, so the app bar gives up its space to the
                // search bar.
                toolbarSearchBinding.appBarView.setVisibility(8);
                ((RelativeLayout) toolbarSearchBinding.searchAppBar).setVisibility(0);
                return;
            default:
                int i3 = FoldersFragment.INIT_MARKER;
                AppUtils.checkNotNullParameter(toolbarSearchBinding, "$this_apply");
                AppUtils.hideView(toolbarSearchBinding.appBarView, true);
                AppUtils.showView((RelativeLayout) toolbarSearchBinding.searchAppBar, true);
                return;
        }
    }
}
