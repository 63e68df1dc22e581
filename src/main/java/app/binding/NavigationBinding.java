package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The video/audio tab bar of the local media screen (the included layout navigation_tabs): each
 * tab is a clickable LinearLayout with an icon and a label.
 */
public final class NavigationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout audioTab;
    public final ImageView audioIcon;
    public final ImageView videoIcon;
    /** The bar itself (llNavigation), shown once the storage permission is granted. */
    public final LinearLayout loadingView;
    public final TextView audioLabel;
    public final TextView videoLabel;
    public final LinearLayout videoTab;

    public NavigationBinding(LinearLayout rootView, LinearLayout audioTab, ImageView audioIcon, ImageView videoIcon, LinearLayout loadingView, TextView audioLabel, TextView videoLabel, LinearLayout videoTab) {
        this.rootView = rootView;
        this.audioTab = audioTab;
        this.audioIcon = audioIcon;
        this.videoIcon = videoIcon;
        this.loadingView = loadingView;
        this.audioLabel = audioLabel;
        this.videoLabel = videoLabel;
        this.videoTab = videoTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
