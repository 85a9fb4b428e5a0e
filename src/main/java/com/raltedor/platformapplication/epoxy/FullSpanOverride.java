/*
 * Epoxy span-size callback for full-width models: getSpanSize hands back totalSpanCount, so
 * getSpanSize(4, 1, 8) gives 4.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class FullSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Single shared instance; the callback holds no state.
     */
    public static final FullSpanOverride INSTANCE = new FullSpanOverride();

    private FullSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.CategoryCollectionSection.spanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
