// Stands in for d.e.a.a.e.h_2, the maker's analytics tracker implementation (not on any registry).
package d.e.a.a.e;

import android.util.Log;

import analytics.tracking.core.ecommerce.tracker.AnalyticsTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's analytics tracker: product events plus user properties, which it keeps and logs.
 */
public class h_2 extends AnalyticsTracker {
    private final Map<String, String> userProperties = new ConcurrentHashMap<>();

    /** Sets a user property of the current user; a null value removes it. */
    public void u(String key, String value) {
        if (value == null) {
            userProperties.remove(key);
        } else {
            userProperties.put(key, value);
        }
        Log.i(TAG, "user property " + key + "=" + value);
    }
}
