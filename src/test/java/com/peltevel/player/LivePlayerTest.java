/*
 * Tests the live channel player. Before each test a plain Activity calls AppUtils.playStream for
 * stream 101 in category 1, and the intent it starts builds StreamLiveExoIJKPlayerActivity, so the
 * player gets the same extras as a channel opened from a list. The tests cover channel titles and
 * URLs, the guide lines and the settings that change them, next and prev wrap within a category,
 * number-key zapping and locks, the recent list, the reconnect after an error and the category
 * panel. Settings are changed on a freshly built SettingActivity. Their effect is read on the open
 * player after rezap, which changes channel so the guide is read again.
 */
package com.peltevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.activities.SettingActivity;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import com.peltevel.login.TestRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.binding.ActivityCatchUpBinding;
import app.binding.SettingsFormBinding;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.state.AppState;
import app.ui.AppComponent;
import player.PlayerSession;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
    /**
     * Base URL from Panel.signIn; a live URL is base plus username, password and stream id, as in
     * base + "stub/stub-pass/101".
     */
    private String base;
    /**
     * Kept so tests can pause, stop and destroy the player themselves.
     */
    private ActivityController<StreamLiveExoIJKPlayerActivity> controller;
    private StreamLiveExoIJKPlayerActivity live;

    /** News One (category 1 "News", with City News) is opened the way playStream opens a live channel. */
    @Before
    public void openNewsOne() throws Exception {
        base = Panel.signIn(true);
        // A bare host activity serves only to capture the intent playStream starts.
        Activity host = Robolectric.setupActivity(Activity.class);
        // Category "1" comes with the stream, so the player lists that category's channels.
        AppUtils.playStream(host, Panel.store().getStream("101", "live"), "1", "live");
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup();
        live = controller.get();
        Panel.showSurface(live);
        // Two categories loaded and News One titled mean set-up is done; streamList then holds the
        // two channels of category 1.
        TestRun.until(() -> live.categoryList.size() == 2 && "1-News One".equals(live.getTitle().toString()));
        assertEquals(2, PlayerSession.streamList.size());
    }

    /**
     * Sends each key as one ACTION_DOWN in order, then idles 2 s so the entered number is acted
     * on.
     */
    private void zap(int... keys) {
        for (int key : keys) live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void playsTheCategoryWithGuideWrapAroundZapAndRecentChannel() throws Exception {
        assertEquals("1-News One", live.getTitle().toString());
        // Titles join channel number and name with a dash, and the URL ends with the stream id
        // 101.
        assertEquals(base + "stub/stub-pass/101", live.currentUrl);
        TextView now = live.findViewById(R.id.tvCurrentProgramName);
        String none = live.getString(R.string.no_program_found);
        // The guide loads in the background; the wait skips both the empty text and the
        // no_program_found text shown before it arrives.
        TestRun.until(() -> now.getText().length() > 0 && !now.getText().toString().equals(none));
        List<String> shows = Arrays.asList("Morning Brief", "Headlines", "World Report");
        // Which show is on depends on the clock, so only its place in the three-show cycle is
        // fixed, and the next line must name the following one: World Report wraps to Morning
        // Brief.
        int on = shows.indexOf(now.getText().toString());
        assertTrue(on >= 0);
        assertEquals(shows.get((on + 1) % 3), ((TextView) live.findViewById(R.id.tvNextChannelName)).getText().toString());

        // Next and prev wrap within the two channels of category 1.
        live.findViewById(R.id.nextBtn).performClick();
        assertEquals("2-City News", live.getTitle().toString());
        live.findViewById(R.id.nextBtn).performClick();
        assertEquals("1-News One", live.getTitle().toString());
        live.findViewById(R.id.prevBtn).performClick();
        assertEquals("2-City News", live.getTitle().toString());

        // Key 3 zaps to Sport Arena in another category, whose single channel then fills
        // streamList.
        zap(KeyEvent.KEYCODE_3);
        TestRun.until(() -> "3-Sport Arena".equals(live.getTitle().toString()));
        assertEquals(1, PlayerSession.streamList.size());

        // Twenty seconds pass on Sport Arena before back is pressed and the activity torn down;
        // stream 103 must then head the recent live list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        live.onBackPressed();
        controller.pause().stop().destroy();
        // The recent store is taken from AppActivity's generated component.
        ParentalGateStore recent = (ParentalGateStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalGateProvider.get();
        assertEquals("103", recent.getRecent("live").get(0).getStreamId());
    }

    /**
     * News One's three programmes in guide order, used to find the current one's place in the
     * cycle.
     */
    private static final List<String> NEWS_ONE = Arrays.asList("Morning Brief", "Headlines", "World Report");

    /** Zaps to City News and back once each guide is shown, so News One's guide is read again; returns its current programme's title. */
    private TextView rezap() {
        // Each wait requires the guide of the channel now shown; City News shows Local Desk or
        // Weather Hour.
        TextView now = live.findViewById(R.id.tvCurrentProgramName);
        TestRun.until(() -> NEWS_ONE.contains(now.getText().toString()));
        live.findViewById(R.id.nextBtn).performClick();
        TestRun.until(() -> Arrays.asList("Local Desk", "Weather Hour").contains(now.getText().toString()));
        live.findViewById(R.id.prevBtn).performClick();
        TestRun.until(() -> NEWS_ONE.contains(now.getText().toString()));
        return now;
    }

    /**
     * Idling once lets the settings screen finish binding before a test changes one of its
     * widgets.
     */
    private static SettingsFormBinding settings() {
        SettingsFormBinding settings = (SettingsFormBinding) Robolectric.setupActivity(SettingActivity.class).getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void theSettingsHideTheGuideOrShowItsProgressBar() {
        // By default the guide line shows and its progress bar is hidden.
        View bar = live.findViewById(R.id.progressBarLine);
        assertEquals(View.VISIBLE, rezap().getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // Unchecking hideEpgProgressCheck shows the bar after the next rezap; checking
        // hideEpgCheck then hides the guide, the next programme's time and the bar.
        settings().hideEpgProgressCheck.setChecked(false);
        assertEquals(View.VISIBLE, rezap().getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        settings().hideEpgCheck.setChecked(true);
        assertEquals(View.GONE, rezap().getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.tvNextChannelTime).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aChannelWithNoProgrammeNowKeepsNoDescriptionOfTheLastOne() {
        TextView now = live.findViewById(R.id.tvCurrentProgramName);
        View guide = live.findViewById(R.id.buttonEpg);
        TestRun.until(() -> NEWS_ONE.contains(now.getText().toString()) && guide.getContentDescription() != null);
        // With a programme on, the guide button is described as "<title> on News One".
        assertEquals(now.getText() + " on News One", guide.getContentDescription().toString());
        // The imported guide, which holds nothing for City News, is read instead of the panel's.
        AppState.setPrefBoolean("external_epg", true);
        // City News has no programme in the imported guide, so the description must be emptied
        // rather than kept from News One.
        live.findViewById(R.id.nextBtn).performClick();
        TestRun.until(() -> live.getString(R.string.no_program_found).equals(now.getText().toString()));
        assertEquals("", guide.getContentDescription().toString());
    }

    @Test
    public void theTwelveHourSettingShowsTheGuideAndTheArchiveInTwelveHourTime() {
        settings().timeFormat12Radio.setChecked(true);
        rezap();
        // Two-digit hours on the hour with AM or PM, for both start and end.
        String twelveHour = "\\d\\d:00 [AP]M - \\d\\d:00 [AP]M";
        String now = ((TextView) live.findViewById(R.id.tvCurrentProgramTime)).getText().toString();
        assertTrue(now, now.matches(twelveHour));
        // The archive for the same channel must use the same format in its first date row.
        Intent archive = new Intent(live, CatchUpActivity.class).putExtra("model", Panel.store().getStream("101", "live"));
        CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, archive).setup().get();
        TestRun.until(() -> !catchUp.dateList.isEmpty());
        String row = ((TextView) TestRun.row(((ActivityCatchUpBinding) catchUp.getBinding()).recyclerView, 0).findViewById(R.id.count)).getText().toString();
        assertTrue(row, row.matches(twelveHour));
    }

    @Test
    public void aMinusTwoHourTimeShiftPutsTheProgrammeGuidedTwoHoursAheadOnNow() {
        String title = rezap().getText().toString();
        TextView time = live.findViewById(R.id.tvCurrentProgramTime);
        String hour = time.getText().toString();
        // Spinner position 10 is the shift this test names; the programme shown moves two on in
        // the cycle, so Morning Brief (0) gives (0 + 2) % 3 = 2, World Report, while the time text
        // stays the same.
        settings().epgTimeShiftSpinner.setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NEWS_ONE.get((NEWS_ONE.indexOf(title) + 2) % 3), rezap().getText().toString());
        assertEquals(hour, time.getText().toString());
    }

    @Test
    public void zapToAMissingOrLockedChannelOnlyTellsSo() throws Exception {
        // There is no channel 9, so only the no_channel_found toast shows.
        zap(KeyEvent.KEYCODE_9);
        TestRun.until(() -> live.getString(R.string.no_channel_found).equals(ShadowToast.getTextOfLatestToast()));
        ParentalDatabase locks = (ParentalDatabase) ((AppComponent) AppActivity.instance.generatedComponent()).parentalDbProvider.get();
        // With live category 2 locked, entering 1, 0, 3 brings the channel_locked toast, and the
        // title stays on News One.
        locks.lockCategory("2", "live");
        zap(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_3);
        TestRun.until(() -> live.getString(R.string.channel_locked).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1-News One", live.getTitle().toString());
    }

    @Test
    public void aPlayerErrorReconnectsToTheChannelAfterThreeSeconds() {
        // An error clears currentUrl at once; three seconds later the same channel URL is set
        // again.
        live.onPlayerError();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(live.currentUrl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(base + "stub/stub-pass/101", live.currentUrl);
    }

    @Test
    public void theCategoryPanelSwitchesToAnotherCategory() throws Exception {
        TextView epg = live.findViewById(R.id.buttonEpg);
        // With the controls hidden, the first click on buttonEpg only shows the controller; the
        // second opens the category dialog.
        live.getHelper().hideControls();
        epg.performClick();
        assertTrue(live.isControllerVisible());
        epg.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog's list is laid out by hand so its two category rows exist as children; row 1
        // is Sports.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        TextView sports = (TextView) list.getChildAt(1);
        assertEquals("Sports", sports.getText().toString());
        // Picking Sports plays that category's channel, Sport Arena.
        sports.performClick();
        TestRun.until(() -> "3-Sport Arena".equals(live.getTitle().toString()));
    }
}
