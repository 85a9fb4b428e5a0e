/*
 * Binds a selected item, a product, a variant listener and several click listeners onto a product
 * card. The card has an image, brand, price, discount, stock and quantity views, and a variant
 * spinner. Setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, works out visibilities and image alpha from the selected item, and applies only
 * the groups whose masks hit. The add-to-cart image uses a ClickCallback that sends clicks back
 * into onClick, which reads the current CartHandler when the click happens. Four setters only
 * store their field and mark nothing dirty.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.account.ui.AccountPage.Language;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.raltedor.platformapplication.bindings.ViewBindings;

public class ProductDetailBinding2 extends ProductDetailBindingBase2 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_add_remove is found by id and placed in slot 13; slots 0 to 12 hold the views that
        // carry bindings, with slot 0 being the root CardView.
        sViewsWithIds.put(R.id.cl_add_remove, 13);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * The one listener on the add-to-cart image, which forwards its clicks to onClick on this
     * binding.
     */
    @NonNull
    private final View.OnClickListener mCallback;

    /**
     * The bits are 0x1 primary listener, 0x2 selected item, 0x4 product, 0x10 variant listener,
     * 0x40 share, 0x100 compare, 0x400 wishlist, 0x800 cart handler and 0x1000 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns fourteen slots, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (Spinner) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );

        // Stops construction when no binding component was passed, because every adapter call in
        // executeBindings goes through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.addToCartImage.setTag(null);
        this.quantityImage.setTag(null);
        this.productImage.setTag(null);
        this.productLayout.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.variantSpinner.setTag(null);
        this.brandText.setTag(null);
        this.mrpText.setTag(null);
        this.nameText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.discountText.setTag(null);
        this.outOfStockText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll because the full-rebind branch attaches this listener to
        // addToCartImage. As a final field it can only be set in the constructor.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every apply mask in executeBindings includes 0x1000, so the next pass writes all
            // views and also attaches the bindings that use only constants.
            this.mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        View.OnClickListener primaryListener;
        boolean retValue;
        boolean variableSet = true;
        if (19 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setPrimaryListener(primaryListener);
        } else if (160 == variableId) {
            setSelectedItem((Item) variable);
        } else if (101 == variableId) {
            setProduct((Item) variable);
        } else if (83 == variableId) {
            setDimFactor((Float) variable);
        } else if (183 == variableId) {
            setVariantState((VariantClickListener) variable);
        } else if (69 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setTertiaryListener(primaryListener);
        } else if (152 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setShareListener(primaryListener);
        } else if (106 == variableId) {
            setAccountState((Language) variable);
        } else if (154 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setCompareListener(primaryListener);
        } else if (68 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setSecondaryListener(primaryListener);
        } else if (109 == variableId) {
            primaryListener = (View.OnClickListener) variable;
            setWishlistListener(primaryListener);
        } else if (8 == variableId) {
            setCartHandler((CartHandler) variable);
        } else {
            variableSet = false;
        }
        retValue = variableSet;
        return retValue;
    }

    /**
     * No mask in executeBindings tests bit 0x800. The handler still takes effect because onClick
     * reads mCartHandler at click time.
     */
    public void setCartHandler(@Nullable CartHandler cartHandler) {
        this.mCartHandler = cartHandler;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x1 reattaches the listener on brandText.
     */
    public void setPrimaryListener(@Nullable View.OnClickListener primaryListener) {
        this.mPrimaryListener = primaryListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only stores the field; no dirty bit, notification or rebind follows.
     */
    public void setSecondaryListener(@Nullable View.OnClickListener secondaryListener) {
        this.mSecondaryListener = secondaryListener;
    }

    public void setTertiaryListener(@Nullable View.OnClickListener tertiaryListener) {
        this.mTertiaryListener = tertiaryListener;
    }

    public void setDimFactor(@Nullable Float dimFactor) {
        this.mDimFactor = dimFactor;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CartHandler cartHandler = this.mCartHandler;
        {
            boolean cartHandlerJavaLangObjectNull = (cartHandler != null);

            if (cartHandlerJavaLangObjectNull) {
                cartHandler.onAddToCart(this.productImage);
            }
        }
    }

    /**
     * Bit 0x4 only enters the variant spinner mask 0x1014.
     */
    public void setProduct(@Nullable Item product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setAccountState(@Nullable Language accountState) {
        this.mAccountState = accountState;
    }

    /**
     * Bit 0x400 reattaches the listener on quantityText.
     */
    public void setWishlistListener(@Nullable View.OnClickListener wishlistListener) {
        this.mWishlistListener = wishlistListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Bit 0x40 reattaches the listener on productLayout.
     */
    public void setShareListener(@Nullable View.OnClickListener shareListener) {
        this.mShareListener = shareListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Bit 0x100 reattaches the listener on quantityImage.
     */
    public void setCompareListener(@Nullable View.OnClickListener compareListener) {
        this.mCompareListener = compareListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Bit 0x2 recomputes and rewrites every view derived from the item: the image and its alpha,
     * the brand, both prices, the discount, the stock text, the quantity views and the add-to-cart
     * highlight.
     */
    public void setSelectedItem(@Nullable Item selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Bit 0x10 rebuilds the spinner together with the current product.
     */
    public void setVariantState(@Nullable VariantClickListener variantState) {
        this.mVariantState = variantState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets its bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener primaryListener = this.mPrimaryListener;
        Item selectedItem = this.mSelectedItem;
        Item product = this.mProduct;
        VariantClickListener variantState = this.mVariantState;
        View.OnClickListener shareListener = this.mShareListener;
        View.OnClickListener compareListener = this.mCompareListener;
        View.OnClickListener wishlistListener = this.mWishlistListener;
        Double selectedItemDiscount = null;
        int selectedItemQuantity = 0;

        // Mask 0x1002 means the selected item changed or a full rebind is due; the values derived
        // below are computed only in that case.
        long selectedItemJoinViews = dirtyFlags & 0x1002L;
        String selectedItemBrand;
        Double selectedItemMrp;
        String selectedItemImageUrl;
        int outOfStockVisibility;
        boolean selectedItemCanAddToCart;
        float productImageAlpha;
        Double selectedItemSellingPrice;
        int quantityVisibility;
        int discountVisibility;
        if (selectedItemJoinViews != 0) {
            int quantity;
            Long stock;
            if (selectedItem != null) {
                // read selectedItem.brand
                selectedItemBrand = selectedItem.getBrand();
                // read selectedItem.mrp
                selectedItemMrp = selectedItem.getMrp();
                // read selectedItem.discount
                selectedItemDiscount = selectedItem.getDiscount();
                // read selectedItem.imageUrl
                selectedItemImageUrl = selectedItem.getImageUrl();
                // read selectedItem.canAddToCart
                selectedItemCanAddToCart = selectedItem.canAddToCart();
                // read selectedItem.quantity
                quantity = selectedItem.getQuantity();
                // read selectedItem.stock
                stock = selectedItem.getStock();
                // read selectedItem.sellingPrice
                selectedItemSellingPrice = selectedItem.getSellingPrice();
            } else {
                // A null selected item is treated like an item with no brand, prices, image or
                // stock, a quantity of 0, and no way to add it to the cart.
                selectedItemBrand = null;
                selectedItemMrp = null;
                selectedItemImageUrl = null;
                stock = null;
                selectedItemSellingPrice = null;
                selectedItemCanAddToCart = false;
                quantity = 0;
            }

            // safeUnbox turns a null discount into 0.0 and a null stock into 0, so missing values
            // count as no discount and out of stock.
            double discount = ViewDataBinding.safeUnbox(selectedItemDiscount);
            boolean hasQuantity = quantity > 0;
            long stockCount = ViewDataBinding.safeUnbox(stock);

            if (selectedItemJoinViews != 0) {
                if (hasQuantity) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            boolean hasDiscount = discount > 0.0;
            // The quantity image and text are VISIBLE (0) only for a positive quantity; otherwise
            // they are GONE (8).
            quantityVisibility = hasQuantity ? 0 : 8;
            boolean inStock = stockCount > 0L;
            if ((dirtyFlags & 0x1002L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1002L) != 0) {
                if (inStock) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // With no discount, the MRP and discount texts become INVISIBLE (4) rather than GONE,
            // so they keep their space. The out-of-stock text does the reverse of the stock check:
            // GONE (8) when in stock, VISIBLE (0) otherwise. For example, discount 15.0, quantity
            // 0 and stock 3 give a visible MRP and discount, GONE quantity views, a GONE
            // out-of-stock text and alpha 1.0.
            discountVisibility = hasDiscount ? 0 : 4;
            outOfStockVisibility = inStock ? 8 : 0;
            selectedItemQuantity = quantity;
            // dim the product image while the item is out of stock
            productImageAlpha = inStock ? 1.0F : 0.3F;
        } else {
            // These are only placeholders: the block that applies them is guarded by the same
            // 0x1002 mask, so in this branch they are never written to views.
            selectedItemImageUrl = null;
            selectedItemBrand = null;
            selectedItemMrp = null;
            selectedItemSellingPrice = null;
            productImageAlpha = 0.0F;
            selectedItemCanAddToCart = false;
            quantityVisibility = 0;
            discountVisibility = 0;
            outOfStockVisibility = 0;
        }

        // The variant mask joins the full bit with the product and variant-listener bits. The
        // share, compare and wishlist masks each pair one listener's bit with the full bit.
        long variantJoinViews = dirtyFlags & 0x1014L;
        long shareJoinViews = dirtyFlags & 0x1040L;
        long compareJoinViews = dirtyFlags & 0x1100L;
        long wishlistJoinViews = dirtyFlags & 0x1400L;
        // These bindings use only constants and the fixed callback, so they need to run only on a
        // full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addToCartImage.setOnClickListener(this.mCallback);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, true);
            mBindingComponent.getViewBindings().setLanguageLayout(this.discountText, Language.ar);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            mBindingComponent.getViewBindings().setViewHighlight(this.addToCartImage, selectedItemCanAddToCart);
            this.quantityImage.setVisibility(quantityVisibility);
            mBindingComponent.getViewBindings().loadImageUrl(this.productImage, selectedItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, selectedItemBrand);
            this.mrpText.setVisibility(discountVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, selectedItemMrp);
            // The whole selected item, which may be null, goes to the highlight and discount
            // adapters rather than a single field.
            mBindingComponent.getViewBindings().setItemNameHighlight(this.nameText, selectedItem);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, selectedItemSellingPrice);
            this.discountText.setVisibility(discountVisibility);
            mBindingComponent.getViewBindings().showDiscountPercent(this.discountText, selectedItem);
            this.outOfStockText.setVisibility(outOfStockVisibility);
            this.quantityText.setVisibility(quantityVisibility);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, selectedItemQuantity);

            // View.setAlpha exists only from API 11, so older builds keep the default opacity.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(productImageAlpha);
            }
        }
        if (compareJoinViews != 0) {
            this.quantityImage.setOnClickListener(compareListener);
        }
        if (shareJoinViews != 0) {
            this.productLayout.setOnClickListener(shareListener);
        }
        if (variantJoinViews != 0) {
            mBindingComponent.getViewBindings().setupVariantSpinner(this.variantSpinner, product, variantState);
        }
        // Mask 0x1001 means the primary listener changed or a full rebind is due.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.brandText.setOnClickListener(primaryListener);
        }
        if (wishlistJoinViews != 0) {
            this.quantityText.setOnClickListener(wishlistListener);
        }
    }
}
