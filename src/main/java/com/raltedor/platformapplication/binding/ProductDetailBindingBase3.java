/*
 * Declares the views of a fashion product cell and the variables a concrete binding reads; it
 * binds nothing itself. Its constructor keeps the nine views it is handed, and the nine variable
 * fields have no setters in this class, so values are assigned from an extending class or
 * elsewhere in the package.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Views and variables of a fashion product cell: image, name, prices, discount, stock and the
 * wishlist button.
 */
public abstract class ProductDetailBindingBase3 extends ViewDataBinding {

    protected View.OnClickListener mImageClickListener;

    protected View.OnClickListener mWishlistClickListener;

    protected View.OnClickListener mCartClickListener;

    /**
     * Boxed and uninitialized, so it is null until set; unboxing it then throws a
     * NullPointerException.
     */
    protected Float mOpacity;

    protected Item mItem;

    protected View.OnClickListener mPlaceholderClickListener;

    protected View.OnClickListener mDetailsClickListener;

    /**
     * Kept apart from mItem; both are Item values and nothing here ties them together.
     */
    protected Item mProduct;

    protected VariantClickListener mPriceFormatter;

    public final ShapeableImageView wishlistButton;

    public final ImageView productImage;

    public final ConstraintLayout layoutDetailsProduct;

    public final ConstraintLayout detailsLayout;

    public final TextView discountText;

    public final TextView mrpText;

    public final TextView priceText;

    public final TextView nameText;

    public final TextView outOfStockText;

    /**
     * The five TextViews are taken in a fixed order, so arguments placed out of order compile and
     * bind the wrong views.
     */
    protected ProductDetailBindingBase3(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView wishlistButton,
            ImageView productImage,
            ConstraintLayout layoutDetailsProduct,
            ConstraintLayout detailsLayout,
            TextView discountText,
            TextView mrpText,
            TextView priceText,
            TextView nameText,
            TextView outOfStockText) {
        super(bindingComponent, root, localFieldCount);
        this.wishlistButton = wishlistButton;
        this.productImage = productImage;
        this.layoutDetailsProduct = layoutDetailsProduct;
        this.detailsLayout = detailsLayout;
        this.discountText = discountText;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.outOfStockText = outOfStockText;
    }
}
