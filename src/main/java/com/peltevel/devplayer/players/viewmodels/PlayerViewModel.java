/*
 * Shared state for the player screens: LiveData for streams, categories, guide fields, messages
 * and playback outcomes. Work that reaches the repositories runs as jobs launched in
 * viewModelScope, which cancels them when the view model is cleared. The two watch-time lookups
 * are different: they read SQLite directly on the caller's thread and return the value.
 * ProgramInfo is built with this view model and reaches the guide LiveData through it.
 */
package com.peltevel.devplayer.players.viewmodels;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import core.ProgramInfo;
import core.StreamsTask;
import utils.AppUtils;

import extensions.CommonExtensions;

import helpers.ErrorReporter;

import java.util.ArrayList;

import app.player.jobs.ChannelInfoUpdater;
import app.player.jobs.LiveChannelPlayer;
import app.player.jobs.LiveWatchTracker;
import app.player.jobs.MovieWatchTracker;
import app.player.jobs.SeriesEpisodePlayer;
import app.player.jobs.StreamUrlLoader;
import app.player.jobs.WatchTimeUpdater;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;

import player.ControllerBinding;

import app.dialog.DialogManager;

import repository.ApiService;
import repository.ContentRepository;

import app.state.AppState;

import app.database.ParentalGateStore;

import app.player.menu.DownloadNotifier;

public final class PlayerViewModel extends ViewModel {
    /**
     * Set from outside; the activity's logo code treats it as possibly null.
     */
    public ControllerBinding controllerBinding;
    public final ContentRepository streamRepository;
    public final ApiService categoryRepository;
    public final DownloadNotifier toastMaker;
    public float playbackSpeed;
    public final MutableLiveData liveStreams;
    /** The media type the player menu picked. */
    public final MutableLiveData selectedType;
    public final MutableLiveData programTitle;
    public final MutableLiveData programTime;
    public final MutableLiveData nextProgramTitle;
    public final MutableLiveData nextProgramTime;
    public final MutableLiveData programDescription;
    public final MutableLiveData programProgress;
    public final MutableLiveData categories;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorMessage;
    public final ProgramInfo programInfo;

    public PlayerViewModel(ContentRepository streamRepository, ApiService categoryRepository,
            DialogManager streamProvider, DownloadNotifier toastMaker) {
        super();
        this.streamRepository = streamRepository;
        this.categoryRepository = categoryRepository;
        this.toastMaker = toastMaker;
        // Playback speed multiplier, starting at normal speed.
        playbackSpeed = 1.0F;
        liveStreams = new MutableLiveData();
        selectedType = new MutableLiveData();
        programTitle = new MutableLiveData();
        programTime = new MutableLiveData();
        nextProgramTitle = new MutableLiveData();
        nextProgramTime = new MutableLiveData();
        programDescription = new MutableLiveData();
        programProgress = new MutableLiveData();
        categories = new MutableLiveData();
        loadingState = new MutableLiveData();
        errorMessage = new MutableLiveData();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // Created last, after all the LiveData it writes to exist.
        programInfo = new ProgramInfo(this);
    }

    /**
     * Returns the saved watch time of an episode for the current user, or 0 when no row matches or
     * the lookup fails.
     */
    public final long getEpisodeWatchTime(Integer episodeId) {
        ParentalGateStore helper = streamRepository.recentWatchDatabase;
        SharedPreferences preferences = AppState.prefs;
        // Falls back to "-1" when prefs are missing or the stored value is null, so the query then
        // matches rows saved under "-1".
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        // Values are bound as query parameters, and LIMIT 1 means the loop reads at most one row.
        String query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1";
        Log.i("query", " " + query);
        long watchTime = 0L;
        try {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            // The opened database is also stored on the helper, which getStreamWatchTime uses the
            // same way.
            helper.database = readableDatabase;
            Cursor cursor = null;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, new String[] {String.valueOf(episodeId), userId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = AppUtils.parseLongSafe(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error is printed and reported with the cause's text, which is "null" when there
            // is no cause.
            ErrorReporter.report(helper, String.valueOf(e.getCause()));
        }
        return watchTime;
    }

    /**
     * Same lookup as getEpisodeWatchTime, but against the live and movie recent-watch table by
     * stream id.
     */
    public final long getStreamWatchTime(String streamId) {
        ParentalGateStore helper = streamRepository.recentWatchDatabase;
        // The database is opened before the try, so a failure to open reaches the caller instead
        // of returning 0.
        helper.database = helper.getReadableDatabase();
        SharedPreferences preferences = AppState.prefs;
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        String query = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1";
        Cursor cursor = null;
        long watchTime = 0L;
        try {
            SQLiteDatabase database = helper.database;
            if (database != null) {
                cursor = database.rawQuery(query, new String[] {streamId, userId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = AppUtils.parseLongSafe(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(helper, String.valueOf(e.getCause()));
        } finally {
            // The finally block closes the cursor on both the success and the failure path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return watchTime;
    }

    public final void loadStreams(String type, String categoryId, String section) {
        // Only launches StreamsTask; the results arrive later through the LiveData the task sets.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), new StreamsTask(this, type, categoryId, section));
    }

    /** The media kind the screen plays ("type_video", "type_audio", "live"), set as playback starts. */
    public final MutableLiveData playbackState = new MutableLiveData();
    /** Set once a closing item's progress is saved: true when the next item should play. */
    public final MutableLiveData finished = new MutableLiveData();
    /** A message (string resource id) for the screen to show. */
    public final MutableLiveData messageEvent = new MutableLiveData();
    /** The channel a category and name lead to, as the repository updated it. */
    public final MutableLiveData channelLiveData = new MutableLiveData();

    /** The repository the player jobs read and save streams, episodes and progress through. */
    public final ContentRepository getContentRepository() {
        // Returns the same repository as getStreamStore.
        return streamRepository;
    }

    /** The repository the stream-url job asks for a stream's type. */
    public final ContentRepository getStreamStore() {
        return streamRepository;
    }

    /** Zaps to a channel by number or url: a missing or locked channel only posts a message. */
    public final void zapToChannel(String streamIdOrUrl) {
        // LiveChannelPlayer does the lookup, posting to messageEvent when it finds no channel or a
        // locked one.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new LiveChannelPlayer(this, streamIdOrUrl).run(c));
    }

    public final void saveLiveProgress(long position, StreamDataModel stream, boolean autoPlayNext) {
        // The stream and position are captured when the call is made, so later changes to the
        // session do not affect the saved values.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new LiveWatchTracker(position, stream, this, autoPlayNext).run(c));
    }

    public final void saveMovieProgress(boolean trailer, long position, StreamDataModel stream, boolean autoPlayNext) {
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new MovieWatchTracker(trailer, position, stream, this, autoPlayNext).run(c));
    }

    public final void saveEpisodeProgress(boolean trailer, long position, EpisodeSeasonModel episode, boolean autoPlayNext, StreamDataModel stream) {
        // The stream is the last argument here, unlike the movie and live savers.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new SeriesEpisodePlayer(trailer, position, episode, this, autoPlayNext, stream).run(c));
    }

    public final void updateWatchTime(Integer episodeId, long position) {
        // Launches WatchTimeUpdater with the episode id and position.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new WatchTimeUpdater(this, episodeId, position).run(c));
    }

    public final void updateChannelInfo(String streamName, String categoryId, String streamType) {
        // The repository's updated channel is meant for channelLiveData.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new ChannelInfoUpdater(this, streamName, categoryId, streamType).run(c));
    }

    public final void loadStreamUrl(String streamId) {
        // StreamUrlLoader asks getStreamStore for the stream's type.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(this), c -> new StreamUrlLoader(this, streamId).run(c));
    }
}
