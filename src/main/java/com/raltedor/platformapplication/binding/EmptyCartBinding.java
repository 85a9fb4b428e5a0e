package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the empty cart layout: its picture, message and action button, and the state that
 * picks the message and the button text.
 */
public abstract class EmptyCartBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView emptyImage;
    public final TextView messageText;

    protected Boolean cartVisible;
    protected View.OnClickListener clickListener;
    protected Boolean hasItems;
    protected boolean isEmpty;
    protected boolean showShimmer;
    protected boolean productListing;

    protected EmptyCartBinding(Object bindingComponent, View root, int localFieldCount,
                               Button actionButton, ImageView emptyImage, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.emptyImage = emptyImage;
        this.messageText = messageText;
    }

    public abstract void setCartVisible(Boolean cartVisible);

    public abstract void setHasItems(Boolean hasItems);

    public abstract void setIsEmpty(boolean isEmpty);

    /**
     * Stores whether the including page is still loading; the empty cart views do not read it.
     */
    public void setShowShimmer(boolean showShimmer) {
        this.showShimmer = showShimmer;
    }

    /**
     * Stores whether the including page is a product listing; the empty cart views do not read it.
     */
    public void setProductListing(boolean productListing) {
        this.productListing = productListing;
    }
}
