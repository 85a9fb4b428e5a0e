/*
 * Base binding for a list screen that exposes a root ConstraintLayout, an EpoxyRecyclerView and a
 * FrameLayout container. It has no bound variables, only view references set once in the
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * EpoxyRecyclerView is a RecyclerView filled from Epoxy models rather than from a hand-written
     * adapter.
     */
    public final EpoxyRecyclerView recyclerView;
    public final FrameLayout frameContainer;

    protected EpoxyListBinding2(Object bindingComponent, View view, int localFieldCount,
                                ConstraintLayout rootLayout,
                                EpoxyRecyclerView recyclerView,
                                FrameLayout frameContainer) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
    }
}
