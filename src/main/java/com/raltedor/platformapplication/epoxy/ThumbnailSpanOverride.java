/*
 * Epoxy span callback giving its model the full row: getSpanSize answers totalSpanCount whatever
 * position or itemCount, e.g. 5 in a five-span grid.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class ThumbnailSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Stateless, so a single shared instance serves all models.
     */
    public static final ThumbnailSpanOverride INSTANCE = new ThumbnailSpanOverride();

    private ThumbnailSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.MultipleButtonBannerSection.spanSizeOverride(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
