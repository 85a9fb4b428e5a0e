/*
 * Abstract binding that keeps three views from its layout in public final fields: an Epoxy list,
 * an image button and a title text, each stored once by the constructor in the order given. It has
 * no bound variables or setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public final ImageButton imageButton;

    public final TextView titleText;

    protected RecyclerButtonBinding(Object obj, View view, int i, EpoxyRecyclerView epoxyRecyclerView, ImageButton imageButton, TextView textView) {
        super(obj, view, i);
        this.recyclerView = epoxyRecyclerView;
        this.imageButton = imageButton;
        this.titleText = textView;
    }
}
