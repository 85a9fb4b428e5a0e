/*
 * Epoxy span-size callback for full-width models: getSpanSize hands back totalSpanCount, so a
 * two-span grid yields 2 at every position.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class SectionSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Stateless; every model can share this single instance.
     */
    public static final SectionSpanOverride INSTANCE = new SectionSpanOverride();

    private SectionSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.ProductCollectionSection.madeSpanSize(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
