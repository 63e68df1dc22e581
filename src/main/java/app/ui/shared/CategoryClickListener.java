package app.ui.shared;

import com.peltevel.devplayer.models.CategoryModel;

/**
 * Told which category the user picked in a category list.
 */
public interface CategoryClickListener {
    void onCategoryClick(CategoryModel model);
}
