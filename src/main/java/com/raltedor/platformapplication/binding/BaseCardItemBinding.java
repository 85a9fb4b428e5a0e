/*
 * Holds the views and values of a payment card row for a subclass: the constructor stores the four
 * views it is given, and the card and click listener stay in protected fields for the subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.hyperpay.data.Card;

/**
 * Views and variables of a payment card row: brand icon, masked number and the default marker.
 */
public abstract class BaseCardItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView cardIcon;

    public final TextView cardNumber;

    /**
     * Typed as a plain View, so any kind of view in the layout can serve as the marker.
     */
    public final View defaultIndicator;

    protected Card card;

    protected View.OnClickListener clickListener;

    protected BaseCardItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView cardIcon, TextView cardNumber, View defaultIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.defaultIndicator = defaultIndicator;
    }
}
