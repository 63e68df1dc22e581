/*
 * Builds the view binding for the player screen by inflating one of two layouts and pulling the
 * views the binding needs out of the new tree. The constructor stores a layout selector and a
 * host, and each call to invoke() reads both, inflates a fresh detached tree and runs a fixed
 * sequence of ID lookups. Selector 0 leads to the IJK layout, which also makes a nested pass over
 * its controller subview; every other value leads to the Exo layout. A missing required view ends
 * the call with a NullPointerException naming that view's resource. Partway through either
 * sequence the p2p layout is handed to P2pLayoutHelper.bind.
 */
package app.player.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.binding.ExoPlayerBinding;
import app.binding.IjkControllerBinding;
import app.binding.IjkPlayerBinding;
import app.binding.P2pLayoutHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates and binds the IJK player layout (layoutType 0) or the Exo player layout (any other value).
 */
public final class PlayerBindingFactory extends Lambda implements Function0 {
    /**
     * Selects the layout in invoke(). Exactly 0 chooses the IJK layout, and any other int, such as
     * 1, 2 or -1, falls to the Exo layout. Because the field is final and set only in the
     * constructor, one factory always builds the same kind of binding, so a different engine needs
     * a new instance.
     */
    public final int layoutType;
    /**
     * Used only as the source of a LayoutInflater. invoke() calls getLayoutInflater() on it every
     * time it runs and keeps nothing from earlier calls, so the inflater always comes from the
     * host as it is at the moment of the call.
     */
    public final PlaybackController host;

    /**
     * The parameters arrive as (player, engine), while the fields are declared in the other order:
     * engine becomes layoutType and player becomes host. Neither value is checked here. A null
     * player is accepted and only fails later, with a NullPointerException, when invoke() calls
     * getLayoutInflater() on it.
     */
    public PlayerBindingFactory(PlaybackController player, int engine) {
        // Passing 0 to the Kotlin Lambda base records an arity of zero. That matches the Function0
        // interface, so Kotlin code can treat this object as a no-argument function whose result
        // is the binding.
        super(0);
        this.layoutType = engine;
        this.host = player;
    }

    /**
     * Returns an IjkPlayerBinding when layoutType is 0 and an ExoPlayerBinding otherwise, typed as
     * Object, so callers must cast to the type they expect. It never returns null, because every
     * path ends either in returning a newly built binding or in throwing. Each call inflates a new
     * tree, so two calls give two independent bindings over different views.
     */
    @Override
    public final Object invoke() {
        // The case 0 block has no break, yet control cannot fall into default: every path through
        // that block returns or throws. A new path in case 0 that completed normally would go on
        // to inflate and bind the Exo layout as well.
        switch (layoutType) {
            case 0: {
                // Inflated with a null parent and attachToRoot false, so the tree starts detached.
                // With no parent to build LayoutParams from, LayoutInflater drops the root's own
                // layout_ attributes. The root is cast to ConstraintLayout only when
                // IjkPlayerBinding is built at the very end, so a root of another class fails with
                // ClassCastException after all lookups have passed.
                final View inflate = host.getLayoutInflater().inflate(R.layout.ijk_player, null, false);
                // Each required ID is kept in a final local so that its matching else branch, far
                // below, can name the resource in its exception. p1 belongs to the outermost if,
                // so its throw is the last else in this case.
                final int p1 = R.id.appVideoStatus;
                // ViewBindings.findChildViewById searches the views beneath the one it is given
                // and does not test that view itself, so an ID placed on the layout's root would
                // not be found here. If a view of another class sits under this ID, the cast
                // throws ClassCastException before the null test is reached.
                LinearLayout appVideoStatus = (LinearLayout) ViewBindings.findChildViewById(inflate, p1);
                // The nesting fixes the order of the checks: root-level status views first, then
                // the whole controller subtree, then the rest of the root views. Only the first
                // missing view in that order is reported. For example, with both appVideoStatus
                // and volumeProgressbar absent, the message names appVideoStatus and
                // volumeProgressbar is never looked up.
                if (appVideoStatus != null) {
                    final int p2 = R.id.appVideoStatusText;
                    // Required. The resulting TextView becomes the third argument of
                    // IjkPlayerBinding, directly after the status layout found above.
                    TextView appVideoStatusText = (TextView) ViewBindings.findChildViewById(inflate, p2);
                    if (appVideoStatusText != null) {
                        final int p3 = R.id.backdropView;
                        // Required at the root level. If it is absent, the else branch paired with
                        // p3 throws, so the check still gates every later step of this case.
                        RelativeLayout backdropView = (RelativeLayout) ViewBindings.findChildViewById(inflate, p3);
                        if (backdropView != null) {
                            final int p4 = R.id.brightnessProgressbar;
                            // Another root-level requirement, checked before the controller
                            // subtree. A layout missing it fails here even when every controller
                            // view is present.
                            ProgressBar brightnessProgressbar = (ProgressBar) ViewBindings.findChildViewById(inflate, p4);
                            if (brightnessProgressbar != null) {
                                final int p5 = R.id.fastForwardInfoLayout;
                                // Required. It reaches IjkPlayerBinding as the argument after
                                // appVideoStatusText.
                                LinearLayout fastForwardInfoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, p5);
                                if (fastForwardInfoLayout != null) {
                                    final int p6 = R.id.ijkController;
                                    // The controller is read as a plain View because it serves two
                                    // roles: a child whose presence is checked, and the root for
                                    // the next group of lookups. Those lookups are scoped to it,
                                    // so a view with the same ID elsewhere in the player tree is
                                    // not picked up unless it sits under the controller.
                                    View ijkController = ViewBindings.findChildViewById(inflate, p6);
                                    if (ijkController != null) {
                                        // The _1 suffix keeps the controller's ID locals apart
                                        // from the root-level p1 to p6 above. Both sets stay in
                                        // scope because the else branches for the root views come
                                        // after all the controller's branches.
                                        final int p1_1 = R.id.aspectRatioButton;
                                        // First required view inside the controller. It fills the
                                        // slot after the controller root in IjkControllerBinding.
                                        ImageButton aspectRatioButton = (ImageButton) ViewBindings.findChildViewById(ijkController, p1_1);
                                        if (aspectRatioButton != null) {
                                            final int p2_1 = R.id.bottomController;
                                            // Required inside the controller. Its failure message,
                                            // like every controller-level message, resolves the
                                            // name through ijkController.getResources() rather
                                            // than the root's.
                                            ConstraintLayout bottomController = (ConstraintLayout) ViewBindings.findChildViewById(ijkController, p2_1);
                                            if (bottomController != null) {
                                                final int p3_1 = R.id.buttonChannelMenu;
                                                // The local epgButton holds the view whose ID is
                                                // buttonChannelMenu, and the next lookup puts the
                                                // buttonEpg view into btnEpg. What reaches the
                                                // binding's slots is decided by these local names,
                                                // not by the IDs.
                                                ImageButton epgButton = (ImageButton) ViewBindings.findChildViewById(ijkController, p3_1);
                                                if (epgButton != null) {
                                                    final int p4_1 = R.id.buttonEpg;
                                                    // Cast to TextView rather than a button class, so
                                                    // any TextView subclass, Button included, satisfies
                                                    // this lookup under buttonEpg.
                                                    TextView btnEpg = (TextView) ViewBindings.findChildViewById(ijkController, p4_1);
                                                    if (btnEpg != null) {
                                                        final int p5_1 = R.id.constraintLayoutBottomControl;
                                                        // Kept as a plain View, so any view class is
                                                        // accepted under constraintLayoutBottomControl,
                                                        // provided one is present.
                                                        View liveControlBottom = ViewBindings.findChildViewById(ijkController, p5_1);
                                                        if (liveControlBottom != null) {
                                                            final int p6_1 = R.id.epgLayout;
                                                            // Required LinearLayout. A view of another class
                                                            // under epgLayout throws ClassCastException instead
                                                            // of reaching the null test.
                                                            LinearLayout epgLayout = (LinearLayout) ViewBindings.findChildViewById(ijkController, p6_1);
                                                            if (epgLayout != null) {
                                                                final int p7 = R.id.exoChannelLogo;
                                                                // Not null-checked. If the layout lacks
                                                                // exoChannelLogo, this local is null and is still
                                                                // passed into IjkControllerBinding, so the build
                                                                // succeeds with a null in that slot.
                                                                final ImageView exoChannelLogo = (ImageView) ViewBindings.findChildViewById(ijkController, p7);
                                                                final int p8 = R.id.exo_channel_logo;
                                                                // A second logo ID, exo_channel_logo, is read into
                                                                // its own local with no null test, so its absence
                                                                // never stops the build.
                                                                ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(ijkController, p8);
                                                                final int p9 = R.id.exo_duration;
                                                                // endTime is read from exo_duration, and startTime
                                                                // further down from exo_position. Both are required
                                                                // TextViews, and each has its own else branch.
                                                                TextView endTime = (TextView) ViewBindings.findChildViewById(ijkController, p9);
                                                                if (endTime != null) {
                                                                    final int p10 = R.id.exo_ffwd;
                                                                    // Required. Its else branch is the one that uses
                                                                    // p10, since p11 below has no matching check.
                                                                    ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(ijkController, p10);
                                                                    if (exoFfwd != null) {
                                                                        final int p11 = R.id.exo_next_channel_time;
                                                                        // exo_next_channel_time is read without a null test,
                                                                        // so a layout without it passes this point.
                                                                        TextView exoNextChannelTime = (TextView) ViewBindings.findChildViewById(ijkController, p11);
                                                                        final int p12 = R.id.exo_play_pause;
                                                                        // Required ImageButton under exo_play_pause. It
                                                                        // becomes the binding's play/pause slot, placed
                                                                        // after exoFfwd.
                                                                        ImageButton btnPlayPause = (ImageButton) ViewBindings.findChildViewById(ijkController, p12);
                                                                        if (btnPlayPause != null) {
                                                                            final int p13 = R.id.exo_position;
                                                                            // Read from exo_position and tested on the next
                                                                            // line. A missing view throws with p13's name.
                                                                            TextView startTime = (TextView) ViewBindings.findChildViewById(ijkController, p13);
                                                                            if(startTime !=null) {
                                                                                final int p14 = R.id.exo_progress;
                                                                                // The view under exo_progress must be a media3
                                                                                // DefaultTimeBar or a subclass of it; any other
                                                                                // class fails at this cast.
                                                                                final DefaultTimeBar defaultTimeBar = (DefaultTimeBar) ViewBindings.findChildViewById(ijkController, p14);
                                                                                if (defaultTimeBar != null) {
                                                                                    final int p15 = R.id.exo_rew;
                                                                                    // Required rewind button under exo_rew. It is passed
                                                                                    // right after the time bar.
                                                                                    final ImageButton btnRewind = (ImageButton) ViewBindings.findChildViewById(ijkController, p15);
                                                                                    if (btnRewind != null) {
                                                                                        final int p16 = R.id.exo_subtitle;
                                                                                        // Required ImageButton under exo_subtitle. Its
                                                                                        // absence throws with p16's name.
                                                                                        final ImageButton btnSubtitle = (ImageButton) ViewBindings.findChildViewById(ijkController, p16);
                                                                                        if(btnSubtitle !=null) {
                                                                                            final int p17 = R.id.ijkSeekBarProgress;
                                                                                            // The view under ijkSeekBarProgress must be an
                                                                                            // AppCompatSeekBar or a subclass; a view of another
                                                                                            // class fails at the cast before the null test.
                                                                                            final AppCompatSeekBar ijkSeekBarProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(ijkController, p17);
                                                                                            if (ijkSeekBarProgress != null) {
                                                                                                final int p18 = R.id.infoButton;
                                                                                                // No null test. The layout may omit infoButton, in
                                                                                                // which case IjkControllerBinding receives null for
                                                                                                // btnInfo.
                                                                                                final ImageButton btnInfo = (ImageButton) ViewBindings.findChildViewById(ijkController, p18);
                                                                                                final int p20 = R.id.ivBack;
                                                                                                // The back control is typed as an ImageView, not an
                                                                                                // ImageButton, so a plain ImageView in the layout is
                                                                                                // enough.
                                                                                                final ImageView btnBack = (ImageView) ViewBindings.findChildViewById(ijkController, p20);
                                                                                                if (btnBack != null) {
                                                                                                    final int p21 = R.id.ivMoreFeaturesBtn;
                                                                                                    // The local lockButton here holds the controller's
                                                                                                    // ivMoreFeaturesBtn view and goes to
                                                                                                    // IjkControllerBinding. The root-level ID named
                                                                                                    // lockButton is read later, into lockButton_r, for
                                                                                                    // IjkPlayerBinding.
                                                                                                    final ImageView lockButton = (ImageView) ViewBindings.findChildViewById(ijkController, p21);
                                                                                                    if (lockButton != null) {
                                                                                                        final int p22 = R.id.ivMoveOption;
                                                                                                        // Required ImageButton under ivMoveOption. Its
                                                                                                        // failure message comes from p22.
                                                                                                        final ImageButton ivMoveOption = (ImageButton) ViewBindings.findChildViewById(ijkController, p22);
                                                                                                        if (ivMoveOption != null) {
                                                                                                            final int p62 = R.id.ivMoveOption;
                                                                                                            final ImageButton btnOptions = (ImageButton) ViewBindings.findChildViewById(ijkController, p62);
                                                                                                            final int p23 = R.id.ivMoveOptions;
                                                                                                            // ivMoveOptions, with a trailing s, is a separate ID
                                                                                                            // from ivMoveOption, is read as an ImageView and is
                                                                                                            // not required.
                                                                                                            final ImageView ivMoveOptions = (ImageView) ViewBindings.findChildViewById(ijkController, p23);
                                                                                                            final int p24 = R.id.ivSetting;
                                                                                                            // Required settings button. It fills the slot after
                                                                                                            // ivMoveOption in IjkControllerBinding.
                                                                                                            final ImageButton ivSettings = (ImageButton) ViewBindings.findChildViewById(ijkController, p24);
                                                                                                            if (ivSettings != null) {
                                                                                                                final int p25 = R.id.liveTvControlLayout;
                                                                                                                // Required ConstraintLayout under
                                                                                                                // liveTvControlLayout. It is passed to the binding
                                                                                                                // as liveControlTop.
                                                                                                                final ConstraintLayout liveControlTop = (ConstraintLayout) ViewBindings.findChildViewById(ijkController, p25);
                                                                                                                if (liveControlTop != null) {
                                                                                                                    final int p26 = R.id.nextBtn;
                                                                                                                    // Required next button. It must be present before
                                                                                                                    // the orientation lookup runs.
                                                                                                                    final ImageButton btnNext = (ImageButton) ViewBindings.findChildViewById(ijkController, p26);
                                                                                                                    if (btnNext != null) {
                                                                                                                        final int p27 = R.id.orientationButton;
                                                                                                                        // Required orientation button. Only after this check
                                                                                                                        // does the code cast the controller view itself.
                                                                                                                        final ImageButton btnOrientation = (ImageButton) ViewBindings.findChildViewById(ijkController, p27);
                                                                                                                        if (btnOrientation != null) {
                                                                                                                            // The controller is cast to ConstraintLayout only
                                                                                                                            // here, after many of its children have been found.
                                                                                                                            // A controller of another class therefore gets
                                                                                                                            // through those child checks and then fails with
                                                                                                                            // ClassCastException, not with a missing-view
                                                                                                                            // message.
                                                                                                                            final ConstraintLayout controllerRoot = (ConstraintLayout) ijkController;
                                                                                                                            final int p29 = R.id.prevBtn;
                                                                                                                            // Required previous button. It is the last
                                                                                                                            // controller view checked before the optional
                                                                                                                            // progress bars.
                                                                                                                            final ImageButton btnPrevious = (ImageButton) ViewBindings.findChildViewById(ijkController, p29);
                                                                                                                            if (btnPrevious != null) {
                                                                                                                                final int p30 = R.id.progressBarLine;
                                                                                                                                // No null test for progressBarLine, and the value is
                                                                                                                                // passed into IjkControllerBinding, so that slot can
                                                                                                                                // hold null.
                                                                                                                                final ProgressBar progressBarLine = (ProgressBar) ViewBindings.findChildViewById(ijkController, p30);

                                                                                                                                // The ID is passed inline rather than kept in a
                                                                                                                                // local, because no else branch ever needs to name
                                                                                                                                // progress_time_line.
                                                                                                                                final ProgressBar progressTimeLine = (ProgressBar) ViewBindings.findChildViewById(ijkController, R.id.progress_time_line);
                                                                                                                                final int p32 = R.id.relativeLayoutDuration;
                                                                                                                                // Required ConstraintLayout under
                                                                                                                                // relativeLayoutDuration. A view of another class
                                                                                                                                // under that ID fails at the cast.
                                                                                                                                final ConstraintLayout relativeLayoutDuration = (ConstraintLayout) ViewBindings.findChildViewById(ijkController, p32);
                                                                                                                                if (relativeLayoutDuration != null) {
                                                                                                                                    final int p33 = R.id.scrollBottomController;
                                                                                                                                    // Read without a null test, so
                                                                                                                                    // scrollBottomController may be absent from the
                                                                                                                                    // layout.
                                                                                                                                    final HorizontalScrollView scrollBottomController = (HorizontalScrollView) ViewBindings.findChildViewById(ijkController, p33);
                                                                                                                                    // Also looked up with an inline ID, but unlike the
                                                                                                                                    // line above it is required. Its else branch
                                                                                                                                    // therefore repeats R.id.topController to build the
                                                                                                                                    // message.
                                                                                                                                    final LinearLayout topController_r = (LinearLayout) ViewBindings.findChildViewById(ijkController, R.id.topController);
                                                                                                                                    if (topController_r != null) {
                                                                                                                                        final int p34 = R.id.tvCurrentProgramName;
                                                                                                                                        // Required TextView under tvCurrentProgramName. It
                                                                                                                                        // is passed after relativeLayoutDuration.
                                                                                                                                        final TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(ijkController, p34);
                                                                                                                                        if (tvCurrentProgramName != null) {
                                                                                                                                            final int p35 = R.id.tvCurrentProgramTime;
                                                                                                                                            // Required. Checked after the program name, so with
                                                                                                                                            // both missing only tvCurrentProgramName is
                                                                                                                                            // reported.
                                                                                                                                            final TextView tvCurrentProgramTime = (TextView) ViewBindings.findChildViewById(ijkController, p35);
                                                                                                                                            if (tvCurrentProgramTime != null) {
                                                                                                                                                final int p36 = R.id.tvDateTime;
                                                                                                                                                // Required TextView under tvDateTime. Its else
                                                                                                                                                // branch uses p36.
                                                                                                                                                final TextView tvDateTime = (TextView) ViewBindings.findChildViewById(ijkController, p36);
                                                                                                                                                if (tvDateTime != null) {
                                                                                                                                                    final int p37 = R.id.tvHwSw;
                                                                                                                                                    // tvHwSw has no null test and is passed to the
                                                                                                                                                    // binding, so that slot may be null.
                                                                                                                                                    final TextView tvHwSw = (TextView) ViewBindings.findChildViewById(ijkController, p37);
                                                                                                                                                    final int p38 = R.id.tvNextChannelName;
                                                                                                                                                    // Required. Its else branch uses p38, since the
                                                                                                                                                    // tvHwSw lookup just above has no branch of its own.
                                                                                                                                                    final TextView tvNextChannelName = (TextView) ViewBindings.findChildViewById(ijkController, p38);
                                                                                                                                                    if (tvNextChannelName != null) {
                                                                                                                                                        final int p39 = R.id.tvNextChannelTime;
                                                                                                                                                        // Optional like tvHwSw. The value goes into the
                                                                                                                                                        // binding even when it is null.
                                                                                                                                                        final TextView tvNextChannelTime = (TextView) ViewBindings.findChildViewById(ijkController, p39);
                                                                                                                                                        final int p40 = R.id.unLockButton;
                                                                                                                                                        // Required ImageButton under unLockButton. It must
                                                                                                                                                        // be present before videoTitle is checked.
                                                                                                                                                        final ImageButton unLockButton = (ImageButton) ViewBindings.findChildViewById(ijkController, p40);
                                                                                                                                                        if (unLockButton != null) {
                                                                                                                                                            final int p41 = R.id.videoTitle;
                                                                                                                                                            // The final check inside the controller. Once it
                                                                                                                                                            // passes, every required controller view has been
                                                                                                                                                            // found.
                                                                                                                                                            final TextView videoTitle = (TextView) ViewBindings.findChildViewById(ijkController, p41);
                                                                                                                                                            if (videoTitle != null) {
                                                                                                                                                                // The controller binding is built before any of the
                                                                                                                                                                // remaining root-level views are checked. If one of
                                                                                                                                                                // them turns out to be missing, this object is
                                                                                                                                                                // dropped together with the tree when the exception
                                                                                                                                                                // leaves invoke(). controllerRoot, the controller
                                                                                                                                                                // cast to ConstraintLayout, is the first argument.
                                                                                                                                                                final IjkControllerBinding ijkController_r = new IjkControllerBinding(controllerRoot, aspectRatioButton, epgButton, btnEpg, exoChannelLogo, endTime, exoFfwd, btnPlayPause, startTime, defaultTimeBar, btnRewind, btnSubtitle, ijkSeekBarProgress, btnInfo, btnBack, lockButton, ivMoveOption, ivSettings, liveControlTop, btnNext, btnOrientation, controllerRoot, btnPrevious, progressBarLine, relativeLayoutDuration, tvCurrentProgramName, tvCurrentProgramTime, tvDateTime, tvHwSw, tvNextChannelName, tvNextChannelTime, unLockButton, videoTitle);
                                                                                                                                                                final int p42 = R.id.ijkPlayerLayout;
                                                                                                                                                                // Lookups from here return to the inflated root, and
                                                                                                                                                                // their else branches resolve names through
                                                                                                                                                                // inflate.getResources().
                                                                                                                                                                final ConstraintLayout ijkPlayerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, p42);
                                                                                                                                                                if (ijkPlayerLayout != null) {
                                                                                                                                                                    final int p43 = R.id.iv_backdrop;
                                                                                                                                                                    // Required at the root level. A missing iv_backdrop
                                                                                                                                                                    // throws with p43's name.
                                                                                                                                                                    final ImageView ivBackdrop = (ImageView) ViewBindings.findChildViewById(inflate, p43);
                                                                                                                                                                    if (ivBackdrop != null) {
                                                                                                                                                                        final int p44 = R.id.ivBrightnessIcon;
                                                                                                                                                                        // Required. It is checked before the volume icon, so
                                                                                                                                                                        // if both are missing only ivBrightnessIcon is
                                                                                                                                                                        // reported.
                                                                                                                                                                        final ImageView ivBrightnessIcon = (ImageView) ViewBindings.findChildViewById(inflate, p44);
                                                                                                                                                                        if (ivBrightnessIcon != null) {
                                                                                                                                                                            final int p45 = R.id.ivVolumeIcon;
                                                                                                                                                                            // Required. The volume icon reaches IjkPlayerBinding
                                                                                                                                                                            // after ijkPlayerLayout.
                                                                                                                                                                            final ImageView ivVolumeIcon = (ImageView) ViewBindings.findChildViewById(inflate, p45);
                                                                                                                                                                            if (ivVolumeIcon != null) {
                                                                                                                                                                                final int p46 = R.id.layoutBrightnessBox;
                                                                                                                                                                                // Required ConstraintLayout under
                                                                                                                                                                                // layoutBrightnessBox, passed after the volume icon.
                                                                                                                                                                                final ConstraintLayout layoutBrightnessBox = (ConstraintLayout) ViewBindings.findChildViewById(inflate, p46);
                                                                                                                                                                                if (layoutBrightnessBox != null) {
                                                                                                                                                                                    final int p47 = R.id.layoutVolumeBox;
                                                                                                                                                                                    // Required ConstraintLayout under layoutVolumeBox,
                                                                                                                                                                                    // passed after the brightness box.
                                                                                                                                                                                    final ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewBindings.findChildViewById(inflate, p47);
                                                                                                                                                                                    if (layoutVolumeBox != null) {
                                                                                                                                                                                        final int p48 = R.id.lockButton;
                                                                                                                                                                                        // This is the root-level lockButton, which is
                                                                                                                                                                                        // distinct from the controller's lockButton local.
                                                                                                                                                                                        // This one goes into IjkPlayerBinding.
                                                                                                                                                                                        final ImageButton lockButton_r = (ImageButton) ViewBindings.findChildViewById(inflate, p48);
                                                                                                                                                                                        if (lockButton_r != null) {
                                                                                                                                                                                            final int p49 = R.id.mVideoView;
                                                                                                                                                                                            // The view under mVideoView must be an
                                                                                                                                                                                            // IJKPlayerHelper or a subclass, so the layout has
                                                                                                                                                                                            // to declare that custom class for this ID.
                                                                                                                                                                                            final IJKPlayerHelper ijkPlayerHelper = (IJKPlayerHelper) ViewBindings.findChildViewById(inflate, p49);
                                                                                                                                                                                            if (ijkPlayerHelper != null) {
                                                                                                                                                                                                final int p50 = R.id.p2pLayout;
                                                                                                                                                                                                // Read as a plain View, so any view class under
                                                                                                                                                                                                // p2pLayout passes; only its presence matters before
                                                                                                                                                                                                // it is handed on.
                                                                                                                                                                                                final View p2pLayout = ViewBindings.findChildViewById(inflate, p50);
                                                                                                                                                                                                if (p2pLayout != null) {
                                                                                                                                                                                                    // The p2p layout is bound as soon as it is found,
                                                                                                                                                                                                    // before the rest of the root views are checked. If
                                                                                                                                                                                                    // a later check throws, this call has already run
                                                                                                                                                                                                    // against a tree that invoke() then abandons.
                                                                                                                                                                                                    P2pLayoutHelper.bind(p2pLayout);
                                                                                                                                                                                                    final int p51 = R.id.progressBar;
                                                                                                                                                                                                    // Required ProgressBar under progressBar. It is the
                                                                                                                                                                                                    // first view checked after the bind call.
                                                                                                                                                                                                    final ProgressBar playerProgressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, p51);
                                                                                                                                                                                                    if (playerProgressBar != null) {
                                                                                                                                                                                                        final int p52 = R.id.tvAspectRatioText;
                                                                                                                                                                                                        // Required. It enters IjkPlayerBinding after the
                                                                                                                                                                                                        // IJKPlayerHelper view.
                                                                                                                                                                                                        final TextView tvAspectRatioText = (TextView) ViewBindings.findChildViewById(inflate, p52);
                                                                                                                                                                                                        if (tvAspectRatioText != null) {
                                                                                                                                                                                                            final int p53 = R.id.tvBrightnessPercentage;
                                                                                                                                                                                                            // Required. Its check sits between tvAspectRatioText
                                                                                                                                                                                                            // and tvBrightnessText in the failure order.
                                                                                                                                                                                                            final TextView tvBrightnessPercentage = (TextView) ViewBindings.findChildViewById(inflate, p53);
                                                                                                                                                                                                            if (tvBrightnessPercentage != null) {
                                                                                                                                                                                                                final int p54 = R.id.tvBrightnessText;
                                                                                                                                                                                                                // Required TextView under tvBrightnessText. Its else
                                                                                                                                                                                                                // branch uses p54.
                                                                                                                                                                                                                final TextView tvBrightnessText = (TextView) ViewBindings.findChildViewById(inflate, p54);
                                                                                                                                                                                                                if (tvBrightnessText != null) {
                                                                                                                                                                                                                    final int p55 = R.id.tvCenterText;
                                                                                                                                                                                                                    // Required. It is passed into the player binding
                                                                                                                                                                                                                    // after tvAspectRatioText.
                                                                                                                                                                                                                    final TextView tvCenterText = (TextView) ViewBindings.findChildViewById(inflate, p55);
                                                                                                                                                                                                                    if (tvCenterText != null) {
                                                                                                                                                                                                                        final int p56 = R.id.tvChannelZapping;
                                                                                                                                                                                                                        // Required. It enters the binding after
                                                                                                                                                                                                                        // tvCenterText.
                                                                                                                                                                                                                        final TextView tvChannelZapping = (TextView) ViewBindings.findChildViewById(inflate, p56);
                                                                                                                                                                                                                        if (tvChannelZapping != null) {
                                                                                                                                                                                                                            final int p57 = R.id.tvForwardDuration;
                                                                                                                                                                                                                            // This starts three required fast-forward text
                                                                                                                                                                                                                            // views, checked in the order duration, seconds,
                                                                                                                                                                                                                            // total.
                                                                                                                                                                                                                            final TextView tvForwardDuration = (TextView) ViewBindings.findChildViewById(inflate, p57);
                                                                                                                                                                                                                            if (tvForwardDuration != null) {
                                                                                                                                                                                                                                final int p58 = R.id.tvForwardSeconds;
                                                                                                                                                                                                                                // Required. It fails with p58's name when absent.
                                                                                                                                                                                                                                final TextView tvForwardSeconds = (TextView) ViewBindings.findChildViewById(inflate, p58);
                                                                                                                                                                                                                                if (tvForwardSeconds != null) {
                                                                                                                                                                                                                                    final int p59 = R.id.tvForwardTotal;
                                                                                                                                                                                                                                    // Required. It is the last of the fast-forward
                                                                                                                                                                                                                                    // texts.
                                                                                                                                                                                                                                    final TextView tvForwardTotal = (TextView) ViewBindings.findChildViewById(inflate, p59);
                                                                                                                                                                                                                                    if (tvForwardTotal != null) {
                                                                                                                                                                                                                                        final int p60 = R.id.tvVolumePercentage;
                                                                                                                                                                                                                                        // Required. It becomes the second-to-last argument
                                                                                                                                                                                                                                        // of IjkPlayerBinding.
                                                                                                                                                                                                                                        final TextView tvVolumePercentage = (TextView) ViewBindings.findChildViewById(inflate, p60);
                                                                                                                                                                                                                                        if (tvVolumePercentage != null) {
                                                                                                                                                                                                                                            final int p61 = R.id.tvVolumeText;
                                                                                                                                                                                                                                            // Required TextView under tvVolumeText. Its else
                                                                                                                                                                                                                                            // branch uses p61.
                                                                                                                                                                                                                                            final TextView tvVolumeText = (TextView) ViewBindings.findChildViewById(inflate, p61);
                                                                                                                                                                                                                                            if (tvVolumeText != null) {
                                                                                                                                                                                                                                                final int p62_1 = R.id.volumeProgressbar;
                                                                                                                                                                                                                                                // The last lookup in this case. Only when it passes
                                                                                                                                                                                                                                                // can the player binding be built.
                                                                                                                                                                                                                                                final ProgressBar volumeProgressbar = (ProgressBar) ViewBindings.findChildViewById(inflate, p62_1);
                                                                                                                                                                                                                                                if (volumeProgressbar != null) {
                                                                                                                                                                                                                                                    // The root is cast to ConstraintLayout here, after
                                                                                                                                                                                                                                                    // every lookup has passed. The already built
                                                                                                                                                                                                                                                    // controller binding is nested as the fifth
                                                                                                                                                                                                                                                    // argument, so callers reach controller views
                                                                                                                                                                                                                                                    // through this one object.
                                                                                                                                                                                                                                                    final IjkPlayerBinding ijkPlayerBinding_r = new IjkPlayerBinding((ConstraintLayout) inflate, appVideoStatus, appVideoStatusText, fastForwardInfoLayout, ijkController_r, ijkPlayerLayout, ivVolumeIcon, layoutBrightnessBox, layoutVolumeBox, lockButton_r, ijkPlayerHelper, tvAspectRatioText, tvCenterText, tvChannelZapping, tvVolumePercentage, volumeProgressbar);
                                                                                                                                                                                                                                                    // The only normal exit of case 0. It hands back a
                                                                                                                                                                                                                                                    // binding whose views still belong to the detached
                                                                                                                                                                                                                                                    // tree inflated above.
                                                                                                                                                                                                                                                    return ijkPlayerBinding_r;
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // Resources.getResourceName gives the full name in
                                                                                                                                                                                                                                                    // the form package:type/entry, so this message ends
                                                                                                                                                                                                                                                    // in something like ":id/volumeProgressbar".
                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p62_1)));
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // Uses p61, so the message names tvVolumeText.
                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p61)));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // Reached when tvVolumePercentage is missing, after
                                                                                                                                                                                                                                            // every earlier root view was found.
                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p60)));
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        // Names tvForwardTotal. The two other fast-forward
                                                                                                                                                                                                                                        // texts must have been found to get here.
                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p59)));
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // Names tvForwardSeconds.
                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p58)));
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // Names tvForwardDuration, the first of the three
                                                                                                                                                                                                                                // fast-forward texts.
                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p57)));
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // Names tvChannelZapping.
                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p56)));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // Names tvCenterText.
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p55)));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // Names tvBrightnessText.
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p54)));
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // Names tvBrightnessPercentage.
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p53)));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // Names tvAspectRatioText.
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p52)));
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // Names the root-level progressBar. By this point
                                                                                                                                                                                                        // P2pLayoutHelper.bind has already run.
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p51)));
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Reached when p2pLayout is missing, so in this case
                                                                                                                                                                                                    // bind is never called.
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p50)));
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Names mVideoView. This is a missing view; a wrong
                                                                                                                                                                                                // class under that ID would fail at the cast
                                                                                                                                                                                                // instead.
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p49)));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Names the root-level lockButton, not the
                                                                                                                                                                                            // controller's ivMoreFeaturesBtn.
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p48)));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Names layoutVolumeBox.
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p47)));
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Names layoutBrightnessBox.
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p46)));
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // Names ivVolumeIcon.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p45)));
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // Names ivBrightnessIcon.
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p44)));
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Names iv_backdrop.
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p43)));
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Names ijkPlayerLayout. The first root-level check
                                                                                                                                                                    // after the controller binding exists.
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p42)));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // From here outward, failures inside the controller
                                                                                                                                                                // resolve names through the controller view's
                                                                                                                                                                // resources. This one names videoTitle.
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p41)));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // Names unLockButton.
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p40)));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // Names tvNextChannelName.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p38)));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // Names tvDateTime.
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p36)));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // Names tvCurrentProgramTime.
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p35)));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // Names tvCurrentProgramName.
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p34)));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // No local holds this ID, so it is repeated here to
                                                                                                                                        // build the message for a missing topController.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(R.id.topController)));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Names relativeLayoutDuration.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p32)));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Names prevBtn. The optional progress bars after it
                                                                                                                                // were never reached.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p29)));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // Names orientationButton. This fires before the
                                                                                                                            // controller is cast to ConstraintLayout.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p27)));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Names nextBtn.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p26)));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Names liveTvControlLayout.
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p25)));
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Names ivSetting.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p24)));
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Names ivMoveOption.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p22)));
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Names ivMoreFeaturesBtn, the ID behind the
                                                                                                        // controller's lockButton local.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p21)));
                                                                                                    }
                                                                                                } else {
                                                                                                    // Names ivBack.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p20)));
                                                                                                }
                                                                                            } else {
                                                                                                // Names ijkSeekBarProgress.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p17)));
                                                                                            }
                                                                                        } else {
                                                                                            // Names exo_subtitle.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p16)));
                                                                                        }
                                                                                    } else {
                                                                                        // Names exo_rew.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p15)));
                                                                                    }
                                                                                } else {
                                                                                    // Names exo_progress.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p14)));
                                                                                }
                                                                            } else {
                                                                                // Names exo_position.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p13)));
                                                                            }
                                                                        } else {
                                                                            // Names exo_play_pause.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p12)));
                                                                        }
                                                                    } else {
                                                                        // Names exo_ffwd.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p10)));
                                                                    }
                                                                } else {
                                                                    // Names exo_duration.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p9)));
                                                                }
                                                            } else {
                                                                // Names epgLayout.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p6_1)));
                                                            }
                                                        } else {
                                                            // Names constraintLayoutBottomControl.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p5_1)));
                                                        }
                                                    } else {
                                                        // Names buttonEpg.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p4_1)));
                                                    }
                                                } else {
                                                    // Names buttonChannelMenu.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p3_1)));
                                                }
                                            } else {
                                                // Names bottomController.
                                                throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p2_1)));
                                            }
                                        } else {
                                            // Names aspectRatioButton, the first controller child.
                                            // This is the innermost controller failure that exits
                                            // before any other controller view is read.
                                            throw new NullPointerException("Missing required view with ID: ".concat(ijkController.getResources().getResourceName(p1_1)));
                                        }
                                    } else {
                                        // Back to the root's resources. Names ijkController,
                                        // meaning the whole controller subtree was absent.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p6)));
                                    }
                                } else {
                                    // Names fastForwardInfoLayout.
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p5)));
                                }
                            } else {
                                // Names brightnessProgressbar.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p4)));
                            }
                        } else {
                            // Names backdropView.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p3)));
                        }
                    } else {
                        // Names appVideoStatusText.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p2)));
                    }
                } else {
                    // The outermost failure of this case. It fires when appVideoStatus, the very
                    // first lookup, is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(p1)));
                }
            }
            // This branch signals failure differently. One mutable viewId is set just before each
            // lookup, and the ifs have no else branches, so any failed null test falls out of all
            // enclosing blocks to the single throw at the bottom.
            default: {
                // Same detached inflation as case 0, with a null parent and attachToRoot false,
                // but using the Exo layout. Its root is also cast to ConstraintLayout when the
                // binding is built.
                final View inflate = host.getLayoutInflater().inflate(R.layout.exo_player, null, false);
                // viewId must always hold the ID of the lookup currently being tested. A lookup
                // added without first updating it would report the previous view's name on
                // failure.
                int viewId = R.id.appVideoStatus;

                // Found through ViewBindings.findChildViewById, so the view is searched for
                // beneath the root, exactly as in case 0.
                LinearLayout appVideoStatus = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                if (appVideoStatus != null) {
                    viewId = R.id.appVideoStatusText;

                    // Required. A view of another class under appVideoStatusText throws
                    // ClassCastException rather than reaching the shared throw.
                    TextView appVideoStatusText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (appVideoStatusText != null) {
                        viewId = R.id.backdropView;
                        // The local balanceValue holds the view with ID backdropView. It is
                        // required, and its absence reaches the shared throw with viewId naming
                        // backdropView.
                        RelativeLayout balanceValue = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (balanceValue != null) {
                            viewId = R.id.brightnessProgressbar;
                            // Required at the root level, and unlike in case 0 it is later passed
                            // into ExoPlayerBinding.
                            ProgressBar brightnessProgressbar = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                            if (brightnessProgressbar != null) {
                                viewId = R.id.exoPlayerLayout;
                                // In this layout exoPlayerLayout is checked near the start,
                                // whereas the IJK branch checks its ijkPlayerLayout only after the
                                // controller. The reported name for two missing views can
                                // therefore differ between layouts.
                                ConstraintLayout exoPlayerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                if (exoPlayerLayout != null) {

                                    viewId = R.id.fastForwardInfoLayout;
                                    // Required. It is passed to the binding after exoPlayerLayout.
                                    LinearLayout fastForwardInfoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                    if (fastForwardInfoLayout != null) {

                                        viewId = R.id.iv_backdrop;
                                        // Required ImageView under iv_backdrop. The view must be
                                        // present to continue.
                                        ImageView ivBackdrop = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (ivBackdrop != null) {
                                            viewId = R.id.ivBrightnessIcon;
                                            // Required. It is checked before the volume icon, so
                                            // with both missing viewId names ivBrightnessIcon.
                                            ImageView ivBrightnessIcon = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (ivBrightnessIcon != null) {
                                                viewId = R.id.ivVolumeIcon;
                                                // Required. It is passed to the binding after
                                                // fastForwardInfoLayout.
                                                ImageView ivVolumeIcon = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (ivVolumeIcon != null) {
                                                    viewId = R.id.layoutBrightnessBox;
                                                    // Required ConstraintLayout. A missing
                                                    // layoutBrightnessBox ends the call at the shared
                                                    // throw.
                                                    ConstraintLayout layoutBrightnessBox = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (layoutBrightnessBox != null) {
                                                        viewId = R.id.layoutVolumeBox;
                                                        // Required ConstraintLayout under layoutVolumeBox.
                                                        ConstraintLayout layoutVolumeBox = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (layoutVolumeBox != null) {
                                                            viewId = R.id.lockButton;
                                                            // The only lockButton in this layout. It is read
                                                            // from the root, since this branch has no controller
                                                            // subtree.
                                                            ImageButton lockButton = (ImageButton) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (lockButton != null) {
                                                                viewId = R.id.p2pLayout;
                                                                // Read as a plain View; only its presence is tested
                                                                // before it is bound.
                                                                View p2pLayout = ViewBindings.findChildViewById(inflate, viewId);
                                                                if (p2pLayout != null) {
                                                                    // In this branch the bind call comes before the
                                                                    // playerView lookup. A layout without playerView
                                                                    // therefore fails after bind has already run on this
                                                                    // tree.
                                                                    P2pLayoutHelper.bind(p2pLayout);

                                                                    viewId = R.id.playerView;
                                                                    // The view under playerView must be a media3
                                                                    // PlayerView or a subclass, or the cast throws
                                                                    // before the null test.
                                                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (playerView != null) {
                                                                        viewId = R.id.progressBar;
                                                                        // Required ProgressBar under progressBar. The view
                                                                        // must be found before the text views that follow
                                                                        // are read.
                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (progressBar != null) {
                                                                            viewId = R.id.tvAspectRatioText;
                                                                            // Required. It is passed after playerView.
                                                                            TextView tvAspectRatioText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (tvAspectRatioText != null) {
                                                                                viewId = R.id.tvBrightnessPercentage;
                                                                                // Required, and unlike in the IJK binding it is
                                                                                // passed into ExoPlayerBinding.
                                                                                TextView tvBrightnessPercentage = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (tvBrightnessPercentage != null) {
                                                                                    viewId = R.id.tvBrightnessText;
                                                                                    // Required TextView under tvBrightnessText.
                                                                                    TextView tvBrightnessText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (tvBrightnessText != null) {
                                                                                        viewId = R.id.tvCenterText;
                                                                                        // Required. It enters the binding after
                                                                                        // tvBrightnessPercentage.
                                                                                        TextView tvCenterText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (tvCenterText != null) {
                                                                                            viewId = R.id.tvChannelZapping;
                                                                                            // Required. For example, if this lookup returns
                                                                                            // null, viewId already holds R.id.tvChannelZapping,
                                                                                            // control leaves every enclosing block, and the
                                                                                            // shared throw names tvChannelZapping.
                                                                                            TextView tvChannelZapping = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (tvChannelZapping != null) {

                                                                                                viewId = R.id.tvForwardDuration;
                                                                                                // The first of three required fast-forward text
                                                                                                // views, checked in the same order as in case 0.
                                                                                                TextView tvForwardDuration = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (tvForwardDuration != null) {
                                                                                                    viewId = R.id.tvForwardSeconds;
                                                                                                    // Required TextView under tvForwardSeconds.
                                                                                                    TextView tvForwardSeconds = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (tvForwardSeconds != null) {
                                                                                                        viewId = R.id.tvForwardTotal;
                                                                                                        // Required. It is the last of the fast-forward
                                                                                                        // texts.
                                                                                                        TextView tvForwardTotal = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (tvForwardTotal != null) {
                                                                                                            viewId = R.id.tvVolumePercentage;
                                                                                                            // Required. It is the second-to-last argument of
                                                                                                            // ExoPlayerBinding.
                                                                                                            TextView tvVolumePercentage = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (tvVolumePercentage != null) {
                                                                                                                viewId = R.id.tvVolumeText;
                                                                                                                // Required TextView under tvVolumeText.
                                                                                                                TextView tvVolumeText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (tvVolumeText != null) {
                                                                                                                    viewId = R.id.volumeProgressbar;
                                                                                                                    // The final lookup. Passing it is the only way to
                                                                                                                    // reach the return below.
                                                                                                                    ProgressBar volumeProgressbar = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                    if (volumeProgressbar != null) {
                                                                                                                        // Seventeen arguments, with the detached root cast
                                                                                                                        // to ConstraintLayout first. The argument list
                                                                                                                        // differs from IjkPlayerBinding: it includes
                                                                                                                        // brightnessProgressbar, tvBrightnessPercentage and
                                                                                                                        // the PlayerView, and it has no nested controller
                                                                                                                        // binding.
                                                                                                                        ExoPlayerBinding playerBinding_r = new ExoPlayerBinding((ConstraintLayout) inflate, appVideoStatus, appVideoStatusText, brightnessProgressbar, exoPlayerLayout, fastForwardInfoLayout, ivVolumeIcon, layoutBrightnessBox, layoutVolumeBox, lockButton, playerView, tvAspectRatioText, tvBrightnessPercentage, tvCenterText, tvChannelZapping, tvVolumePercentage, volumeProgressbar);
                                                                                                                        // The only normal exit of the default branch. When
                                                                                                                        // it is taken, the throw below is never reached.
                                                                                                                        return playerBinding_r;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some null test above failed. viewId then still holds the ID of
                // that failed lookup, so the message names it in package:id/entry form. The +
                // concatenation gives the same text as the concat calls used in case 0.
                throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(viewId));
            }
        }
    }

}
