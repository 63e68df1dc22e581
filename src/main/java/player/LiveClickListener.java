package player;

import android.view.View;

import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

/**
 * The live screen's EPG / category button, in the IJK controller (kind 0) or the media3 one
 * (kind 1): both open the category list.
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
        activity.showCategoryDialog();
    }
}
