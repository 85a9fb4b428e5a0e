package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;

/**
 * Base binding for a list screen backed by a NotificationViewModel. includedItem is the binding of
 * an included layout, not a plain view.
 */
public abstract class DataListBinding extends ViewDataBinding {

    public final BaseItemBinding includedItem;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final EpoxyRecyclerView recyclerView;

    protected NotificationViewModel viewModel;

    public abstract void setViewModel(NotificationViewModel notificationViewModel);

    /**
     * The argument order must match the subclass: the included binding first, then the root, the
     * content layout and the list.
     */
    protected DataListBinding(Object obj, View view, int i, BaseItemBinding baseItemBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        super(obj, view, i);
        this.includedItem = baseItemBinding;
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.recyclerView = epoxyRecyclerView;
    }
}
