// Shrunk name of androidx.work.WorkManager.
package androidx.work;

import android.content.Context;

/**
 * WorkManager under its shrunk name.
 */
public final class v {

    private v() {
    }

    /** WorkManager.initialize: sets up the WorkManager singleton with this configuration. */
    public static void g(Context context, Configuration configuration) {
        WorkManager.initialize(context, configuration);
    }
}
