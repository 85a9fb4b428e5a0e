// Stands in for analytics.tracking.core.ecommerce.tracker.AnalyticsTracker of the maker's analytics library (not on any registry).
package analytics.tracking.core.ecommerce.tracker;

import android.util.Log;

import analytics.tracking.core.ecommerce.model.AnalyticsItem;

/**
 * Reports product events (cart additions and removals, clicks) to analytics; the events go to the
 * Android log.
 */
public class AnalyticsTracker {
    protected static final String TAG = "AnalyticsTracker";

    public void trackCartAddition(String currency, AnalyticsItem item, int quantity, String listName) {
        Log.i(TAG, "add to cart " + item + " quantity=" + quantity + " list=" + listName + " currency=" + currency);
    }

    public void trackCartRemoval(String currency, AnalyticsItem item, int quantity, String listName) {
        Log.i(TAG, "remove from cart " + item + " quantity=" + quantity + " list=" + listName + " currency=" + currency);
    }

    public void trackClick(AnalyticsItem item, String listName) {
        Log.i(TAG, "click " + item + " list=" + listName);
    }
}
