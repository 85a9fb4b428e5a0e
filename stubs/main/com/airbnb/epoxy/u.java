// Shrunk name of com.airbnb.epoxy.EpoxyVisibilityTracker.
package com.airbnb.epoxy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * EpoxyVisibilityTracker under its shrunk name. The real class is final, so this one holds one.
 */
public final class u {
    private final EpoxyVisibilityTracker tracker = new EpoxyVisibilityTracker();

    /** attach: reports visibility changes of the models shown by this RecyclerView. */
    public void k(RecyclerView recyclerView) {
        tracker.attach(recyclerView);
    }
}
