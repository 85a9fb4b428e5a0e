// Shrunk name of dagger.internal.Factory.
package e.c;

import dagger.internal.Factory;

/**
 * Provider of a T written as a factory class. Factories that only offer static methods do not
 * implement {@link #get()}.
 */
public interface c_2<T> extends Factory<T> {

    @Override
    default T get() {
        throw new UnsupportedOperationException("Use the static methods of " + getClass().getName());
    }
}
