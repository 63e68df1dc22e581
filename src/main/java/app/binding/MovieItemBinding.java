/*
 * Holds the views of a movie or series detail layout, each stored under one or more field names so
 * that different screens can read the same view by their own name. There is no bind or inflate
 * here: the caller passes the views by position plus a variant number, and getRoot returns the
 * root RelativeLayout for every variant. Because many fields alias the same argument, any change
 * to the constructor's parameter order shifts several names at once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MovieItemBinding
implements ViewBinding {
    public final int variant;
    public final RelativeLayout rootView;
    public final TextView castText;
    public final LinearLayout castLayout;
    public final LinearLayout genreLayout;
    public final TextView directorText;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    public final TextView runtimeText;
    public final ProgressBar progressBar;
    public final TextView summaryText;
    public final LinearLayout actionLayout;
    public final RelativeLayout adLayout;
    public final ImageView posterImage;
    public final LinearLayout detailsLayout;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    /**
     * Accepts any View and is also stored as descriptionContainer.
     */
    public final View dividerView;
    public final TextView yearText;
    // The same views under the names the movie and series screens use.
    public final ImageView ivFavouriteHeart;
    public final ProgressBar progressBarDetailsLoading;
    public final RelativeLayout rlInfo;
    public final TextView animeName;
    public final TextView genreName;
    public final TextView releaseDateText;
    public final TextView tvCast;
    public final TextView tvDescription;
    public final TextView tvDirector;
    public final TextView tvDuration;
    public final TextView tvGenre;
    public final TextView tvReleaseDate;
    public final LinearLayout castContainer;
    public final View descriptionContainer;
    public final LinearLayout directorContainer;
    public final LinearLayout durationContainer;
    public final LinearLayout genreContainer;
    public final LinearLayout ratingContainer;
    public final LinearLayout releaseContainer;

    /**
     * Each parameter maps to fields by position. For example, the first ImageView becomes
     * posterImage and ivFavouriteHeart, textView5 becomes tvGenre and genreName, and textView6
     * becomes castText, tvReleaseDate and releaseDateText.
     */
    public MovieItemBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, View view, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout2, ProgressBar progressBar, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, int n) {
        // n is stored without a range check; getRoot returns rootView whatever its value.
        this.variant = n;
        this.rootView = relativeLayout;
        this.posterImage = imageView;
        this.detailsLayout = linearLayout;
        this.dividerView = view;
        this.ratingLayout = linearLayout2;
        this.castLayout = linearLayout3;
        this.genreLayout = linearLayout4;
        this.infoLayout = linearLayout5;
        this.actionLayout = linearLayout6;
        this.adLayout = relativeLayout2;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.titleText = textView;
        this.yearText = textView2;
        this.runtimeText = textView3;
        this.summaryText = textView4;
        this.directorText = textView3;
        this.castText = textView6;
        this.ivFavouriteHeart = imageView;
        this.progressBarDetailsLoading = progressBar;
        this.rlInfo = relativeLayout2;
        // Chained assignment: tvCast gets textView first, and that value is then copied into
        // animeName.
        this.animeName = this.tvCast = textView;
        this.tvDescription = textView2;
        this.tvDirector = textView3;
        this.tvDuration = textView4;
        this.genreName = this.tvGenre = textView5;
        this.releaseDateText = this.tvReleaseDate = textView6;
        this.castContainer = linearLayout;
        this.descriptionContainer = view;
        this.directorContainer = linearLayout2;
        this.durationContainer = linearLayout3;
        this.genreContainer = linearLayout4;
        this.ratingContainer = linearLayout5;
        this.releaseContainer = linearLayout6;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default: {
                return this.rootView;
            }
            case 0: 
        }
        return this.rootView;
    }
}
