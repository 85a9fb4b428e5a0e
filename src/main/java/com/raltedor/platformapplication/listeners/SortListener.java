package com.raltedor.platformapplication.listeners;

/**
 * Receives the sort key chosen in the sort dialog.
 */
public interface SortListener {
    void onSearchSubmit(String sortKey);

    /**
     * Called by the sort dialog; hands the key to onSearchSubmit.
     */
    default void onSortSelected(String sortKey) {
        onSearchSubmit(sortKey);
    }
}
