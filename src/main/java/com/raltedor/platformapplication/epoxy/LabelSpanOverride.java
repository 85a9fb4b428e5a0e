/*
 * Epoxy span-size callback stretching its model across the row: getSpanSize returns
 * totalSpanCount, e.g. getSpanSize(2, 7, 9) gives 2.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class LabelSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Single shared instance of a stateless callback.
     */
    public static final LabelSpanOverride INSTANCE = new LabelSpanOverride();

    private LabelSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.OrderListSection.fullSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
