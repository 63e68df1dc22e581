package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import p4.a_2;

/**
 * Holds views that were resolved elsewhere. Nothing is looked up or null-checked here, so callers
 * must pass the views in the exact parameter order.
 */
public final class MovieItemBinding
implements a_2 {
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
    public final View dividerView;
    public final TextView yearText;

    /**
     * The trailing int is stored as variant exactly as given, and no range is enforced.
     */
    public MovieItemBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, View view, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout2, ProgressBar progressBar, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, int n) {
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
        this.directorText = textView5;
        this.castText = textView6;
    }

    @Override
    public final View getRoot() {
        // The 0 case and every other value all return rootView, so any variant value is accepted
        // here.
        switch (this.variant) {
            default: {
                return this.rootView;
            }
            case 0: 
        }
        return this.rootView;
    }
}
