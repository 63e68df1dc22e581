/*
 * Drives the settings screens with Robolectric, checking what each choice leaves behind. Outcomes
 * are checked in AppState preferences, in the static AppState.needsRecreate flag, in the intents
 * an activity starts, or in the stores and cache directory. setUp clears needsRecreate before each
 * test because the static value would otherwise carry over between tests. row() brings a
 * RecyclerView item into view and waits until it is bound, so menu rows can be clicked by
 * position.
 */
package com.peltevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AboutActivity;
import com.peltevel.devplayer.activities.AppLanguageActivity;
import com.peltevel.devplayer.activities.AppUpdateActivity;
import com.peltevel.devplayer.activities.ClearActivity;
import com.peltevel.devplayer.activities.OtherAppActivity;
import com.peltevel.devplayer.activities.ThemeActivity;
import com.peltevel.devplayer.activities.WebViewActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import com.peltevel.login.TestRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import app.binding.ActivityAboutBinding;
import app.binding.ActivityClearBinding;
import app.binding.AppLanguageBinding;
import app.binding.AppUpdateBinding;
import app.binding.ThemeBinding;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.state.AppState;
import databinding.OtherAppBinding;
import stubs.StubServers;

/** Language, themes, app update, about and other apps, the sports guide page and clearing data. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The theme test asserts the flag is false on opening, which holds only because it is
        // cleared here.
        AppState.needsRecreate = false;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling binds rows that start off-screen; the wait covers binding that happens later
        // on the main looper.
        list.scrollToPosition(position);
        TestRun.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theLanguagePickedIsSavedAndApplied() {
        ActivityController<AppLanguageActivity> controller = Robolectric.buildActivity(AppLanguageActivity.class).setup();
        AppLanguageActivity activity = controller.get();
        RadioGroup languages = ((AppLanguageBinding) activity.getBinding()).radioGroupLanguage;
        String[] codes = activity.getResources().getStringArray(R.array.language_codes);
        // There is one radio button for each entry in the language_codes array.
        assertEquals(codes.length, languages.getChildCount());
        // The second button is checked when no language has been picked yet.
        assertTrue(((RadioButton) languages.getChildAt(1)).isChecked());
        // A single click saves the code, updates the activity's configuration and changes the JVM
        // default locale.
        languages.getChildAt(0).performClick();
        assertEquals(codes[0], AppState.getPrefString("language", ""));
        assertEquals(codes[0], activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(codes[0], Locale.getDefault().getLanguage());
        activity.finish();
        assertTrue(AppState.needsRecreate);
        // A newly built screen reads the saved preference, so the first button is now checked.
        assertTrue(((RadioButton) ((AppLanguageBinding) Robolectric.buildActivity(AppLanguageActivity.class).setup().get()
                .getBinding()).radioGroupLanguage.getChildAt(0)).isChecked());
    }

    @Test
    public void aThemePickedIsStoredAndTheScreenComesBackInIt() {
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeBinding b = (ThemeBinding) controller.get().getBinding();
        // Theme 4 is checked before any theme has been chosen.
        assertTrue(b.radioTheme4.isChecked());
        // Just opening the screen does not ask other screens to recreate.
        assertFalse(AppState.needsRecreate);
        b.radioTheme2.performClick();
        // The preference is written by work posted to the main looper, so it is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppState.getPrefInt("themes", 0));
        assertTrue(AppState.needsRecreate);
        ThemeActivity again = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        assertTrue(((ThemeBinding) again.getBinding()).radioTheme2.isChecked());
        // A screen built afterwards both checks the saved theme 2 and applies the matching
        // AppTheme_Theme2 style.
        assertEquals(R.style.AppTheme_Theme2, (int) shadowOf(again).callGetThemeResId());
    }

    @Test
    public void aNewerVersionOnTheUpdateHostIsOfferedAndDownloaded() throws Exception {
        // StubServers.start() returns the base URL of a local stub, which serves as the update
        // host.
        AppState.setPrefString("api_base_host", StubServers.start());
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        AppUpdateBinding b = (AppUpdateBinding) activity.getBinding();
        // The progress bar is hidden once the check finishes, whatever its outcome, so each case
        // waits on it.
        TestRun.until(() -> b.progressBar.getVisibility() == View.GONE);
        // The stub offers version 1.1, newer than the installed 1.0 shown by the About screen.
        assertEquals(activity.getString(R.string.new_version_available, "1.1"), b.textTitle.getText().toString());
        assertEquals(View.VISIBLE, b.includeButton.btnPositive.getVisibility());
        b.includeButton.btnPositive.performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The download is queued with DownloadManager under downloadId, and its request URI equals
        // apkUrl.
        assertEquals(activity.apkUrl, shadowOf(shadowOf(downloads).getRequest(activity.downloadId)).getUri().toString());
        assertTrue(activity.apkUrl.endsWith("/update.apk"));

        // With the installed version code raised to 2, the same stub answer makes the screen
        // report the latest version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
        AppUpdateActivity current = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        TestRun.until(() -> ((AppUpdateBinding) current.getBinding()).progressBar.getVisibility() == View.GONE);
        assertEquals(current.getString(R.string.latest_version), ((AppUpdateBinding) current.getBinding()).textTitle.getText().toString());

        // Nothing is expected to listen on loopback port 9, so the check fails and the screen
        // shows update_check_failed.
        AppState.setPrefString("api_base_host", "http://127.0.0.1:9/");
        AppUpdateActivity failed = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        TestRun.until(() -> ((AppUpdateBinding) failed.getBinding()).progressBar.getVisibility() == View.GONE);
        assertEquals(failed.getString(R.string.update_check_failed), ((AppUpdateBinding) failed.getBinding()).textTitle.getText().toString());
    }

    @Test
    public void aboutAndOtherAppsLeadToTheUpdateCheckAndStorePages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding b = (ActivityAboutBinding) about.getBinding();
        assertEquals(about.getString(R.string.version) + " 1.0", b.tvAppVersion.getText().toString());
        // Row 0 opens the update screen, row 3 the app's Play Store page, and row 1 the other-apps
        // screen.
        row(b.recyclerView, 0).itemView.performClick();
        assertEquals(AppUpdateActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        row(b.recyclerView, 3).itemView.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());
        b.ivTele.performClick();
        assertEquals("https://t.me/example_channel", shadowOf(about).getNextStartedActivity().getDataString());
        row(b.recyclerView, 1).itemView.performClick();
        Intent others = shadowOf(about).getNextStartedActivity();
        assertEquals(OtherAppActivity.class.getName(), others.getComponent().getClassName());

        // The other-apps screen is built from the exact intent About started.
        OtherAppActivity other = Robolectric.buildActivity(OtherAppActivity.class, others).setup().get();
        ((OtherAppBinding) other.getBinding()).firstAppLayout.performClick();
        // Each layout opens the Play Store page of the package held in the matching field.
        assertEquals("https://play.google.com/store/apps/details?id=" + other.playerPackage, shadowOf(other).getNextStartedActivity().getDataString());
        ((OtherAppBinding) other.getBinding()).secondAppLayout.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + other.diaryPackage, shadowOf(other).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSportsGuidePageLoadsAndItsProgressRowGoesOnceLoaded() {
        WebViewActivity guide = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Without a "url" extra the screen loads SPORTS_GUIDE_URL.
        assertEquals(WebViewActivity.SPORTS_GUIDE_URL, shadowOf(guide.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, guide.binding.progressLayout.getVisibility());
        // Calling the client's onPageFinished by hand stands in for a real page load and hides the
        // progress row.
        shadowOf(guide.binding.webView).getWebViewClient().onPageFinished(guide.binding.webView, WebViewActivity.SPORTS_GUIDE_URL);
        assertEquals(View.GONE, guide.binding.progressLayout.getVisibility());

        // A "url" extra takes the place of the default address.
        Intent other = new Intent(app, WebViewActivity.class).putExtra("url", "http://127.0.0.1/guide.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, other).setup().get();
        assertEquals("http://127.0.0.1/guide.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void clearDataEmptiesFavouritesOrRecentWatchesOfOneTypeAndTheCache() throws Exception {
        // Both stores share one ParentalDatabase, so the data they seed and the data ClearActivity
        // clears live in the same database.
        ParentalDatabase parental = new ParentalDatabase(app);
        ParentalSettingsStore streams = new ParentalSettingsStore(app, parental);
        ParentalGateStore recent = new ParentalGateStore(app, parental);
        // A movie (201) and a live stream (101) are each added as a favourite and as a recent
        // watch, so clearing one type can be shown to spare the other.
        for (String type : new String[]{"movie", "live"}) {
            StreamDataModel stream = new StreamDataModel();
            stream.setStreamId(type.equals("movie") ? "201" : "101");
            stream.setStreamType(type);
            streams.addFavourite(stream);
            recent.saveStream(stream);
        }
        // The 4 KB file makes the reported cache size non-zero.
        Files.write(new File(app.getCacheDir(), "cached.bin").toPath(), new byte[4096]);

        ClearActivity clear = Robolectric.buildActivity(ClearActivity.class).setup().get();
        ActivityClearBinding b = (ActivityClearBinding) clear.getBinding();
        // Row 4, once confirmed, clears movie favourites only; the wait covers the deletion
        // finishing off the main thread.
        row(b.recyclerView, 4).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        TestRun.until(() -> !streams.isFavourite("201", "movie"));
        assertTrue(streams.isFavourite("101", "live"));
        // Row 1, once confirmed, clears movie recent watches and leaves the live one.
        row(b.recyclerView, 1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        TestRun.until(() -> recent.countRecent("movie") == 0);
        assertEquals(1, recent.countRecent("live"));

        assertFalse(b.textCacheSize.getText().toString().startsWith("0"));
        // The cache file is gone as soon as the click returns, with no waiting.
        b.buttonClearCache.performClick();
        assertFalse(new File(app.getCacheDir(), "cached.bin").exists());
        // The stores are closed before the database they were given.
        streams.close();
        recent.close();
        parental.close();
    }
}
