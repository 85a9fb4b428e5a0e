/*
 * Epoxy span callback that fills the row: getSpanSize returns totalSpanCount for every position,
 * so a three-span grid gives 3.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class TitleSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Stateless; exposed as one shared instance.
     */
    public static final TitleSpanOverride INSTANCE = new TitleSpanOverride();

    private TitleSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.ImageSlideShowSection.spanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
