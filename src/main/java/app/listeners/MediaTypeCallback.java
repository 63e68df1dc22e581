package app.listeners;

/**
 * Told the id of the menu entry the user picked.
 */
public interface MediaTypeCallback {
    void onMenuItemSelected(String type);
}
