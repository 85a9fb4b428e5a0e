// Shrunk name of androidx.lifecycle.LifecycleObserver.
package androidx.lifecycle;

/**
 * LifecycleObserver under its shrunk name (its methods carry OnLifecycleEvent annotations).
 */
public interface m extends LifecycleObserver {
}
