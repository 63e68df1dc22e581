package com.peltevel.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.FragmentLiveCategoryBinding;
import app.database.ParentalSettingsStore;
import app.livecategory.LiveCategoryFragment;
import app.player.binding.PlaybackController;
import app.ui.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class LiveSidePanelTest {

    @Test
    public void sidePanelListsLiveCategoriesWithFavouritesAndATappedStreamSwitchesTheChannel() {
        Session.loginAndImport();
        ParentalSettingsStore store = (ParentalSettingsStore) ((AppComponent) AppActivity.instance.generatedComponent()).parentalSettingsProvider.get();
        StreamDataModel channel = store.getStream("101", "live");
        store.addFavourite(store.getStream("103", "live"));
        // The live player as AppUtils.playLiveStream starts it behind its licence gates.
        Intent intent = new Intent().setClassName("com.peltevel", StreamLiveExoIJKPlayerActivity.class.getName())
                .putExtra("type", "live").putExtra("player_type", "Default Player").putExtra("category_id", "1").putExtra("model", channel);
        StreamLiveExoIJKPlayerActivity player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity.class, intent).setup().get();
        Session.await(() -> !PlaybackController.streamList.isEmpty());
        LiveCategoryFragment panel = new LiveCategoryFragment();
        player.pendingSelection = panel;
        panel.show(player.getSupportFragmentManager(), "live_category");
        Session.await(() -> panel.streamAdapter != null);
        FragmentLiveCategoryBinding b = (FragmentLiveCategoryBinding) panel.binding;
        assertEquals(3, panel.categoryAdapter.getItemCount());
        assertEquals("-3", ((CategoryModel) PlaybackController.categoriesList.get(0)).getCategoryId());
        assertEquals("1", PlaybackController.currentCategory.getCategoryId());
        assertEquals(2, panel.streamAdapter.getItemCount());

        Session.tap(b.categoryRecyclerView, 2);
        Session.await(() -> PlaybackController.streamList.size() == 1);
        Session.await(() -> panel.streamAdapter.getItemCount() == 1);
        Session.tap(b.streamRecyclerView, 0);
        Session.await(() -> !panel.isAdded());
        assertEquals("103", PlaybackController.currentStream.getStreamId());
        assertEquals("2", PlaybackController.currentCategory.getCategoryId());
        assertFalse(player.isFinishing());
    }
}
