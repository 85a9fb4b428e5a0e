// Shrunk name of androidx.lifecycle.ViewModel.
package androidx.lifecycle;

/**
 * ViewModel under its shrunk name.
 */
public abstract class c0 extends ViewModel {
}
