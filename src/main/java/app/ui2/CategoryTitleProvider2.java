/*
 * Produces a category title from a string resource of the given fragment. Ids 0, 1 and 2 map to
 * the all, favorites and recent-watch strings, and every other id, negative ones included, maps to
 * the uncategorised string.
 */
package app.ui2;

import com.peltevel.R;

import utils.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the localized title of a fixed category, chosen by id
public final class CategoryTitleProvider2 extends Lambda implements Function0 {
   public final int id;
   public final StreamCategoryFragment2 fragment;

   public CategoryTitleProvider2(StreamCategoryFragment2 fragment, int id) {
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Every branch delegates to title(), so this switch adds nothing beyond the mapping done
      // there.
      switch(this.id) {
      case 0:
         return this.title();
      case 1:
         return this.title();
      case 2:
         return this.title();
      default:
         return this.title();
      }
   }

   public final String title() {
      int id = this.id;
      StreamCategoryFragment2 fragment = this.fragment;
      String title;
      switch(id) {
      case 0:
         title = fragment.getString(R.string.all);
         // Fails fast, with the expression text as message, if getString returned null; the same
         // check guards each branch below.
         AppUtils.requireNotNullParam(title, "getString(R.string.all)");
         return title;
      case 1:
         title = fragment.getString(R.string.favorites);
         AppUtils.requireNotNullParam(title, "getString(R.string.favorites)");
         return title;
      case 2:
         title = fragment.getString(R.string.recent_watch);
         AppUtils.requireNotNullParam(title, "getString(R.string.recent_watch)");
         return title;
      default:
         title = fragment.getString(R.string.uncategories);
         AppUtils.requireNotNullParam(title, "getString(R.string.uncategories)");
         return title;
      }
   }
}
