/*
 * Binds a WishListItem to a wish-list row: product image, name, selling price, a struck-through
 * MRP, a discount percent, and a wishlist icon. The icon shows circular_fashion_cross when the
 * item is wishlisted and circular_fashion_favourite otherwise. Setters that take part set a dirty
 * bit (0x1 item click listener, 0x4 wish-list item, 0x20 share click, 0x40 view model, 0x400 full
 * rebind) and request a rebind. executeBindings takes and clears the bits under the lock and
 * applies only the views whose mask matches. A click on the wishlist icon reaches onClick, which
 * hands the current item to the view model's syncCartQuantities. Prices, texts and images go
 * through the binding component's ViewBindings.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.listeners.VariantClickListener;

public class WishListItemBinding2 extends com.raltedor.platformapplication.binding.WishListItemBindingBase implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_out_of_stock and layout_details_product have no binding expression and are found by
        // id into slots 7 and 8 of the nine-slot array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_out_of_stock, 7);
        sViewsWithIds.put(R.id.layout_details_product, 8);
    }
    private final View.OnClickListener mImageClickCallback;

    public WishListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WishListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Throws at construction if the component has no ViewBindings, because executeBindings
        // calls through mBindingComponent for images, prices and texts.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags of the bound views and tags the root, then creates the click callback
        // before invalidateAll so the first full pass can install it.
        this.imageWishlist.setTag(null);
        this.imageProduct.setTag(null);
        this.layoutRoot.setTag(null);
        this.textDiscount.setTag(null);
        this.textMrp.setTag(null);
        this.textSellingPrice.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        mImageClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is part of every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ten ids are accepted, and any other id returns false. A value of the wrong type
            // fails its cast, and null for id 100 fails when it is unboxed to boolean.
            if (19 == variableId) {
                setItemClickListener((View.OnClickListener) variable);
            }
            else if (101 == variableId) {
                setProduct((Item) variable);
            }
            else if (194 == variableId) {
                setWishListItem((WishListItem) variable);
            }
            else if (183 == variableId) {
                setPriceFormatter((VariantClickListener) variable);
            }
            else if (69 == variableId) {
                setRemoveClick((View.OnClickListener) variable);
            }
            else if (152 == variableId) {
                setShareClick((View.OnClickListener) variable);
            }
            else if (190 == variableId) {
                setViewModel((WishListPageViewModel) variable);
            }
            else if (100 == variableId) {
                setInStock((boolean) variable);
            }
            else if (68 == variableId) {
                setWishlistClick((View.OnClickListener) variable);
            }
            else if (109 == variableId) {
                setDetailsClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x401, so a new listener is attached to the name text
            // without redrawing prices or images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setWishlistClick(@Nullable View.OnClickListener wishlistClick) {
        this.mWishlistClick = wishlistClick;
    }
    public void setRemoveClick(@Nullable View.OnClickListener removeClick) {
        this.mRemoveClick = removeClick;
    }
    public void setInStock(boolean inStock) {
        this.mInStock = inStock;
    }
    public void setProduct(@Nullable Item product) {
        this.mProduct = product;
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the fields at click time, so the click acts on the view model and item set last.
        // Without a view model the click does nothing, and a null item is still passed.
        WishListPageViewModel viewModel = mViewModel;
        WishListItem wishListItem = mWishListItem;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.syncCartQuantities(wishListItem);
        }
    }
    public void setDetailsClick(@Nullable View.OnClickListener detailsClick) {
        this.mDetailsClick = detailsClick;
    }
    public void setShareClick(@Nullable View.OnClickListener shareClick) {
        this.mShareClick = shareClick;
        synchronized(this) {
            // Bit 0x20 matches mask 0x420, which sets the share listener on the root layout and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setPriceFormatter(@Nullable VariantClickListener priceFormatter) {
        this.mPriceFormatter = priceFormatter;
    }
    public void setViewModel(@Nullable WishListPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x40, so this changes only what a later
            // wishlist-icon click reaches.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public void setWishListItem(@Nullable WishListItem wishListItem) {
        this.mWishListItem = wishListItem;
        synchronized(this) {
            // Bit 0x4 drives every data-dependent view through mask 0x404.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a setter that runs during this pass
            // schedules the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        Drawable wishlistDrawable = null;
        View.OnClickListener shareClick = null;
        Double item_GetDiscount = null;
        Double item_GetSellingPrice = null;
        View.OnClickListener itemClickListener = null;
        int discountVisibility = 0;
        WishListItem wishListItem = null;
        double item_GetDiscountDoubleValue = 0;
        Double item_GetMrp = null;
        boolean wishlisted = false;
        String wishListItemImage = null;

        itemClickListener = mItemClickListener;

        wishListItem = mWishListItem;
        shareClick = mShareClick;
        if ((dirtyFlags & 0x404L) != 0) {

                // With a null item the image and prices stay null, wishlisted is false and the
                // discount is null, so the row shows the favourite drawable and hides the discount
                // and MRP.
                if (wishListItem != null) {
                    // read wishListItem.getImage()
                    wishListItemImage = wishListItem.getImage();
                    // read wishListItem.getDiscount()
                    item_GetDiscount = wishListItem.getDiscount();
                    // read wishListItem.getSellingPrice()
                    item_GetSellingPrice = wishListItem.getSellingPrice();
                    // read wishListItem.getMrp()
                    item_GetMrp = wishListItem.getMrp();
                    // read wishListItem.isWishlisted()
                    wishlisted = wishListItem.isWishlisted();
                }
            if((dirtyFlags & 0x404L) != 0) {
                if(wishlisted) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read ViewDataBinding.safeUnbox(wishListItem.getDiscount())
            item_GetDiscountDoubleValue = ViewDataBinding.safeUnbox(item_GetDiscount);

            // read wishListItem.isWishlisted() ? @drawable/circular_fashion_cross : @drawable/circular_fashion_favourite
            wishlistDrawable = wishlisted ? AppCompatResources.getDrawable(imageWishlist.getContext(), R.drawable.circular_fashion_cross) : AppCompatResources.getDrawable(imageWishlist.getContext(), R.drawable.circular_fashion_favourite);

            // read (safeUnbox(wishListItem.getDiscount())) > (0)
            boolean hasDiscount = (item_GetDiscountDoubleValue) > (0.0);
            if((dirtyFlags & 0x404L) != 0) {
                if(hasDiscount) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (safeUnbox(wishListItem.getDiscount())) > (0) ? View.VISIBLE : View.INVISIBLE
                discountVisibility = hasDiscount ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x420L) != 0) {
            this.layoutRoot.setOnClickListener(shareClick);
        }
        // The icon callback and the MRP strikethrough never depend on data, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imageWishlist.setOnClickListener(mImageClickCallback);
            this.mBindingComponent.getViewBindings().setStrikethrough(this.textMrp, true);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The discount text and MRP share one visibility, so they show or hide together; the
            // whole item is passed to ViewBindings for the percent and the name.
            ImageViewBindingAdapter.setImageDrawable(this.imageWishlist, wishlistDrawable);
            this.mBindingComponent.getViewBindings().loadImageUrl(this.imageProduct, wishListItemImage);
            this.textDiscount.setVisibility(discountVisibility);
            this.mBindingComponent.getViewBindings().setWishlistDiscountPercent(this.textDiscount, wishListItem);
            this.textMrp.setVisibility(discountVisibility);
            this.mBindingComponent.getViewBindings().setPriceText(this.textMrp, item_GetMrp);
            this.mBindingComponent.getViewBindings().setPriceText(this.textSellingPrice, item_GetSellingPrice);
            this.mBindingComponent.getViewBindings().setWishlistItemName(this.textName, wishListItem);
        }
        // Mask 0x401 means the name text's listener changes on an itemClickListener update or a
        // full rebind.
        if ((dirtyFlags & 0x401L) != 0) {
            this.textName.setOnClickListener(itemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
