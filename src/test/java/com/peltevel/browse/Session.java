package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.EnterActivity;
import com.peltevel.devplayer.activities.ImportActivity;
import com.peltevel.devplayer.viewmodels.ImportViewModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;
import com.peltevel.login.TestRun;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.database.ParentalSettingsStore;
import app.state.AppState;
import app.ui.AppComponent;
import app.ui.CachedLiveCategories;
import player.PlayerSession;
import app.ui2.DnsFragment;

/** Test helper: a profile signed in at the stand-in panel and imported through the app's own classes (behind the licence gates). */
public final class Session {
    private Session() {
    }

    /** The next activity a started (null when none). */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Lays a list out on a 1000 x 2000 screen and taps its item at position. */
    public static void tap(ViewGroup list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    /**
     * The stand-in servers, the content provider the manifest declares for Picasso (Robolectric installs none), and the
     * in-memory caches as a new process has them (Robolectric keeps static fields from test to test).
     */
    public static String start() {
        AppState.movieCategories = null;
        AppState.seriesCategories = null;
        AppState.seriesEpisodes = null;
        CachedLiveCategories.liveCategories = null;
        PlayerSession.streamList = new ArrayList();
        PlayerSession.categoriesList = new ArrayList();
        PlayerSession.currentStream = null;
        PlayerSession.currentCategory = null;
        PlayerSession.currentIndex = 0;
        PlayerSession.streamType = "live";
        PlayerSession.playerType = "Default Player";
        String base;
        try {
            base = TestRun.stubs();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        AppState.currentTab = 0;
        Robolectric.setupContentProvider(PicassoProvider.class);
        return base;
    }

    /** Logs in (DnsFragment's view model) and imports (ImportActivity's view model); returns the dashboard intent the import ends with. */
    public static Intent loginAndImport() {
        String base = start();
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        LogViewModel login = ((DnsFragment) enter.getSupportFragmentManager().getFragments().get(0)).getViewModel();
        login.userDraft.setP1("stub");
        login.userDraft.setP2("stub-pass");
        login.decodedPasswords.add(base);
        login.loginXtream(false);
        Intent[] started = new Intent[1];
        TestRun.until(() -> (started[0] = next(enter)) != null);
        ImportActivity imp = Robolectric.buildActivity(ImportActivity.class, started[0]).setup().get();
        ((ImportViewModel) imp.viewModel.getValue()).fetchCategories("get_vod_categories");
        TestRun.until(() -> (started[0] = next(imp)) != null);
        assertEquals(DashboardActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The store the import fills (streams, categories, favourites). */
    public static ParentalSettingsStore streams() {
        return (ParentalSettingsStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalSettingsProvider.get();
    }

    public static ActivityController<DashboardActivity> dashboard() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, loginAndImport()).setup();
        TestRun.until(() -> true);
        return controller;
    }
}
