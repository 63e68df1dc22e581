package clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.peltevel.R;

import app.binding.SortAlertBinding;
import app.playback.dispatch.MultiCallback;
import utils.AppUtils;

/**
 * Save button of the sort dialog of a page type: stores the picked order ("0" default,
 * "1" recently added, "2" A to Z, "3" Z to A, "4" / "5" channel number up / down) for the type,
 * closes the dialog and lets the screen reload its list.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    public final SortAlertBinding binding;
    public final String type;
    public final MultiCallback callback;
    public final Dialog dialog;
    public final int kind;

    public SortOptionClickListener(SortAlertBinding binding, String type, MultiCallback callback, Dialog dialog, int kind) {
        this.binding = binding;
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RadioGroup group = binding.getRoot().findViewById(R.id.rgRadioGroup);
        int checked = group.getCheckedRadioButtonId();
        String order = "0";
        if (checked == R.id.rbTopAdded) {
            order = "1";
        } else if (checked == R.id.rbAtoZ) {
            order = "2";
        } else if (checked == R.id.rbZtoA) {
            order = "3";
        } else if (checked == R.id.rbChannelAsc) {
            order = "4";
        } else if (checked == R.id.rbChannelDesc) {
            order = "5";
        }
        AppUtils.saveSortOrder(type, order);
        dialog.dismiss();
        callback.onRefresh();
    }
}
