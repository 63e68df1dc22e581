/*
 * Holds typed references to the IJK player overlay's controls so player screens can wire listeners
 * without repeated lookups. These cover the playback buttons, the time and seek bars, the live
 * program lines, the clock and the lock buttons. It is a plain holder: the constructor stores
 * thirty-three views in one fixed argument order, and getRoot returns the controller's
 * ConstraintLayout. Nothing is checked for null, so a view missing from a layout surfaces only
 * when its field is used.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the IJK player's controller (the ijkController include of ijk_player), in the order
 * PlayerBindingFactory passes them.
 */
public final class IjkControllerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton aspectButton;
    public final ImageButton liveFocusView;
    public final TextView buttonEpg;
    public final ImageView channelLogo;
    public final TextView endTimeText;
    public final ImageButton forwardButton;
    public final ImageButton playPauseButton;
    public final TextView currentTimeText;
    /**
     * timeBar (a DefaultTimeBar) and seekBar (an AppCompatSeekBar) are separate views; updating
     * the position on one does not move the other.
     */
    public final DefaultTimeBar timeBar;
    public final ImageButton rewindButton;
    public final ImageButton subtitleToggle;
    public final AppCompatSeekBar seekBar;
    public final ImageButton infoButton;
    public final ImageView backButton;
    /**
     * Typed as ImageView, while unlockButton is an ImageButton, so the lock and unlock controls
     * cannot be handled by the same ImageButton-typed code without a cast.
     */
    public final ImageView lockButton;
    public final ImageButton moveOptionButton;
    public final ImageButton settingsButton;
    /**
     * liveControlTop, controlsLayout and durationLayout are containers, so changing the visibility
     * of one hides or shows every child laid out inside it as a group.
     */
    public final ConstraintLayout liveControlTop;
    public final ImageButton nextFileButton;
    public final ImageButton rotateButton;
    public final ConstraintLayout controlsLayout;
    public final ImageButton prevFileButton;
    public final ProgressBar progressBarLine;
    public final ConstraintLayout durationLayout;
    public final TextView currentProgramName;
    public final TextView currentProgramTime;
    public final TextView clockText;
    public final TextView decoderText;
    public final TextView nextProgramName;
    public final TextView nextProgramTime;
    public final ImageButton unlockButton;
    public final TextView titleText;

    /**
     * Parameters follow the order PlayerBindingFactory passes. Thirteen are ImageButtons and ten
     * are TextViews, so a swap between two of the same type compiles and silently wires the wrong
     * view. Any added view must be inserted at the same position in the factory call.
     */
    public IjkControllerBinding(ConstraintLayout root, ImageButton aspectButton, ImageButton liveFocusView, TextView buttonEpg,
            ImageView channelLogo, TextView endTimeText, ImageButton forwardButton, ImageButton playPauseButton,
            TextView currentTimeText, DefaultTimeBar timeBar, ImageButton rewindButton, ImageButton subtitleToggle,
            AppCompatSeekBar seekBar, ImageButton infoButton, ImageView backButton, ImageView lockButton,
            ImageButton moveOptionButton, ImageButton settingsButton, ConstraintLayout liveControlTop,
            ImageButton nextFileButton, ImageButton rotateButton, ConstraintLayout controlsLayout,
            ImageButton prevFileButton, ProgressBar progressBarLine, ConstraintLayout durationLayout,
            TextView currentProgramName, TextView currentProgramTime, TextView clockText, TextView decoderText,
            TextView nextProgramName, TextView nextProgramTime, ImageButton unlockButton, TextView titleText) {
        this.root = root;
        this.aspectButton = aspectButton;
        this.liveFocusView = liveFocusView;
        this.buttonEpg = buttonEpg;
        this.channelLogo = channelLogo;
        this.endTimeText = endTimeText;
        this.forwardButton = forwardButton;
        this.playPauseButton = playPauseButton;
        this.currentTimeText = currentTimeText;
        this.timeBar = timeBar;
        this.rewindButton = rewindButton;
        this.subtitleToggle = subtitleToggle;
        this.seekBar = seekBar;
        this.infoButton = infoButton;
        this.backButton = backButton;
        this.lockButton = lockButton;
        this.moveOptionButton = moveOptionButton;
        this.settingsButton = settingsButton;
        this.liveControlTop = liveControlTop;
        this.nextFileButton = nextFileButton;
        this.rotateButton = rotateButton;
        this.controlsLayout = controlsLayout;
        this.prevFileButton = prevFileButton;
        this.progressBarLine = progressBarLine;
        this.durationLayout = durationLayout;
        this.currentProgramName = currentProgramName;
        this.currentProgramTime = currentProgramTime;
        this.clockText = clockText;
        this.decoderText = decoderText;
        this.nextProgramName = nextProgramName;
        this.nextProgramTime = nextProgramTime;
        this.unlockButton = unlockButton;
        this.titleText = titleText;
    }

    /**
     * Returns root widened to View, as ViewBinding requires; the ConstraintLayout type is still
     * available through the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
