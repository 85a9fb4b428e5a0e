/*
 * Abstract binding that only stores views passed in by a subclass: three texts, a floating action
 * button, a divider, two constraint layouts and an Epoxy list. It declares no bound variables and
 * no setters, so any data or listeners must be applied through these fields directly.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {

    public final TextView firstText;

    public final FloatingActionButton fabButton;

    public final TextView secondText;

    public final View divider;

    public final ConstraintLayout headerLayout;

    public final TextView thirdText;

    public final ConstraintLayout secondLayout;

    public final EpoxyRecyclerView recyclerView;

    /**
     * Arguments are assigned by position, and the TextView and ConstraintLayout parameters are
     * interleaved (textView3 comes after the header layout), so the call must follow this list
     * exactly.
     */
    protected FabRecyclerBinding(Object obj, View view, int i, TextView textView, FloatingActionButton floatingActionButton, TextView textView2, View view2, ConstraintLayout constraintLayout, TextView textView3, ConstraintLayout constraintLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        super(obj, view, i);
        this.firstText = textView;
        this.fabButton = floatingActionButton;
        this.secondText = textView2;
        this.divider = view2;
        this.headerLayout = constraintLayout;
        this.thirdText = textView3;
        this.secondLayout = constraintLayout2;
        this.recyclerView = epoxyRecyclerView;
    }
}
