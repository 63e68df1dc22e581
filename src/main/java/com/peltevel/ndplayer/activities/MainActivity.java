/*
 * Hosts the local media browser: a video/audio tab bar above a container that holds a
 * FoldersFragment for the chosen media type. On every start it checks the app package. If that
 * check fails it opens Check123Activity and finishes; otherwise onAppReady proceeds, but only when
 * storage permission is held. onAppReady counts starts toward a rate-us dialog and then shows the
 * tab stored in AppState.localMediaTab. Permission results are forwarded to AppUtils together with
 * a launcher registered at construction, and full-screen mode is reapplied on resume and on every
 * orientation change.
 */
package com.peltevel.ndplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ActivityMainBinding;
import app.binding.NavigationBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import com.peltevel.R;
import com.peltevel.devplayer.activities.Check123Activity;

import app.folders.FoldersFragment;

import app.recording.FocusHighlightListener;
import listeners.OwnerProvider;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import app.binding2.ActivityMainBindingFactory;
import app.binding2.PermissionClickListener;

import ui.BaseActivity;
import app.ui.CallbackAdapter;
import app.ui.DialogDismissListener;

import utils.AppUtils;

public final class MainActivity extends BaseActivity {
    public static final int defaultTab;
    public final ActivityResultLauncher<Intent> permissionLauncher;

    static {
        defaultTab = 0;
    }

    public MainActivity() {
        super(ActivityMainBindingFactory.INSTANCE, 17);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must run before the activity is started, which is why the
        // launcher is created in the constructor; results go to CallbackAdapter.
        this.permissionLauncher = this.registerForActivityResult(contract, new CallbackAdapter(5, this));
    }

    @Override
    public final void setupViews() {
        ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
        // Each of the four controls gets its own PermissionClickListener, and they differ only in
        // the index argument.
        binding.navigation.videoTab.setOnClickListener(new PermissionClickListener(this, 0));
        binding.navigation.audioTab.setOnClickListener(new PermissionClickListener(this, 1));
        binding.leftButton.setOnClickListener(new PermissionClickListener(this, 2));
        binding.rightButton.setOnClickListener(new PermissionClickListener(this, 3));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        AppUtils.checkParamNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Recomputes full-screen mode from the new orientation; configuration changes the activity
        // handles itself arrive here instead of recreating it.
        AppUtils.setFullScreenMode(newConfig.orientation, this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        AppUtils.checkParamNotNull(permissions, "permissions");
        AppUtils.checkParamNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppUtils.handlePermissionResult(requestCode, permissions, grantResults, this, this.permissionLauncher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the current orientation, just as onConfigurationChanged does, so the mode matches
        // after returning to this screen.
        AppUtils.setFullScreenMode(this.getResources().getConfiguration().orientation, this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The check runs on every start, not once, so the activity closes whenever it fails;
        // finish() keeps it off the back stack.
        if (AppUtils.isAppPackageValid()) {
            this.onAppReady();
        } else {
            Intent intent = new Intent(this, Check123Activity.class);
            this.startActivity(intent);
            this.finish();
        }
    }

    /**
     * Sets slide animations for enter and exit, while the two zeros leave pop transitions
     * unanimated. commitAllowingStateLoss lets the replace run even after state has been saved,
     * but the change can then be lost if the activity is later restored.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fManager = this.getSupportFragmentManager();
        AppUtils.checkExpressionNotNull(fManager, "supportFragmentManager");
        FragmentTransaction transAction = fManager.beginTransaction();
        transAction.setCustomAnimations(R.anim.slide_to_right, R.anim.slide_from_right, 0, 0);
        transAction.replace(R.id.container, fragment);
        transAction.commitAllowingStateLoss();
    }

    public final void updateTabSelection(boolean isVideoSelected, boolean isAudioSelected) {
        ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
        // The selected tab gets a white label, the selected icon and the _sold background; the
        // unselected tab gets an accent label, the unselected icon and the plain shape.
        int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
        int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
        NavigationBinding navigation = binding.navigation;
        navigation.videoIcon.setImageDrawable(ContextCompat.getDrawable(this, isVideoSelected ? R.drawable.ic_video_selected : R.drawable.ic_video_unselected));
        Drawable audioDrawable = ContextCompat.getDrawable(this, isAudioSelected ? R.drawable.ic_audio_selected : R.drawable.ic_audio_unselected);
        navigation.audioIcon.setImageDrawable(audioDrawable);
        int audioColor = isAudioSelected ? colorWhite : colorAccent;
        navigation.audioLabel.setTextColor(audioColor);
        int videoColor = !isVideoSelected ? colorAccent : colorWhite;
        navigation.videoLabel.setTextColor(videoColor);
        Drawable videoBackground = ContextCompat.getDrawable(this, isVideoSelected ? R.drawable.shape_drawer_left_sold : R.drawable.shape_drawer_left);
        navigation.videoTab.setBackground(videoBackground);
        Drawable audioBackground = isAudioSelected ? ContextCompat.getDrawable(this, R.drawable.shape_drawer_right_sold)
                : ContextCompat.getDrawable(this, R.drawable.shape_drawer_right);
        navigation.audioTab.setBackground(audioBackground);
    }

    /**
     * Without storage permission nothing is shown, counted or loaded here.
     */
    public final void onAppReady() {
        if (AppUtils.hasStoragePermissions(this)) {
            ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
            // The content and empty views are hidden and the loading view shown before the
            // fragment is placed.
            binding.navigation.loadingView.setVisibility(View.VISIBLE);
            SharedPreferences prefs = AppUtils.prefs;
            int rateAppCount;
            if (prefs != null) {
                rateAppCount = prefs.getInt("RateUsCount", 0);
            } else {
                rateAppCount = 0;
            }

            // Example: a stored count of 80 shows no dialog and saves 81, and the next call sees
            // 81 and shows it. This method only ever adds one to the count, so every later call
            // shows the dialog again.
            if (rateAppCount > 80) {
                Dialog dialog = new Dialog(this);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes;
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }

                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }

                // Feature 1 is Window.FEATURE_NO_TITLE. A window feature has to be requested
                // before setContentView, so this call comes first.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.app_rateus_alert);
                dialog.setCanceledOnTouchOutside(false);
                if (dialog.getWindow() != null) {
                    Button positiveButton = (Button) dialog.findViewById(R.id.buttonPositive);
                    if (positiveButton != null) {
                        positiveButton.setText(this.getString(R.string.ok));
                    }

                    positiveButton.setOnClickListener(new OwnerProvider(this, dialog, 1));
                    Button negativeButton = (Button) dialog.findViewById(R.id.buttonNegative);
                    negativeButton.setOnClickListener(new DialogDismissListener(dialog, 21));
                    positiveButton.setOnFocusChangeListener(new FocusHighlightListener(positiveButton, this, false));
                    negativeButton.setOnFocusChangeListener(new FocusHighlightListener(negativeButton, this, false));
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        // A transparent window background lets the layout's own shape show instead
                        // of the default dialog frame.
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }

                    dialog.show();
                }
            }

            // The count goes up whether or not the dialog was shown.
            int nextCount = rateAppCount + 1;
            SharedPreferences.Editor editor = AppUtils.prefsEditor;
            if (editor != null) {
                editor.putInt("RateUsCount", nextCount);
            }

            SharedPreferences.Editor applyEditor = AppUtils.prefsEditor;
            if (applyEditor != null) {
                applyEditor.apply();
            }

            this.switchMediaTab();
        }
    }

    /**
     * A value of 0 opens the video folders and 1 opens the audio folders; any other value changes
     * nothing. The stored value is written back unchanged, and the icons are set here and then
     * again in updateTabSelection.
     */
    public final void switchMediaTab() {
        int selectedTab = app.state.AppState.localMediaTab;
        if (selectedTab != 0) {
            if (selectedTab == 1) {
                ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
                app.state.AppState.localMediaTab = 1;
                NavigationBinding navigation = binding.navigation;
                navigation.audioIcon.setImageResource(R.drawable.ic_audio_selected);
                navigation.videoIcon.setImageResource(R.drawable.ic_video_unselected);
                Fragment fragment = new FoldersFragment();
                Bundle bundle = new Bundle();
                // Only the "type" string differs between the two tabs: type_audio here and
                // type_video below.
                bundle.putString("type", "type_audio");
                fragment.setArguments(bundle);
                replaceFragment(fragment);
                updateTabSelection(false, true);
            }
        } else {
            ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
            app.state.AppState.localMediaTab = 0;
            NavigationBinding navigation = binding.navigation;
            navigation.audioIcon.setImageResource(R.drawable.ic_audio_unselected);
            navigation.videoIcon.setImageResource(R.drawable.ic_video_selected);
            Fragment fragment = new FoldersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_video");
            fragment.setArguments(bundle);
            replaceFragment(fragment);
            updateTabSelection(true, false);
        }

    }
}
