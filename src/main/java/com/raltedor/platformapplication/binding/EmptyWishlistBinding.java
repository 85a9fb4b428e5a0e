package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the empty wishlist state included in the wishlist page: its continue shopping button
 * and the theme flag that styles it.
 */
public abstract class EmptyWishlistBinding extends ViewDataBinding {

    public final Button continueShoppingButton;

    protected boolean mIsFashionTheme;

    protected EmptyWishlistBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button continueShoppingButton) {
        super(bindingComponent, root, localFieldCount);
        this.continueShoppingButton = continueShoppingButton;
    }

    public abstract void setIsFashionTheme(boolean isFashionTheme);
}
