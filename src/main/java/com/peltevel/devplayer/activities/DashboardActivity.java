/*
 * Runs the main dashboard. A bottom bar of tab buttons swaps fragments into the container, and the
 * toolbar title, colours and icon states follow the chosen tab. The static AppState.currentTab
 * holds the tab (0 home, 1 movies, 2 series, 3 live, 4 settings, 5 playlist). Each show method
 * writes it before calling updateHeader, then bindContent highlights the matching button and the
 * fragment is replaced. setupData must run before showCurrentTab, because it fills the store that
 * showLive reads for auto-play. Cast listeners are added in onStart and, off tablets, in onResume,
 * and are removed in onStop and onPause.
 */
package com.peltevel.devplayer.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.peltevel.R;
import com.peltevel.devplayer.viewmodels.LogViewModel;

import app.binding.DashboardBinding;
import app.binding.DashboardContentBinding;
import app.binding.ToolbarSearchBinding;

import app.cast.CastSessionListener;

import app.database.ParentalGateStore;

import app.dialog.DialogManager;

import app.ui.ActivityCreationExtras;
import app.ui.AppComponentImpl;
import app.ui.ActivityViewModelProvider;
import app.ui.BaseBindingActivity;
import app.ui.CachedLiveCategories;
import app.ui.CastStateListener;
import app.ui.DashboardClickListener;
import app.ui.AppObserver;
import app.ui.DashboardInflater;

import app.ui2.BaseBindingFragment2;
import app.ui2.HomeFragment;
import app.ui2.SettingsFragment;
import app.ui2.StreamCategoryFragment;
import app.ui2.StreamCategoryFragment2;

import utils.AppUtils;

import app.playback.DelayedPlayRunnable;

import app.dialogs.ProgressDialogHelper;

import app.state.AppState;

import app.viewmodels.tasks.LoadTaskKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DashboardActivity extends BaseBindingActivity {
    /**
     * The fragment most recently placed in the container by showHome, showSettings or
     * showContentFragment. It is replaced on every tab switch.
     */
    public BaseBindingFragment2 currentFragment;
    /**
     * Filled in setupData from the activity component and null before that call.
     */
    public DialogManager dialogManager;
    /**
     * Resolved lazily on the first getValue. setupData makes that call only when the login is not
     * M3U, so for M3U logins the view model is never created here.
     */
    public final ViewModelLazy logViewModelLazy;
    /**
     * Milliseconds for each half of an icon pulse. With one reversing repeat, a full pulse lasts 2
     * × 300 = 600 ms.
     */
    public final int animationDuration;
    /**
     * Registered in the constructor because AndroidX result launchers must be registered before
     * the activity reaches the started state. Its results are handled by a CastStateListener built
     * for this activity.
     */
    public final ActivityResultLauncher parentalControlLauncher;

    public DashboardActivity() {
        super(DashboardInflater.INSTANCE);
        this.animationDuration = 300;
        // The two providers differ only in their index argument. Both are bound to this activity
        // and feed ViewModelLazy: the index 13 provider as the store producer and this one as the
        // factory producer.
        final ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 12);
        this.logViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ActivityViewModelProvider(this, 13), factoryProducer, new ActivityCreationExtras(this, 6));
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.parentalControlLauncher = registerForActivityResult(contract, new CastStateListener(this));
    }

    @Override
    public final void setupListeners() {
        // Each toolbar and bottom-bar button gets a DashboardClickListener with a distinct index
        // from 0 to 9. Only the list view icon is wired differently, through a debounced lambda.
        final DashboardBinding binding = (DashboardBinding) this.getBinding();
        final ToolbarSearchBinding toolbar = binding.toolbar;
        final View gridView = toolbar.gridViewIcon;
        // The binding field can be null, so the listener is attached only when the view exists in
        // the inflated layout.
        if (gridView != null) {
            gridView.setOnClickListener(new DashboardClickListener(this, 0));
        }
        final SharedPreferences prefs = AppState.prefs;
        // A missing prefs object gives null and an unset key gives "", and both count as empty. An
        // empty username calls logoutAndOpenEnter, but the method does not return, so the
        // remaining listeners are still attached.
        final String username = prefs != null ? prefs.getString("username", "") : null;
        if ((username != null ? username : "").length() == 0) {
            AppUtils.logoutAndOpenEnter(this);
        }
        final ImageView ivSearch = toolbar.listViewIcon;
        // AppUtils.setDebouncedClick takes a Kotlin function, so the lambda has to return Unit.
        // Here the list view icon opens the search screen through openSearch.
        app.util.AppUtils.setDebouncedClick(ivSearch, view -> {
            this.openSearch();
            return kotlin.Unit.INSTANCE;
        });
        final DashboardClickListener deleteAllListener = new DashboardClickListener(this, 1);
        toolbar.deleteAllIcon.setOnClickListener(deleteAllListener);
        final DashboardClickListener searchListener = new DashboardClickListener(this, 2);
        toolbar.searchIcon.setOnClickListener(searchListener);
        final DashboardClickListener searchBackListener = new DashboardClickListener(this, 3);
        toolbar.searchBackIcon.setOnClickListener(searchBackListener);
        final DashboardContentBinding content = binding.content;
        content.homeButton.setOnClickListener(new DashboardClickListener(this, 4));
        final DashboardClickListener moviesListener = new DashboardClickListener(this, 5);
        content.moviesButton.setOnClickListener(moviesListener);
        final DashboardClickListener seriesListener = new DashboardClickListener(this, 6);
        content.seriesButton.setOnClickListener(seriesListener);
        final DashboardClickListener liveListener = new DashboardClickListener(this, 7);
        content.liveButton.setOnClickListener(liveListener);
        final DashboardClickListener menuListener = new DashboardClickListener(this, 8);
        content.menuButton.setOnClickListener(menuListener);
        final DashboardClickListener playlistListener = new DashboardClickListener(this, 9);
        content.playlistButton.setOnClickListener(playlistListener);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupData() {
        // The injected helpers (the generated Hilt base class is gone): the activity component
        // hands out the dialog manager and the recent-watch store.
        final AppComponentImpl component = (AppComponentImpl) this.generatedComponent();
        this.dialogManager = component.createSettingsStore();
        this.recentWatchDataBase = (ParentalGateStore) component.component.parentalGateProvider.get();
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set before setupEdgeToEdge lays the
        // content out behind the system bars.
        this.getWindow().setFlags(1024, 1024);
        this.setupEdgeToEdge();
        // Only a non-empty username, password and url together skip logoutAndOpenEnter. For
        // example, username "a" with an empty password lands in the else branch below. As in
        // setupListeners, setup carries on after the call.
        final SharedPreferences prefs = AppState.prefs;
        final String username = prefs != null ? prefs.getString("username", "") : null;
        if ((username == null ? "" : username).length() != 0) {
            final SharedPreferences prefs2 = AppState.prefs;
            final String password = prefs2 != null ? prefs2.getString("password", "") : null;
            if ((password == null ? "" : password).length() != 0) {
                final SharedPreferences prefs3 = AppState.prefs;
                final String url = prefs3 != null ? prefs3.getString("url", "") : null;
                if ((url != null ? url : "").length() == 0) {
                    AppUtils.logoutAndOpenEnter(this);
                }
            }
            else {
                AppUtils.logoutAndOpenEnter(this);
            }
        }
        else {
            AppUtils.logoutAndOpenEnter(this);
        }
        final ImageView backIcon = ((DashboardBinding) this.getBinding()).toolbar.backIcon;
        if (backIcon != null) {
            // setGoneIf with true hides the back icon whenever the view exists in this layout.
            AppUtils.setGoneIf(backIcon, true);
        }
        // Cast setup runs only on non-tablets. On tablets castContext, mediaRouteButton and
        // castStateListener stay null, and the later lifecycle methods skip them through their
        // tablet or null checks.
        if (!AppUtils.isTablet(this)) {
            try {
                // Any exception from the cast framework in this block is printed and logged under
                // tag df. The rest of setupData still runs, with the cast fields left as far as
                // they got.
                this.castContext = CastContext.getSharedInstance(this);
                final MediaRouteButton mediaRouteButton = (MediaRouteButton) this.findViewById(R.id.media_route_button);
                this.mediaRouteButton = mediaRouteButton;
                if (mediaRouteButton != null) {
                    // The route button is hidden here, yet CastButtonFactory still binds it to the
                    // cast route selector on the next step.
                    AppUtils.setGoneIf(mediaRouteButton, true);
                }
                final MediaRouteButton mediaRouteButton2 = this.mediaRouteButton;
                if (mediaRouteButton2 != null) {
                    CastButtonFactory.setUpMediaRouteButton(this.getApplicationContext(), mediaRouteButton2);
                }
                // Only created here. It is registered with castContext in onResume and removed in
                // onPause.
                this.castStateListener = new CastStateListener(this);
            }
            catch (final Exception obj) {
                obj.printStackTrace();
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(obj);
                Log.e("df", sb.toString());
            }
        }
        // Opens whatever AppState.currentTab holds, which, being static, outlasts this activity
        // instance. It needs recentWatchDataBase set above, because showLive may read it.
        this.showCurrentTab();
        // Masking screenLayout with 0xF gives the screen size class, and 3 is
        // SCREENLAYOUT_SIZE_LARGE. The settings drawer is therefore filled on phones and on large
        // (not xlarge) tablets, and only when the layout has a drawer container.
        if ((!AppUtils.isTablet(this) || (this.getResources().getConfiguration().screenLayout & 0xF) == 0x3)
                && ((DashboardBinding) this.getBinding()).drawerContainer != null) {
            final SettingsFragment settingsFragment = new SettingsFragment();
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().replace(R.id.llDrawer, settingsFragment).commit();
        }
        // For non-M3U logins, a one-time observer is attached to the view model's progressState
        // first. LoadTask is then launched in the view model's coroutine scope with false as its
        // flag.
        if (!AppUtils.isM3uLogin()) {
            final LogViewModel logViewModel = (LogViewModel) this.logViewModelLazy.getValue();
            final AppObserver observer = new AppObserver(this, 0);
            AppUtils.observeOnce(logViewModel.progressState, this, observer);
            final LogViewModel logViewModel2 = (LogViewModel) this.logViewModelLazy.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(logViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadTaskKt.LoadTask(logViewModel2, false, continuation));
        }
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        // 82 is KeyEvent.KEYCODE_MENU and action 0 is ACTION_DOWN. The menu key skips the normal
        // dispatch: focus moves to the home button and the event goes straight to onKeyDown or
        // onKeyUp. Every other key uses the default dispatch.
        final int keyCode = event.getKeyCode();
        final int action = event.getAction();
        boolean dispatchKeyEvent;
        final boolean b = action == 0;
        if (keyCode == 82) {
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocus();
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocusFromTouch();
            if (b) {
                dispatchKeyEvent = this.onKeyDown(keyCode, event);
            }
            else {
                dispatchKeyEvent = this.onKeyUp(keyCode, event);
            }
        }
        else {
            dispatchKeyEvent = super.dispatchKeyEvent(event);
        }
        return dispatchKeyEvent;
    }

    @Override
    public final void onBackPressed() {
        if (((DashboardBinding) this.getBinding()).drawerLayout != null) {
            final DrawerLayout drawerLayout = ((DashboardBinding) this.getBinding()).drawerLayout;
            // 8388611 is Gravity.START, the drawer on the leading edge. When that drawer is open,
            // back closes it, gives focus back to the home button and consumes the press.
            if (drawerLayout.isDrawerOpen(8388611)) {
                final DrawerLayout drawerLayout2 = ((DashboardBinding) this.getBinding()).drawerLayout;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawers();
                    drawerLayout2.clearFocus();
                }
                final View homeButton = ((DashboardBinding) this.getBinding()).content.homeButton;
                homeButton.setFocusable(true);
                homeButton.requestFocus();
                homeButton.requestFocusFromTouch();
                return;
            }
        }
        // With no open drawer, back from any tab other than home returns to home. Only on home
        // does it show the exit dialog. A tab of 5 is also reset to 0, and showCurrentTab then
        // shows home.
        if (AppState.currentTab != 0) {
            AppState.currentTab = 0;
            this.showCurrentTab();
        }
        else {
            app.util.AppUtils.showExitDialog(this);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A configuration change delivered here relaunches the dashboard as a new activity and
        // finishes this one, so the layout is inflated again for the new configuration. The static
        // AppState.currentTab carries the tab across.
        this.startActivity(new Intent(this, DashboardActivity.class));
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When prefs is unset, auto clear defaults to true, the same as the stored default. Cache
        // directories are therefore cleared on destroy unless the user turned the option off.
        final SharedPreferences prefs = AppState.prefs;
        boolean b = true;
        if (prefs != null) {
            b = prefs.getBoolean("isAutoClearCache", true);
        }
        if (b) {
            AppUtils.clearCacheDirectories(this, false);
        }
    }

    @Override
    public final boolean onKeyUp(final int n, final KeyEvent keyEvent) {
        boolean onKeyUp;
        // Consumes the menu key's up event after moving focus to home, so the base class never
        // sees it. Other keys fall through to the default handling.
        if (n == 82) {
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocus();
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocusFromTouch();
            onKeyUp = true;
        }
        else {
            onKeyUp = super.onKeyUp(n, keyEvent);
        }
        return onKeyUp;
    }

    @Override
    public final void onPause() {
        super.onPause();
        final SharedPreferences prefs = AppState.prefs;
        // The language defaults to "pt" when prefs is unset and also when the stored value is
        // null. The locale is reapplied on pause for any language other than English, compared
        // without regard to case.
        String language = "pt";
        if (prefs != null) {
            final String storedLanguage = prefs.getString("language", "pt");
            if (storedLanguage != null) {
                language = storedLanguage;
            }
        }
        if (!StringsKt.equals(language, "en", true)) {
            CachedLiveCategories.updateLocale(this);
        }
        // Undoes the registrations from onResume. Each removal is guarded because castContext and
        // castStateListener stay null on tablets or after a failed cast setup. Exceptions are
        // printed and logged under tag df.
        try {
            final CastStateListener castStateListener = this.castStateListener;
            if (castStateListener != null) {
                final CastContext castContext = this.castContext;
                if (castContext != null) {
                    castContext.removeCastStateListener(castStateListener);
                }
            }
            final CastContext castContext2 = this.castContext;
            if (castContext2 != null) {
                final SessionManager sessionManager = castContext2.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        }
        catch (final Exception obj) {
            obj.printStackTrace();
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(obj);
            Log.e("df", sb.toString());
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The flag is cleared before recreate, so one request leads to one recreation. The focus
        // calls that follow act on the current binding.
        if (AppState.needsRecreate) {
            AppState.needsRecreate = false;
            this.recreate();
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocus();
            ((DashboardBinding) this.getBinding()).content.homeButton.requestFocusFromTouch();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The search back icon is hidden on every resume, before the live TV and locale
            // updates.
            AppUtils.setGoneIf(((DashboardBinding) this.getBinding()).toolbar.searchBackIcon, true);
            this.updateLiveTvVisibility();
            CachedLiveCategories.updateLocale(this);
            // On a phone in portrait, the delete-all icon is shown and focus is left alone. In
            // landscape it is hidden, and on a tablet in portrait it is shown; in both of those
            // cases focus then moves to the current tab's button. Tab 0, tab 5 and any unknown
            // value focus home.
            if (!AppUtils.isTablet(this) && !AppUtils.isLandscape(this)) {
                AppUtils.setVisibleIf(((DashboardBinding) this.getBinding()).toolbar.deleteAllIcon, true);
            }
            else {
                if (!AppUtils.isLandscape(this)) {
                    AppUtils.setVisibleIf(((DashboardBinding) this.getBinding()).toolbar.deleteAllIcon, true);
                }
                else {
                    AppUtils.setGoneIf(((DashboardBinding) this.getBinding()).toolbar.deleteAllIcon, true);
                }
                final int currentTab = AppState.currentTab;
                if (currentTab != 1) {
                    if (currentTab != 2) {
                        if (currentTab != 3) {
                            if (currentTab != 4) {
                                ((DashboardBinding) this.getBinding()).content.homeButton.requestFocus();
                                ((DashboardBinding) this.getBinding()).content.homeButton.requestFocusFromTouch();
                            }
                            else {
                                ((DashboardBinding) this.getBinding()).content.menuButton.requestFocus();
                            }
                        }
                        else {
                            ((DashboardBinding) this.getBinding()).content.liveButton.requestFocus();
                        }
                    }
                    else {
                        ((DashboardBinding) this.getBinding()).content.seriesButton.requestFocus();
                    }
                }
                else {
                    ((DashboardBinding) this.getBinding()).content.moviesButton.requestFocus();
                }
            }
        }
        catch (final Exception ex) {
            // Exceptions are only printed, so the cast registration block below still runs.
            ex.printStackTrace();
        }
        try {
            // The registrations mirror the removals in onPause. castSession is filled from the
            // shared context only while this activity holds none, and once set it is not refreshed
            // here.
            if (!AppUtils.isTablet(this)) {
                final CastStateListener castStateListener = this.castStateListener;
                if (castStateListener != null) {
                    final CastContext castContext = this.castContext;
                    if (castContext != null) {
                        castContext.addCastStateListener(castStateListener);
                    }
                }
                final CastContext castContext2 = this.castContext;
                if (castContext2 != null) {
                    final SessionManager sessionManager = castContext2.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(this.castSessionListener, CastSession.class);
                    }
                }
                if (this.castSession == null) {
                    // The context-free getSharedInstance can return null when the shared context
                    // was never initialised. In that case castSession stays null and the next
                    // resume tries again.
                    final CastContext sharedContext = CastContext.getSharedInstance();
                    CastSession session = null;
                    if (sharedContext != null) {
                        final SessionManager sharedManager = sharedContext.getSessionManager();
                        if (sharedManager != null) {
                            session = sharedManager.getCurrentCastSession();
                        }
                    }
                    this.castSession = session;
                }
            }
        }
        catch (final Exception ex2) {
            ex2.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        try {
            // The session listener is added before super.onStart and removed in onStop before
            // super.onStop. Failures are logged under tag df and do not stop the lifecycle call.
            final CastContext sharedContext = CastContext.getSharedInstance();
            if (sharedContext != null) {
                final SessionManager sessionManager = sharedContext.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.addSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        }
        catch (final Exception obj) {
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(obj);
            Log.e("df", sb.toString());
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        try {
            final CastContext sharedContext = CastContext.getSharedInstance();
            if (sharedContext != null) {
                final SessionManager sessionManager = sharedContext.getSessionManager();
                if (sessionManager != null) {
                    // Mirrors onStart, using the same castSessionListener instance so the removal
                    // matches the earlier add.
                    sessionManager.removeSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        }
        catch (final Exception obj) {
            final StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(obj);
            Log.e("df", sb.toString());
        }
        super.onStop();
    }

    public final void showFragment(final Fragment fragment) {
        // replace leaves one fragment in the container and puts nothing on the back stack, so back
        // presses are handled by onBackPressed rather than by fragment pops. commit schedules the
        // transaction, so the fragment appears after it runs.
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * The toolbar's search icon: searches the streams of the current tab's type in
     * StreamFragmentActivity (tab 2 series, 3 live, 5 playlist, anything else movies).
     */
    public final void openSearch() {
        final int tab = AppState.currentTab;
        // Tab 0 (home), tab 1 and tab 4 all fall through to "movie". For example, searching from
        // settings searches movies.
        final String type = tab == 2 ? "series" : tab == 3 ? "live" : tab == 5 ? "playlist" : "movie";
        final Intent intent = new Intent(this, StreamFragmentActivity.class);
        intent.setAction("action_search");
        intent.putExtra("type", type);
        intent.putExtra("action_search", true);
        this.startActivity(intent);
    }

    /**
     * Called when the home list scrolls back to the top and the header turns transparent again:
     * the content is laid out behind the status bar once more.
     */
    public final void refreshStatusBar() {
        this.setupEdgeToEdge();
    }

    public final void updateLiveTvVisibility() {
        final DashboardBinding dashboardBinding = (DashboardBinding) this.getBinding();
        final SharedPreferences prefs = AppState.prefs;
        // A missing prefs object counts as live TV being shown.
        final boolean hideLiveTv = prefs != null && prefs.getBoolean("hideLiveTv", false);
        final DashboardContentBinding content = dashboardBinding.content;
        // While live TV is hidden, the live button is swapped for the playlist button. Once it
        // shows again, a current tab of 5 is replaced by home.
        if (hideLiveTv) {
            AppUtils.setGoneIf(content.liveButton, true);
            AppUtils.setVisibleIf(content.playlistButton, true);
        }
        else {
            if (AppState.currentTab == 5) {
                this.showHome();
            }
            AppUtils.setVisibleIf(content.liveButton, true);
            AppUtils.setGoneIf(content.playlistButton, true);
        }
    }

    public final void showCurrentTab() {
        // There is no branch for 5, so a stored 5 or any unknown value opens home, which also
        // resets the tab to 0.
        final int currentTab = AppState.currentTab;
        if (currentTab != 1) {
            if (currentTab != 2) {
                if (currentTab != 3) {
                    if (currentTab != 4) {
                        this.showHome();
                    }
                    else {
                        this.showSettings();
                    }
                }
                else {
                    this.showLive();
                }
            }
            else {
                this.showSeries();
            }
        }
        else {
            this.showMovies();
        }
    }

    public final void showHome() {
        final DashboardBinding dashboardBinding = (DashboardBinding) this.getBinding();
        // Home hides the search and list icons. The other show methods do not touch these two
        // icons, so they keep whatever state home or another caller left them in.
        AppUtils.setGoneIf(dashboardBinding.toolbar.searchIcon, true);
        final ToolbarSearchBinding toolbar = dashboardBinding.toolbar;
        AppUtils.setGoneIf(toolbar.listViewIcon, true);
        AppUtils.setGoneIf((ConstraintLayout) toolbar.appBarOptionView, true);
        // Must be set before updateHeader, which chooses the toolbar look from this value.
        AppState.currentTab = 0;
        this.updateHeader();
        // Mask 62 is 0b111110, so it clears every flag except home. Only home is drawn selected,
        // whatever the other flags say.
        bindContent(this, true, false, false, false, false, false, 62);
        final DashboardContentBinding content = dashboardBinding.content;
        content.homeButton.requestFocus();
        final HomeFragment homeFragment = new HomeFragment();
        this.currentFragment = homeFragment;
        this.showFragment(homeFragment);
        final ImageView homeIcon = content.homeIcon;
        if (homeIcon != null) {
            // The icon scales to 1.2 over 300 ms. The single repeat in repeat mode 2 (REVERSE)
            // then animates it back to its starting scale, giving a 600 ms pulse.
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((Object) homeIcon, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.2f }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.2f }) });
            ofPropertyValuesHolder.cancel();
            ofPropertyValuesHolder.setDuration((long) this.animationDuration);
            ofPropertyValuesHolder.setRepeatCount(1);
            ofPropertyValuesHolder.setRepeatMode(2);
            ofPropertyValuesHolder.start();
        }
    }

    // A dashboard view of 2 hides the option bar instead of applying optionVisibility.
    public final void applyToolbar(final String title, final int titleVisibility, final int optionVisibility, final Integer backgroundColor, final int dashboardView) {
        // titleVisibility and optionVisibility are View visibility constants (0 VISIBLE, 8 GONE).
        // A null backgroundColor leaves the option view's current background unchanged.
        final DashboardBinding dashboardBinding = (DashboardBinding) this.getBinding();
        ((TextView) ((DashboardBinding) this.getBinding()).toolbar.searchAppBar).setText(title);
        final ToolbarSearchBinding toolbar = dashboardBinding.toolbar;
        ((Group) toolbar.searchCancelIcon).setVisibility(titleVisibility);
        final ViewGroup appBarOptionView = toolbar.appBarOptionView;
        if (backgroundColor != null) {
            ((ConstraintLayout) appBarOptionView).setBackgroundColor(backgroundColor.intValue());
        }
        if (dashboardView == 2) {
            AppUtils.setGoneIf((ConstraintLayout) appBarOptionView, true);
        }
        else {
            ((ConstraintLayout) appBarOptionView).setVisibility(optionVisibility);
        }
    }

    public final void updateHeader() {
        final ToolbarSearchBinding toolbar = ((DashboardBinding) this.getBinding()).toolbar;
        ((TextView) toolbar.sortIcon).setText(CachedLiveCategories.getTitle());
        final String subtitle = CachedLiveCategories.getSubtitle();
        toolbar.titleText.setText(subtitle);
        // Home and unknown tabs get a transparent bar, with the home string only on a phone in
        // portrait. Tab 4 gets an empty bar with title and options gone and its colour untouched.
        // Tabs 1 to 3 and 5 get the toolbar colour and a visible title. Tabs 1 to 3 also pass
        // their stored dashboard view, so a stored 2 hides the option bar.
        switch (AppState.currentTab) {
            default: {
                String homeTitle;
                if (!AppUtils.isTablet(this) && !AppUtils.isLandscape(this)) {
                    homeTitle = this.getString(R.string.home);
                }
                else {
                    homeTitle = "";
                }
                this.applyToolbar(homeTitle, 8, 0, ContextCompat.getColor(this, R.color.transparent), 0);
                break;
            }
            case 5: {
                final String playlistTitle = this.getString(R.string.playlist);
                this.applyToolbar(playlistTitle, 0, 0, AppUtils.getToolbarColor(this), 0);
                break;
            }
            case 4: {
                this.applyToolbar("", 8, 8, null, 0);
                break;
            }
            case 3: {
                final String liveTitle = this.getString(R.string.live);
                final Integer liveToolbarColor = AppUtils.getToolbarColor(this);
                final SharedPreferences prefs = AppState.prefs;
                // Defaults to 3 when prefs is unset or the key is missing, which keeps the option
                // bar visible.
                int liveView = 3;
                if (prefs != null) {
                    liveView = prefs.getInt("liveDashboardView", 3);
                }
                this.applyToolbar(liveTitle, 0, 0, liveToolbarColor, liveView);
                break;
            }
            case 2: {
                final String seriesTitle = this.getString(R.string.series);
                final Integer seriesToolbarColor = AppUtils.getToolbarColor(this);
                final SharedPreferences prefs2 = AppState.prefs;
                int seriesView = 3;
                if (prefs2 != null) {
                    seriesView = prefs2.getInt("seriesDashboardContentView", 3);
                }
                this.applyToolbar(seriesTitle, 0, 0, seriesToolbarColor, seriesView);
                break;
            }
            case 1: {
                final String moviesTitle = this.getString(R.string.movies);
                final Integer moviesToolbarColor = AppUtils.getToolbarColor(this);
                final SharedPreferences prefs3 = AppState.prefs;
                int moviesView = 3;
                if (prefs3 != null) {
                    moviesView = prefs3.getInt("movieDashboardContentView", 3);
                }
                this.applyToolbar(moviesTitle, 0, 0, moviesToolbarColor, moviesView);
                break;
            }
        }
    }

    public final void showSeries() {
        AppState.currentTab = 2;
        // Same order as showHome: tab first, then header, then bottom-bar icons, then fragment.
        this.updateHeader();
        // Mask 59 is 0b111011. Bit 0x4 is clear, so series keeps its true while every other flag
        // is forced false.
        bindContent(this, false, false, true, false, false, false, 59);
        final SharedPreferences prefs = AppState.prefs;
        int seriesView = 3;
        if (prefs != null) {
            seriesView = prefs.getInt("seriesDashboardContentView", 3);
        }
        // A stored view of 2 picks StreamCategoryFragment2. Any other value picks
        // StreamCategoryFragment, as in showContentFragment.
        this.showContentFragment(seriesView, "series");
        final ImageView seriesIcon = ((DashboardBinding) this.getBinding()).content.seriesIcon;
        if (seriesIcon != null) {
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((Object) seriesIcon, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.2f }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.2f }) });
            ofPropertyValuesHolder.cancel();
            ofPropertyValuesHolder.setDuration((long) this.animationDuration);
            ofPropertyValuesHolder.setRepeatCount(1);
            ofPropertyValuesHolder.setRepeatMode(2);
            ofPropertyValuesHolder.start();
        }
    }

    public final void showMovies() {
        AppState.currentTab = 1;
        this.updateHeader();
        // Mask 61 is 0b111101. Only bit 0x2 is clear, so movies alone stays selected.
        bindContent(this, false, true, false, false, false, false, 61);
        final SharedPreferences prefs = AppState.prefs;
        int moviesView = 3;
        if (prefs != null) {
            moviesView = prefs.getInt("movieDashboardContentView", 3);
        }
        this.showContentFragment(moviesView, "movie");
        final ImageView moviesIcon = ((DashboardBinding) this.getBinding()).content.moviesIcon;
        if (moviesIcon != null) {
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((Object) moviesIcon, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.2f }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.2f }) });
            ofPropertyValuesHolder.cancel();
            ofPropertyValuesHolder.setDuration((long) this.animationDuration);
            ofPropertyValuesHolder.setRepeatCount(1);
            ofPropertyValuesHolder.setRepeatMode(2);
            ofPropertyValuesHolder.start();
        }
    }

    public final void showSettings() {
        AppState.currentTab = 4;
        this.updateHeader();
        // Mask 47 is 0b101111. Bit 0x10 is clear, so menu stays selected while the rest are
        // cleared.
        bindContent(this, false, false, false, false, true, false, 47);
        // A new SettingsFragment is built on each call and replaces whatever the container held,
        // becoming currentFragment.
        final SettingsFragment settingsFragment = new SettingsFragment();
        this.currentFragment = settingsFragment;
        this.showFragment(settingsFragment);
        final ImageView menuIcon = ((DashboardBinding) this.getBinding()).content.menuIcon;
        if (menuIcon != null) {
            final ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((Object) menuIcon, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.2f }), PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.2f }) });
            ofPropertyValuesHolder.cancel();
            ofPropertyValuesHolder.setDuration((long) this.animationDuration);
            ofPropertyValuesHolder.setRepeatCount(1);
            ofPropertyValuesHolder.setRepeatMode(2);
            ofPropertyValuesHolder.start();
        }
    }

    /**
     * View type 2 selects StreamCategoryFragment2; 3 and any other value select
     * StreamCategoryFragment (the default category list). The string s is passed on as "type".
     */
    public final void showContentFragment(final int i, final String s) {
        BaseBindingFragment2 currentFragment;
        if (i != 2) {
            if (i != 3) {
                currentFragment = new StreamCategoryFragment();
                final Bundle arguments = new Bundle();
                arguments.putString("type", s);
                currentFragment.setArguments(arguments);
            }
            else {
                currentFragment = new StreamCategoryFragment();
                final Bundle arguments2 = new Bundle();
                // With view 3, an empty type string leaves the argument out, while the branch
                // above stores it even when empty. Either way setArguments gets a Bundle, so the
                // fragment never sees null arguments.
                if (s.length() != 0) {
                    arguments2.putString("type", s);
                }
                currentFragment.setArguments(arguments2);
            }
        }
        else {
            currentFragment = new StreamCategoryFragment2();
            final Bundle arguments3 = new Bundle();
            // StreamCategoryFragment2 gets both boolean flags explicitly false and a null model
            // alongside the type.
            arguments3.putBoolean("action_search", false);
            arguments3.putBoolean("is_from_activity", false);
            arguments3.putString("type", s);
            arguments3.putParcelable("model", null);
            currentFragment.setArguments(arguments3);
        }
        // Each branch produces one of the two checked types, so showFragment is always reached.
        this.currentFragment = currentFragment;
        if (currentFragment instanceof StreamCategoryFragment2) {
            this.showFragment(currentFragment);
        }
        else if (currentFragment instanceof StreamCategoryFragment) {
            this.showFragment(currentFragment);
        }
    }

    public final void showLive() {
        AppState.currentTab = 3;
        this.updateHeader();
        // Mask 55 is 0b110111. Bit 0x8 is clear, so live stays selected.
        bindContent(this, false, false, false, true, false, false, 55);
        final SharedPreferences prefs = AppState.prefs;
        int liveView = 3;
        if (prefs != null) {
            liveView = prefs.getInt("liveDashboardView", 3);
        }
        this.showContentFragment(liveView, "live");
        final SharedPreferences prefs2 = AppState.prefs;
        // Auto-play is off when prefs is unset or the key is missing.
        final boolean autoPlay = prefs2 != null && prefs2.getBoolean("auto_play_live_channel", false);
        if (autoPlay) {
            final ParentalGateStore recentWatchDataBase = this.recentWatchDataBase;
            // Relies on recentWatchDataBase having been set in setupData. The writable database is
            // stored on the store before the query below reads it.
            recentWatchDataBase.database = recentWatchDataBase.getWritableDatabase();
            final SharedPreferences prefs3 = AppState.prefs;
            // When prefs is unset or the stored value is null, the query uses "-1" as the user id.
            String userId = "-1";
            if (prefs3 != null) {
                final String storedUserId = prefs3.getString("userId", "-1");
                if (storedUserId != null) {
                    userId = storedUserId;
                }
            }
            // Selects the newest live row for this user by descending id. Because of LIMIT 1, the
            // loop below reads at most one row.
            final String query = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type='live' ORDER BY id DESC LIMIT 1";
            // Keeps the last row read, also when reading stops on an error.
            Object lastWatchedEpisode = null;
            Cursor cursor = null;
            try {
                final SQLiteDatabase database = recentWatchDataBase.database;
                if (database != null) {
                    cursor = database.rawQuery(query, new String[] { userId });
                }
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        lastWatchedEpisode = ParentalGateStore.readStreamModel(cursor);
                    } while (cursor.moveToNext());
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
                // The cause is logged through CachedLiveCategories.logError. The cursor is closed
                // in finally on both the success and error paths.
                CachedLiveCategories.logError(recentWatchDataBase, String.valueOf(ex.getCause()));
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Only when a row was found: a progress dialog is shown, and after 2000 ms on the main
            // thread a DelayedPlayRunnable runs with the row's model and index 3.
            if (lastWatchedEpisode != null) {
                ProgressDialogHelper.show(this);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedPlayRunnable(this, lastWatchedEpisode, 3), 2000L);
            }
        }
    }

    // Each set bit of mask resets the matching flag to false.
    public static void bindContent(final DashboardActivity activity, boolean home, boolean movies, boolean series, boolean live, boolean menu, boolean playlist, final int mask) {
        // Callers pass true for their own tab and a mask whose bit for that tab is clear. For
        // example, showHome passes home true with mask 62, whose bits 0x2 to 0x20 force the other
        // five flags false.
        if ((mask & 0x1) != 0x0) {
            home = false;
        }
        if ((mask & 0x2) != 0x0) {
            movies = false;
        }
        if ((mask & 0x4) != 0x0) {
            series = false;
        }
        if ((mask & 0x8) != 0x0) {
            live = false;
        }
        if ((mask & 0x10) != 0x0) {
            menu = false;
        }
        if ((mask & 0x20) != 0x0) {
            playlist = false;
        }
        // A selected item gets the accent colour and its selected drawable. Every other item gets
        // Grey_200 and its unselected drawable. Menu uses ic_menu as its selected drawable, and
        // the playlist label writes the same choice with the condition inverted.
        final int accentColor = AppUtils.getAccentColor(activity);
        final int defaultColor = ContextCompat.getColor(activity, R.color.Grey_200);
        final DashboardContentBinding content = ((DashboardBinding) activity.getBinding()).content;
        content.homeIcon.setImageResource(home ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected);
        content.homeLabel.setTextColor(home ? accentColor : defaultColor);
        content.moviesIcon.setImageResource(movies ? R.drawable.ic_movies_selected : R.drawable.ic_movies_unselected);
        content.moviesLabel.setTextColor(movies ? accentColor : defaultColor);
        content.seriesIcon.setImageResource(series ? R.drawable.ic_series_selected : R.drawable.ic_series_unselected);
        content.seriesLabel.setTextColor(series ? accentColor : defaultColor);
        content.liveLabel.setTextColor(live ? accentColor : defaultColor);
        content.liveIcon.setImageResource(live ? R.drawable.ic_live_selected : R.drawable.ic_live_unselected);
        content.menuLabel.setTextColor(menu ? accentColor : defaultColor);
        content.menuIcon.setImageResource(menu ? R.drawable.ic_menu : R.drawable.ic_menu_unselected);
        content.playlistLabel.setTextColor(!playlist ? defaultColor : accentColor);
        content.playlistIcon.setImageResource(playlist ? R.drawable.ic_playlist_selected : R.drawable.ic_playlist_unselected);
    }

    static {
        ZERO = 0;
    }

    /**
     * Stays null on tablets. It is set from the layout in setupData.
     */
    public MediaRouteButton mediaRouteButton;

    /**
     * Built only in setupData off tablets. The null checks in onResume and onPause skip
     * registration when it is absent.
     */
    public CastStateListener castStateListener;

    /**
     * Null on tablets, and also when CastContext.getSharedInstance threw during setupData.
     */
    public CastContext castContext;

    /**
     * A field initialiser runs during construction, so this listener is non-null for every add and
     * remove in onStart, onResume, onPause and onStop.
     */
    public final CastSessionListener castSessionListener = new CastSessionListener(this);

    /**
     * Cached in onResume from the shared session manager when empty.
     */
    public CastSession castSession;

    /**
     * Set in setupData from the component's parental gate provider. showLive opens its writable
     * database and queries recent watches through it.
     */
    public ParentalGateStore recentWatchDataBase;

    public static final int ZERO;
}
