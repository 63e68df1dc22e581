/*
 * Lists the profiles held by MultiUserViewModel, which is created lazily through viewModelDelegate
 * on the first getViewModel call. setupObservers routes the view model's four LiveData streams
 * into MultiUserCallback handlers. Loading and sign-in run as coroutines on the view model's
 * scope, started from loadUsers and onProfileSelected. The list or grid layout depends on device
 * type and orientation, so phones recreate the activity on a configuration change to pick it
 * again.
 */
package com.peltevel.devplayer.activities;

import app.ui.shared.CastAdapter;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.peltevel.R;
import com.peltevel.devplayer.models.MultiUserDBModel;
import com.peltevel.devplayer.viewmodels.MultiUserViewModel;
import app.viewmodels.tasks.AddUserTask;
import common.CommonUtils;


import app.binding.AppBarBinding;
import app.binding.MultiUserBinding;

import app.callbacks.ActivityHost;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import results.PickerResultCallback;

import tasks.LoadUsersTask;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import ui.BaseActivity;
import app.ui.MultiUserBindingFactory;
import app.ui.MultiUserCallback;
import ui.MultiUserClickListener;
import app.ui.ObserverWrapper;

import utils.AppUtils;

public final class MultiUserActivity extends BaseActivity implements ActivityHost {
    public static final int REQUEST_CODE = 0;
    public CastAdapter adapter;
    public ArrayList users = new ArrayList();
    public final ViewModelLazy viewModelDelegate;
    public final ActivityResultLauncher pickerLauncher;

    public MultiUserActivity() {
        super(MultiUserBindingFactory.INSTANCE, 10);
        ActivityViewModelProvider factoryProvider = new ActivityViewModelProvider(this, 24);
        // Nothing is created yet; the view model is built on the first getValue call, when the
        // activity's ViewModelStore is usable.
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MultiUserViewModel.class),
                new ActivityViewModelProvider(this, 25),
                factoryProvider,
                new ActivityCreationExtras(this, 12)
        );
        // The activity result API requires registration before the activity is STARTED, so the
        // launcher is created during construction.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PickerResultCallback(29, this)
        );
        this.pickerLauncher = launcher;
    }

    @Override
    public final void setupListeners() {
        MultiUserBinding binding = (MultiUserBinding) this.getBinding();

        RecyclerView recyclerView = binding.recyclerView;
        // Phones in portrait get a single-column list, and tablets or landscape phones get a
        // two-column grid. The variable is typed as LinearLayoutManager because GridLayoutManager
        // extends it.
        LinearLayoutManager layoutManager = !AppUtils.isTablet(this) && !AppUtils.isLandscape(this)
                ? new LinearLayoutManager(this)
                : new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        binding.addUserView.setOnClickListener(new MultiUserClickListener(this, 0));
        View addUserButton = binding.appBar.addButton;
        addUserButton.setOnClickListener(new MultiUserClickListener(this, 1));

        View noDataView = binding.restoreBackupView;
        noDataView.setOnClickListener(new MultiUserClickListener(this, 2));
        // 8 is View.GONE, so the view starts hidden and takes no space.
        noDataView.setVisibility(8);
    }

    @Override
    public final void setupObservers() {
        // Every stream is observed with this activity as lifecycle owner. Callbacks therefore stop
        // when it is destroyed, and each new observer receives the latest value again after a
        // recreate.
        MutableLiveData userListLiveData = this.getViewModel().userListData;
        MultiUserCallback userListUpdater = new MultiUserCallback(this, 0);
        userListLiveData.observe(this, new ObserverWrapper(userListUpdater, 8));

        MutableLiveData errorLiveData = this.getViewModel().errorData;
        MultiUserCallback errorShower = new MultiUserCallback(this, 1);
        errorLiveData.observe(this, new ObserverWrapper(errorShower, 8));

        MutableLiveData addStatusLiveData = this.getViewModel().addUserStatus;
        MultiUserCallback addStatusRefresher = new MultiUserCallback(this, 2);
        addStatusLiveData.observe(this, new ObserverWrapper(addStatusRefresher, 8));

        MutableLiveData loginStatusLiveData = this.getViewModel().loginStatus;
        MultiUserCallback loginLauncher = new MultiUserCallback(this, 3);
        loginStatusLiveData.observe(this, new ObserverWrapper(loginLauncher, 8));
    }

    @Override
    public final void setupViews() {
        MultiUserBinding binding = (MultiUserBinding) this.getBinding();
        AppBarBinding appBar = binding.appBar;

        View options = appBar.backButton;
        // 4 is View.INVISIBLE: the back button keeps its space in the bar but is hidden. Turning
        // off focus keeps D-pad navigation from landing on it.
        options.setVisibility(4);
        options.setFocusable(false);

        String title = this.getString(R.string.profile);
        appBar.title.setText(title);

        String addUserText = this.getString(R.string.add_user);
        appBar.actionText.setText(addUserText);
        // 0 is View.VISIBLE.
        appBar.addButton.setVisibility(0);

        // Loading starts on every setupViews call, including after each recreate.
        this.loadUsers();
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish the activity directly; the exit dialog handles it.
        CommonUtils.showExitDialog(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AppUtils.checkParamNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (!AppUtils.isTablet(this)) {
            // A recreate runs setupListeners again, which picks the list or grid layout for the
            // new orientation.
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTablet(this)) {
            // A failure while setting the navigation bar color is printed and ignored, so resuming
            // still completes.
            try {
                Window window = this.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadUsers() {
        MultiUserViewModel viewModel = this.getViewModel();
        // Runs on the view model's scope, so a recreate does not cancel the load; it is cancelled
        // only when the view model is cleared.
        CommonUtils.startCoroutine(
                androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                new LoadUsersTask(viewModel, null)
        );
    }

    public final MultiUserViewModel getViewModel() {
        // The first call creates the view model or fetches it from the activity's store, and later
        // calls return the cached instance.
        return (MultiUserViewModel) this.viewModelDelegate.getValue();
    }

    /** Reloads the profile list (after a profile is deleted). */
    public final void refreshUsers() {
        loadUsers();
    }

    /** A tapped profile: signs in with it (Xtream at its panel, M3U as the current playlist). */
    @Override
    public final void onProfileSelected(MultiUserDBModel profile) {
        MultiUserViewModel viewModel = this.getViewModel();
        // Like loadUsers, this runs on the view model's scope, so a rotation during sign-in does
        // not cancel it.
        CommonUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new AddUserTask(viewModel, profile, false, true, null));
    }
}
