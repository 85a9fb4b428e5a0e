/*
 * Epoxy span callback for full-row models: getSpanSize returns totalSpanCount whatever position
 * and itemCount are, so getSpanSize(2, 0, 1) gives 2.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class DividerSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Stateless, so all models share this one instance.
     */
    public static final DividerSpanOverride INSTANCE = new DividerSpanOverride();

    private DividerSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.ProductCollectionSection.fullSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
