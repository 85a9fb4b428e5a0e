// Shrunk name of dagger.android.support.DaggerApplication.
package e.b.h;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import e.b.b_2;

/**
 * Application injected by dagger-android: the injector returned by {@link #a()} fills its fields
 * in {@code onCreate} and hands the DispatchingAndroidInjector to the activities and fragments.
 */
public abstract class d_2 extends DaggerApplication {

    /**
     * Returns the injector of this application (the application component).
     */
    protected abstract b_2<? extends d_2> a();

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return a();
    }
}
