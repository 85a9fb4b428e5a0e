// Shrunk name of dagger.android.support.DaggerDialogFragment.
package e.b.h;

import dagger.android.support.DaggerDialogFragment;

/**
 * DialogFragment whose members are injected by dagger-android in onAttach.
 */
public abstract class e_2 extends DaggerDialogFragment {
}
