// Stands in for androidx.databinding.adapters.Converters of the data-binding adapters (not served).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Conversions the bindings apply to expression values.
 */
public class Converters {

    /** A colour used where a drawable is expected. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
