package player;

import android.view.View;

import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import app.livecategory.LiveCategoryFragment;

/**
 * The live screen's EPG / category button, in the IJK controller (kind 0) or the media3 one
 * (kind 1): both open the category list. Kind 2 is the IJK controller's channel menu button
 * (buttonChannelMenu): it opens the side panel of categories and channels, held as the screen's
 * pendingSelection.
 */
public final class LiveClickListener implements View.OnClickListener {
    public final StreamLiveExoIJKPlayerActivity activity;
    public final int kind;

    public LiveClickListener(StreamLiveExoIJKPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            LiveCategoryFragment panel = new LiveCategoryFragment();
            activity.pendingSelection = panel;
            panel.show(activity.getSupportFragmentManager(), "live_category");
            return;
        }
        activity.showCategoryDialog();
    }
}
