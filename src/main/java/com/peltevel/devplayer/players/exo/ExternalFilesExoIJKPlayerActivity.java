/*
 * Plays one media item handed over by another app's intent, reusing the shared PlaybackController
 * machinery. onCreate decides audio or video from the intent's MIME type, stores it in mediaKind,
 * calls initPlayback, adjusts the controller buttons and then dispatches on the action. SEND plays
 * the stream extra, SEND_MULTIPLE plays the first stream in the list, and VIEW plays the data
 * string as a URL. A missing type, action or payload, or a failure while probing a video, ends in
 * handleInvalidIntent. There is no playlist, so next and previous do nothing, and a player event
 * saves progress and closes the screen.
 */
package com.peltevel.devplayer.players.exo;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import kotlin.Unit;

import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;

import helpers.FunctionObserver;

import java.util.ArrayList;


import player.ControllerBinding;
import app.player.binding.PlaybackController;

import kotlin.text.StringsKt;

import utils.AppUtils;

public final class ExternalFilesExoIJKPlayerActivity extends PlaybackController {

    @Override
    public final void playNext() {

    }

    @Override
    public final void playPrevious() {

    }

    @Override
    public final void onBufferingChanged() {

    }

    @Override
    public final void onOrientationChanged(int orientation) {

    }

    @Override
    public final void onPlaybackStarted() {

    }

    @Override
    public final void onPlaybackPaused() {

    }

    /**
     * Both arguments are ignored: progress is saved through the superclass and the activity
     * finishes, so any player event ends this single-item screen.
     */
    @Override
    public final void onPlayerEvent(long position, boolean wasPlaying) {
        saveProgress();
        finish();
    }

    /**
     * Starts as "type_video" and is replaced in onCreate from the intent type, or with "live" for
     * stream URLs; mediaKind is set to each new value.
     */
    public String mediaType = "type_video";



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tablet layout is used on every device here, unlike the file player, which picks a
        // tablet or phone layout.
        setContentView(getTabletBinding().root);

        mediaKind = mediaType;

        PlayerViewModel playerViewModel = getViewModel();
        // When the observed value is "type_audio", the controls are shown with a 0L argument; any
        // other value is ignored. The observer is registered before the intent is read.
        playerViewModel.playbackState.observe(this, new FunctionObserver(kind -> { if ("type_audio".equals(kind)) getHelper().showControls(0L); return Unit.INSTANCE; }, 18));

        String action = getIntent().getAction();
        String dataType = getIntent().getType();


        // A null MIME type rejects the intent at once, before initPlayback runs.
        if (dataType != null) {

            // Any type starting with "audio/", for example "audio/mpeg", counts as audio. Every
            // other type is treated as video.
            mediaType = switch (dataType) {
                case "audio/mp3", "audio/*" -> "type_audio";
                case "video/mp4", "video/*" -> "type_video";
                default -> dataType.startsWith("audio/") ? "type_audio" : "type_video";
            };

            mediaKind = mediaType;


            this.initPlayback();

            ControllerBinding controllerBinding = getViewModel().controllerBinding;
            if (controllerBinding!=null) {
                // With a single item there is nothing to step to, so previous and next are hidden
                // while rewind and forward are shown; the SEND branch below hides rewind and
                // forward again for portrait video and for audio.
                ImageButton previousButton = controllerBinding.previousButton;
                if (previousButton != null) {
                    AppUtils.setGoneIf(previousButton, true);
                }

                ImageButton imageButton = controllerBinding.nextButton;
                if (imageButton != null) {
                    AppUtils.setGoneIf(imageButton, true);
                }

                ImageButton rewindButton = controllerBinding.rewindButton;
                if (rewindButton != null) {
                    AppUtils.setVisibleIf(rewindButton, true);
                }

                ImageButton forwardButton = controllerBinding.forwardButton;
                if (forwardButton != null) {
                    AppUtils.setVisibleIf(forwardButton, true);
                }
            }


            Uri validUri;

            // A null action is rejected here, after initPlayback has already run and the buttons
            // have been set.
            if (action == null) {
                handleInvalidIntent();
                return;
            }
            switch (action) {
                case "android.intent.action.SEND":
                    if (!AppUtils.equalsSafe(mediaType, "type_audio") &&
                            !AppUtils.equalsSafe(mediaType, "type_video")) {
                        handleInvalidIntent();
                    }else {
                        // SEND carries its content as the EXTRA_STREAM Uri; a missing extra
                        // rejects the intent.
                        validUri = getIntent().getParcelableExtra("android.intent.extra.STREAM");

                        if (validUri == null) {
                            handleInvalidIntent();
                        }else {
                            try {

                                // isEnded is cleared before new playback so an earlier end state
                                // does not carry over.
                                isEnded = false;

                                if (AppUtils.equalsSafe(mediaType, "type_video")) {
                                    // This MediaPlayer is only used to read the frame size. If
                                    // setDataSource or prepare throws, the catch below rejects the
                                    // intent instead of starting playback. The Uri is opened
                                    // through this context, as a content:// Uri has no file path.
                                    int videoWidth;
                                    int videoHeight;
                                    MediaPlayer mediaPlayer = new MediaPlayer();
                                    try {
                                        mediaPlayer.setDataSource(this, validUri);
                                        mediaPlayer.prepare();

                                        videoWidth = mediaPlayer.getVideoWidth();
                                        videoHeight = mediaPlayer.getVideoHeight();
                                    } finally {
                                        mediaPlayer.release();
                                    }

                                    // Orientation follows the frame shape. A 1080x1920 clip is
                                    // taller than it is wide and locks to portrait, while
                                    // 1920x1080, or a square 1080x1080, uses sensor landscape.
                                    int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                                    if (videoHeight > videoWidth) {
                                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

                                        // Portrait clips also hide the rewind and forward buttons
                                        // that were made visible above.
                                        ControllerBinding cb = getViewModel().controllerBinding;
                                        if (cb!=null) {
                                            ImageButton rwbtn = cb.rewindButton;
                                            if (rwbtn!=null) {
                                                AppUtils.setGoneIf(rwbtn, true);
                                            }
                                        }

                                        cb = getViewModel().controllerBinding;
                                        if (cb!=null) {
                                            ImageButton fdbtn = cb.forwardButton;
                                            if (fdbtn!=null) {
                                                AppUtils.setGoneIf(fdbtn, true);
                                            }
                                        }

                                    }

                                    setRequestedOrientation(requestedOrientation);

                                } else {


                                    // Audio gets the same button result: rewind and forward are
                                    // hidden, and the orientation is left unchanged.
                                    ControllerBinding cb = getViewModel().controllerBinding;
                                    if (cb!=null) {
                                        ImageButton rwbtn = cb.rewindButton;
                                        if (rwbtn!=null) {
                                            AppUtils.setGoneIf(rwbtn, true);
                                        }
                                    }

                                    cb = getViewModel().controllerBinding;
                                    if (cb!=null) {
                                        ImageButton fdbtn = cb.forwardButton;
                                        if (fdbtn!=null) {
                                            AppUtils.setGoneIf(fdbtn, true);
                                        }
                                    }


                                }

                                // Passes an empty string, 2 and the Uri; the file player instead
                                // passes a path, 1 and null.
                                startPlayback("", 2, validUri);


                            } catch (Exception e) {
                                // Any exception from probing or starting playback is printed, and
                                // the intent is rejected.
                                e.printStackTrace();
                                handleInvalidIntent();
                            }
                        }
                    }
                    break;
                case "android.intent.action.SEND_MULTIPLE":
                    // Only the first Uri is played and the rest of the list is ignored; unlike
                    // SEND, no orientation probe or button change is done.
                    ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("android.intent.extra.STREAM");
                    if (uris == null || uris.isEmpty()) {
                        handleInvalidIntent();
                    }else {
                        Object obj = uris.get(0);
                        startPlayback("", 2, (Uri) obj);
                    }
                    break;
                case "android.intent.action.VIEW":
                    // VIEW carries the media location in the intent data; null or empty data
                    // rejects it.
                    String dataString = getIntent().getDataString();
                    if (dataString == null || dataString.length() == 0) {
                        handleInvalidIntent();
                    }else {
                        // Live detection is a case-sensitive substring test, so "a/b.m3u8?x=1"
                        // counts as live but "a/B.M3U8" does not.
                        boolean isLive =  (StringsKt.contains(dataString, ".ts", false) ||
                                StringsKt.contains(dataString, ".m3u8", false) ||
                                StringsKt.contains(dataString, ".mdp", false));

                        // Live streams switch mediaType to "live" and put the controller into live
                        // mode; other URLs keep the kind taken from the MIME type.
                        if (isLive) {
                            mediaType = "live";
                            mediaKind = mediaType;
                            ControllerBinding cb = getViewModel().controllerBinding;
                            if (cb!=null) {
                                cb.setLiveMode(true);
                            }
                        }

                        // Title is the last path segment without its extension
                        String value2 = dataString.substring(StringsKt.lastIndexOf(dataString, "/", StringsKt.getLastIndex(dataString), false) + 1);

                        if (StringsKt.contains(value2, ".", false)) {
                            String replace = value2.substring(0, StringsKt.lastIndexOf(value2, ".", StringsKt.getLastIndex(value2), false));
                            value2 = replace;
                        }
                        // This replace matches the two characters ".*" literally; it is not a
                        // regular expression.
                        setTitle(StringsKt.replace(value2, ".*", "", false));

                        playUrl(dataString);
                    }

                    break;

                // Any other action, such as a plain launch, is rejected.
                default:
                    handleInvalidIntent();
                    break;
            }
        }else {
            handleInvalidIntent();
        }
    }

}
