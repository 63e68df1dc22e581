package player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.peltevel.R;

/**
 * Views of the media3 controller (layout exo_controls) inside a PlayerView. Each field is null
 * when the controller has no view with that id. Previous / next step through the screen's own
 * list (ids of their own, so media3 does not take them over).
 */
public final class ControllerBinding {
    public final ImageButton rewindButton;
    public final ImageButton forwardButton;
    public final ImageButton subtitleButton;
    public final ImageButton audioTrackButton;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ImageView channelLogo;
    public final View timeBar;
    public final View positionText;
    public final View durationText;

    public ControllerBinding(PlayerView playerView) {
        rewindButton = playerView.findViewById(R.id.exo_rew);
        forwardButton = playerView.findViewById(R.id.exo_ffwd);
        subtitleButton = playerView.findViewById(R.id.exo_subtitle);
        audioTrackButton = playerView.findViewById(R.id.exo_audio_track);
        previousButton = playerView.findViewById(R.id.exoPrevItem);
        nextButton = playerView.findViewById(R.id.exoNextItem);
        channelLogo = playerView.findViewById(R.id.exo_channel_logo);
        timeBar = playerView.findViewById(R.id.exo_progress);
        positionText = playerView.findViewById(R.id.exo_position);
        durationText = playerView.findViewById(R.id.exo_duration);
    }

    /**
     * A live stream has no length to seek in: seeking buttons, time bar and times are hidden.
     * Turning live mode off shows them again.
     */
    public void setLiveMode(boolean live) {
        int visibility = live ? View.GONE : View.VISIBLE;
        for (View view : new View[] {rewindButton, forwardButton, timeBar, positionText, durationText}) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
