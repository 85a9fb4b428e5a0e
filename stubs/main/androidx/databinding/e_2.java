// Shrunk name of androidx.databinding.DataBindingUtil.
package androidx.databinding;

/**
 * DataBindingUtil under its shrunk name.
 */
public final class e_2 {

    private e_2() {
    }

    /** {@link DataBindingUtil#setDefaultComponent}. */
    public static void h(DataBindingComponent bindingComponent) {
        DataBindingUtil.setDefaultComponent(bindingComponent);
    }
}
