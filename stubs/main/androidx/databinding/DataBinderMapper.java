// Stands in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Creates the binding of a layout from its inflated views. A module's mapper lists the mappers of
 * the modules it depends on in {@link #collectDependencies()}; DataBindingUtil asks all of them.
 */
public abstract class DataBinderMapper {

    /**
     * The binding of this layout bound to its root view, or null when this mapper does not know
     * the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding of a layout with several root views (a merge layout), or null.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id of the layout with this name ("layout/name"), or 0 when unknown.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * The name of a variable id, or null when unknown.
     */
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * The mappers of the modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
