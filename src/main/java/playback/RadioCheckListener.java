package playback;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.state.AppState;

/**
 * A pick in the track dialog (kind 0 video, 1 audio, 2 subtitle): "Disable" (id 11111111) turns
 * the selected track off and saves -1, any other row selects that track index and saves it, so
 * the next prepared stream gets the same choice. The dialog then closes.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    static final String[] KEYS = {"selected_video_id", "selected_audio_id", "selected_subtitle_id"};
    public final IJKPlayerHelper helper;
    public final int selectedIndex;
    public final Dialog dialog;
    public final int kind;

    public RadioCheckListener(IJKPlayerHelper helper, int selectedIndex, Dialog dialog, int kind) {
        this.helper = helper;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int saved;
        if (checkedId == 11111111) {
            helper.deselectTrack(selectedIndex);
            saved = -1;
        } else {
            helper.selectTrack(checkedId);
            saved = checkedId;
        }
        SharedPreferences.Editor editor = AppState.prefsEditor;
        if (editor != null) {
            editor.putInt(KEYS[kind], saved).apply();
        }
        dialog.dismiss();
    }
}
