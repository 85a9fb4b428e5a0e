/*
 * Epoxy span callback that makes its model occupy every column: getSpanSize returns totalSpanCount
 * for each position, so a four-column grid gives 4.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class CarouselSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final CarouselSpanOverride INSTANCE = new CarouselSpanOverride();

    private CarouselSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.PageHeaderSection.fullSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
