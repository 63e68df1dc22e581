/*
 * Handles the dashboard's header and tab-bar clicks, with the action code fixed at construction
 * selecting the behavior. Most branches read the shared AppState.currentTab; only the playlist
 * branch here writes it. In the code below, tab 0 is home, 1 movies, 2 series, 3 live and 5
 * playlist. The first three codes open a dialog for the current media type, open the side drawer,
 * or open a sort dialog for the current category. The tab-switch branches do nothing when their
 * tab is already current, so a repeated click never rebuilds the same screen.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.DashboardBinding;
import app.dialog.DialogManager;
import app.playback.dispatch.MultiCallback;
import app.state.AppState;
import utils.AppUtils;
import app.ui2.StreamCategoryFragment;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 8 have their own branches; any other value falls through to the playlist branch.
     */
    public final int action;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int action) {
        this.action = action;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The preset value is what the sort branch keeps for tabs it does not list, such as tab 4.
        // The dialog branch always overwrites it.
        String str = "movie_category";
        DashboardActivity dashboardActivity = this.activity;
        switch (action) {
            case 0:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                // Only 2 and 3 get their own keys; every other tab, for example 0, 1 or 5, is
                // treated as "movie".
                int mediaType = AppState.currentTab;
                if (mediaType == 2) {
                    str = "series";
                } else if (mediaType != 3) {
                    str = "movie";
                } else {
                    str = "live";
                }
                DialogManager dialogManager = dashboardActivity.dialogManager;
                if (dialogManager != null) {
                    DialogManager.showDialog(dialogManager, dashboardActivity, str);
                    return;
                } else {
                    // A null dialogManager means it was never set. The helper is called for that
                    // case, and the following throw null stops the branch in any case.
                    AppUtils.throwUninitializedProperty("dialogManager");
                    throw null;
                }
            case 1:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                DrawerLayout drawerLayout = ((DashboardBinding) dashboardActivity.getBinding()).drawerLayout;
                if (drawerLayout != null) {
                    // 8388611 is Gravity.START, so the drawer slides in from the layout's start
                    // edge.
                    drawerLayout.openDrawer(8388611);
                    // Focus is moved into the opened drawer so that key or remote navigation
                    // continues there; requestFocusFromTouch also takes focus while in touch mode.
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                    return;
                }
                return;
            case 2:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                int currentType = AppState.currentTab;
                // The home tab (0) has no sort dialog and returns without action.
                if (currentType != 0) {
                    if (currentType == 1) {
                        str = "movie_category";
                    } else if (currentType == 2) {
                        str = "series_category";
                    } else if (currentType == 3) {
                        str = "live_category";
                    } else if (currentType != 5) {
                        // Leaves the preset "movie_category" for tab 4 or any unknown tab.
                        str = str;
                    } else {
                        str = "playlist_category";
                    }
                    // The sort dialog is keyed by the category type chosen above; the new callback
                    // object is handed the activity so the dialog's choice can be applied to it.
                    app.util.AppUtils.showSortDialog(dashboardActivity, str, new MultiCallback(0, dashboardActivity));
                    return;
                }
                return;
            case 3:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                dashboardActivity.startActivity(new Intent(dashboardActivity, VPNConnectActivity.class));
                return;
            case 4:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                // Each switch below compares against its own tab number first, so clicking the tab
                // already shown does nothing.
                if (AppState.currentTab != 0) {
                    dashboardActivity.showHome();
                    return;
                }
                return;
            case 5:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (AppState.currentTab != 1) {
                    dashboardActivity.showMovies();
                    return;
                }
                return;
            case 6:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (AppState.currentTab != 2) {
                    dashboardActivity.showSeries();
                    return;
                }
                return;
            case 7:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (AppState.currentTab != 3) {
                    dashboardActivity.showLive();
                    return;
                }
                return;
            case 8:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                // Tab 4 is the settings tab behind the menu button.
                if (AppState.currentTab != 4) {
                    dashboardActivity.showSettings();
                    return;
                }
                return;
            default:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (AppState.currentTab != 5) {
                    // The tab is set to 5 before the header and the tab bar are rebuilt. Anything
                    // those calls read from AppState then already sees the playlist tab.
                    AppState.currentTab = 5;
                    dashboardActivity.updateHeader();
                    // The mask 31 (binary 11111) clears the first five flags. Only the sixth,
                    // playlist, stays true.
                    DashboardActivity.bindContent(dashboardActivity, false, false, false, false, false, true, 31);
                    // The playlist tab is the category list of the playlist type.
                    StreamCategoryFragment playlistFragment = new StreamCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "playlist");
                    playlistFragment.setArguments(bundle);
                    // currentFragment is stored before showFragment so the activity already tracks
                    // the playlist fragment when it is displayed.
                    dashboardActivity.currentFragment = playlistFragment;
                    dashboardActivity.showFragment(playlistFragment);
                    ImageView imageView = ((DashboardBinding) dashboardActivity.getBinding()).content.playlistIcon;
                    if (imageView != null) {
                        // Short scale pulse on the selected button
                        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
                        AppUtils.requireNotNullParam(ofPropertyValuesHolder, "ofPropertyValuesHolder(i….ofFloat(\"scaleY\", 1.2f))");
                        ofPropertyValuesHolder.cancel();
                        ofPropertyValuesHolder.setDuration(dashboardActivity.animationDuration);
                        // One repeat in reverse mode (2, ValueAnimator.REVERSE) grows the icon to
                        // 1.2 and then shrinks it back to 1.0, over twice animationDuration.
                        ofPropertyValuesHolder.setRepeatCount(1);
                        ofPropertyValuesHolder.setRepeatMode(2);
                        ofPropertyValuesHolder.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
