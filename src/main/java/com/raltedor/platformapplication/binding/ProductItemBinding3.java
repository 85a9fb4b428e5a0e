/*
 * Binds one product row. A product Item drives prices, stock, cart controls, the image, the name
 * and the wishlist icon, while a second Item and a VariantClickListener feed the variant spinner,
 * and several click listeners are attached to views. Each setter stores its value in an inherited
 * field, sets its bit in dirtyFlags, notifies observers and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and rewrites only the views whose mask matches,
 * doing all formatting through the ViewBindings adapter from the DataBindingComponent. Clicks on
 * the add text and the decrement icon go through ClickCallback to onClick, which forwards them to
 * the CartHandler when one is set.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects created in the constructor
 * can route clicks back to onClick with their ids.
 */
public class ProductItemBinding3 extends ItemBindingBase implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts whose bindings need mapping.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Views looked up by resource id: cl_add_remove goes to slot 13 and layout_details_product to
     * slot 14, the last two of the 15 slots passed to mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    // One bit per variable, 0x1000 means "rebind everything"
    private long dirtyFlags;

    /**
     * Held here rather than in the base class; it receives the add ClickCallback on full rebinds
     * and takes its visibility and highlight from the product.
     */
    private final TextView addText;

    /**
     * Created once with id 1, so clicks on addText reach onClick as sourceId 1.
     */
    private final View.OnClickListener addTextClickCallback;

    /**
     * Created once with id 2; attached to decrementIcon and reported to onClick as sourceId 2.
     */
    private final View.OnClickListener decrementIconClickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cl_add_remove, 13);
        VIEWS_WITH_IDS.put(R.id.layout_details_product, 14);
    }

    public ProductItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // 15 is the length of the array mapBindings fills; slots 13 and 14 come from
        // VIEWS_WITH_IDS, so this count has to grow if entries are added there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the setters use, and any nonzero bit counts as
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. 0x1000 appears in every mask executeBindings
        // tests, so this one bit makes every block run, including the one that attaches the two
        // ClickCallbacks.
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generated variable id to its setter and returns true, or returns false for
        // an id this layout does not bind. Each value is cast to the setter's type, so a wrong
        // type throws ClassCastException, and id 93 unboxes a Boolean, so null there throws
        // NullPointerException.
        if (19 == variableId) {
            setAddClickListener((View.OnClickListener) variable);
        } else if (160 == variableId) {
            setProduct((Item) variable);
        } else if (101 == variableId) {
            setItem((Item) variable);
        } else if (83 == variableId) {
            setAlphaValue((Float) variable);
        } else if (183 == variableId) {
            setPriceInfo((VariantClickListener) variable);
        } else if (69 == variableId) {
            setWishlistClickListener((View.OnClickListener) variable);
        } else if (152 == variableId) {
            setDecrementClickListener((View.OnClickListener) variable);
        } else if (154 == variableId) {
            setIncrementClickListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setRemoveClickListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setQuantityClickListener((View.OnClickListener) variable);
        } else if (93 == variableId) {
            setAvailable(((Boolean) variable).booleanValue());
        } else if (8 != variableId) {
            return false;
        } else {
            setHandler((CartHandler) variable);
        }
        return true;
    }

    /**
     * Every setter keeps this order: store the field, set its dirty bit under the lock, notify
     * observers of the variable id, then request a rebind. No view update depends on the handler,
     * because onClick reads it only when a click happens.
     */
    public void setHandler(CartHandler cartHandler) {
        this.handler = cartHandler;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 1 is matched only by mask 0x1001, which puts this listener on nameText.
     */
    public void setAddClickListener(View.OnClickListener onClickListener) {
        this.addClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of mask 0x1122, so changing this listener recomputes which listener the
     * wishlist icon gets.
     */
    public void setRemoveClickListener(View.OnClickListener onClickListener) {
        this.removeClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Bit 0x20 also falls in mask 0x1122, and this listener is a candidate in the wishlist toggle
     * choice in executeBindings.
     */
    public void setWishlistClickListener(View.OnClickListener onClickListener) {
        this.wishlistClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setAlphaValue(Float f) {
        this.alphaValue = f;
    }

    /**
     * sourceId 1 comes from the add text and 2 from the decrement icon, and both call the
     * handler's onItemClick with productImage. Nothing happens if no handler is set or the id is
     * neither. The field is copied to a local first, so the null check and the call see the same
     * handler.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasHandler;
        if (sourceId == 1) {
            CartHandler cartHandler = this.handler;
            if (cartHandler != null) {
                hasHandler = true;
            } else {
                hasHandler = false;
            }
            if (hasHandler) {
                cartHandler.onItemClick(this.productImage);
            }
        } else if (sourceId == 2) {
            CartHandler cartHandler2 = this.handler;
            if (cartHandler2 != null) {
                hasHandler = true;
            } else {
                hasHandler = false;
            }
            if (hasHandler) {
                cartHandler2.onItemClick(this.productImage);
            }
        }
    }

    /**
     * Bit 0x400 matches mask 0x1400, which sets the wishlist icon's visibility and the sale price
     * colour.
     */
    public void setAvailable(boolean available) {
        this.available = available;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * The item is used only for the variant spinner, through mask 0x1014 together with priceInfo.
     */
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Bit 0x200 matches mask 0x1200, which attaches this listener to quantityText.
     */
    public void setQuantityClickListener(View.OnClickListener onClickListener) {
        this.quantityClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Bit 0x40 matches mask 0x1040, which puts this listener on cardLayout; decrementIcon gets its
     * ClickCallback instead.
     */
    public void setDecrementClickListener(View.OnClickListener onClickListener) {
        this.decrementClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Bit 0x80 matches mask 0x1080, and the listener goes to incrementButton.
     */
    public void setIncrementClickListener(View.OnClickListener onClickListener) {
        this.incrementClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Bit 2 matches masks 0x1122 and 0x1002, so a new product recomputes every view derived from
     * it.
     */
    public void setProduct(Item item) {
        this.product = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Bit 0x10 shares mask 0x1014 with item, so a change to either rebuilds the variant spinner
     * with both.
     */
    public void setPriceInfo(VariantClickListener priceFormatter) {
        this.priceInfo = priceFormatter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshots and clears the flags inside the lock, so a setter that runs during this pass
        // sets a bit for the next pass instead of losing it. Fields are then copied to locals so
        // the whole pass uses one consistent set of values.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener addClickListener = this.addClickListener;
        Item product = this.product;
        Item item = this.item;
        VariantClickListener priceInfo = this.priceInfo;
        View.OnClickListener wishlistClickListener = this.wishlistClickListener;
        View.OnClickListener decrementClickListener = this.decrementClickListener;
        View.OnClickListener incrementClickListener = this.incrementClickListener;
        View.OnClickListener removeClickListener = this.removeClickListener;
        View.OnClickListener quantityClickListener = this.quantityClickListener;
        boolean available = this.available;
        double mrp = 0.0d;
        // 8 is View.GONE, so the wishlist icon stays hidden unless available is false.
        int wishlistVisibility = 8;
        boolean hasDiscount;
        Drawable wishlistDrawable;
        boolean wishlisted;
        int cartControlsVisibility;
        int addVisibility;
        boolean canAddMore;
        int discountVisibility;
        double sellingPrice;
        String imageUrl;
        int quantity;
        float imageAlpha;
        int outOfStockVisibility;
        // product, wishlist listener or remove listener changed
        if ((dirty & 0x1122L) != 0L) {
            // Only a product change or a full rebind recomputes prices, stock and visibilities. A
            // listener-only change takes the else branch, whose zero defaults are never written
            // because the 0x1002 block below is skipped as well.
            long productDirty = dirty & 0x1002L;
            if (productDirty != 0L) {
                Double discountValue;
                Double mrpValue;
                Double sellingPriceValue;
                Long stockValue;
                Long maxStockValue;
                int cartQuantity;
                // A null product leaves every boxed value null and both quantities 0, and
                // safeUnbox turns the nulls into 0. Such a row shows as not in cart and out of
                // stock, with image alpha 0.3 and canAddMore false, since 0 >= 0.
                if (product != null) {
                    discountValue = product.getDiscount();
                    imageUrl = product.getImageUrl();
                    quantity = product.getQuantity();
                    mrpValue = product.getMrp();
                    sellingPriceValue = product.getSellingPrice();
                    stockValue = product.getStock();
                    maxStockValue = product.getStock();
                    cartQuantity = product.getQuantity();
                } else {
                    discountValue = null;
                    imageUrl = null;
                    mrpValue = null;
                    sellingPriceValue = null;
                    stockValue = null;
                    maxStockValue = null;
                    quantity = 0;
                    cartQuantity = 0;
                }
                double discount = ViewDataBinding.safeUnbox(discountValue);
                boolean inCart = quantity > 0;
                mrp = ViewDataBinding.safeUnbox(mrpValue);
                sellingPrice = ViewDataBinding.safeUnbox(sellingPriceValue);
                long stock = ViewDataBinding.safeUnbox(stockValue);
                long maxStock = ViewDataBinding.safeUnbox(maxStockValue);
                if (productDirty != 0L) {
                    if (inCart) {
                        dirty = dirty | 0x4000000L | 1073741824L;
                    } else {
                        dirty = dirty | 0x2000000L | 536870912L;
                    }
                }
                // Example: a discount of 0 gives hasDiscount false and hides priceText (8), and a
                // quantity of 2 makes inCart true, hiding addText (8) and showing the quantity
                // controls (0).
                hasDiscount = discount > 0.0d;
                addVisibility = inCart ? 8 : 0;
                cartControlsVisibility = inCart ? 0 : 8;
                boolean inStock = stock > 0L;
                // Example: with stock 5 and 5 in the cart, stockReached is true, so canAddMore is
                // false and setViewHighlight gets false for addText and decrementIcon; with 4 in
                // the cart it gets true.
                boolean stockReached = cartQuantity >= maxStock;
                if ((dirty & 0x1002L) != 0L) {
                    dirty |= hasDiscount ? 1048576L : 524288L;
                }
                if ((dirty & 0x1002L) != 0L) {
                    if (inStock) {
                        dirty = dirty | 0x40000L | 16777216L;
                    } else {
                        dirty = dirty | 0x20000L | 8388608L;
                    }
                }
                if (hasDiscount) {
                    discountVisibility = 0;
                } else {
                    discountVisibility = 8;
                }
                if (inStock) {
                    outOfStockVisibility = 8;
                } else {
                    outOfStockVisibility = 0;
                }
                // An out-of-stock product draws its image at 0.3 alpha and shows outOfStockText.
                if (inStock) {
                    imageAlpha = 1.0f;
                } else {
                    imageAlpha = 0.3f;
                }
                canAddMore = !stockReached;
            } else {
                sellingPrice = 0.0d;
                imageUrl = null;
                canAddMore = false;
                discountVisibility = 0;
                outOfStockVisibility = 0;
                quantity = 0;
                hasDiscount = false;
                imageAlpha = 0.0f;
                addVisibility = 0;
                cartControlsVisibility = 0;
            }
            // wishlisted is read even when only a listener changed, because the choice of the
            // wishlist icon's listener below depends on it.
            if (product != null) {
                wishlisted = product.isWishlisted();
            } else {
                wishlisted = false;
            }
            if ((dirty & 0x1002L) != 0L) {
                dirty |= wishlisted ? 4194304L : 2097152L;
            }
            if ((dirty & 0x1122L) != 0L) {
                dirty |= wishlisted ? 268435456L : 134217728L;
            }
            if ((dirty & 0x1002L) != 0L) {
                // The icon's background is circular_fashion_cross when the product is wishlisted
                // and circular_fashion_favourite otherwise, loaded with the icon's own context.
                wishlistDrawable = AppCompatResources.getDrawable(this.wishlistIcon.getContext(),
                        wishlisted ? R.drawable.circular_fashion_cross : R.drawable.circular_fashion_favourite);
            } else {
                wishlistDrawable = null;
            }
        } else {
            mrp = 0.0d;
            sellingPrice = 0.0d;
            wishlistDrawable = null;
            hasDiscount = false;
            canAddMore = false;
            addVisibility = 0;
            cartControlsVisibility = 0;
            outOfStockVisibility = 0;
            discountVisibility = 0;
            imageAlpha = 0.0f;
            quantity = 0;
            wishlisted = false;
            imageUrl = null;
        }
        long availableDirty = dirty & 0x1400L;
        int priceColor;
        // When available is false the wishlist icon is shown (0) and the sale price is coloured
        // red; when it is true the icon is hidden (8) and the price is black. Without bit 0x400 or
        // 0x1000, the zero defaults in the else branch are not applied.
        if (availableDirty != 0L) {
            if (availableDirty != 0L) {
                if (available) {
                    dirty = dirty | 0x4000L | 65536L;
                } else {
                    dirty = dirty | 0x2000L | 32768L;
                }
            }
            if (!available) {
                wishlistVisibility = 0;
            }
            if (available) {
                priceColor = ViewDataBinding.getColorFromResource(this.salePriceText, R.color.black);
            } else {
                priceColor = ViewDataBinding.getColorFromResource(this.salePriceText, R.color.red);
            }
        } else {
            priceColor = 0;
            wishlistVisibility = 0;
        }
        long wishlistDirty = dirty & 0x1122L;
        View.OnClickListener wishlistToggleListener;
        if (wishlistDirty != 0L) {
            // A product that is not wishlisted gives the icon removeClickListener, and a
            // wishlisted one gives it wishlistClickListener; a null listener clears the icon's
            // listener.
            wishlistToggleListener = !wishlisted ? removeClickListener : wishlistClickListener;
        } else {
            wishlistToggleListener = null;
        }
        if ((dirty & 0x1040L) != 0L) {
            this.cardLayout.setOnClickListener(decrementClickListener);
        }
        if ((dirty & 0x1400L) != 0L) {
            this.wishlistIcon.setVisibility(wishlistVisibility);
            this.salePriceText.setTextColor(priceColor);
        }
        if (wishlistDirty != 0L) {
            this.wishlistIcon.setOnClickListener(wishlistToggleListener);
        }
        // All product-derived views are written together, so they come from one snapshot of the
        // product. Price text, strikethrough, image loading, name and discount percent are handled
        // by the ViewBindings from mBindingComponent, which the constructor requires to be
        // non-null.
        if ((dirty & 0x1002L) != 0L) {
            ViewBindingAdapter.setBackground(this.wishlistIcon, wishlistDrawable);
            this.mBindingComponent.getViewBindings().setViewHighlight(this.decrementIcon, canAddMore);
            this.decrementIcon.setVisibility(cartControlsVisibility);
            this.incrementButton.setVisibility(cartControlsVisibility);
            this.mBindingComponent.getViewBindings().loadImageUrl(this.productImage, imageUrl);
            this.mBindingComponent.getViewBindings().setViewHighlight(this.addText, canAddMore);
            this.addText.setVisibility(addVisibility);
            this.mBindingComponent.getViewBindings().setItemName(this.nameText, product);
            this.priceText.setVisibility(discountVisibility);
            this.mBindingComponent.getViewBindings().setPriceText(this.priceText, mrp);
            this.mBindingComponent.getViewBindings().setStrikethrough(this.priceText, hasDiscount);
            this.mBindingComponent.getViewBindings().showDiscountPercent(this.discountPercentText, product);
            this.outOfStockText.setVisibility(outOfStockVisibility);
            this.quantityText.setVisibility(cartControlsVisibility);
            this.mBindingComponent.getViewBindings().setQuantityText(this.quantityText, quantity);
            this.mBindingComponent.getViewBindings().setPriceText(this.salePriceText, sellingPrice);
            // View.setAlpha needs API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(imageAlpha);
            }
        }
        // Only a full rebind attaches the two ClickCallbacks; they are final and never replaced,
        // so later passes leave them in place.
        if ((0x1000L & dirty) != 0L) {
            this.decrementIcon.setOnClickListener(this.decrementIconClickCallback);
            this.addText.setOnClickListener(this.addTextClickCallback);
        }
        if ((0x1080L & dirty) != 0L) {
            this.incrementButton.setOnClickListener(incrementClickListener);
        }
        // The spinner setup takes item and priceInfo together, so a change to either one reapplies
        // both.
        if ((0x1014L & dirty) != 0L) {
            this.mBindingComponent.getViewBindings().setupVariantSpinner(this.variantSpinner, item, priceInfo);
        }
        if ((0x1001L & dirty) != 0L) {
            this.nameText.setOnClickListener(addClickListener);
        }
        if ((dirty & 0x1200L) != 0L) {
            this.quantityText.setOnClickListener(quantityClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with zero observable local fields, so there is no field change
        // to react to here.
        return false;
    }

    private ProductItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so a layout
        // that puts a different view in a slot throws ClassCastException. The 0 after view is the
        // count of observable local fields.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[12], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[3], (ConstraintLayout) bindings[14], (Spinner) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[8]);
        // -1 sets every bit until invalidateAll at the end replaces the flags with 0x1000.
        this.dirtyFlags = -1;
        // executeBindings calls getViewBindings() on the component, so construction fails at this
        // point if the component cannot supply ViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags that mapBindings used to locate these views.
        this.cardLayout.setTag(null);
        this.wishlistIcon.setTag(null);
        this.decrementIcon.setTag(null);
        this.incrementButton.setTag(null);
        this.productImage.setTag(null);
        this.addText = (TextView) bindings[4];
        this.addText.setTag(null);
        this.variantSpinner.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountPercentText.setTag(null);
        this.outOfStockText.setTag(null);
        this.quantityText.setTag(null);
        this.salePriceText.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // The callbacks must exist before invalidateAll, because the rebind it requests attaches
        // them to addText and decrementIcon.
        this.addTextClickCallback = new ClickCallback(this, 1);
        this.decrementIconClickCallback = new ClickCallback(this, 2);
        invalidateAll();
    }
}
