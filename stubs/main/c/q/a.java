// Shrunk name of androidx.multidex.MultiDex.
package c.q;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * MultiDex under its shrunk name.
 */
public final class a {

    private a() {
    }

    /** install: adds the secondary dex files of the application to its class loader. */
    public static void l(Context context) {
        MultiDex.install(context);
    }
}
