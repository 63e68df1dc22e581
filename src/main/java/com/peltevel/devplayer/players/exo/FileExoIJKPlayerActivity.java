/*
 * Plays local media files from the app's video or audio lists as a folder playlist. onCreate reads
 * the FileModel from the intent and stores it in static fields shared by the whole class. It then
 * builds the playlist from files with the same folder id, finds the file's position and calls
 * playItemAtIndex. playItemAtIndex picks the file at currentIndex, may ask whether to resume a
 * known video, and hands off to playCurrentFile, which records the last played id and folder in
 * preferences and starts playback by path. playNext and playPrevious wrap around the list, the
 * view model's signal advances to the next item, and player events save progress on the view
 * model's scope.
 */
package com.peltevel.devplayer.players.exo;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelLazy;

import progress.SavePlaybackProgress;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.viewmodels.PlayerViewModel;

import app.binding.IjkControllerBinding;

import app.ui.ViewModelProviderSource;
import app.ui.ActivityCreationExtras;
import helpers.FunctionObserver;

import java.util.ArrayList;

import extensions.CommonExtensions;

import kotlin.jvm.internal.Reflection;

import app.state.AppState;

import player.ControllerBinding;
import player.PlaybackCallback;
import app.player.binding.PlaybackController;


import kotlin.Unit;

import repository.MediaInfoRepository;

import db.MediaInfoDao;

import kotlin.text.StringsKt;

import utils.AppUtils;

public final class FileExoIJKPlayerActivity extends PlaybackController {


    /**
     * Resolves the PlayerViewModel lazily on the first getValue() call; this view model supplies
     * the observed advance signal, the resume lookup and the progress-saving scope.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * The list this instance placed in the static playlist; onDestroy compares by identity to tell
     * whether a later instance has replaced it.
     */
    private ArrayList ownPlaylist;

    public FileExoIJKPlayerActivity() {
        super(0);
        ViewModelProviderSource producer = new ViewModelProviderSource(this, 2);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelProviderSource(this, 3), producer, new ActivityCreationExtras(this, 16));
    }

    @Override
    public final void playNext() {
        // Wraps around: with 3 files, index 2 goes to 0. On an empty playlist the index still
        // moves, but playItemAtIndex then does nothing.
        if (currentIndex == playlist.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
        playItemAtIndex();
    }

    @Override
    public final void playPrevious() {
        // Wraps the other way: with 3 files, index 0 goes to 2.
        if (currentIndex == 0) {
            currentIndex = playlist.size() - 1;
        } else {
            currentIndex--;
        }
        playItemAtIndex();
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

    @Override
    public final void onPlayerEvent(long position, boolean isEnded1) {
        // The static file, type and isEnded are read at call time and passed, together with the
        // event flag and position, to SavePlaybackProgress, which is launched in the view model's
        // coroutine scope.
        PlayerViewModel plvm = (PlayerViewModel)viewModelDelegate.getValue();

        FileModel file = currentFile;
        String type = currentType;
        boolean isEnded2 = this.isEnded;
        Long positoin2 = position;

        CommonExtensions.launch(ViewModelKt.getViewModelScope(plvm), new SavePlaybackProgress(file, plvm, isEnded1, type, isEnded2, positoin2));

    }






    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // onCreate also takes this path when there is no model, so the player is released there
        // before finish() as well.
        releasePlayer();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;

        // On phones, the player view's own subtitle button is turned off on every configuration
        // change.
        if (!PlaybackController.isTablet()) {

            getPhoneBinding().playerView.setShowSubtitleButton(false);

        }

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT and 2 is ORIENTATION_LANDSCAPE; any
        // other value leaves the buttons as they are.
        if (orientation != 1) {
            if (orientation == 2) {
                if (!PlaybackController.isTablet()) {

                    // Phone in landscape: rewind and forward are shown, and the subtitle and audio
                    // track buttons are hidden.
                    ControllerBinding controllerBinding = getViewModel().controllerBinding;
                    if (controllerBinding != null) {
                        ImageButton rewindButton = controllerBinding.rewindButton;
                        if (rewindButton != null) {
                            AppUtils.setVisibleIf(rewindButton, true);
                        }

                        ImageButton forwardButton = controllerBinding.forwardButton;
                        if (forwardButton != null) {
                            AppUtils.setVisibleIf(forwardButton, true);
                        }

                        ImageButton subtitleButton = controllerBinding.subtitleButton;
                        if (subtitleButton != null) {
                            AppUtils.setGoneIf(subtitleButton, true);
                        }

                        ImageButton imageButton = controllerBinding.audioTrackButton;
                        if (imageButton != null) {
                            AppUtils.setGoneIf(imageButton, true);
                        }

                    }
                    return;
                }

                // Tablet in landscape: the subtitle toggle and rotate button are shown, and lock
                // and aspect are hidden.
                IjkControllerBinding ijkControllerBinding = getTabletBinding().controls;

                AppUtils.setVisibleIf(ijkControllerBinding.subtitleToggle, true);

                AppUtils.setVisibleIf(ijkControllerBinding.rotateButton, true);

                AppUtils.setGoneIf(ijkControllerBinding.lockButton, true);

                AppUtils.setGoneIf(ijkControllerBinding.aspectButton, true);

                return;
            }
            return;
        }

        if (PlaybackController.isTablet()) {

            // Tablet in portrait: all four of these controls are hidden.
            IjkControllerBinding ijkControllerBinding = getTabletBinding().controls;

            AppUtils.setGoneIf(ijkControllerBinding.subtitleToggle, true);

            AppUtils.setGoneIf(ijkControllerBinding.rotateButton, true);

            AppUtils.setGoneIf(ijkControllerBinding.lockButton, true);

            AppUtils.setGoneIf(ijkControllerBinding.aspectButton, true);

        }else {

            // Phone in portrait: the rewind, forward, subtitle and audio track buttons are all
            // hidden.
            ControllerBinding controllerBinding = getViewModel().controllerBinding;
            if (controllerBinding != null) {
                ImageButton rewindButton = controllerBinding.rewindButton;
                if (rewindButton != null) {
                    AppUtils.setGoneIf(rewindButton, true);
                }

                ImageButton forwardButton = controllerBinding.forwardButton;
                if (forwardButton != null) {
                    AppUtils.setGoneIf(forwardButton, true);
                }

                ImageButton subtitleButton = controllerBinding.subtitleButton;
                if (subtitleButton != null) {
                    AppUtils.setGoneIf(subtitleButton, true);
                }

                ImageButton imageButton = controllerBinding.audioTrackButton;
                if (imageButton != null) {
                    AppUtils.setGoneIf(imageButton, true);
                }

            }
            return;

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Unit unit;
        super.onCreate(savedInstanceState);
        app.util.AppUtils.applyAppTheme(this);


        SharedPreferences preferences = AppState.prefs;
        String string;
        // A missing preferences object and a missing key both fall back to "Native Player".
        if (preferences == null || (string = preferences.getString("movie_player_name", "Native Player")) == null) {
            string = "Native Player";
        }

        // Only the exact value "Default Player" is kept; any other stored name becomes "Native
        // Player".
        PlaybackController.playerType = AppUtils.equalsSafe(string, "Default Player") ? string : "Native Player";

        if (PlaybackController.isTablet()) {
            setContentView(getTabletBinding().root);
        }else {
            setContentView(getPhoneBinding().root);
        }

        PlayerViewModel viewModel = (PlayerViewModel)this.viewModelDelegate.getValue();

        // When the observed value is TRUE, the player advances with playNext, so it continues
        // through the folder and wraps at the end; FALSE or null does nothing.
        viewModel.currentState.observe(this, new FunctionObserver(ended -> { if (Boolean.TRUE.equals(ended)) playNext(); return Unit.INSTANCE; }, 19));


        // A missing "model" extra leaves unit null, and the screen is closed below.
        FileModel parcelableExtra = (FileModel) getIntent().getParcelableExtra("model");
        currentFile = parcelableExtra;

        if (parcelableExtra != null) {
            FileModel file = parcelableExtra;
            // currentType and mediaKind are set before initPlayback, and the playlist is replaced
            // with a new list so no entries from an earlier launch remain.
            currentType = file.getType();
            mediaKind = currentType;
            initPlayback();
            playlist = new ArrayList();

            String type = currentType;
            String folderId = file.getFolderId();

            // The type "type_video" takes the video list, and any other type value takes the audio
            // list. A null list yields an empty playlist.
            Iterable files = AppUtils.equalsSafe(type, "type_video") ? AppState.videoFiles : AppState.audioFiles;

            // Playlist holds the files of the same folder
            ArrayList listt = new ArrayList();
            if (files != null) {
                for (Object element : files) {
                    if (AppUtils.equalsSafe(((FileModel)element).getFolderId() , folderId)) {
                        listt.add(element);
                    }
                }
            }

            playlist = listt;
            ownPlaylist = listt;
            String id = file.getId();

            // Previous and next are shown only with 3 or more files; with 2 or fewer they are
            // hidden.
            if (playlist.size() > 2) {
                if (PlaybackController.isTablet()) {

                    AppUtils.setVisibleIf(getTabletBinding().controls.prevFileButton, true);

                    AppUtils.setVisibleIf(getTabletBinding().controls.nextFileButton, true);

                } else {

                    ControllerBinding controllerBinding = this.getViewModel().controllerBinding;
                    if (controllerBinding != null) {
                        ImageButton previousButton = controllerBinding.previousButton;
                        if (previousButton != null) {
                            AppUtils.setVisibleIf(previousButton, true);
                        }
                    }

                    controllerBinding = this.getViewModel().controllerBinding;
                    if (controllerBinding != null) {
                        ImageButton imageButton = controllerBinding.nextButton;
                        if (imageButton != null) {
                            AppUtils.setVisibleIf(imageButton, true);
                        }
                    }
                }
            }else {
                if (PlaybackController.isTablet()) {

                    AppUtils.setGoneIf(getTabletBinding().controls.prevFileButton, true);

                    AppUtils.setGoneIf(getTabletBinding().controls.nextFileButton, true);

                } else {

                    ControllerBinding controllerBinding = getViewModel().controllerBinding;
                    if (controllerBinding != null) {
                        ImageButton button = controllerBinding.previousButton;
                        if (button != null) {
                            AppUtils.setGoneIf(button, true);
                        }
                    }

                    controllerBinding = this.getViewModel().controllerBinding;
                    if (controllerBinding != null) {
                        ImageButton button = controllerBinding.nextButton;
                        if (button != null) {
                            AppUtils.setGoneIf(button, true);
                        }
                    }

                }
            }

            // The index comes from a case-insensitive id match that stops at the first hit. If no
            // id matches, the index stays 0 and the first file of the folder plays instead of the
            // requested one.
            if (!playlist.isEmpty()) {
                int index = 0;
                int size = playlist.size();

                for (int i = 0; i < size; i++) {
                    if (StringsKt.equals(((FileModel)playlist.get(i)).getId() ,id, true)) {
                        index = i;
                        break;
                    }
                }

                currentIndex = index;
                playItemAtIndex();

            } else {
                // When the folder yields no files, the requested file is played as a one-item
                // playlist.
                FileModel currentFile1 = currentFile;
                if (currentFile1 != null) {
                    playlist.add(currentFile1);
                    playItemAtIndex();
                }
            }

            unit = Unit.INSTANCE;
        }else {
            unit = null;
        }

        // With no model there is nothing to play: back handling releases the player, and the
        // activity is finished.
        if (unit == null) {
            onBackPressed();
            finish();
            return;
        }

    }

    @Override
    public final void onDestroy() {
        // These fields are static and would otherwise carry over to the next launch. currentType
        // is not reset here.
        // Only the instance whose playlist is still current resets them.
        if (playlist == ownPlaylist) {
            currentFile = null;
            playlist.clear();
            currentIndex = 0;
        }
        super.onDestroy();
    }



    public final void playCurrentFile() {
        if (currentFile!=null) {

            // Unless useDefaultSpeed is set, each new file starts at speed 1.0.
            if (!useDefaultSpeed) {
                getViewModel().playbackSpeed = 1.0f;
            }


            String id = currentFile.getId();

            // The id and folder name go into the shared editor, which is applied after each put; a
            // null editor skips the write.
            SharedPreferences.Editor prefsEditor = AppUtils.prefsEditor;
            if (prefsEditor!=null) {
                prefsEditor.putString("lastplayvideoid", id);
            }

            prefsEditor = AppUtils.prefsEditor;
            if (prefsEditor!=null) {
                prefsEditor.apply();
            }

            String folderName = currentFile.getFolderName();
            SharedPreferences.Editor prefsEditor2 = AppUtils.prefsEditor;
            if (prefsEditor2!=null) {
                prefsEditor2.putString("lastplayvideofolder", folderName);
            }

            prefsEditor2 = AppUtils.prefsEditor;
            if (prefsEditor2!=null) {
                prefsEditor2.apply();
            }

            // Local files start by path, with 1 and no Uri.
            startPlayback(currentFile.getPath(), 1, null);
        }
    }


    public final void playItemAtIndex() {
        try {
            // isEnded is cleared before each item so an earlier end does not carry over.
            isEnded = false;
            if (!playlist.isEmpty()) {
                int index = currentIndex;
                // An index outside the playlist throws here, and the catch below then plays
                // whatever currentFile already held.
                currentFile = (FileModel) playlist.get(index);
                String title = ((FileModel) playlist.get(index)).getName();

                FileModel fileModel = currentFile;
                String str = "";
                String name = fileModel != null ? fileModel.getName() : null;
                if (name == null) {
                    name = str;
                }
                setTitle(name);

                if (AppUtils.equalsSafe(currentType, "type_video")) {
                    // isInPictureInPictureMode needs API 24; in that mode the resume prompt is
                    // skipped and playback starts directly.
                    if (Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode()) {
                        playCurrentFile();
                    } else {

                        PlayerViewModel viewModel = (PlayerViewModel) viewModelDelegate.getValue();
                        FileModel mediaInfo = currentFile;
                        if (mediaInfo != null) {
                            String id = mediaInfo.getId();
                            if (id != null) {
                                str = id;
                            }
                        }

                        // Known files ask whether to resume before playing
                        MediaInfoRepository repository = viewModel.mediaInfo;
                        // The lookup uses the file id, or "" when the file or its id is null. A
                        // stored entry pauses playback and shows the dialog, leaving the next step
                        // to the PlaybackCallback passed in; otherwise playback starts at once.
                        if (((MediaInfoDao) repository.dao).contains(str)) {
                            pausePlayback();


                            AppUtils.showResumeDialog(FileExoIJKPlayerActivity.this,
                                    title,
                                    new PlaybackCallback(this, 0));

                        } else {
                            playCurrentFile();
                        }

                    }
                } else {
                    // Audio and other types never ask about resuming.
                    playCurrentFile();
                }
            }
        } catch (Exception exception) {
            // Any exception still ends in an attempt to play rather than a stalled screen.
            exception.printStackTrace();
            playCurrentFile();
        }
    }


    /**
     * Static, so shared by every instance and read by callbacks such as onPlayerEvent; onCreate,
     * playNext, playPrevious and playItemAtIndex all update them.
     */
    public static FileModel currentFile;

    public static int currentIndex;

    public static String currentType;

    public static ArrayList playlist;

    static {
        // A fresh process starts with the video type and an empty playlist.
        currentType = "type_video";
        playlist = new ArrayList();
    }

}
