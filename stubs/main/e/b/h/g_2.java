// Shrunk name of dagger.android.support.DaggerFragment.
package e.b.h;

import dagger.android.support.DaggerFragment;

/**
 * Fragment whose members are injected by dagger-android in onAttach.
 */
public abstract class g_2 extends DaggerFragment {
}
