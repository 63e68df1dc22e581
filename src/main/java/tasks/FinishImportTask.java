/*
 * Runs after the get_vod_info walk and copies the artwork it collected onto the matching recently
 * added movies. Each match is rewritten as JSON in the stored streams table. The import is then
 * reported finished through importDone.
 */
package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import app.database.BaseStore;
import kotlin.coroutines.Continuation;

/**
 * Ends the import: the artwork found by the get_vod_info walk (backdrop, big cover, movie image) is
 * written into the stored recently added movies, then importDone is posted.
 */
public final class FinishImportTask extends IoTask {
    public final ImportViewModel viewModel;

    public FinishImportTask(ImportViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        // One writable handle serves every update in the loops.
        SQLiteDatabase db = viewModel.dataSource.streamStore.getWritableDatabase();
        // Every collected entry is compared with every recent movie by stream id. Each movie
        // sharing that id is updated, and movies without an id are skipped.
        for (StreamDataModel info : viewModel.enrichedMovies) {
            for (StreamDataModel movie : viewModel.recentAddedMovieList) {
                if (movie.getStreamId() != null && movie.getStreamId().equals(info.getStreamId())) {
                    movie.setBackdropPath(info.getBackdropPath());
                    movie.setCoverBig(info.getCoverBig());
                    movie.setMovieImage(info.getMovieImage());
                    ContentValues values = new ContentValues();
                    // The whole movie object replaces the row's data column, not just the three
                    // artwork fields.
                    values.put("data", BaseStore.GSON.toJson(movie));
                    // The row is matched by current user, type movie and stream id. When no row
                    // matches, nothing changes.
                    db.update("table_streams", values, "userid=? AND stream_type=? AND stream_id=?",
                            new String[] {BaseStore.userId(), "movie", movie.getStreamId()});
                }
            }
        }
        // Posted even when nothing was matched or collected.
        viewModel.importDone.postValue(Boolean.TRUE);
    }
}
