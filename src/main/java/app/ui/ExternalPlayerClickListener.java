/*
 * Handles clicks on AddedExternalPlayerActivity, choosing between two actions by the int code
 * fixed at construction. Codes 0, 1 and every value other than 2 start
 * ShowExternalPlayerListActivity with an explicit Intent. Code 2 sends a back press through the
 * activity's OnBackPressedDispatcher.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;
import com.peltevel.devplayer.activities.ShowExternalPlayerListActivity;

import utils.AppUtils;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    // 2: go back, otherwise: open the external player list
    public final int type;
    public final AddedExternalPlayerActivity activity;

    public ExternalPlayerClickListener(AddedExternalPlayerActivity addedExternalPlayerActivity, int i) {
        this.type = i;
        this.activity = addedExternalPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddedExternalPlayerActivity addedExternalPlayerActivity = this.activity;
        switch (type) {
            case 0: {
                int i = AddedExternalPlayerActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(addedExternalPlayerActivity, "this$0");
                // The current activity is not finished, so it stays on the back stack under the
                // list screen.
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
            }
            case 1: {
                int i = AddedExternalPlayerActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(addedExternalPlayerActivity, "this$0");
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
            }
            case 2: {
                int i = AddedExternalPlayerActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(addedExternalPlayerActivity, "this$0");
                // Going through the dispatcher lets any enabled back callbacks registered on the
                // activity handle the press before the default back behaviour applies.
                addedExternalPlayerActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Any code outside 0 to 2 falls back to the same list launch as 0 and 1.
            default: {
                int i = AddedExternalPlayerActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(addedExternalPlayerActivity, "this$0");
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
            }
        }
    }
}
