package ui;

import android.content.Intent;
import android.view.View;

import com.peltevel.devplayer.activities.BackUpActivity;
import com.peltevel.devplayer.activities.M3uLogActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;

/**
 * Buttons of the profiles screen: 0 (the add-user view of the empty list) and 1 (the app bar's add
 * button) open the add-user screen, 2 (restore a backup) opens the backup screen.
 */
public final class MultiUserClickListener implements View.OnClickListener {
    public final MultiUserActivity activity;
    public final int kind;

    public MultiUserClickListener(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, kind == 2 ? BackUpActivity.class : M3uLogActivity.class));
    }
}
