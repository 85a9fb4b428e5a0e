/*
 * Epoxy span-size callback for whole-row models: getSpanSize returns totalSpanCount, so
 * getSpanSize(3, 2, 6) gives 3.
 */
package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class TextSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {

    /**
     * Shared instance of this stateless callback.
     */
    public static final TextSpanOverride INSTANCE = new TextSpanOverride();

    private TextSpanOverride() {}

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        PageSections.ImageWithTextSection.fullSpan(totalSpanCount, position, itemCount);
        // the item takes the whole row
        return totalSpanCount;
    }
}
