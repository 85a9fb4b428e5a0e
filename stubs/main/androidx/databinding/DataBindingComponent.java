// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates.
package androidx.databinding;

import com.raltedor.platformapplication.bindings.ViewBindings;

/**
 * Supplies the object whose instance methods are the app's binding adapters.
 */
public interface DataBindingComponent {

    /** The binding adapters. */
    ViewBindings getViewBindings();
}
