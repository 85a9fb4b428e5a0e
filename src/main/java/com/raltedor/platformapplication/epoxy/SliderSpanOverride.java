/*
 * Epoxy span callback that makes its model cover each column: getSpanSize returns totalSpanCount,
 * e.g. 4 in a four-column grid, for any position.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class SliderSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * One shared instance; nothing here keeps state.
     */
    public static final SliderSpanOverride INSTANCE = new SliderSpanOverride();

    private SliderSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.ImageSlideShowSection.fullSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
