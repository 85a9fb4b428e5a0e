/*
 * Abstract data-binding holder for a cart item layout. It exposes the image, the container and the
 * brand, name and price text views as final public fields, and keeps the bound CartItem for a
 * subclass to render. The constructor only stores the views; a subclass's binding pass reads mItem
 * and writes it into them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Views and variables of a cart item that was dropped from the cart: image, brand, name and price.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {

    protected CartItem mItem;

    public final ImageView imageView;

    public final ConstraintLayout linearLayout;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView priceText;

    protected CartItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            ConstraintLayout linearLayout,
            TextView brandText,
            TextView nameText,
            TextView priceText) {
        // localFieldCount is how many observable slots the base class reserves.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.brandText = brandText;
        this.nameText = nameText;
        this.priceText = priceText;
    }
}
