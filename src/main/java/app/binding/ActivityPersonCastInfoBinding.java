/*
 * Holds the views of the cast person screen as they are passed to the constructor, which does no
 * lookup and keeps each reference as given. The facts block arrives already bound as a
 * DetailsBinding and the top bar as an AppBarBinding, so their inner views are reached through
 * those fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The cast person screen (layout activity_person_cast_info), bound by PersonCastInfoActivity.onCreate. */
public final class ActivityPersonCastInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView castRecyclerView;
    public final DetailsBinding details;
    public final AppBarBinding includeAppBar;
    public final ProgressBar progressBar;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final TextView tvDescription;
    public final ImageView tvPoster;

    public ActivityPersonCastInfoBinding(ConstraintLayout root, RecyclerView castRecyclerView, DetailsBinding details, AppBarBinding includeAppBar,
            ProgressBar progressBar, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvDescription, ImageView tvPoster) {
        this.root = root;
        this.castRecyclerView = castRecyclerView;
        this.details = details;
        this.includeAppBar = includeAppBar;
        this.progressBar = progressBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvDescription = tvDescription;
        this.tvPoster = tvPoster;
    }

    /**
     * Returns the ConstraintLayout root widened to View, the type the ViewBinding interface
     * declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
