package app.ui.callbacks;

/**
 * The clear-data screen whose list rows ask for confirmation before a kind of data is cleared.
 */
public interface ProfileHost {
}
