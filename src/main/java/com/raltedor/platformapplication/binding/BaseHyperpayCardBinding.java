/*
 * Keeps the views of a saved card for a concrete subclass: the constructor stores the container,
 * icon, number and change text, and the card and click listener sit in protected fields.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.hyperpay.data.Card;

/**
 * Views and variables of a saved payment card: brand icon, masked number and the change link.
 */
public abstract class BaseHyperpayCardBinding extends ViewDataBinding {

    public final ConstraintLayout cardContainer;

    public final ImageView cardIcon;

    public final TextView cardNumber;

    public final TextView tvChange;

    protected Card cardData;

    protected View.OnClickListener clickListener;

    protected BaseHyperpayCardBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout cardContainer, ImageView cardIcon, TextView cardNumber, TextView tvChange) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.tvChange = tvChange;
    }

    /**
     * Abstract, so each subclass supplies how a Card is taken in; the protected field in this
     * class is named cardData.
     */
    public abstract void setCard(Card card);
}
