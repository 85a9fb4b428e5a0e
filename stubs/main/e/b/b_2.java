// Shrunk name of dagger.android.AndroidInjector.
package e.b;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an Android framework type (application, activity, fragment).
 */
public interface b_2<T> extends AndroidInjector<T> {

    /**
     * Creates the injector of one instance (AndroidInjector.Factory).
     */
    interface a<T> extends AndroidInjector.Factory<T> {
    }
}
