package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The local media screen (layout activity_main, built by ActivityMainBindingFactory): the two
 * permission panels with their buttons, the video/audio tab bar and the fragment container.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** buttonGrant: opens this app's settings page to grant the storage permission. */
    public final Button leftButton;
    /** buttonOk: checks the permission again. */
    public final Button rightButton;
    /** llPermissionRequired: the panel asking for the storage permission. */
    public final LinearLayout contentView;
    /** llSettingPermission: the panel pointing to the settings page. */
    public final LinearLayout emptyView;
    public final NavigationBinding navigation;

    public ActivityMainBinding(RelativeLayout rootView, Button leftButton, Button rightButton, LinearLayout contentView, LinearLayout emptyView, NavigationBinding navigation) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.navigation = navigation;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
