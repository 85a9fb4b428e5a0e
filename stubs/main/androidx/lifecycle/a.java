// Shrunk name of androidx.lifecycle.AndroidViewModel.
package androidx.lifecycle;

import android.app.Application;

/**
 * AndroidViewModel under its shrunk name.
 */
public class a extends AndroidViewModel {

    public a(Application application) {
        super(application);
    }
}
