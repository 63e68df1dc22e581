/*
 * Stores ten references exactly as the constructor receives them, with no lookup and no null
 * check, so a view the caller passes as null stays null. rootView is kept as a plain View, and
 * getRoot returns it unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_player_selection: one spinner per stream type, with the catch-up and live rows.
 */
public final class ActivityPlayerSelectionBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout tvContainer;
    public final AppBarBinding appBar;
    public final LinearLayout tvLayout;
    public final RelativeLayout noDataLayout;
    public final RelativeLayout noDataContainer;
    /**
     * The four spinners are separate fields, not an array. Adding a stream type therefore means a
     * new field, a new constructor parameter and a new assignment.
     */
    public final Spinner catchupSpinner;
    public final Spinner liveSpinner;
    public final Spinner movieSpinner;
    public final Spinner seriesSpinner;

    public ActivityPlayerSelectionBinding(View rootView, LinearLayout tvContainer, AppBarBinding appBar, LinearLayout tvLayout, RelativeLayout noDataLayout, RelativeLayout noDataContainer, Spinner catchupSpinner, Spinner liveSpinner, Spinner movieSpinner, Spinner seriesSpinner) {
        this.rootView = rootView;
        this.tvContainer = tvContainer;
        this.appBar = appBar;
        this.tvLayout = tvLayout;
        this.noDataLayout = noDataLayout;
        this.noDataContainer = noDataContainer;
        this.catchupSpinner = catchupSpinner;
        this.liveSpinner = liveSpinner;
        this.movieSpinner = movieSpinner;
        this.seriesSpinner = seriesSpinner;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
