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
import app.media.MediaState;
import app.playback.dispatch.MultiCallback;
import utils.AppUtils;
import app.ui2.PlaylistFragment;

import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity;

/**
 * One listener class serves several dashboard buttons. The action index fixed at construction
 * picks the branch run on every click.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int action) {
        this.action = action;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // "movie_category" is the fallback sort key. In case 2 it stays in place for media type 4
        // and any other value that is not 1, 2, 3 or 5.
        String str = "movie_category";
        DashboardActivity dashboardActivity = this.activity;
        switch (action) {
            case 0:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                int mediaType = MediaState.mediaType;
                // Type 2 maps to "series" and 3 to "live". Every other value, including 0, 1, 4
                // and 5, falls through to "movie".
                if (mediaType == 2) {
                    str = "series";
                } else if (mediaType != 3) {
                    str = "movie";
                } else {
                    str = "live";
                }
                DialogManager dialogManager = dashboardActivity.dialogManager;
                // A null dialogManager ends in an exception instead of silently skipping the
                // dialog.
                if (dialogManager != null) {
                    DialogManager.showDialog(dialogManager, dashboardActivity, str);
                    return;
                } else {
                    AppUtils.throwUninitializedProperty("dialogManager");
                    throw null;
                }
            case 1:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                DrawerLayout drawerLayout = ((DashboardBinding) dashboardActivity.getBinding()).drawerLayout;
                // With no drawer layout in the binding the click does nothing.
                if (drawerLayout != null) {
                    drawerLayout.p();
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                    return;
                }
                return;
            case 2:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                int currentType = MediaState.mediaType;
                // Type 0 never opens the sort dialog.
                if (currentType != 0) {
                    if (currentType == 1) {
                        str = "movie_category";
                    } else if (currentType == 2) {
                        str = "series_category";
                    } else if (currentType == 3) {
                        str = "live_category";
                    } else if (currentType != 5) {
                        str = str;
                    } else {
                        str = "playlist_category";
                    }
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
                // Cases 4 to 8 switch only when mediaType differs from the value that section
                // guards on (0, 1, 2, 3 and 4 in order). Clicking the section already shown does
                // nothing.
                if (MediaState.mediaType != 0) {
                    dashboardActivity.showHome();
                    return;
                }
                return;
            case 5:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (MediaState.mediaType != 1) {
                    dashboardActivity.showMovies();
                    return;
                }
                return;
            case 6:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (MediaState.mediaType != 2) {
                    dashboardActivity.showSeries();
                    return;
                }
                return;
            case 7:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (MediaState.mediaType != 3) {
                    dashboardActivity.showLive();
                    return;
                }
                return;
            case 8:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (MediaState.mediaType != 4) {
                    dashboardActivity.showFavorites();
                    return;
                }
                return;
            default:
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                if (MediaState.mediaType != 5) {
                    // The type is set to 5 before the panels and layout are rebuilt. Anything
                    // those calls read from MediaState then already sees the playlist type.
                    MediaState.mediaType = 5;
                    dashboardActivity.clearPanels();
                    // The mask 31 (binary 11111) marks the first five arguments as defaulted. Only
                    // the sixth, true, is taken as passed.
                    DashboardActivity.applyLayout$default(dashboardActivity, false, false, false, false, false, true, 31);
                    PlaylistFragment playlistFragment = new PlaylistFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "playlist");
                    playlistFragment.setArguments(bundle);
                    dashboardActivity.currentFragment = playlistFragment;
                    dashboardActivity.showFragment(playlistFragment);
                    ImageView imageView = ((DashboardBinding) dashboardActivity.getBinding()).buttons.icon;
                    if (imageView != null) {
                        // Short scale pulse on the selected button
                        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
                        AppUtils.requireNotNullParam(ofPropertyValuesHolder, "ofPropertyValuesHolder(i….ofFloat(\"scaleY\", 1.2f))");
                        ofPropertyValuesHolder.cancel();
                        ofPropertyValuesHolder.setDuration(dashboardActivity.animationDuration);
                        // One repeat in mode 2 (reverse) scales the icon up to 1.2 and back again.
                        // It ends at its original size after twice animationDuration.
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
