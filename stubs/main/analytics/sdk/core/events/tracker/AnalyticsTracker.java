// Stands in for analytics.sdk.core.events.tracker.AnalyticsTracker of the maker's analytics library (not on any registry).
package analytics.sdk.core.events.tracker;

import android.util.Log;

import analytics.sdk.core.events.model.AnalyticsItem;

import java.util.List;

/**
 * Reports cart views to analytics; the events go to the Android log.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    /** Reports that the cart with these items was shown. */
    public void trackViewCart(List<AnalyticsItem> items, String currency, int step, double value, String screen) {
        Log.i(TAG, "view cart value=" + value + " currency=" + currency + " step=" + step + " screen=" + screen
                + " items=" + items);
    }
}
