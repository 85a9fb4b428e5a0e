// Shrunk name of javax.inject.Provider.
package h.a;

import javax.inject.Provider;

/**
 * Provides instances of T.
 */
public interface a<T> extends Provider<T> {
}
