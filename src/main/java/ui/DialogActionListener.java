package ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.peltevel.devplayer.activities.ExternalPlayerActivity;

/**
 * Buttons of ExternalPlayerActivity's install prompts: kind 0 opens the store page of MX Player,
 * kind 2 that of VLC; kinds 1 and 3 (cancel) close the screen.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final ExternalPlayerActivity activity;
    public final int kind;

    public DialogActionListener(ExternalPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0 || kind == 2) {
            String packageName = kind == 0 ? "com.mxtech.videoplayer.ad" : "org.videolan.vlc";
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        activity.finish();
    }
}
