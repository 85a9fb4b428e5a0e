// Shrunk name of dagger.MembersInjector.
package e;

/**
 * Injects the members of a T. The project's injectors are used through their static
 * {@code injectX} methods, so the instance method is not implemented by them.
 */
public interface a<T> extends dagger.MembersInjector<T> {

    @Override
    default void injectMembers(T instance) {
        throw new UnsupportedOperationException("Use the static inject methods of " + getClass().getName());
    }
}
