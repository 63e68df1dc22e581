/*
 * Handles clicks for CatchUpActivity, with kind choosing the action. Kind 0 opens a full-window
 * dialog that lists the activity's dateList, and every other kind forwards a back press to the
 * activity's OnBackPressedDispatcher. In the dialog, the RecyclerView gets an AppInfoAdapter built
 * from the list, the activity's selectedDate and a TypeSelectionListener that holds the dialog.
 * The cancel icon gets a DialogDismissListener for the same dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import lists.AppInfoAdapter;
import utils.AppUtils;
import com.peltevel.R;
import com.peltevel.devplayer.activities.CatchUpActivity;

import java.util.ArrayList;

public final class CatchUpClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only in onClick, where 0 selects the dialog branch and any
     * other value selects the back press.
     */
    public final int kind;
    public final CatchUpActivity activity;

    public CatchUpClickListener(CatchUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CatchUpActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = CatchUpActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(activity, "this$0");
                ArrayList list = activity.dateList;
                // An empty list opens nothing, so a click made while there are no dates is
                // ignored.
                if (list.isEmpty()) {
                    return;
                }
                final Dialog v_dialog = new Dialog(activity);
                v_dialog.requestWindowFeature(1);
                v_dialog.setContentView(R.layout.show_category_dialog);
                // With no window the method returns before any views are looked up, so the dialog
                // is created but never shown.
                if (v_dialog.getWindow() == null) {
                    return;
                }
                final ImageView v_ivCancel = v_dialog.findViewById(R.id.ivCancel);
                final RecyclerView v_recyclerView = (RecyclerView) v_dialog.findViewById(R.id.recyclerView);
                // Each view is used only if the layout supplied it, so a missing recycler view or
                // cancel icon leaves the dialog without that part instead of failing.
                if (v_recyclerView != null) {
                    v_recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                }
                if (v_recyclerView != null) {
                    v_recyclerView.setAdapter(new AppInfoAdapter(list, activity, activity.selectedDate,
                            new TypeSelectionListener(activity, v_dialog)));
                }
                if (v_ivCancel != null) {
                    v_ivCancel.setOnClickListener(new DialogDismissListener(v_dialog, 0));
                }
                // Layout and background are set after setContentView and before show, so the
                // dialog opens already sized and tinted with colorOverlay.
                Window window = v_dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                }
                Window window2 = v_dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.colorOverlay)));
                }
                v_dialog.show();
                return;
            default:
                int i2 = CatchUpActivity.INITIAL_VALUE;
                AppUtils.checkParamNotNull(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
