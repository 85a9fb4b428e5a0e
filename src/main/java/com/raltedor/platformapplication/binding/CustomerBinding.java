/*
 * Abstract binding for a customer screen that keeps an included AccountHeaderBinding and an Epoxy
 * list, both fixed at construction, and leaves applying the Customer variable to a subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

public abstract class CustomerBinding extends ViewDataBinding {

    public final AccountHeaderBinding accountLayout;

    public final EpoxyRecyclerView recyclerView;

    protected Customer customer;

    public abstract void setCustomer(Customer customer);

    protected CustomerBinding(Object obj, View view, int i, AccountHeaderBinding accountHeaderBinding, EpoxyRecyclerView epoxyRecyclerView) {
        super(obj, view, i);
        this.accountLayout = accountHeaderBinding;
        this.recyclerView = epoxyRecyclerView;
    }
}
