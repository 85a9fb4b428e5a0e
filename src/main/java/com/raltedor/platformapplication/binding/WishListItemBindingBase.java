/*
 * Abstract base of a wishlist cell binding: it holds the nine views the layout supplies and the
 * variables a subclass binds into them. The constructor only hands the component, root and
 * observed-field count to ViewDataBinding and stores the views; nothing is written to any view
 * here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

/**
 * Views and variables of a fashion wishlist cell: image, name, prices, discount, stock and the
 * wishlist button.
 */
public abstract class WishListItemBindingBase extends ViewDataBinding {

    /**
     * The variable fields are protected and start as null (false for mInStock) until a subclass
     * stores a value in them.
     */
    protected View.OnClickListener mItemClickListener;

    protected View.OnClickListener mWishlistClick;

    protected View.OnClickListener mRemoveClick;

    protected boolean mInStock;

    protected Item mProduct;

    protected View.OnClickListener mDetailsClick;

    protected View.OnClickListener mShareClick;

    protected VariantClickListener mPriceFormatter;

    protected WishListPageViewModel mViewModel;

    protected WishListItem mWishListItem;

    public final ShapeableImageView imageWishlist;

    public final ImageView imageProduct;

    public final ConstraintLayout layoutDetailsProduct;

    public final ConstraintLayout layoutRoot;

    public final TextView textDiscount;

    public final TextView textMrp;

    public final TextView textSellingPrice;

    public final TextView textName;

    public final TextView tvOutOfStock;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views are stored
     * as given, with no null check.
     */
    protected WishListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView imageWishlist,
            ImageView imageProduct,
            ConstraintLayout layoutDetailsProduct,
            ConstraintLayout layoutRoot,
            TextView textDiscount,
            TextView textMrp,
            TextView textSellingPrice,
            TextView textName,
            TextView tvOutOfStock) {
        super(bindingComponent, root, localFieldCount);
        this.imageWishlist = imageWishlist;
        this.imageProduct = imageProduct;
        this.layoutDetailsProduct = layoutDetailsProduct;
        this.layoutRoot = layoutRoot;
        this.textDiscount = textDiscount;
        this.textMrp = textMrp;
        this.textSellingPrice = textSellingPrice;
        this.textName = textName;
        this.tvOutOfStock = tvOutOfStock;
    }
}
