package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.livecategory.LiveCategoryFragment;
import app.player.binding.PlaybackController;

/** The live player's channel menu button opens the side panel of categories and channels. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelMenuTest {

    @Test
    public void theChannelMenuButtonOpensTheSidePanelOverThePlayer() {
        Session.loginAndImport();
        // The live player as AppUtils.playLiveStream starts it behind its licence gates.
        Intent intent = new Intent().setClassName("com.peltevel", StreamLiveExoIJKPlayerActivity.class.getName())
                .putExtra("type", "live").putExtra("player_type", "Default Player").putExtra("category_id", "1")
                .putExtra("model", Session.streams().getStream("101", "live"));
        StreamLiveExoIJKPlayerActivity player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup().get();
        Session.await(() -> !PlaybackController.streamList.isEmpty());
        player.getTabletBinding().controller.liveFocusView.performClick();
        Session.await(() -> player.pendingSelection != null && player.pendingSelection.streamAdapter != null);
        LiveCategoryFragment panel = player.pendingSelection;
        assertTrue(panel.isAdded());
        assertEquals(player, panel.listener);
        assertEquals(2, panel.streamAdapter.getItemCount());
    }
}
