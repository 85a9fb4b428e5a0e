/*
 * Base binding for a layout with one ImageView and a String text variable, which a subclass writes
 * through setText.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected String text;
    public final ImageView image;

    protected ImageTextBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView image) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
    }

    public abstract void setText(String text);
}
