/*
 * Holds the player screen's views: the media3 PlayerView and the overlay boxes over it. The
 * constructor stores seventeen references exactly as passed. Many parameters share a type, so the
 * argument order used to build this binding must match the parameter list, because a swapped
 * TextView or ConstraintLayout compiles and binds the wrong overlay.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of exo_player: the media3 PlayerView and the overlays (status, seek, brightness and
 * volume boxes), in the order PlayerBindingFactory passes them.
 */
public final class ExoPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    /**
     * brightnessProgress comes early in the order, apart from brightnessLayout and brightnessText,
     * while volumeProgress comes last. Callers must follow this exact order rather than grouping
     * the arguments by overlay.
     */
    public final ProgressBar brightnessProgress;
    public final ConstraintLayout exoPlayerLayout;
    public final LinearLayout seekInfoLayout;
    public final ImageView volumeIcon;
    public final ConstraintLayout brightnessLayout;
    public final ConstraintLayout volumeLayout;
    public final ImageButton lockButton;
    /**
     * playerView is the only media3 view here. Every other field is a standard Android view or a
     * ConstraintLayout.
     */
    public final PlayerView playerView;
    public final TextView aspectRatioText;
    public final TextView brightnessText;
    public final TextView centerText;
    public final TextView channelZappingText;
    public final TextView volumeText;
    public final ProgressBar volumeProgress;

    public ExoPlayerBinding(ConstraintLayout root, LinearLayout errorLayout, TextView errorText, ProgressBar brightnessProgress,
            ConstraintLayout exoPlayerLayout, LinearLayout seekInfoLayout, ImageView volumeIcon,
            ConstraintLayout brightnessLayout, ConstraintLayout volumeLayout, ImageButton lockButton,
            PlayerView playerView, TextView aspectRatioText, TextView brightnessText, TextView centerText,
            TextView channelZappingText, TextView volumeText, ProgressBar volumeProgress) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.brightnessProgress = brightnessProgress;
        this.exoPlayerLayout = exoPlayerLayout;
        this.seekInfoLayout = seekInfoLayout;
        this.volumeIcon = volumeIcon;
        this.brightnessLayout = brightnessLayout;
        this.volumeLayout = volumeLayout;
        this.lockButton = lockButton;
        this.playerView = playerView;
        this.aspectRatioText = aspectRatioText;
        this.brightnessText = brightnessText;
        this.centerText = centerText;
        this.channelZappingText = channelZappingText;
        this.volumeText = volumeText;
        this.volumeProgress = volumeProgress;
    }

    /**
     * Returns root, the outer ConstraintLayout, not exoPlayerLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
