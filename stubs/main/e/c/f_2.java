// Shrunk name of dagger.internal.Preconditions.
package e.c;

import dagger.internal.Preconditions;

/**
 * Null checks of the injection code.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * Returns the reference, or throws NullPointerException when it is null.
     */
    public static <T> T e(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
