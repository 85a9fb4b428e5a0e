/*
 * Epoxy span callback that gives its model a whole grid row: getSpanSize returns totalSpanCount
 * for any position, e.g. 4 in a four-span grid.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class BadgeSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Holds no state, so one shared instance serves every model.
     */
    public static final BadgeSpanOverride INSTANCE = new BadgeSpanOverride();

    private BadgeSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.BrandCollectionSection.fullSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
