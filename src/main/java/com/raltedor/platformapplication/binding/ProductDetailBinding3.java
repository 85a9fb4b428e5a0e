/*
 * Binds a product card layout to a compare item, an item, a variant selector and several click
 * listeners. Setters that affect views store the value, set a bit in dirtyFlags and request a
 * rebind. executeBindings takes and clears the mask and refreshes only the views tied to changed
 * bits, passing image, price, text and tab setup to the ViewBindings of the binding component. The
 * compare item drives the brand, name, price, discount, stock and quantity views, while the item
 * and the variant selector drive the tabs and the variant carousel. A click on the card comes back
 * through onClick, which calls the cart handler with the image carousel.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.tabs.TabLayout;
import com.synnapps.carouselview.CarouselView;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;
import com.raltedor.platformapplication.features.account.ui.AccountPage.Language;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class ProductDetailBinding3 extends BaseProductDetailBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 18 are filled by looking up these view ids; the other slots come from binding
     * tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.raltedor.bookhive.R.id.card_layout, 13);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_item_image, 14);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.constraintLayout2, 15);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.guideline11, 16);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tab_layout, 17);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.layout_variants, 18);
    }

    // Bit mask of the variables that changed since the last executeBindings()
    private long dirtyFlags = -1L;
    /**
     * Attached to the item card on each full rebind; its clicks arrive at onClick.
     */
    private final View.OnClickListener callback;

    /**
     * mapBindings fills 19 slots, which the private constructor casts to views.
     */
    public ProductDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * True while any bit is set, meaning a view-affecting setter or invalidateAll has run since
     * the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 (0x1000) is the full-rebind bit. The setters use 0x1 primaryClickListener, 0x2
            // item, 0x4 variantSelector (held in priceFormatter), 0x80 compareItem, 0x100 variantClickListener, 0x400
            // detailClickListener and 0x800 cartHandler.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Ids without a case return false. Ids 55 and 99 are unboxed into int and boolean, so a null
     * value for either throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (101 == variableId) {
            setItem((Item) variable);
        } else if (183 == variableId) {
            setVariantSelector((VariantClickListener) variable);
        } else if (55 == variableId) {
            setItemCount((Integer) variable);
        } else if (69 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        } else if (99 == variableId) {
            setAvailable((Boolean) variable);
        } else if (106 == variableId) {
            setCartHandler((Language) variable);
        } else if (182 == variableId) {
            setCompareItem((Item) variable);
        } else if (154 == variableId) {
            setVariantClickListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setCallback((CartHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x800, but no check in executeBindings reads that bit. onClick reads the handler when
     * the card is clicked, so a new handler takes effect without any view update.
     */
    public void setCallback(CartHandler callback) {
        this.cartHandler = callback;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x1 rebinds only brandText's click listener.
     */
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only setters and invalidateAll mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Fired by clicks on the item card. It hands the image carousel view to addToCart and ignores
     * the click while no handler is set.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        CartHandler cartHandler = this.cartHandler;

        boolean cartHandlerJavaLangObjectNull = false;
        cartHandlerJavaLangObjectNull = (cartHandler) != (null);
        if (cartHandlerJavaLangObjectNull) {
            cartHandler.addToCart(imageCarousel);
        }
    }

    /**
     * Stores the count only: it sets no bit, sends no notification and requests no rebind, and
     * executeBindings never reads the field. setAvailable, setCartHandler,
     * setSecondaryClickListener and setTertiaryClickListener behave the same way.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Bit 0x2 rebinds the product tabs and, together with 0x4, the variant carousel.
     */
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * The Language value goes into the language field. discountText's layout is set on a full
     * rebind from the constant Language.ar, not from this field.
     */
    public void setCartHandler(Language cartHandler) {
        this.language = cartHandler;
    }

    /**
     * Bit 0x400 rebinds only quantityText's click listener.
     */
    public void setDetailClickListener(View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
    }

    public void setTertiaryClickListener(View.OnClickListener tertiaryClickListener) {
        this.tertiaryClickListener = tertiaryClickListener;
    }

    /**
     * Bit 0x100 rebinds only quantityLayout's click listener.
     */
    public void setVariantClickListener(View.OnClickListener variantClickListener) {
        this.variantClickListener = variantClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Bit 0x80 refreshes every compare-item view together: highlight, images, brand, name, prices,
     * discount, stock and quantity.
     */
    public void setCompareItem(Item compareItem) {
        this.compareItem = compareItem;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * The selector is kept in the priceFormatter field and read back in executeBindings as
     * variantSelector.
     */
    public void setVariantSelector(VariantClickListener variantSelector) {
        this.priceFormatter = variantSelector;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Takes and clears the mask under the lock, derives the compare-item values once, and then
     * applies them by bit group. The bits from 0x2000 to 0x40000 are OR-ed into the local copy
     * only, and no check below reads them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        Item item = this.item;
        VariantClickListener variantSelector = this.priceFormatter;
        Item compareItem = this.compareItem;
        View.OnClickListener variantClickListener = this.variantClickListener;
        View.OnClickListener detailClickListener = this.detailClickListener;
        double compareItemMrpValue = 0.0;
        Double compareItemMrp = null;
        // The compare-item values are derived only on a compare-item (0x80) or full (0x1000)
        // change.
        long compareItemDirtyFlags = dirtyFlags & 0x1080L;
        double compareItemSellingPriceValue;
        int quantityVisibility;
        int stockVisibility;
        boolean hasDiscount;
        int mrpVisibility;
        boolean compareItemCanAddToCart;
        int compareItemQuantity;
        String compareItemBrand;
        if (compareItemDirtyFlags != 0L) {
            int compareItemQuantity2;
            Double compareItemSellingPrice;
            Long compareItemStock;
            Double compareItemDiscount;
            if (compareItem != null) {
                compareItemMrp = compareItem.getMrp();
                compareItemQuantity = compareItem.getQuantity();
                compareItemQuantity2 = compareItem.getQuantity();
                compareItemCanAddToCart = compareItem.canAddToCart();
                compareItemSellingPrice = compareItem.getSellingPrice();
                compareItemStock = compareItem.getStock();
                compareItemDiscount = compareItem.getDiscount();
                compareItemBrand = compareItem.getBrand();
            } else {
                compareItemSellingPrice = null;
                compareItemStock = null;
                compareItemDiscount = null;
                compareItemBrand = null;
                compareItemQuantity = 0;
                compareItemQuantity2 = 0;
                compareItemCanAddToCart = false;
            }
            // safeUnbox turns a null Double or Long into 0. A null compare item, or a missing
            // field, therefore counts as zero price, no stock and no discount.
            compareItemMrpValue = ViewDataBinding.safeUnbox(compareItemMrp);
            // Example: quantity 2 shows both quantityLayout and quantityText, while quantity 0 or
            // a null compare item hides both (8).
            boolean hasQuantity = compareItemQuantity2 > 0;
            compareItemSellingPriceValue = ViewDataBinding.safeUnbox(compareItemSellingPrice);
            long compareItemStockValue = ViewDataBinding.safeUnbox(compareItemStock);
            double compareItemDiscountValue = ViewDataBinding.safeUnbox(compareItemDiscount);
            if (compareItemDirtyFlags != 0L) {
                dirtyFlags |= hasQuantity ? 0x40000L : 0x20000L;
            }
            quantityVisibility = hasQuantity ? 0 : 8;
            // A positive stock hides the stock text, and zero, negative or null stock shows it. A
            // positive discount shows the MRP text and strikes it through. Example: stock 0 with
            // discount 12.5 gives stockVisibility 0 and mrpVisibility 0, and stock 3 with a null
            // discount gives 8 and 8.
            boolean inStock = compareItemStockValue > 0L;
            hasDiscount = compareItemDiscountValue > 0.0;
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= inStock ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                dirtyFlags |= hasDiscount ? 0x4000L : 0x2000L;
            }
            stockVisibility = inStock ? 8 : 0;
            mrpVisibility = hasDiscount ? 0 : 8;
        } else {
            // These defaults are never written to a view, because every view that uses them is
            // updated only under 0x1080, which would have taken the branch above.
            compareItemSellingPriceValue = 0.0;
            compareItemBrand = null;
            compareItemCanAddToCart = false;
            quantityVisibility = 0;
            compareItemQuantity = 0;
            mrpVisibility = 0;
            hasDiscount = false;
            stockVisibility = 0;
        }
        long variantClickDirtyFlags = dirtyFlags & 0x1100L;
        long detailClickDirtyFlags = dirtyFlags & 0x1400L;
        // Full rebind only: the card's click callback and the discountText language layout use
        // fixed values, so no setter re-applies them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.itemCard.setOnClickListener(callback);
            mBindingComponent.getViewBindings().setLanguageLayout(discountText, Language.ar);
        }
        // The image carousel, name and discount helpers receive compareItem itself, including
        // null.
        if ((dirtyFlags & 0x1080L) != 0) {
            mBindingComponent.getViewBindings().setViewHighlight(itemCard, compareItemCanAddToCart);
            this.quantityLayout.setVisibility(quantityVisibility);
            mBindingComponent.getViewBindings().setupImageCarousel(imageCarousel, compareItem);
            TextViewBindingAdapter.setText(brandText, compareItemBrand);
            mBindingComponent.getViewBindings().setItemName(nameText, compareItem);
            this.mrpText.setVisibility(mrpVisibility);
            mBindingComponent.getViewBindings().setPriceText(mrpText, compareItemMrpValue);
            mBindingComponent.getViewBindings().setStrikethrough(mrpText, hasDiscount);
            mBindingComponent.getViewBindings().showDiscountPercent(discountText, compareItem);
            this.stockText.setVisibility(stockVisibility);
            this.quantityText.setVisibility(quantityVisibility);
            mBindingComponent.getViewBindings().setQuantityText(quantityText, compareItemQuantity);
            mBindingComponent.getViewBindings().setPriceText(sellingPriceText, compareItemSellingPriceValue);
        }
        if (variantClickDirtyFlags != 0) {
            this.quantityLayout.setOnClickListener(variantClickListener);
        }
        // The variant selector depends on both item (0x2) and variantSelector (0x4), so a change to
        // either rebinds it.
        if ((dirtyFlags & 0x1006L) != 0) {
            mBindingComponent.getViewBindings().setupProductTabsCarousel(variantView, item, variantSelector);
        }
        // primaryClickListener is attached to brandText, not to the card.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.brandText.setOnClickListener(primaryClickListener);
        }
        // The tabs depend only on item, so the variant selector does not rebind them.
        if ((dirtyFlags & 0x1002L) != 0) {
            mBindingComponent.getViewBindings().setupProductTabs(tabTitleText, tabLayout, item);
        }
        if (detailClickDirtyFlags != 0) {
            this.quantityText.setOnClickListener(detailClickListener);
        }
    }

    /**
     * Casts the 19 slots into the base class's views, with slots 13 to 18 coming from the id
     * lookups above. Views mapped from binding tags have those tags cleared, and invalidateAll at
     * the end forces a full first pass.
     */
    private ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (Guideline) bindings[16]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (CarouselView) bindings[2]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (Carousel) bindings[12]
                , (TabLayout) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        // executeBindings calls getViewBindings on the component, so a component that provides
        // ViewBindings is required.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        itemCard.setTag(null);
        quantityLayout.setTag(null);
        imageCarousel.setTag(null);
        detailsLayout.setTag(null);
        variantView.setTag(null);
        brandText.setTag(null);
        tabTitleText.setTag(null);
        nameText.setTag(null);
        mrpText.setTag(null);
        discountText.setTag(null);
        stockText.setTag(null);
        quantityText.setTag(null);
        sellingPriceText.setTag(null);
        setRootTag(root);
        // The id 1 arrives as onClick's first argument, which onClick does not read.
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }
}
