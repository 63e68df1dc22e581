/*
 * Holds the track dialog's views as final fields, set once by the constructor. Each of the three
 * RadioGroups is paired with a TextView for when that kind has no tracks. The font size is handled
 * by a Spinner plus its label. getRoot returns the field named root, not rootView as in the other
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of subtitle_layout, the IJK player's track dialog: audio, subtitle and video track
 * groups with their "no track" texts, and the subtitle font size.
 */
public final class SubtitleLayoutBinding implements ViewBinding {
    /**
     * The top-level ConstraintLayout. getRoot returns it, and mainLayout and endLayout are
     * separate inner layouts.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout endLayout;
    public final ImageView backButton;
    /**
     * Audio, subtitle and video choices each go into their own RadioGroup, so one selection per
     * kind is possible at a time.
     */
    public final RadioGroup audioTrackGroup;
    public final RadioGroup subtitleTrackGroup;
    public final RadioGroup videoTrackGroup;
    public final ConstraintLayout mainLayout;
    /**
     * Containers for the subtitle settings, the subtitle tracks and the video tracks, which can be
     * shown or hidden as whole sections.
     */
    public final LinearLayout subtitleSettingsLayout;
    public final LinearLayout subtitleTrackLayout;
    public final LinearLayout videoTrackLayout;
    /**
     * Chooses the subtitle font size; fontSizeText is its label.
     */
    public final Spinner fontSizeSpinner;
    /**
     * Only typed as View, so only View methods such as visibility and click handling apply without
     * a cast.
     */
    public final View startingLayout;
    public final TextView settingText;
    /**
     * Counterparts of the three groups above: audio, subtitle and video, in that order.
     */
    public final TextView noAudioTrackText;
    public final TextView noSubtitleTrackText;
    public final TextView noVideoTrackText;
    public final TextView fontSizeText;

    public SubtitleLayoutBinding(ConstraintLayout root, ConstraintLayout endLayout, ImageView backButton,
            RadioGroup audioTrackGroup, RadioGroup subtitleTrackGroup, RadioGroup videoTrackGroup,
            ConstraintLayout mainLayout, LinearLayout subtitleSettingsLayout, LinearLayout subtitleTrackLayout,
            LinearLayout videoTrackLayout, Spinner fontSizeSpinner, View startingLayout, TextView settingText,
            TextView noAudioTrackText, TextView noSubtitleTrackText, TextView noVideoTrackText, TextView fontSizeText) {
        this.root = root;
        this.endLayout = endLayout;
        this.backButton = backButton;
        this.audioTrackGroup = audioTrackGroup;
        this.subtitleTrackGroup = subtitleTrackGroup;
        this.videoTrackGroup = videoTrackGroup;
        this.mainLayout = mainLayout;
        this.subtitleSettingsLayout = subtitleSettingsLayout;
        this.subtitleTrackLayout = subtitleTrackLayout;
        this.videoTrackLayout = videoTrackLayout;
        this.fontSizeSpinner = fontSizeSpinner;
        this.startingLayout = startingLayout;
        this.settingText = settingText;
        this.noAudioTrackText = noAudioTrackText;
        this.noSubtitleTrackText = noSubtitleTrackText;
        this.noVideoTrackText = noVideoTrackText;
        this.fontSizeText = fontSizeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
