package resume;

import android.app.Dialog;
import android.view.View;

import player.ResumeStartListener;

/**
 * A button of the resume dialog: closes it and reports its choice (0 cancel, 1 resume, 2 start
 * over) to the listener, if there is one.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final ResumeStartListener listener;
    public final Dialog dialog;
    public final int choice;

    public ResumeClickListener(ResumeStartListener listener, Dialog dialog, int choice) {
        this.listener = listener;
        this.dialog = dialog;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onResumeChoice(choice);
        }
    }
}
