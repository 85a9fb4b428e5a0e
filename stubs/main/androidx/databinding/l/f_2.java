// Shrunk name of androidx.databinding.adapters.TextViewBindingAdapter.
package androidx.databinding.l;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * TextViewBindingAdapter under its shrunk name.
 */
public class f_2 {

    /** {@link TextViewBindingAdapter#setText}. */
    public static void f(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** {@link TextViewBindingAdapter#setTextWatcher}. */
    public static void g(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /**
     * TextViewBindingAdapter.AfterTextChanged under its shrunk name.
     */
    public interface b_2 extends TextViewBindingAdapter.AfterTextChanged {
    }
}
