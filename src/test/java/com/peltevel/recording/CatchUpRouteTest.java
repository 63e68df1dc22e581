/*
 * Follows the dashboard's menu into the settings fragment and locates the "Catch Up" row by its
 * item id. It scrolls that row into view and clicks it, then builds a StreamFragmentActivity from
 * the intent the dashboard started. The test checks that the list holds two archived channels and
 * that tapping the first one starts CatchUpActivity for stream "101". Session supplies the
 * dashboard and the next and tap helpers, and TestRun.until waits out each step.
 */
package com.peltevel.recording;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.browse.Session;
import com.peltevel.devplayer.activities.CatchUpActivity;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.models.StreamDataModel;

import com.peltevel.login.TestRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.DashboardBinding;
import app.binding.ProfileBinding;
import app.binding.StreamCatBinding;
import app.ui2.SettingsFragment;
import app.ui2.StreamCategoryFragment2;

/** The menu's "Catch Up": the channels with an archive, and a channel's archive screen. */
@RunWith(RobolectricTestRunner.class)
public class CatchUpRouteTest {

    @Test
    public void theMenusCatchUpListsTheArchivedChannelsAndAChannelOpensItsArchive() {
        DashboardActivity d = Session.dashboard().get();
        ((DashboardBinding) d.getBinding()).content.menuButton.performClick();
        TestRun.until(() -> d.currentFragment instanceof SettingsFragment && d.currentFragment.binding != null);
        SettingsFragment settings = (SettingsFragment) d.currentFragment;
        // A linear search over the menu items by item id; if no item is "Catch Up", the index runs
        // past the end and get throws.
        int item = 0;
        while (!"Catch Up".equals(settings.menuItems.get(item).getItemId())) item++;
        RecyclerView menu = ((ProfileBinding) settings.binding).rvSettings;
        int position = item;
        // A RecyclerView binds holders only for laid-out positions, so
        // findViewHolderForAdapterPosition stays null until the row has been scrolled in.
        menu.scrollToPosition(position);
        TestRun.until(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();

        StreamFragmentActivity list = Robolectric.buildActivity(StreamFragmentActivity.class, Session.next(d)).setup().get();
        TestRun.until(() -> !list.getSupportFragmentManager().getFragments().isEmpty());
        StreamCategoryFragment2 archive = (StreamCategoryFragment2) list.getSupportFragmentManager().getFragments().get(0);
        TestRun.until(() -> archive.categoryAdapter != null);
        // The list holds two channels, with "103" at index 1. Tapping index 0 below must open
        // CatchUpActivity for "101".
        assertEquals(2, archive.categoryAdapter.getItemCount());
        assertEquals("103", ((StreamDataModel) archive.categoryAdapter.items.get(1)).getStreamId());
        Session.tap(((StreamCatBinding) archive.binding).rvStreams, 0);
        Intent open = Session.next(list);
        assertEquals(CatchUpActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", ((StreamDataModel) open.getParcelableExtra("model")).getStreamId());
    }
}
