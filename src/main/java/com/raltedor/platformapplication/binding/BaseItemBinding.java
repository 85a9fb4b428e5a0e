/*
 * Abstract data-binding base: a subclass constructor passes the binding component, root view,
 * observed-field count, an image view and a title text view, which then stay fixed; a protected
 * click listener field is left for subclasses.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText;

    protected BaseItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                              ImageView imageView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    protected View.OnClickListener clickListener;
}
