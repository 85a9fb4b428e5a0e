/*
 * Abstract binding for a layout with one EpoxyRecyclerView, exposed as a public final field, plus
 * a CountryCodeListener field that subclasses assign through the abstract setter.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;

public abstract class EpoxyListBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    /**
     * This class never assigns it, so only subclasses can give it a value.
     */
    protected CountryCodeListener countryCodeListener;

    protected EpoxyListBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setCountryCodeListener(CountryCodeListener countryCodeListener);
}
