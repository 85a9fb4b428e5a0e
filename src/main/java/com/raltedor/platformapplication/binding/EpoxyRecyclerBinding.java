/*
 * Abstract data-binding base wrapping a single EpoxyRecyclerView, with a CountryCodeListener
 * variable that the subclass receives through one abstract setter.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

public abstract class EpoxyRecyclerBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    /**
     * Filled through setCountryCodeListener; how the listener reaches the recycler is up to the
     * subclass.
     */
    protected CountryCodeListener countryCodeListener;

    protected EpoxyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setCountryCodeListener(CountryCodeListener countryCodeListener);
}
