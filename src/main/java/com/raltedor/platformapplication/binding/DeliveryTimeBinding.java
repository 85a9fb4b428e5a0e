/*
 * Base binding for one delivery-time row: a single label view plus three bound variables (a
 * DeliveryTime, a CheckoutSmeViewModel and a selected flag) that a subclass assigns.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

public abstract class DeliveryTimeBinding extends ViewDataBinding {

    protected DeliveryTime deliveryTime;

    protected CheckoutSmeViewModel checkoutViewModel;

    /**
     * Boxed Boolean, so it stays null until a value is bound rather than defaulting to false.
     */
    protected Boolean selected;

    public final TextView label;

    protected DeliveryTimeBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
