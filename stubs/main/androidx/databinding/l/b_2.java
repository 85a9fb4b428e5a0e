// Shrunk name of androidx.databinding.adapters.CompoundButtonBindingAdapter.
package androidx.databinding.l;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * CompoundButtonBindingAdapter under its shrunk name.
 */
public class b_2 {

    /** {@link CompoundButtonBindingAdapter#setListeners}. */
    public static void b(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
