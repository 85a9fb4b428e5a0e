package com.raltedor.platformapplication.listeners;

import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives what the filter sheets report: the confirmed selections, the product filters with
 * their raw filter text, and the closing of the sheet.
 */
public interface FilterListener {
    void onFilterConfirmed(HashMap<String, ArrayList<FilterSelectionItem>> selections);

    void applySortedFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selections, String filterText);

    void dismissFilterView();

    /**
     * Called by the filter sheet's apply button; hands the selections to onFilterConfirmed.
     */
    default void onFiltersApplied(HashMap<String, ArrayList<FilterSelectionItem>> selections) {
        onFilterConfirmed(selections);
    }

    /**
     * Called by the filter sheet's close button; hands over to dismissFilterView.
     */
    default void onFilterClosed() {
        dismissFilterView();
    }
}
