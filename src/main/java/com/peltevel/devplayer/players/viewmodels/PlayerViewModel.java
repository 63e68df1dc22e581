package com.peltevel.devplayer.players.viewmodels;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;

import core.ProgramInfo;
import core.StreamsTask;
import core.Utils;

import extensions.CommonExtensions;

import helpers.ErrorReporter;

import java.util.ArrayList;

import player.PlayerControls;

import providers.StreamProvider;

import repository.CategoryRepository;
import repository.StreamRepository;

import settings.AppPreferences;

import storage.DatabaseHelper;

import ui.ToastMaker;

/**
 * Backs the player screens. Each LiveData holds one display value, with playerControls set from
 * outside.
 */
public final class PlayerViewModel extends ViewModel {
    public PlayerControls playerControls;
    public final StreamRepository streamRepository;
    public final CategoryRepository categoryRepository;
    public final ToastMaker toastMaker;
    public float playbackSpeed;
    public final MutableLiveData liveStreams;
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

    public PlayerViewModel(StreamRepository streamRepository, CategoryRepository categoryRepository,
            StreamProvider streamProvider, ToastMaker toastMaker) {
        super();
        this.streamRepository = streamRepository;
        this.categoryRepository = categoryRepository;
        this.toastMaker = toastMaker;
        // 1.0 is normal speed.
        playbackSpeed = 1.0F;
        liveStreams = new MutableLiveData();
        new MutableLiveData();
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
        // Built last because ProgramInfo receives this model and writes to its LiveData, such as
        // programProgress, which must already exist.
        programInfo = new ProgramInfo(this);
    }

    /**
     * Returns 0 when there is no row, no database or an error. The user ID comes from the "userId"
     * preference, default "-1". A null episodeId is bound as the text "null".
     */
    public final long getEpisodeWatchTime(Integer episodeId) {
        DatabaseHelper helper = streamRepository.databaseHelper;
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        String query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1";
        Log.i("query", " " + query);
        long watchTime = 0L;
        try {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            // The opened database is kept on the helper.
            helper.database = readableDatabase;
            Cursor cursor = null;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, new String[] {String.valueOf(episodeId), userId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // LIMIT 1 means this loop runs at most once.
                    watchTime = Utils.toLong(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(helper, String.valueOf(e.getCause()));
        }
        return watchTime;
    }

    /**
     * Same lookup keyed by stream ID. The database is opened outside the try, so a failure there
     * reaches the caller instead of returning 0.
     */
    public final long getStreamWatchTime(String streamId) {
        DatabaseHelper helper = streamRepository.databaseHelper;
        helper.database = helper.getReadableDatabase();
        SharedPreferences preferences = AppPreferences.preferences;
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
                    watchTime = Utils.toLong(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(helper, String.valueOf(e.getCause()));
        } finally {
            // Closed in finally, so the cursor is released on errors too.
            if (cursor != null) {
                cursor.close();
            }
        }
        return watchTime;
    }

    /**
     * Returns at once; the work runs in StreamsTask, launched with this model.
     */
    public final void loadStreams(String type, String categoryId, String section) {
        CommonExtensions.launch(c_2.D(this), new StreamsTask(this, type, categoryId, section, null));
    }
}
