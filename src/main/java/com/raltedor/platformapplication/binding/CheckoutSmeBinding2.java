package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the pharma checkout layout. The layout carries the slots CheckoutSmeBindingImpl
 * maps, so that class does all the binding.
 */
public class CheckoutSmeBinding2 extends CheckoutSmeBindingImpl {

    public CheckoutSmeBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
