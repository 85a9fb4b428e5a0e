/*
 * Binds a product card with image, brand, name, prices and quantity, plus the views that add,
 * remove or wishlist an item, all driven by an Item and four click listeners. setItem and each
 * listener setter store their value, set their own dirty bit and request a rebind. executeBindings
 * clears the bits under the lock, derives visibilities, image alpha and highlight state from the
 * item's brand, discount, quantity and stock, and pushes them to the views. A listener bit rebinds
 * only that listener's view, while the item bit refreshes every derived value together. Three
 * setters only store their value and set no bit.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

public class ProductItemBinding2 extends ProductItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView6;
    /**
     * Bits are 0x1 for the item, 0x10 for add-to-cart, 0x20 for wishlist, 0x40 for increment, 0x80
     * for decrement and 0x100 for a full rebind. The constructor's invalidateAll narrows the
     * initial all-ones value to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // The two layouts have ids but no expressions, so they go to slots 10 and 11 of the
        // twelve-slot array. Slot 6 is a text view held only in this class, as mboundView6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 10);
        sViewsWithIds.put(R.id.quantityLayout, 11);
    }

    public ProductItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // Required before executeBindings, which loads the image and sets prices and highlights
        // through getViewBindings.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.decrementButton.setTag(null);
        this.wishlistButton.setTag(null);
        this.productImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id is routed to its setter by equality, and the cast in that setter throws
        // ClassCastException for a value of the wrong type. Unknown ids return false.
        boolean variableSet = true;
        if (160 == variableId) {
            setItem((Item) variable);
        } else if (101 == variableId) {
            setProduct((Item) variable);
        } else if (83 == variableId) {
            setDisabledAlpha((Float) variable);
        } else if (183 == variableId) {
            setPriceInfo((VariantClickListener) variable);
        } else if (152 == variableId) {
            setAddToCartListener((View.OnClickListener) variable);
        } else if (154 == variableId) {
            setWishlistListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setIncrementClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setDecrementClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDecrementClickListener(@Nullable View.OnClickListener DecrementClickListener) {
        this.decrementClickListener = DecrementClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setDisabledAlpha(@Nullable Float DisabledAlpha) {
        this.disabledAlpha = DisabledAlpha;
    }

    public void setProduct(@Nullable Item Product) {
        this.product = Product;
    }

    public void setIncrementClickListener(@Nullable View.OnClickListener IncrementClickListener) {
        this.incrementClickListener = IncrementClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setAddToCartListener(@Nullable View.OnClickListener AddToCartListener) {
        this.addToCartListener = AddToCartListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setWishlistListener(@Nullable View.OnClickListener WishlistListener) {
        this.wishlistListener = WishlistListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setItem(@Nullable Item Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setPriceInfo(@Nullable VariantClickListener PriceInfo) {
        this.priceFormatter = PriceInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        Item item = this.item;
        // addToCartListener
        View.OnClickListener addToCartListener = this.addToCartListener;
        float productImageAlpha = 0.0f;
        // wishlistListener
        View.OnClickListener wishlistListener = this.wishlistListener;
        // incrementClickListener
        View.OnClickListener incrementClickListener = this.incrementClickListener;
        // decrementClickListener
        View.OnClickListener decrementClickListener = this.decrementClickListener;
        double mrpUnboxed = 0.0;
        double sellingPriceUnboxed = 0.0;
        String itemBrand = null;
        String itemName = null;
        String itemImageUrl = null;
        int itemQuantity = 0;
        // item.quantity < item.stock
        boolean canAddMore = false;
        // item.discount > 0.0
        boolean hasDiscount = false;
        int quantityControlsVisibility = 0;
        int addButtonVisibility = 0;
        int brandTextVisibility = 0;
        int mrpTextVisibility = 0;

        // 0x101 is the item bit plus the full-rebind bit. Inside this block every value is
        // recomputed from the item, even if only one property changed.
        if ((dirtyFlags & 0x101L) != 0) {
            Double itemDiscount = null;
            Double itemMrp = null;
            Double itemSellingPrice = null;
            Long itemStock = null;
            Long itemStockLimit = null;
            int itemQuantityForLimit = 0;
            // With a null item all values keep their defaults. Traced through: the null brand
            // hides the brand text; quantity 0 hides the quantity controls and shows the add view;
            // stock 0 gives alpha 0.3; and 0 >= 0 makes canAddMore false.
            if (item != null) {
                itemBrand = item.getBrand();
                itemName = item.getName();
                itemDiscount = item.getDiscount();
                itemImageUrl = item.getImageUrl();
                itemQuantity = item.getQuantity();
                itemMrp = item.getMrp();
                itemSellingPrice = item.getSellingPrice();
                itemStock = item.getStock();
                itemStockLimit = item.getStock();
                itemQuantityForLimit = item.getQuantity();
            }
            // item.brand == null
            boolean itemBrandJavaLangObjectNull = (itemBrand) == (null);
            // safeUnbox gives 0 for a null Double or Long, so a missing discount counts as no
            // discount and a missing stock counts as out of stock.
            double itemDiscountUnboxed = ViewDataBinding.safeUnbox(itemDiscount);
            // item.quantity > 0
            boolean hasQuantity = itemQuantity > 0;
            // Prices default to 0.0 when the item or the price is null, and setPriceText formats
            // them later.
            mrpUnboxed = ViewDataBinding.safeUnbox(itemMrp);
            sellingPriceUnboxed = ViewDataBinding.safeUnbox(itemSellingPrice);
            long itemStockUnboxed = ViewDataBinding.safeUnbox(itemStock);
            long itemStockLimitUnboxed = ViewDataBinding.safeUnbox(itemStockLimit);
            if ((dirtyFlags & 0x101L) != 0) {
                if (itemBrandJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (hasQuantity) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // read item.brand == null ? View.GONE : View.VISIBLE
            brandTextVisibility = itemBrandJavaLangObjectNull ? View.GONE : View.VISIBLE;
            // Only a strictly positive discount counts, so a discount of exactly 0.0 keeps the MRP
            // hidden and not struck through.
            hasDiscount = itemDiscountUnboxed > 0.0;
            // read item.quantity > 0 ? View.GONE : View.VISIBLE
            addButtonVisibility = hasQuantity ? View.GONE : View.VISIBLE;
            // read item.quantity > 0 ? View.VISIBLE : View.GONE
            quantityControlsVisibility = hasQuantity ? View.VISIBLE : View.GONE;
            // item.stock > 0
            boolean inStock = itemStockUnboxed > 0L;
            // item.quantity >= item.stock
            boolean quantityAtStock = itemQuantityForLimit >= itemStockLimitUnboxed;
            if ((dirtyFlags & 0x101L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (inStock) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read item.discount > 0.0 ? View.VISIBLE : View.GONE
            mrpTextVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            // canAddMore is true only while quantity is below stock. For example, quantity 2 with
            // stock 2 makes quantityAtStock true and canAddMore false, while stock 5 makes it
            // true.
            canAddMore = !quantityAtStock;
            // read item.stock > 0 ? 1.0f : 0.3f
            productImageAlpha = inStock ? 1.0f : 0.3f;
        }
        // 0x180 is the decrement bit or the full-rebind bit. The same decrement listener goes on
        // both the decrement button and mboundView6.
        if ((dirtyFlags & 0x180L) != 0) {
            this.decrementButton.setOnClickListener(decrementClickListener);
            this.mboundView6.setOnClickListener(decrementClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // canAddMore drives the highlight of both the decrement button and mboundView6.
            mBindingComponent.getViewBindings().setViewHighlight(this.decrementButton, canAddMore);
            // The quantity controls share one visibility, and mboundView6 always takes the
            // opposite. With quantity 3 the controls are shown and mboundView6 is hidden; with
            // quantity 0 it is the reverse.
            this.decrementButton.setVisibility(quantityControlsVisibility);
            this.wishlistButton.setVisibility(quantityControlsVisibility);
            mBindingComponent.getViewBindings().loadImage(this.productImage, itemImageUrl);
            mBindingComponent.getViewBindings().setViewHighlight(this.mboundView6, canAddMore);
            this.mboundView6.setVisibility(addButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, itemBrand);
            this.brandText.setVisibility(brandTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            // The MRP is shown and struck through only when there is a discount, so with discount
            // 0 only the selling price is visible.
            this.mrpText.setVisibility(mrpTextVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrpUnboxed);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, sellingPriceUnboxed);
            this.quantityText.setVisibility(quantityControlsVisibility);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, itemQuantity);
            // View.setAlpha exists only from API level 11, so on older platforms the image stays
            // fully opaque even when out of stock.
            if (getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(productImageAlpha);
            }
        }
        // Each listener block tests its own bit plus 0x100, so changing one listener leaves the
        // item-driven views untouched.
        if ((dirtyFlags & 0x120L) != 0) {
            this.wishlistButton.setOnClickListener(wishlistListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The add-to-cart listener is attached to the card root, so a tap anywhere on the card
            // fires it.
            this.mboundView0.setOnClickListener(addToCartListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The increment listener is placed on the quantity text view.
            this.quantityText.setOnClickListener(incrementClickListener);
        }
    }
}
