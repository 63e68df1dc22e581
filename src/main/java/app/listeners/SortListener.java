package app.listeners;

/**
 * Told the sort order picked in a sort dialog: 0 default, 1 A to Z, 2 Z to A.
 */
public interface SortListener {
    void saveSortOrder(int sortOrder);
}
