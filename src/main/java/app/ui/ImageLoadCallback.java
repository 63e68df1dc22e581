/*
 * A Picasso load callback for a movie detail screen: on success it shows the image view, and on
 * error it hides the view and calls the activity's onImageLoadFailed.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.peltevel.devplayer.activities.MovieDetailActivity;

public final class ImageLoadCallback implements Callback {
    public final ImageView imageView;
    public final MovieDetailActivity activity;

    public ImageLoadCallback(ImageView imageView, MovieDetailActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Exception exception) {
        // GONE, unlike INVISIBLE, also frees the space the image took in the layout.
        imageView.setVisibility(View.GONE);
        activity.onImageLoadFailed();
    }
}
