/*
 * Epoxy span-size callback for models that must fill the row: getSpanSize hands back
 * totalSpanCount, e.g. getSpanSize(3, 5, 10) gives 3.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class CardSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Shared instance; the private constructor blocks others.
     */
    public static final CardSpanOverride INSTANCE = new CardSpanOverride();

    private CardSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.CartSection.spanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
