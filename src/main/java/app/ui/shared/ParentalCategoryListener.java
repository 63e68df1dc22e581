package app.ui.shared;

/**
 * The screen a parental lock list (CastAdapter) belongs to; ActionClickListener 3 locks or unlocks
 * a category through its view model.
 */
public interface ParentalCategoryListener {
}
