package com.raltedor.platformapplication.base.customViews.filter.data;

/**
 * An option chosen in the fashion filter sheet; its slug goes into the product filter query.
 */
public class ProductFilterSelectionItem extends FilterSelectionItem {

    public ProductFilterSelectionItem(boolean isSelected, FilterKeyDataHolder data) {
        super(isSelected, data);
    }
}
