/*
 * Adds bottomSpacing pixels below every item and the same amount above items whose position is
 * less than topSpacedPosition. With (10, 1), item 0 gets 10 above and below, and the rest get 10
 * below.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;
    private final int topSpacedPosition;

    ItemSpacingDecoration(int bottomSpacing, int topSpacedPosition) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacedPosition = topSpacedPosition;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // NO_POSITION is -1, so a view without a layout position also gets top spacing when
        // topSpacedPosition is 0 or more.
        int position = parent.getChildLayoutPosition(view);
        outRect.bottom = bottomSpacing;
        // Items before topSpacedPosition also get the same spacing above them
        if (position < topSpacedPosition) {
            outRect.top = bottomSpacing;
        }
    }
}
