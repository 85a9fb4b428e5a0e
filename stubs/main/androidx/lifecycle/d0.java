// Shrunk name of androidx.lifecycle.ViewModelProvider.
package androidx.lifecycle;

/**
 * ViewModelProvider under its shrunk name.
 */
public class d0 extends ViewModelProvider {

    public d0(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** {@link #get(Class)}. */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
