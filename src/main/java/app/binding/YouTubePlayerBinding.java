/*
 * Binds the full-screen trailer layout, which holds just a root RelativeLayout and the YouTube
 * player view inside it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The full-screen trailer screen (layout activity_you_tube_player): the player view in a RelativeLayout. */
public final class YouTubePlayerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final YouTubePlayerView youtubePlayerView;

    public YouTubePlayerBinding(RelativeLayout rootView, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
