/*
 * Handles clicks on RecordingActivity by a type code. Codes 0 and 3 go back. Codes 1 and 2 store
 * false or true under videodetailviewtype, then call refreshViewType() and refreshList(). Codes 4
 * and 5 call handleAction(). Any other value opens a sort dialog seeded with the stored
 * videodetailsort value.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.peltevel.devplayer.activities.RecordingActivity;

import utils.AppUtils;
import app.playback.dispatch.MultiCallback;

public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingActivity activity;
    // Selects which action onClick() performs
    public final int type;

    public RecordingClickListener(RecordingActivity recordingActivity, int i) {
        this.type = i;
        this.activity = recordingActivity;
    }

    @Override
    public final void onClick(View view) {
        RecordingActivity recordingActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                recordingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                // When the shared editor is null, both the write and the apply are skipped, yet
                // the refresh calls still run.
                SharedPreferences.Editor editor2 = AppUtils.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("videodetailviewtype", false);
                }
                SharedPreferences.Editor editor3 = AppUtils.prefsEditor;
                if (editor3 != null) {
                    // apply() updates the in-memory value immediately, before the refresh calls
                    // below run.
                    editor3.apply();
                }
                recordingActivity.refreshViewType();
                recordingActivity.refreshList();
                return;
            case 2:
                int i3 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                SharedPreferences.Editor editor4 = AppUtils.prefsEditor;
                if (editor4 != null) {
                    editor4.putBoolean("videodetailviewtype", true);
                }
                SharedPreferences.Editor editor5 = AppUtils.prefsEditor;
                if (editor5 != null) {
                    editor5.apply();
                }
                recordingActivity.refreshViewType();
                recordingActivity.refreshList();
                return;
            case 3:
                int i4 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                recordingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                int i5 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                recordingActivity.handleAction();
                return;
            case 5:
                int i6 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                recordingActivity.handleAction();
                return;
            default:
                int i7 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                SharedPreferences sharedPreferences = AppUtils.prefs;
                // Falls back to 0 both when prefs is null and when the key has never been stored.
                int i8 = sharedPreferences != null ? sharedPreferences.getInt("videodetailsort", 0) : 0;
                // A MultiCallback with code 0, bound to the activity, is the callback handed to
                // the sort dialog.
                MultiCallback multiCallback = new MultiCallback(0, recordingActivity);
                AppUtils.showSortDialog(recordingActivity, i8, multiCallback);
                return;
        }
    }
}
