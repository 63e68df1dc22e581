/*
 * Wraps an inflated row of action buttons so callers reach its child views through typed fields
 * instead of repeated lookups. bind walks the root's children in a fixed order and checks each
 * required id, keeping the id being checked in n so that a missing view is reported by its
 * resource name. The constructor stores each view under two field names, so either name refers to
 * the same object. getRoot returns the LinearLayout that bind was given as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonsBinding
implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ImageView heartIcon;
    public final LinearLayout downloadLayout;
    public final LinearLayout favouriteLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout playLayout;
    public final LinearLayout playlistLayout;
    public final LinearLayout watchTrailerLayout;
    /**
     * May be null, because bind looks up textPlay without requiring it.
     */
    public final TextView playText;
    public final TextView favouriteText;
    // The same views under the names the detail screens use.
    public final ImageView ivFavorite;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutFavourite;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutPlay;
    public final LinearLayout layoutPlaylist;
    public final LinearLayout layoutWatchTrailer;

    /**
     * Arguments map to fields purely by position: the image view feeds heartIcon and ivFavorite,
     * and the six layouts after the root feed the download, favourite, info, play, playlist and
     * watch-trailer fields in that order. Reordering parameters silently swaps both names for a
     * view.
     */
    public ActionButtonsBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.heartIcon = imageView;
        this.downloadLayout = linearLayout2;
        this.favouriteLayout = linearLayout3;
        this.infoLayout = linearLayout4;
        this.playLayout = linearLayout5;
        this.playlistLayout = linearLayout6;
        this.watchTrailerLayout = linearLayout7;
        this.playText = textView;
        this.favouriteText = textView2;
        this.ivFavorite = imageView;
        this.layoutDownload = linearLayout2;
        this.layoutFavourite = linearLayout3;
        this.layoutInfo = linearLayout4;
        this.layoutPlay = linearLayout5;
        this.layoutPlaylist = linearLayout6;
        this.layoutWatchTrailer = linearLayout7;
    }

    public static ActionButtonsBinding bind(View view) {
        // The root is cast before any child lookup, so a root that is not a LinearLayout fails
        // with ClassCastException rather than the missing-view message.
        LinearLayout linearLayout = (LinearLayout) view;
        // n holds the id currently being checked and is updated before each required lookup, so
        // the exception at the end names the first view that was not found.
        int n = R.id.ivHeart;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeart);
        if (imageView != null) {
            n = R.id.layoutDownload;
            LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDownload);
            if (downloadLayout != null) {
                n = R.id.layoutFavourite;
                LinearLayout favouriteLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutFavourite);
                if (favouriteLayout != null) {
                    n = R.id.layoutInfo;
                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutInfo);
                    if (infoLayout != null) {
                        // may be null; not required
                        LinearLayout playLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlay);
                        n = R.id.layoutPlaylist;
                        LinearLayout playlistLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlaylist);
                        if (playlistLayout != null) {
                            n = R.id.layoutWatchTrailer;
                            LinearLayout watchTrailerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutWatchTrailer);
                            if (watchTrailerLayout != null) {
                                // may be null; not required
                                TextView playText = (TextView) ViewBindings.findChildViewById(view, R.id.textPlay);
                                n = R.id.tv_download;
                                // tv_download is required, but it is only checked for presence and
                                // is not kept in the binding.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_download) != null) {
                                    n = R.id.tvFavourite;
                                    TextView favouriteText = (TextView) ViewBindings.findChildViewById(view, R.id.tvFavourite);
                                    if (favouriteText != null) {
                                        n = R.id.tvWatchTrailer;
                                        // tvWatchTrailer is likewise required but not stored.
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvWatchTrailer) != null) {
                                            // Reached only when every required view was found;
                                            // playLayout and playText may still be null here.
                                            return new ActionButtonsBinding(linearLayout, imageView, downloadLayout, favouriteLayout, infoLayout, playLayout, playlistLayout, watchTrailerLayout, playText, favouriteText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivHeart and layoutDownload are found but layoutFavourite is not, n still
        // holds layoutFavourite, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
