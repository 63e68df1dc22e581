/*
 * Ties together the IJK player screen: the video view, the nested controller binding and the
 * overlays for errors, seek, speed, brightness and volume. The constructor stores each argument
 * once, except the controller, which fills two fields that point to one object. getRoot returns
 * the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Views of ijk_player: the IJK video view, its controller and the overlays (status, seek,
 * brightness and volume boxes), in the order PlayerBindingFactory passes them.
 */
public final class IjkPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final LinearLayout seekInfoLayout;
    public final IjkControllerBinding controller;
    /** The same controller binding, under the name the file and live screens use. */
    public final IjkControllerBinding controls;
    public final ConstraintLayout ijkPlayerLayout;
    public final ImageView volumeIcon;
    public final ConstraintLayout brightnessLayout;
    public final ConstraintLayout volumeLayout;
    public final ImageButton lockButton;
    /**
     * Typed as IJKPlayerHelper rather than a plain View, so callers drive playback through it
     * without a cast.
     */
    public final IJKPlayerHelper ijkPlayer;
    public final TextView speedInfoLayout;
    public final TextView rewindLayout;
    public final TextView forwardLayout;
    public final TextView volumeText;
    public final ProgressBar volumeProgress;

    /**
     * controller appears once in the parameters but fills both controller and controls. Several
     * neighbouring parameters share a type (the TextViews and the ConstraintLayouts), so the call
     * order must match this list exactly.
     */
    public IjkPlayerBinding(ConstraintLayout root, LinearLayout errorLayout, TextView errorText, LinearLayout seekInfoLayout,
            IjkControllerBinding controller, ConstraintLayout ijkPlayerLayout, ImageView volumeIcon,
            ConstraintLayout brightnessLayout, ConstraintLayout volumeLayout, ImageButton lockButton,
            IJKPlayerHelper ijkPlayer, TextView speedInfoLayout, TextView rewindLayout, TextView forwardLayout,
            TextView volumeText, ProgressBar volumeProgress) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.seekInfoLayout = seekInfoLayout;
        this.controller = controller;
        this.controls = controller;
        this.ijkPlayerLayout = ijkPlayerLayout;
        this.volumeIcon = volumeIcon;
        this.brightnessLayout = brightnessLayout;
        this.volumeLayout = volumeLayout;
        this.lockButton = lockButton;
        this.ijkPlayer = ijkPlayer;
        this.speedInfoLayout = speedInfoLayout;
        this.rewindLayout = rewindLayout;
        this.forwardLayout = forwardLayout;
        this.volumeText = volumeText;
        this.volumeProgress = volumeProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
