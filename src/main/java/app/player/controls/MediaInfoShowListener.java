/*
 * Once the media-information dialog is shown, focus moves to its negative (close) button so a
 * remote control can reach it at once.
 */
package app.player.controls;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Once the media-information dialog shows, its close button takes the focus (for remote controls).
 */
public final class MediaInfoShowListener implements DialogInterface.OnShowListener {
    public final IJKPlayerHelper helper;

    public MediaInfoShowListener(IJKPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // getButton gives null when the dialog set no negative button; any dialog other than an
        // androidx AlertDialog fails this cast.
        Button close = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        if (close != null) {
            // requestFocus does nothing on a view that cannot take focus, so focusability is set
            // first.
            close.setFocusable(true);
            close.requestFocus();
        }
    }
}
