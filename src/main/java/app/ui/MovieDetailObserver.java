/*
 * Observes lifecycle-aware updates for MovieDetailActivity, and kind decides how each value is
 * read. Kind 0 expects a Boolean: true shows a confirmation dialog with play-offline and
 * play-online choices, and false plays the activity's stream directly. Every other kind expects a
 * FileModel and opens it in FileExoIJKPlayerActivity.
 */
package app.ui;

import android.content.Intent;

import utils.AppUtils;
import app.playback.dispatch.MultiCallback;
import com.peltevel.R;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.ndplayer.models.FileModel;

public final class MovieDetailObserver implements androidx.lifecycle.Observer {
  public final int kind;

  public final MovieDetailActivity activity;

  public MovieDetailObserver(MovieDetailActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (kind) {
      case 0:
        // A null value throws NullPointerException when it is unboxed.
        boolean it = (Boolean) p0;
        int defaultFlags = MovieDetailActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        if (it) {
          // The dialog's choices are handled by a MultiCallback bound to this activity.
          app.util.AppUtils.showConfirmationDialog(activity,
              "",
              activity.getString(R.string.offline_video_available),
              new MultiCallback(0,  activity),
              activity.getString(R.string.play_offline),
              activity.getString(R.string.play_online),
              true);
        } else {
          StreamDataModel streamData = activity.streamData;
          // A false value with no stream data loaded does nothing.
          if (streamData != null) {
            AppUtils.castOrPlayDirect(activity, streamData, activity.categoryId, activity.contentType);
          }
        }
        break;

      default:
        FileModel downloadedVideo = (FileModel) p0;
        int defaultFlags1 = MovieDetailActivity.defaultFlags;
        AppUtils.checkParamNotNull(activity, "this$0");
        // A null file is ignored. Otherwise its type is set to type_video before it is sent in the
        // Intent extra named model.
        if (downloadedVideo != null) {
          downloadedVideo.setType("type_video");
          Intent intent = new Intent(activity, FileExoIJKPlayerActivity.class);
          intent.putExtra("model", downloadedVideo);
          activity.startActivity(intent);
        }
        break;
    }
  }
}
