/*
 * Binds a product Item to a product card: image, name, selling price, struck-through MRP, discount
 * badge, out-of-stock label and a wishlist button, plus click listeners for the name, the details
 * area and the button. Setters that affect the layout store their value, set a dirty bit and
 * request a rebind, and executeBindings recomputes only the groups whose bits are set. Stock and
 * discount decide the visibilities and the image opacity. The wishlisted state picks both the
 * button drawable and whether the button gets the cart listener or the wishlist listener. Image
 * loading and the price, discount and name text go through ViewBindings from the binding
 * component.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

public class ProductDetailItemBinding extends ProductDetailBindingBase3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_details_product has no binding expression, so it is put into slot 8 of the
        // nine-entry array and handed to the base class.
        sViewsWithIds.put(R.id.layout_details_product, 8);
    }

    /**
     * Bits are 0x1 image listener, 0x2 product, 0x10 cart listener, 0x20 details listener, 0x80
     * wishlist listener and 0x200 full invalidation; higher bits only record branch choices on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ShapeableImageView) bindings[7],
            (ImageView) bindings[2],
            (ConstraintLayout) bindings[8],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[1]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.wishlistButton.setTag(null);
        this.productImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.discountText.setTag(null);
        this.mrpText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.outOfStockText.setTag(null);
        setRootTag(root);
        // invalidate flag and run bindings for dirty data fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which every guard mask in executeBindings contains, so a full refresh
            // rebinds all views and also applies the strikethrough, which no other bit triggers.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        } else if (160 == variableId) {
            setProduct((Item) variable);
        } else if (101 == variableId) {
            setItem((Item) variable);
        } else if (183 == variableId) {
            setViewModel((VariantClickListener) variable);
        } else if (69 == variableId) {
            setCartClickListener((android.view.View.OnClickListener) variable);
        } else if (152 == variableId) {
            setDetailsClickListener((android.view.View.OnClickListener) variable);
        } else if (83 == variableId) {
            setOpacity((java.lang.Float) variable);
        } else if (68 == variableId) {
            setWishlistClickListener((android.view.View.OnClickListener) variable);
        } else if (109 == variableId) {
            setPlaceholderClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageClickListener(@Nullable View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setWishlistClickListener(@Nullable View.OnClickListener WishlistClickListener) {
        this.mWishlistClickListener = WishlistClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setCartClickListener(@Nullable View.OnClickListener CartClickListener) {
        this.mCartClickListener = CartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setOpacity(@Nullable java.lang.Float opacity) {
        this.mOpacity = opacity;
    }

    public void setItem(@Nullable Item item) {
        this.mItem = item;
    }

    public void setPlaceholderClickListener(
        @Nullable android.view.View.OnClickListener placeholderClickListener) {
        this.mPlaceholderClickListener = placeholderClickListener;
    }

    public void setDetailsClickListener(
        @Nullable android.view.View.OnClickListener detailsClickListener) {
        this.mDetailsClickListener = detailsClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setProduct(@Nullable Item Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setViewModel(@Nullable VariantClickListener viewModel) {
        this.mPriceFormatter = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable View.OnClickListener imageClickListener = this.mImageClickListener;
        @Nullable Item product = this.mProduct;
        @Nullable View.OnClickListener cartClickListener = this.mCartClickListener;
        @Nullable View.OnClickListener detailsClickListener = this.mDetailsClickListener;
        @Nullable View.OnClickListener wishlistClickListener = this.mWishlistClickListener;
        java.lang.Double mrpProduct = null;
        java.lang.String imageUrlProduct = null;
        java.lang.Long inventoryQuantityProduct = null;
        boolean productIsWishlisted = false;
        java.lang.Double sellingPriceProduct = null;
        int productOutOfstockProductVISIBLEProductINVISIBLE = 0;
        Drawable productIsWishlistedWishlistButtonAndroidDrawableCircularFashionFavouriteFilledWishlistButtonAndroidDrawableCircularFashionFavourite =
            null;
        java.lang.Double discountProduct = null;
        float productOutOfstockFloat10f03f = 0f;
        android.view.View.OnClickListener productIsWishlistedCartClickListenerWishlistClickListener =
            null;
        int discountVisibility = 0;

        // 0x292 groups product, cart listener, wishlist listener and full refresh, which covers
        // every change that can alter the wishlist button's listener; the nested 0x202 blocks are
        // the part that needs product data.
        if ((dirtyFlags & 0x292) != 0) {
            if ((dirtyFlags & 0x202) != 0) {
                if (product != null) {
                    // read product.mrp
                    mrpProduct = product.getMrp();
                    // read product.imageUrl
                    imageUrlProduct = product.getImageUrl();
                    // read product.stock
                    inventoryQuantityProduct = product.getStock();
                    // read product.sellingPrice
                    sellingPriceProduct = product.getSellingPrice();
                    // read product.discount
                    discountProduct = product.getDiscount();
                }
                // safeUnbox maps null to 0, so a product with no stock value counts as out of
                // stock and one with no discount counts as undiscounted.
                long safeUnboxProductStock =
                    ViewDataBinding.safeUnbox(inventoryQuantityProduct);
                double safeUnboxProductDiscount =
                    ViewDataBinding.safeUnbox(discountProduct);
                boolean productInStock = safeUnboxProductStock > 0;
                boolean productHasDiscount = safeUnboxProductDiscount > 0.0;
                if ((dirtyFlags & 0x202) != 0) {
                    if (productInStock) {
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x400;
                        dirtyFlags |= 0x4000;
                    }
                }
                if ((dirtyFlags & 0x202) != 0) {
                    if (productHasDiscount) {
                        dirtyFlags |= 0x80000;
                    } else {
                        dirtyFlags |= 0x40000;
                    }
                }

                // Stock 0 gives alpha 0.3 and a VISIBLE out-of-stock label, while stock 5 gives
                // alpha 1.0 and GONE. A discount of 0.0 makes both the MRP and the discount
                // INVISIBLE, so they keep their space in the layout.
                productOutOfstockFloat10f03f = productInStock ? 1.0f : 0.3f;
                productOutOfstockProductVISIBLEProductINVISIBLE =
                    productInStock ? View.GONE : View.VISIBLE;
                discountVisibility = productHasDiscount ? View.VISIBLE : View.INVISIBLE;
            }
            // Read outside the 0x202 check so that a change to a listener alone still sees the
            // current wishlisted state; with a null product it stays false.
            if (product != null) {
                // read product.isWishlisted()
                productIsWishlisted = product.isWishlisted();
            }
            if ((dirtyFlags & 0x202) != 0) {
                if (productIsWishlisted) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
            if ((dirtyFlags & 0x292) != 0) {
                if (productIsWishlisted) {
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x10000;
                }
            }
            // The drawable is fetched again only when the product changed or on a full refresh:
            // circular_fashion_favourite_filled for a wishlisted product,
            // circular_fashion_favourite otherwise.
            if ((dirtyFlags & 0x202) != 0) {
                if (productIsWishlisted) {
                    productIsWishlistedWishlistButtonAndroidDrawableCircularFashionFavouriteFilledWishlistButtonAndroidDrawableCircularFashionFavourite =
                        AppCompatResources.getDrawable(
                            this.wishlistButton.getContext(),
                            R.drawable.circular_fashion_favourite_filled);
                } else {
                    productIsWishlistedWishlistButtonAndroidDrawableCircularFashionFavouriteFilledWishlistButtonAndroidDrawableCircularFashionFavourite =
                        AppCompatResources.getDrawable(this.wishlistButton.getContext(),
                            R.drawable.circular_fashion_favourite);
                }
            }
        }
        if ((dirtyFlags & 0x292) != 0) {
            // a wishlisted product gets the cart listener, any other the wishlist listener
            productIsWishlistedCartClickListenerWishlistClickListener =
                (productIsWishlisted ? cartClickListener : wishlistClickListener);
        }

        if ((dirtyFlags & 0x292) != 0) {
            this.wishlistButton.setOnClickListener(
                productIsWishlistedCartClickListenerWishlistClickListener);
        }
        if ((dirtyFlags & 0x202) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.wishlistButton,
                productIsWishlistedWishlistButtonAndroidDrawableCircularFashionFavouriteFilledWishlistButtonAndroidDrawableCircularFashionFavourite);
            // All views that depend on the product are refreshed together; with a null product the
            // image URL and prices are null, and the discount and name adapters receive null.
            this.mBindingComponent.getViewBindings().loadImageUrl(this.productImage, imageUrlProduct);
            this.discountText.setVisibility(discountVisibility);
            this.mBindingComponent.getViewBindings()
                .setDiscountPercent(this.discountText, product);
            this.mrpText.setVisibility(discountVisibility);
            this.mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrpProduct);
            this.mBindingComponent.getViewBindings()
                .setPriceText(this.priceText, sellingPriceProduct);
            this.mBindingComponent.getViewBindings()
                .setItemName(this.nameText, product);
            this.outOfStockText.setVisibility(productOutOfstockProductVISIBLEProductINVISIBLE);
            // View.setAlpha exists from API 11 onward, so on older builds an out-of-stock product
            // keeps full opacity.
            if (getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(productOutOfstockFloat10f03f);
            }
        }
        // The details area listener depends only on its own bit 0x20 and on a full refresh.
        if ((dirtyFlags & 0x220) != 0) {
            this.detailsLayout.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x200) != 0) {
            this.mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, true);
        }
        // The name text gets the listener stored by setImageClickListener whenever bit 0x1 is set
        // or on a full refresh.
        if ((dirtyFlags & 0x201) != 0) {
            this.nameText.setOnClickListener(imageClickListener);
        }
    }
}
