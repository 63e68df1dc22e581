/*
 * Binds the dashboard's six tabs. bind walks the id table row by row, looks up each view through
 * DashboardInflater.require and sorts the results into three parallel arrays, which the
 * constructor unpacks into one field per tab and role. Position is the shared rule: index 0 is
 * home and index 5 is playlist, in IDS, in the arrays and in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

import app.ui.DashboardInflater;

/**
 * Binding of dashboard_content, the dashboard's tab bar: for each tab (home, movies, series, live,
 * menu, playlist) the button with its icon and label.
 */
public final class DashboardContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View homeButton, moviesButton, seriesButton, liveButton, menuButton, playlistButton;
    public final ImageView homeIcon, moviesIcon, seriesIcon, liveIcon, menuIcon, playlistIcon;
    public final TextView homeLabel, moviesLabel, seriesLabel, liveLabel, menuLabel, playlistLabel;

    /**
     * Reads indexes 0 to 5 of each array, so every array needs at least six elements or an
     * ArrayIndexOutOfBoundsException is thrown. Any extra elements are ignored.
     */
    public DashboardContentBinding(LinearLayout rootView, View[] buttons, ImageView[] icons, TextView[] labels) {
        this.rootView = rootView;
        this.homeButton = buttons[0];
        this.moviesButton = buttons[1];
        this.seriesButton = buttons[2];
        this.liveButton = buttons[3];
        this.menuButton = buttons[4];
        this.playlistButton = buttons[5];
        this.homeIcon = icons[0];
        this.moviesIcon = icons[1];
        this.seriesIcon = icons[2];
        this.liveIcon = icons[3];
        this.menuIcon = icons[4];
        this.playlistIcon = icons[5];
        this.homeLabel = labels[0];
        this.moviesLabel = labels[1];
        this.seriesLabel = labels[2];
        this.liveLabel = labels[3];
        this.menuLabel = labels[4];
        this.playlistLabel = labels[5];
    }

    /** The ids, in tab order: buttons, icons, labels. */
    static final int[][] IDS = {
        {R.id.llHome, R.id.llMovies, R.id.llSeries, R.id.llLive, R.id.llMenu, R.id.llPlaylist},
        {R.id.ivHome, R.id.ivMovies, R.id.ivSeries, R.id.ivLive, R.id.ivMenuTab, R.id.ivPlaylist},
        {R.id.tvHome, R.id.tvMovies, R.id.tvSeries, R.id.tvLive, R.id.tvMenu, R.id.tvPlaylist},
    };

    public static DashboardContentBinding bind(View view) {
        View[] buttons = new View[6];
        ImageView[] icons = new ImageView[6];
        TextView[] labels = new TextView[6];
        // Row 0 holds the buttons, kept as plain Views, while rows 1 and 2 are cast to ImageView
        // and TextView. For example, row 1 with i 4 takes R.id.ivMenuTab and stores it as
        // menuIcon.
        for (int row = 0; row < 3; row++) {
            for (int i = 0; i < 6; i++) {
                int id = IDS[row][i];
                View found = DashboardInflater.require(view, id);
                if (row == 0) {
                    buttons[i] = found;
                } else if (row == 1) {
                    icons[i] = (ImageView) found;
                } else {
                    labels[i] = (TextView) found;
                }
            }
        }
        // The root is cast to LinearLayout. By this point the loops have filled all 18 slots.
        return new DashboardContentBinding((LinearLayout) view, buttons, icons, labels);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
