/*
 * Robolectric tests of CatchUpActivity, opened directly with a channel as its "model" extra. The
 * activity fills dateList and shows a day's programmes. Picking a day in the header's dialog swaps
 * the programme list, and clicking a programme starts StreamExoIJKPlayerActivity with a timeshift
 * address and the programme's title. Because RecyclerView creates child views only after layout,
 * laidOut forces a fixed measure and layout on each list before its rows are read.
 */
package com.peltevel.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.peltevel.login.TestRun;
import com.peltevel.player.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.binding.ActivityCatchUpBinding;
import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {

    /**
     * Measures and lays out the list at exactly 1080 × 4000 px. Without this, getChildCount stays
     * 0 and there are no row views to click.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Builds the activity with the channel under "model" and takes it through setup, so it has
     * been created, started and resumed.
     */
    private static CatchUpActivity open(StreamDataModel channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchUpActivity.class).putExtra("model", channel);
        return Robolectric.buildActivity(CatchUpActivity.class, intent).setup().get();
    }

    @Test
    public void groupsTheGuideByDayPicksADayAndPlaysAProgrammeFromTheArchive() throws Exception {
        AppState.setPrefString("catchup_player_name", "Default Player");
        Panel.signIn(true);
        CatchUpActivity screen = open(Panel.store().getStream("101", "live"));
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) screen.getBinding();
        // dateList is filled asynchronously, so the wait ends once it holds at least one day.
        TestRun.until(() -> !screen.dateList.isEmpty());
        assertEquals("News One", binding.appBar.tvTitle.getText().toString());
        // The header starts on the last entry in dateList; picking row 0 in the dialog below
        // switches it to the first.
        assertEquals(screen.dateList.get(screen.dateList.size() - 1), binding.appBar.tvHeader.getText().toString());

        binding.appBar.tvHeader.performClick();
        RecyclerView days = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView));
        assertEquals(screen.dateList.size(), days.getChildCount());
        days.getChildAt(0).performClick();
        assertEquals(screen.dateList.get(0), binding.appBar.tvHeader.getText().toString());

        View row = laidOut(binding.recyclerView).getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
        assertTrue(title, Arrays.asList("Morning Brief", "Headlines", "World Report").contains(title));
        row.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreamExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("url");
        // The address has the form base + "timeshift/stub/stub-pass/60/", then a date and hour
        // with the minutes at -00, and ends in "/101.ts". For example, 2024-05-01:09-00 matches.
        assertTrue(url, url.matches(Panel.base + "timeshift/stub/stub-pass/60/\\d{4}-\\d\\d-\\d\\d:\\d\\d-00/101\\.ts"));
        assertEquals(title, play.getStringExtra("title"));
        StreamExoIJKPlayerActivity player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, play).setup().get();
        assertEquals(url, player.currentUrl);
        assertEquals(title, player.getTitle().toString());
    }

    @Test
    public void onlyProgrammesThePanelArchivedAreListed() throws Exception {
        Panel.signIn(true);
        CatchUpActivity screen = open(Panel.store().getStream("101", "live"));
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) screen.getBinding();
        TestRun.until(() -> !screen.dateList.isEmpty());
        int listed = 0;
        // Reopens the day dialog for each index, picks that day and adds up its programme count
        // across all the days.
        for (int day = 0; day < screen.dateList.size(); day++) {
            binding.appBar.tvHeader.performClick();
            laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(day).performClick();
            listed += binding.recyclerView.getAdapter().getItemCount();
        }
        // Of the eight hourly programmes, the four before the current hour have ended and are archived.
        assertEquals(4, listed);
    }

    @Test
    public void aChannelWithoutAGuideShowsTheEmptyView() throws Exception {
        Panel.signIn(false);
        // An empty StreamDataModel has no stream id to load a guide for, so the activity ends with
        // the empty view shown and the list gone.
        CatchUpActivity empty = open(new StreamDataModel());
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) empty.getBinding();
        TestRun.until(() -> binding.noData.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }
}
