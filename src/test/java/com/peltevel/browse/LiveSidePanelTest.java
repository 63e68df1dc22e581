package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import com.peltevel.login.TestRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.FragmentLiveCategoryBinding;
import app.database.ParentalSettingsStore;
import app.livecategory.LiveCategoryFragment;
import app.player.binding.PlaybackController;

/** The live player's channel menu button opens the side panel of categories and channels. */
@RunWith(RobolectricTestRunner.class)
public class LiveSidePanelTest {

    /**
     * Builds the live player with the extras it expects and opens its channel side panel. It
     * checks that the panel lists the live categories with favourites first and opens on the
     * channel's own category. It then checks that tapping another category and a channel moves the
     * shared PlaybackController state to that channel while the player keeps running.
     */
    @Test
    public void sidePanelListsLiveCategoriesWithFavouritesAndATappedStreamSwitchesTheChannel() {
        Session.loginAndImport();
        ParentalSettingsStore store = Session.streams();
        StreamDataModel channel = store.getStream("101", "live");
        // Favouriting channel 103 adds the favourites category -3, which leads the panel's three
        // categories.
        store.addFavourite(store.getStream("103", "live"));
        // The live player as AppUtils.playLiveStream starts it behind its licence gates.
        Intent intent = new Intent().setClassName("com.peltevel", StreamLiveExoIJKPlayerActivity.class.getName())
                .putExtra("type", "live").putExtra("player_type", "Default Player").putExtra("category_id", "1").putExtra("model", channel);
        StreamLiveExoIJKPlayerActivity player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup().get();
        // Waits for the player to fill the shared stream list before opening the panel.
        TestRun.until(() -> !PlaybackController.streamList.isEmpty());
        player.getTabletBinding().controller.liveFocusView.performClick();
        // The panel fragment is held in pendingSelection; the wait ends once it exists and its
        // stream adapter is set.
        TestRun.until(() -> player.pendingSelection != null && player.pendingSelection.streamAdapter != null);
        LiveCategoryFragment panel = player.pendingSelection;
        assertTrue(panel.isAdded());
        assertEquals(player, panel.listener);
        FragmentLiveCategoryBinding b = (FragmentLiveCategoryBinding) panel.binding;
        assertEquals(3, panel.categoryAdapter.getItemCount());
        assertEquals("-3", ((CategoryModel) PlaybackController.categoriesList.get(0)).getCategoryId());
        // The panel opens on category 1, the channel's own, and lists its two channels.
        assertEquals("1", PlaybackController.currentCategory.getCategoryId());
        assertEquals(2, panel.streamAdapter.getItemCount());

        // Position 2 is category 2, which holds only channel 103, so both the shared list and the
        // adapter shrink to one.
        Session.tap(b.categoryRecyclerView, 2);
        TestRun.until(() -> PlaybackController.streamList.size() == 1);
        TestRun.until(() -> panel.streamAdapter.getItemCount() == 1);
        // Tapping that channel closes the panel and makes 103 the current stream in category 2,
        // without finishing the player.
        Session.tap(b.streamRecyclerView, 0);
        TestRun.until(() -> !panel.isAdded());
        assertEquals("103", PlaybackController.currentStream.getStreamId());
        assertEquals("2", PlaybackController.currentCategory.getCategoryId());
        assertFalse(player.isFinishing());
    }
}
