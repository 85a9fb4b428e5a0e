package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for a floating button with a label and two images. title, amount and maxAmount
 * have no setters here. The icons are Integer, so they can be null.
 */
public abstract class FabBinding extends ViewDataBinding {

    public final FloatingActionButton fabButton;

    public final ConstraintLayout layout;

    public final TextView badgeText;

    public final ImageView icon;

    public final ImageView arrowIcon;

    protected String title;

    protected Integer amount;

    protected Integer maxAmount;

    /**
     * The argument order must match the subclass: label first, then the primary and the secondary
     * image.
     */
    protected FabBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.fabButton = floatingActionButton;
        this.layout = constraintLayout;
        this.badgeText = textView;
        this.icon = imageView;
        this.arrowIcon = imageView2;
    }
}
