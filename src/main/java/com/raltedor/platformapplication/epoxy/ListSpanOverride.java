/*
 * Epoxy span callback for full-row models: getSpanSize returns totalSpanCount at any position,
 * e.g. 4 in a four-span grid.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class ListSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * One shared instance; the callback keeps no state.
     */
    public static final ListSpanOverride INSTANCE = new ListSpanOverride();

    private ListSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.spanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
