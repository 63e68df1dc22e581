/*
 * Handles a category tap on the stream screen: the fragment always receives the selected category,
 * and its adapter is refreshed only when the stored small-view preference is on.
 */
package app.ui2;

import android.content.SharedPreferences;

import com.peltevel.devplayer.models.CategoryModel;

import app.ui.shared.CategoryClickListener;
import app.state.AppState;

public final class CategoryClickHandler implements CategoryClickListener {
   public final StreamCategoryFragment2 homeFragment;

   public CategoryClickHandler(StreamCategoryFragment2 fragment) {
      this.homeFragment = fragment;
   }

   @Override
   public final void onCategoryClick(CategoryModel model) {
      StreamCategoryFragment2 fragment = this.homeFragment;
      fragment.setCategory(model);
      SharedPreferences prefs = AppState.prefs;
      // Defaults to true, so a missing preferences store behaves as if the small view were
      // enabled.
      boolean smallView = true;
      if (prefs != null) {
         smallView = prefs.getBoolean("isStreamSmallView", true);
      }

      if (smallView) {
         StreamCategoryFragment2.updateAdapter(fragment);
      }

   }
}
