package com.raltedor.platformapplication.base.customViews.filter.data;

/**
 * A filter option together with its checked state in the filter sheet.
 */
public class FilterSelectionItem {
    public boolean isSelected;
    public FilterKeyDataHolder data;

    public FilterSelectionItem(boolean isSelected, FilterKeyDataHolder data) {
        this.isSelected = isSelected;
        this.data = data;
    }

    public FilterKeyDataHolder getData() {
        return data;
    }
}
