package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;

/**
 * Base binding for a list screen backed by a NotificationViewModel. toolbar is the binding of an
 * included layout, not a plain view.
 */
public abstract class DataListBinding extends ViewDataBinding {

    public final BaseItemBinding toolbar;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final EpoxyRecyclerView listView;

    protected NotificationViewModel dataItem;

    public abstract void setDataItem(NotificationViewModel notificationViewModel);

    /**
     * The argument order must match the subclass: the included toolbar binding first, then the
     * header layout, the footer layout and the list.
     */
    protected DataListBinding(Object obj, View view, int i, BaseItemBinding baseItemBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        super(obj, view, i);
        this.toolbar = baseItemBinding;
        this.headerLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.listView = epoxyRecyclerView;
    }
}
