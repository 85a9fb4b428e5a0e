/*
 * Holds the icon and time text of a delivery slot, along with the delivery time, highlight flag
 * and checkout view model that a subclass binds into them. The constructor only forwards the local
 * field count and keeps the two views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * Views and variables of one delivery slot of the checkout: an icon and the time text.
 */
public abstract class DeliveryBindingBase extends ViewDataBinding {

    protected DeliveryTime mDeliveryTime;

    /**
     * Boxed Boolean, so it may be null besides true and false.
     */
    protected Boolean mHighlighted;

    protected CheckoutSmeViewModel mViewModel;

    public final ImageView imageTime;

    public final TextView textTime;

    protected DeliveryBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageTime,
            TextView textTime) {
        super(bindingComponent, root, localFieldCount);
        this.imageTime = imageTime;
        this.textTime = textTime;
    }
}
