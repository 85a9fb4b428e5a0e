/*
 * Epoxy span callback that fills the row: getSpanSize returns totalSpanCount regardless of
 * position or itemCount, e.g. getSpanSize(3, 0, 0) gives 3.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class ProgressSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Shared instance; the callback holds no state.
     */
    public static final ProgressSpanOverride INSTANCE = new ProgressSpanOverride();

    private ProgressSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.totalSpanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
