/*
 * Handles a click in PlayerSelectionActivity by tag: 0 goes back through the activity's
 * OnBackPressedDispatcher, and every other tag opens ShowExternalPlayerListActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.peltevel.devplayer.activities.PlayerSelectionActivity;
import com.peltevel.devplayer.activities.ShowExternalPlayerListActivity;

public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final int $tag;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionClickListener(PlayerSelectionActivity playerSelectionActivity, int tag) {
        this.$tag = tag;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerSelectionActivity playerSelectionActivity = this.activity;
        switch (this.$tag) {
            case 0:
                // Going through the dispatcher lets registered back callbacks run first instead of
                // finishing the activity directly.
                playerSelectionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                playerSelectionActivity.startActivity(new Intent(playerSelectionActivity, ShowExternalPlayerListActivity.class));
                return;
            // Default repeats case 1, so tags 2 or -1 also open the external player list.
            default:
                playerSelectionActivity.startActivity(new Intent(playerSelectionActivity, ShowExternalPlayerListActivity.class));
                return;
        }
    }
}
