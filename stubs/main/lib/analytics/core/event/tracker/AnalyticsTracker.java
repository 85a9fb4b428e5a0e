// Stands in for lib.analytics.core.event.tracker.AnalyticsTracker of the maker's analytics library (not on any registry).
package lib.analytics.core.event.tracker;

import android.util.Log;

import lib.analytics.core.event.model.AnalyticsItem;

import java.util.List;

/**
 * Reports purchases to analytics; the events go to the Android log.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    /** Reports a completed purchase of these items. */
    public void logPurchase(List<AnalyticsItem> items, String transactionId, String transactionType, Double value,
            int tax, Double shipping, String coupon, String screen) {
        Log.i(TAG, "purchase " + transactionId + " (" + transactionType + ") value=" + value + " tax=" + tax
                + " shipping=" + shipping + " coupon=" + coupon + " screen=" + screen + " items=" + items);
    }
}
