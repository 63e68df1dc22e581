package app.playback.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.R;
import com.peltevel.devplayer.activities.AboutActivity;
import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;
import com.peltevel.devplayer.activities.AppLanguageActivity;
import com.peltevel.devplayer.activities.AppUpdateActivity;
import com.peltevel.devplayer.activities.BackUpActivity;
import com.peltevel.devplayer.activities.ClearActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.activities.ParentalControlActivity;
import com.peltevel.devplayer.activities.PlayerSelectionActivity;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.activities.SpeedTestActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.activities.ThemeActivity;
import com.peltevel.devplayer.activities.WebViewActivity;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import com.peltevel.devplayer.vpn.activties.VPNConnectActivity;
import com.peltevel.ndplayer.activities.DetailActivity;
import com.peltevel.ndplayer.activities.MainActivity;








import app.ui.CachedLiveCategories;
import app.ui.MovieDetailObserver;

import app.ui.shared.CategoryAdapter;
import app.ui.shared.ViewPagerAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Objects;
import java.util.Timer;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui2.BaseFragment;
import app.ui2.HomeFragment;
import app.ui2.SettingsFragment;
import app.ui2.StreamCategoryFragment;
import app.ui2.StreamCategoryFragment2;
import app.ui2.UpdateParentalPasswordFragment;

import app.viewmodels.tasks.LoadMovieInfoTask;

import app.binding.ParentalControlBinding;
import app.player.binding.PlaybackScreen;
import app.player.binding.PlaybackController;
import utils.AppUtils;

import app.folders.FoldersFragment;
import app.helpers.UiHelper;
import app.ui.feedback.SnackbarHelper;

import app.state.AppState;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.listeners.ActionListener;
import app.listeners.ConfirmListener;
import app.listeners.DialogCallback;
import app.listeners.MediaTypeCallback;
import app.listeners.SortListener;
import app.listeners.ToggleListener;
import app.listeners.VisibilityListener;

/**
 * Callback shared by several screens and by the DASH loader; {@code kind} selects the behaviour
 * applied to {@code target}.
 */
public final class MultiCallback implements
        DialogCallback,
        ConfirmListener,
        SortListener,
        MediaTypeCallback,
        SwipeRefreshLayout.OnRefreshListener,
        VisibilityListener,
        ActionListener {

    /**
     * The meaning of each value depends on the method called. For example, kind 1 is the parental
     * screen in onConfirm but the timing loader in i. The field is not final.
     */
    public int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0: {
                MovieDetailActivity activity = (MovieDetailActivity) target;
                MovieSeriesViewModel viewModel = activity.getViewModel();
                MovieDetailObserver observer = new MovieDetailObserver(activity, 1);
                viewModel.movieInfo.observe(activity, observer);
                MovieSeriesViewModel infoViewModel = activity.getViewModel();
                StreamDataModel streamModel = activity.streamData;
                String streamId;
                // A missing model or a null stream id both fall back to an empty id, so the load
                // task always gets a non-null string.
                if (streamModel == null || (streamId = streamModel.getStreamId()) == null) {
                    streamId = "";
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(infoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMovieInfoTask(infoViewModel, streamId, null));
                return;
            }
            case 1: {
                ParentalControlActivity activity = (ParentalControlActivity) target;
                ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(activity.getSupportFragmentManager());
                pagerAdapter.addFragment(UiHelper.newParentalFragment("movie"), activity.getString(R.string.movies));
                pagerAdapter.addFragment(UiHelper.newParentalFragment("series"), activity.getString(R.string.series));
                SharedPreferences prefs = AppState.prefs;
                // The Live tab is shown unless the preference is explicitly true. Missing
                // preferences count as showing it. Tab order is Movies, Series, optional Live,
                // then Update.
                if (prefs == null || !prefs.getBoolean("hideLiveTv", false)) {
                    pagerAdapter.addFragment(UiHelper.newParentalFragment("live"), activity.getString(R.string.live));
                }
                pagerAdapter.addFragment(new UpdateParentalPasswordFragment(), activity.getString(R.string.update));
                // The adapter must be set before setupWithViewPager, which builds the tabs from
                // the adapter's titles.
                ((ParentalControlBinding) activity.getBinding()).viewPager.setAdapter(pagerAdapter);
                ParentalControlBinding binding = (ParentalControlBinding) activity.getBinding();
                ViewPager viewPager = ((ParentalControlBinding) activity.getBinding()).viewPager;
                binding.tabLayout.setupWithViewPager(viewPager);
                return;
            }
            case 2:
                try {
                    // The timer is cancelled and then cleared so later checks see no active timer.
                    // Any exception is printed and swallowed, so cancelling never crashes the
                    // caller.
                    Timer timer = ((PlaybackScreen) target).sleepTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ((PlaybackScreen) target).sleepTimer = null;
                    String message = AppActivity.context().getString(R.string.sleep_timer_cancel_success_message);
                    // An empty message suppresses the toast. Cancelling still happens.
                    if (message.length() != 0) {
                        SnackbarHelper.create(3000, 1, AppActivity.context(), message).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    // Same cancel sequence as kind 2, but for a SleepTimerScreen target. The
                    // message comes from that screen's getString, so a null result is also
                    // checked.
                    Timer timer = ((PlaybackController) target).sleepTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    ((PlaybackController) target).sleepTimer = null;
                    String message = ((PlaybackController) target).getString(R.string.sleep_timer_cancel_success_message);
                    if (message != null && message.length() != 0) {
                        SnackbarHelper.create(3000, 1, AppActivity.context(), message).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onMenuItemSelected(String type) {
        switch (kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) target;
                aboutActivity.onOptionSelected(type);
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                try {
                    FragmentActivity activity = settingsFragment.getActivity();
                    // If the fragment is not attached (o() returns null), the selection is
                    // ignored, and the drawer stays open. Unknown type strings fall through the
                    // switch and do nothing.
                    if (activity != null) {
                        settingsFragment.closeDrawer();
                        switch (type) {
                            case "Catch Up": {
                                CategoryModel categoryModel = new CategoryModel();
                                categoryModel.setCategoryName(settingsFragment.getString(R.string.all));
                                // An id of "-1" paired with the "all" name makes this a category
                                // model for every archived stream. The model is put both as an
                                // extra and inside the bundle of extras.
                                categoryModel.setCategoryId("-1");
                                categoryModel.setCategoryType("tv_archive");
                                android.os.Bundle arguments = new android.os.Bundle();
                                arguments.putBoolean("action_search", false);
                                arguments.putParcelable("model", categoryModel);
                                Intent intent = new Intent(activity, StreamFragmentActivity.class);
                                intent.putExtra("model", categoryModel);
                                intent.putExtras(arguments);
                                settingsFragment.startActivity(intent);
                                break;
                            }
                            case "Refresh Epg":
                                settingsFragment.showEpgDialog();
                                break;
                            case "Refresh Data": {
                                // Refreshing needs a context. Without one the selection does
                                // nothing.
                                Context context = settingsFragment.getContext();
                                if (context != null) {
                                    settingsFragment.streamCatViewModel.getValue().refreshData(context, "all");
                                    break;
                                }
                                break;
                            }
                            case "Clear Data":
                                activity.startActivity(new Intent(activity, ClearActivity.class));
                                break;
                            case "Playlist": {
                                settingsFragment.closeDrawer();
                                CategoryModel categoryModel2 = new CategoryModel();
                                categoryModel2.setCategoryName(settingsFragment.getString(R.string.all));
                                categoryModel2.setCategoryId("-1");
                                categoryModel2.setCategoryType("playlist");
                                Bundle arguments2 = new Bundle();
                                arguments2.putParcelable("model", categoryModel2);
                                Intent intent2 = new Intent(settingsFragment.getContext(), StreamFragmentActivity.class);
                                intent2.putExtra("model", categoryModel2);
                                intent2.putExtras(arguments2);
                                activity.startActivity(intent2);
                                break;
                            }
                            case "radio": {
                                Intent intent3 = new Intent(settingsFragment.getContext(), StreamFragmentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "radio");
                                intent3.putExtras(bundle);
                                intent3.putExtra("type", "radio");
                                settingsFragment.startActivity(intent3);
                                break;
                            }
                            case "Android Local":
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                break;
                            case "Speed Test":
                                activity.startActivity(new Intent(activity, SpeedTestActivity.class));
                                break;
                            case "Recording":
                                settingsFragment.startActivity(new Intent(activity, RecordingActivity.class));
                                break;
                            case "Parental Control": {
                                Intent intent = new Intent(activity, ParentalControlActivity.class);
                                // From the dashboard the launcher is used, so its registered
                                // result handling runs. Other hosts just start the screen.
                                if (activity instanceof DashboardActivity) {
                                    ((DashboardActivity) activity).parentalControlLauncher.launch(intent);
                                    break;
                                } else {
                                    activity.startActivity(intent);
                                    break;
                                }
                            }
                            case "External Player":
                                activity.startActivity(new Intent(activity, AddedExternalPlayerActivity.class));
                                break;
                            case "Player Selection":
                                activity.startActivity(new Intent(activity, PlayerSelectionActivity.class));
                                break;
                            case "BackUp":
                                activity.startActivity(new Intent(activity, BackUpActivity.class).setAction("BackUp"));
                                break;
                            case "Downloads":
                                settingsFragment.startActivity(new Intent(activity, RecordingActivity.class).setAction("Downloads"));
                                break;
                            case "settings":
                                activity.startActivity(new Intent(activity, SettingActivity.class));
                                break;
                            case "language":
                                settingsFragment.startActivity(new Intent(activity, AppLanguageActivity.class));
                                break;
                            case "themes":
                                settingsFragment.startActivity(new Intent(activity, ThemeActivity.class));
                                break;
                            case "sports_guide":
                                activity.startActivity(new Intent(settingsFragment.requireContext(), WebViewActivity.class));
                                break;
                            case "Logout":
                                AppUtils.logout(activity);
                                break;
                            case "VPN":
                                activity.startActivity(new Intent(activity, VPNConnectActivity.class));
                                break;
                            case "Check Update":
                                activity.startActivity(new Intent(activity, AppUpdateActivity.class));
                                break;
                            case "About Us":
                                settingsFragment.startActivity(new Intent(activity, AboutActivity.class));
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Any other kind forwards the selected type to the player view model.
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                playerViewModel.selectedType.postValue(type);
                break;
        }
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 0: {
                MovieDetailActivity activity = (MovieDetailActivity) target;
                StreamDataModel streamModel = activity.streamData;
                // Playback is skipped when no stream model is set.
                if (streamModel != null) {
                    AppUtils.castOrPlayDirect(activity, streamModel, activity.categoryId, activity.contentType);
                }
                break;
            }
            case 1:
                ((ParentalControlActivity) target).onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Kinds 0 and 1 share the "videodetailsort" key, and other kinds use "foldersort". Writes go
     * through apply, so they are asynchronous. A null editor skips saving, but the screen is still
     * refreshed.
     */
    public void saveSortOrder(int sortOrder) {
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = AppState.prefsEditor;
                if (editor != null) {
                    editor.putInt("videodetailsort", sortOrder);
                }
                SharedPreferences.Editor applyEditor = AppState.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                ((RecordingActivity) target).setupRecyclerView();
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = AppState.prefsEditor;
                if (editor != null) {
                    editor.putInt("videodetailsort", sortOrder);
                }
                SharedPreferences.Editor applyEditor = AppState.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                ((DetailActivity) target).loadFolderItems();
                break;
            }
            default: {
                SharedPreferences.Editor editor = AppState.prefsEditor;
                if (editor != null) {
                    editor.putInt("foldersort", sortOrder);
                }
                SharedPreferences.Editor applyEditor = AppState.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                FoldersFragment foldersFragment = (FoldersFragment) target;
                foldersFragment.setupLayoutManager();
                break;
            }
        }
    }

    public void onRefresh() {
        switch (kind) {
            case 0: {
                // Only a HomeFragment or a StreamCategoryFragment reacts. Any other current
                // fragment, or none, leaves nothing refreshed.
                BaseFragment currentFragment = ((DashboardActivity) target).currentFragment;
                if (currentFragment != null) {
                    if (currentFragment instanceof HomeFragment) {
                        HomeFragment homeFragment = (HomeFragment) currentFragment;
                        homeFragment.reloadData();
                        RecyclerView.Adapter homeAdapter = homeFragment.adapter;
                        if (homeAdapter != null) {
                            homeAdapter.notifyDataSetChanged();
                        }
                    } else if (currentFragment instanceof StreamCategoryFragment) {
                        ((StreamCategoryFragment) currentFragment).requestCategories();
                    }
                }
                break;
            }
            case 1:
                ((SeriesDetailActivity) target).loadEpisodes();
                break;
            case 2: {
                StreamCategoryFragment categoryFragment = (StreamCategoryFragment) target;
                // A stored value of "0" for this type clears the cached categories instead of
                // redrawing.
                if (Objects.equals(AppState.getSortType(AppUtils.categoryForType(categoryFragment.type)), "0")) {
                    String str = categoryFragment.type;
                    // Each hash check is confirmed with equals on "series", "live" or "movie". Any
                    // type that matches none of them also clears AppState.movieCategories.
                    int hashCode = str.hashCode();
                    if (hashCode != -905838985) {
                        if (hashCode != 3322092) {
                            if (hashCode == 104087344 && str.equals("movie")) {
                                AppState.movieCategories = null;
                                break;
                            }
                        } else if (str.equals("live")) {
                            CachedLiveCategories.liveCategories = null;
                            break;
                        }
                    } else if (str.equals("series")) {
                        AppState.seriesCategories = null;
                        break;
                    }
                    AppState.movieCategories = null;
                } else {
                    // Otherwise the adapter is given the fragment's current list and then
                    // notified.
                    CategoryAdapter categoryAdapter = categoryFragment.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.updateList(categoryFragment.categoryList);
                    }
                    RecyclerView.Adapter listAdapter = categoryFragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 3:
                ((StreamCategoryFragment2) target).loadStreams();
                break;
            default:
                ((StreamCatViewModel) target).refreshEvent.postValue(Boolean.TRUE);
                break;
        }
    }

    // The DASH load callbacks below are media3's DashMediaSource code (ManifestCallback and
    // UtcTimestampCallback) reading that source's private fields; the served library holds them.
    /**
     * Both kinds forward identically to x on the k_2 target.
     */
/*
    public void forwardLoad(r2.r_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (kind) {
            case 0:
                ((k_2) target).x(loadable, elapsedRealtimeMs, loadDurationMs);
                break;
            default:
                ((k_2) target).x(loadable, elapsedRealtimeMs, loadDurationMs);
                break;
        }
    }

    @Override
    public void g(r2.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        switch (kind) {
            case 0:
                forwardLoad((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs);
                break;
            case 1:
                forwardLoad((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs);
                break;
            // Kinds other than 0 and 1 ignore this event.
            default:
                break;
        }
    }

    public void onManifestLoaded(r2.r_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (kind) {
            case 0: {
                k_2 source = (k_2) target;
                n2.r_2 loadEventInfo = new n2.r_2();
                source.r.f(loadEventInfo, loadable.c);
                b2.c_2 manifest = (b2.c_2) loadable.f;
                b2.c_2 oldManifest = source.Z;
                int oldPeriodCount = oldManifest == null ? 0 : oldManifest.b();
                long newFirstPeriodStartMs = manifest.a(0).b;
                int removedPeriodCount = 0;
                // Counts the leading periods of the previous manifest that start before the new
                // manifest's first period. For example, old periods starting at 0, 10000 and 20000
                // with a new first start of 20000 give removedPeriodCount = 2.
                while (removedPeriodCount < oldPeriodCount
                        && source.Z.a(removedPeriodCount).b < newFirstPeriodStartMs) {
                    removedPeriodCount++;
                }
                if (manifest.d) {
                    boolean isManifestStale;
                    // The old periods that remain must fit into the new manifest. For example, 5
                    // old periods with 2 removed leaves 3, so a new manifest with only 2 periods
                    // is treated as out of sync.
                    if (oldPeriodCount - removedPeriodCount > manifest.b()) {
                        k1.p.g("DashMediaSource", "Loaded out of sync manifest");
                        isManifestStale = true;
                    } else {
                        long expiredUpdateTimeMs = source.f0;
                        // The sentinel in f0 disables the staleness check. Otherwise h scaled by
                        // 1000 must be strictly greater than f0, so an equal value also counts as
                        // stale.
                        if (expiredUpdateTimeMs == -9223372036854775807L || manifest.h * 1000L > expiredUpdateTimeMs) {
                            isManifestStale = false;
                        } else {
                            k1.p.g("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + source.f0);
                            isManifestStale = true;
                        }
                    }
                    if (isManifestStale) {
                        // Post-increment compares the old retry count against the limit for this
                        // load. Because the delay uses e0 - 1, it is based on the pre-increment
                        // count: 0 ms, 1000 ms, 2000 ms and so on, capped at 5000 ms.
                        if (source.e0++ < source.n.p(loadable.c)) {
                            long retryDelayMs = Math.min((source.e0 - 1) * 1000, 5000);
                            source.E.postDelayed(source.w, retryDelayMs);
                            return;
                        }
                        // When retries run out, D is set and the stale manifest is never applied,
                        // so Z, a0 and the load times keep their earlier values.
                        source.D = new e2.r_2();
                        return;
                    }
                    // Only a dynamic manifest that passes both checks resets the retry count.
                    // Non-dynamic manifests leave e0 untouched.
                    source.e0 = 0;
                }
                source.Z = manifest;
                boolean wasDynamic = source.a0;
                // The flag can only fall. Once any loaded manifest has d cleared, a0 stays false
                // for every later load.
                source.a0 = manifest.d & wasDynamic;
                // b0 is when this load started (completion time minus duration), and c0 is when it
                // completed. The direct-timing branch below subtracts c0.
                source.b0 = elapsedRealtimeMs - loadDurationMs;
                source.c0 = elapsedRealtimeMs;
                // X is replaced only while it still equals the URI this load used. If X changed
                // during the load, the newer value is kept. A location given in the manifest takes
                // priority over loadable.d.c.
                synchronized (source.u) {
                    if (loadable.b.a == source.X) {
                        Uri location = source.Z.k;
                        source.X = location == null ? loadable.d.c : location;
                    }
                }
                // The time offset is resolved only for the first manifest, when there were no old
                // periods. Later loads only shift g0 by the number of periods dropped from the
                // front.
                if (oldPeriodCount == 0) {
                    b2.c_2 currentManifest = source.Z;
                    if (currentManifest.d) {
                        a5.l_2 utcTiming = currentManifest.i;
                        if (utcTiming != null) {
                            String scheme = (String) utcTiming.b;
                            if (k1.z_2.a(scheme, "urn:mpeg:dash:utc:direct:2014")
                                    || k1.z_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                                try {
                                    // Offset = parsed server time minus c0. A parse failure is
                                    // logged, and y(true) still runs, so the source proceeds
                                    // without an offset.
                                    source.d0 = k1.z_2.T((String) utcTiming.c) - source.c0;
                                    source.y(true);
                                } catch (r0_2 e) {
                                    k1.p.d("DashMediaSource", "Failed to resolve time offset.", e);
                                    source.y(true);
                                }
                            } else if (k1.z_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                    || k1.z_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                g_2 parser = new g_2();
                                // Timing results come back through a kind-1 MultiCallback. That
                                // routes success to the default branch of onManifestLoaded and
                                // errors to the default branch of onLoadError.
                                r2.r_2 timingLoadable = new r2.r_2(source.A, Uri.parse((String) utcTiming.c), 5, parser);
                                source.B.g(timingLoadable, new MultiCallback(source, 1), 1);
                                source.r.l(new n2.r_2(timingLoadable.b), timingLoadable.c);
                            } else if (k1.z_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                    || k1.z_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                j_2 parser = new j_2();
                                r2.r_2 timingLoadable = new r2.r_2(source.A, Uri.parse((String) utcTiming.c), 5, parser);
                                source.B.g(timingLoadable, new MultiCallback(source, 1), 1);
                                source.r.l(new n2.r_2(timingLoadable.b), timingLoadable.c);
                            } else if (k1.z_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    || k1.z_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.w();
                            } else {
                                k1.p.d("DashMediaSource", "Failed to resolve time offset.",
                                        new IOException("Unsupported UTC timing scheme"));
                                source.y(true);
                            }
                        } else {
                            source.w();
                        }
                    } else {
                        source.y(true);
                    }
                } else {
                    source.g0 += removedPeriodCount;
                    source.y(true);
                }
                break;
            }
            default: {
                k_2 source = (k_2) target;
                n2.r_2 loadEventInfo = new n2.r_2();
                source.r.f(loadEventInfo, loadable.c);
                // The parser result is a Long. Offset = that value minus elapsedRealtimeMs at
                // completion. For example, 1000000 - 400000 gives d0 = 600000.
                source.d0 = (Long) loadable.f - elapsedRealtimeMs;
                source.y(true);
                break;
            }
        }
    }

    @Override
    public void i(r2.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
        switch (kind) {
            case 0:
                onManifestLoaded((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs);
                break;
            case 1:
                onManifestLoaded((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs);
                break;
            // Kinds other than 0 and 1 expect an s2.b_2 target that is also an e_2. A null target
            // is ignored.
            default: {
                s2.b_2 callback = (s2.b_2) target;
                if (callback != null) {
                    boolean initialized;
                    // The s2.c_2.c flag is read under the s2.c_2.b lock. If it is not yet set, the
                    // load is reported as a timing failure wrapping a
                    // ConcurrentModificationException, and y(true) still runs.
                    synchronized (s2.c_2.b) {
                        initialized = s2.c_2.c;
                    }
                    if (!initialized) {
                        IOException error = new IOException(new ConcurrentModificationException());
                        k_2 source = ((e_2) callback).a;
                        k1.p.d("DashMediaSource", "Failed to resolve time offset.", error);
                        source.y(true);
                    } else {
                        ((e_2) callback).b();
                    }
                }
                break;
            }
        }
    }

    public r2.i_2 onLoadError(r2.r_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
                              int errorCount) {
        switch (kind) {
            case 0: {
                k_2 source = (k_2) target;
                n2.r_2 loadEventInfo = new n2.r_2();
                long retryDelayMs;
                // These error types map straight to the sentinel and are never retried.
                if ((error instanceof r0_2)
                        || (error instanceof FileNotFoundException)
                        || (error instanceof n1.v_2)
                        || (error instanceof r2.n_2)) {
                    retryDelayMs = -9223372036854775807L;
                } else {
                    // Error code 2008 anywhere in the cause chain means retrying will not help.
                    boolean isNonRetryable = false;
                    for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                        if ((cause instanceof n1.i_2) && ((n1.i_2) cause).a == 2008) {
                            isNonRetryable = true;
                            break;
                        }
                    }
                    if (!isNonRetryable) {
                        // Retry delay grows 1000 ms per extra error, capped at 5000 ms. errorCount
                        // 1 gives 0 ms, 3 gives 2000 ms, and 7 or more gives 5000 ms.
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                    } else {
                        retryDelayMs = -9223372036854775807L;
                    }
                }
                // The sentinel value (Long.MIN_VALUE + 1) selects r2.o_2.f. Any other value
                // becomes a delayed action from r2.o_2.c.
                r2.i_2 loadErrorAction = (retryDelayMs == -9223372036854775807L) ? r2.o_2.f : r2.o_2.c(retryDelayMs, false);
                // The event reports the load as canceled exactly when the chosen action's a() is
                // false.
                boolean wasCanceled = !loadErrorAction.a();
                source.r.j(loadEventInfo, loadable.c, error, wasCanceled);
                return loadErrorAction;
            }
            // A failed timing load is logged but not retried. y(true) continues without an offset,
            // and r2.o_2.e is returned.
            default: {
                k_2 source = (k_2) target;
                n2.r_2 loadEventInfo = new n2.r_2();
                source.r.j(loadEventInfo, loadable.c, error, true);
                k1.p.d("DashMediaSource", "Failed to resolve time offset.", error);
                source.y(true);
                return r2.o_2.e;
            }
        }
    }
*/

    public void onSubtitleVisibilityChanged(boolean visible) {
        switch (kind) {
            case 0:
                ((ToggleListener) target).onToggle(visible);
                break;
            case 1:
                ((ToggleListener) target).onReset();
                break;
            case 2:
                ((ToggleListener) target).onToggle(visible);
                break;
            default:
                ((MultiCallback) target).onSubtitleVisibilityChanged(visible);
                break;
        }
    }

/*
    @Override
    public r2.i_2 l(r2.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
                    int errorCount) {
        switch (kind) {
            case 0:
                return onLoadError((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
            case 1:
                return onLoadError((r2.r_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
            // Same failure handling as the kind-1 timing path, keyed on the e_2 target. The
            // returned action is r2.o_2.e even when the target is null.
            default: {
                s2.b_2 callback = (s2.b_2) target;
                if (callback != null) {
                    k_2 source = ((e_2) callback).a;
                    k1.p.d("DashMediaSource", "Failed to resolve time offset.", error);
                    source.y(true);
                }
                return r2.o_2.e;
            }
        }
    }
*/

    /**
     * Argument order is the reverse of the main constructor. Any kind other than 1 becomes 0, so
     * this form only creates the manifest (0) or timing (1) callback.
     */
/*
    public MultiCallback(k_2 source, int kind) {
        this(kind != 1 ? 0 : 1, source);
    }
*/
}
