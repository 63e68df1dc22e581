/*
 * Drives an episode's long-press menu end to end. A player is registered in ContextStore, the
 * series screen is opened and laid out, the second episode row is long-pressed, and the first
 * entry of the popup list is clicked. The intent the screen then starts must target the
 * external-player activity, with the registered package and the episode's stream URL.
 */
package com.peltevel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.browse.Session;
import com.peltevel.devplayer.activities.PlayExternalPlayerActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.player.Panel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.ContextStore;

/** An episode's long press opens its menu (play with, download, cast); an added player there plays the episode. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeMenuTest {

    @Test
    public void anEpisodesLongPressMenuPlaysItInAnAddedPlayer() {
        Session.loginAndImport();
        // The player is added and the store closed before the screen opens, so the menu built on
        // long press already lists it.
        ContextStore players = new ContextStore(RuntimeEnvironment.getApplication());
        players.addPlayer("Other Player", "org.example.player");
        players.close();
        SeriesDetailActivity s = SeriesDetailTest.open(Session.streams().getStream("301", "series"));
        RecyclerView episodes = s.binding().recyclerView;
        // A RecyclerView has no child rows until it is measured and laid out; the 1000x2000 pass
        // creates them, so getChildAt(1) is not null.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1000, 2000);
        assertTrue(episodes.getChildAt(1).performLongClick());
        ListView items = Panel.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Five entries in all, including the added player, which the click on index 0 below is
        // expected to pick, as the package extra then confirms.
        assertEquals(5, items.getAdapter().getCount());
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent play = Session.next(s);
        assertEquals(PlayExternalPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("org.example.player", play.getStringExtra("package_name"));
        // The URL doubles as the failure message; 30112 is the episode in row 1, the second of
        // season 1.
        assertTrue(play.getStringExtra("url"), play.getStringExtra("url").contains("/series/stub/stub-pass/30112."));
    }
}
