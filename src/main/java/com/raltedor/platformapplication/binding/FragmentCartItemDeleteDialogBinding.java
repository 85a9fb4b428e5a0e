/*
 * Declares the views and variable fields of the cart item removal sheet, leaving the setters to
 * the binding class that writes them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Base for the sheet that removes one cart item: the item's picture and name, the move to
 * wishlist and delete buttons, and the close button.
 */
public abstract class FragmentCartItemDeleteDialogBinding extends ViewDataBinding {

    public final ImageView itemImage;
    public final TextView itemName;
    public final Button moveToWishlistButton;
    public final Button deleteButton;
    /**
     * No variable or setter in this base feeds the close button.
     */
    public final ImageView closeButton;

    /**
     * These hold the last values given to the setters. The subclass's executeBindings reads them
     * when it writes the views.
     */
    protected CartItem mCartItem;
    protected View.OnClickListener mMoveToWishlistClick;
    protected View.OnClickListener mDeleteClick;

    protected FragmentCartItemDeleteDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                                  ImageView itemImage, TextView itemName, Button moveToWishlistButton,
                                                  Button deleteButton, ImageView closeButton) {
        // localFieldCount sizes the observable slots, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.moveToWishlistButton = moveToWishlistButton;
        this.deleteButton = deleteButton;
        this.closeButton = closeButton;
    }

    public abstract void setCartItem(CartItem cartItem);

    public abstract void setMoveToWishlistClick(View.OnClickListener moveToWishlistClick);

    public abstract void setDeleteClick(View.OnClickListener deleteClick);
}
