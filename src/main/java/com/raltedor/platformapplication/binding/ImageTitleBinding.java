/*
 * Base binding for a layout of an image and a label inside a ConstraintLayout, with a String and a
 * MainViewModel as its bound variables; the constructor stores the three views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.viewmodels.MainViewModel;

/**
 * Base class for an image-and-label layout. The text and data fields are written only through the
 * subclass's setVersion and setViewModel.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    protected String text;
    public final ImageView image;
    protected MainViewModel data;
    public final ConstraintLayout contentLayout;
    public final TextView label;

    /**
     * The container argument is stored in contentLayout, so the parameter and the field have
     * different names.
     */
    protected ImageTitleBinding(Object bindingComponent, View view, int localFieldCount,
                                ImageView image, ConstraintLayout container, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.contentLayout = container;
        this.label = label;
    }

    public abstract void setVersion(String text);
    public abstract void setViewModel(MainViewModel data);
}
