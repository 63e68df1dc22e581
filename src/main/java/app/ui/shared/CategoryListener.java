package app.ui.shared;

/**
 * The screen a CategoryAdapter belongs to; the adapter's click handling (ViewClickDispatcher,
 * source 7) takes it back as the StreamCategoryFragment that opens the tapped category.
 */
public interface CategoryListener {
}
