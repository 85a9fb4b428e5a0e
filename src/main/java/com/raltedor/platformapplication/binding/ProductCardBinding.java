/*
 * Binds a product card layout to one product item and four click listeners. Each setter that
 * affects views stores its value, ORs in its own bit of dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then touches only the view
 * groups whose mask overlaps them. Item values become visibilities, highlight state, price and
 * quantity text and an image alpha, pushed through the component's ViewBindings adapters.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.VariantClickListener;

public class ProductCardBinding extends ProductDetailBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag: R.id.linearLayout4 fills slot 10 and
     * R.id.quantityLayout slot 11 of the bindings array, which the private constructor casts to
     * ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout4, 10);
        sViewsWithIds.put(R.id.quantityLayout, 11);
    }
    // views
    @NonNull
    private final TextView stockText;
    @NonNull
    private final CardView cardView;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; 0x1 is the
     * product, 0x10 wishlist, 0x20 share, 0x40 add-to-cart, 0x80 detail listener and 0x100 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array of views that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x100 is part of every mask executeBindings tests
            // (0x101, 0x180, 0x120, 0x110, 0x140), so every view group is rebound.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object value, int tableIndex) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // can mark anything dirty.
        return false;
    }

    /**
     * Routes variable ids to the typed setters; an unknown id returns false to tell the caller
     * this binding has no such variable, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (160 == variableId) {
            setProduct((Item) variable);
        } else if (101 == variableId) {
            setCartItem((Item) variable);
        } else if (83 == variableId) {
            setFadeAlpha((Float) variable);
        } else if (183 == variableId) {
            setViewModel((VariantClickListener) variable);
        } else if (152 == variableId) {
            setWishlistListener((View.OnClickListener) variable);
        } else if (154 == variableId) {
            setShareListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setAddToCartListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDetailClickListener(@Nullable View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Uses the same id (8) that setVariable maps to this setter; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and the same holds
     * for setCartItem and setViewModel.
     */
    public void setFadeAlpha(@Nullable Float rating) {
        this.rating = rating;
    }

    public void setCartItem(@Nullable Item cartItem) {
        this.item = cartItem;
    }

    public void setAddToCartListener(@Nullable View.OnClickListener addToCartListener) {
        this.addToCartListener = addToCartListener;
        // Bit 0x40 is tested only by mask 0x140, which rebinds the click listener on quantityText.
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setWishlistListener(@Nullable View.OnClickListener wishlistListener) {
        this.wishlistListener = wishlistListener;
        synchronized (this) {
            // Bit 0x10 reaches only mask 0x110, the click listener on cardView.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setShareListener(@Nullable View.OnClickListener shareListener) {
        this.shareListener = shareListener;
        synchronized (this) {
            // Bit 0x20 reaches only mask 0x120, the click listener on removeIcon.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setProduct(@Nullable Item product) {
        this.selectedItem = product;
        synchronized (this) {
            // Bit 0x1 drives the whole 0x101 block: every value derived from the item is
            // recomputed and every display view refreshed, while click listeners stay as they
            // were.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setViewModel(@Nullable VariantClickListener viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field declarations
        @Nullable Item item = this.selectedItem;
        @Nullable View.OnClickListener wishlistListener = this.wishlistListener;
        float fadeAlpha = 0.0F;
        @Nullable View.OnClickListener shareListener = this.shareListener;
        @Nullable View.OnClickListener addToCardListener = this.addToCartListener;
        @Nullable View.OnClickListener detailListener = this.detailClickListener;
        double itemMrp = 0.0;
        @Nullable Double itemDiscount = null;
        int productQuantity = 0;
        @Nullable String imageUrl;
        double itemSellingPrice;
        int cartVisibility;
        boolean hasDiscount;
        int discountVisibility;
        int stockVisibility;
        int mrpVisibility;
        boolean canAddMore;
        if ((dirtyFlags & 0x101L) != 0) {
            @Nullable Double discountPercent;
            int quantityValue;
            @Nullable Double mrp;
            @Nullable Double sellingPrice;
            @Nullable Long stock;
            @Nullable Long stockLimit;
            int cartQuantity;
            // With a null item the else branch leaves every reference null and both quantities 0.
            if (item != null) {
                itemDiscount = item.getDiscount();
                discountPercent = item.getDiscount();
                imageUrl = item.getImageUrl();
                quantityValue = item.getQuantity();
                mrp = item.getMrp();
                sellingPrice = item.getSellingPrice();
                stock = item.getStock();
                stockLimit = item.getStock();
                cartQuantity = item.getQuantity();
            } else {
                discountPercent = null;
                imageUrl = null;
                mrp = null;
                sellingPrice = null;
                stock = null;
                stockLimit = null;
                cartQuantity = 0;
                quantityValue = 0;
            }
            // safeUnbox turns a null wrapper into 0, so a missing discount, price or stock acts as
            // zero in the tests below.
            double discountValue = ViewDataBinding.safeUnbox(itemDiscount);
            double discountPercentValue = ViewDataBinding.safeUnbox(discountPercent);
            boolean inCart = quantityValue > 0;
            itemMrp = ViewDataBinding.safeUnbox(mrp);
            itemSellingPrice = ViewDataBinding.safeUnbox(sellingPrice);
            long stockValue = ViewDataBinding.safeUnbox(stock);
            long stockLimitValue = ViewDataBinding.safeUnbox(stockLimit);
            if ((dirtyFlags & 0x101L) != 0) {
                if (inCart) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // Both flags test the item's getDiscount result against 0, so a null or zero discount
            // turns both off.
            hasDiscount = discountValue > 0.0;
            boolean hasDiscountPercent = discountPercentValue > 0.0;
            // items already in the cart hide the stock text and show the cart controls
            stockVisibility = inCart ? View.GONE : View.VISIBLE;
            // cartVisibility is applied to imageView, removeIcon and quantityText below; quantity
            // 2 makes all three VISIBLE and stockText GONE.
            cartVisibility = inCart ? View.VISIBLE : View.GONE;
            // Stock 0 gives an image alpha of 0.3; any positive stock gives 1.0.
            boolean inStock = stockValue > 0L;
            // Stock 5 with 5 in the cart gives canAddMore false, removing the highlight from
            // imageView and stockText; a null item makes both values 0, and 0 >= 0 also yields
            // false.
            boolean stockReached = cartQuantity >= stockLimitValue;
            if ((dirtyFlags & 0x101L) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (hasDiscountPercent) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (inStock) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A discount of 10 shows the MRP struck through plus the discount text; a discount of
            // 0 makes the MRP GONE but the discount text only INVISIBLE, so it keeps its layout
            // space.
            mrpVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            discountVisibility = hasDiscountPercent ? View.VISIBLE : View.INVISIBLE;
            productQuantity = quantityValue;
            canAddMore = !stockReached;
            // out-of-stock items are drawn faded
            fadeAlpha = inStock ? 1.0F : 0.3F;
        } else {
            // These values only satisfy Java's definite-assignment rule; each is read only inside
            // the later 0x101 block, which this path skips.
            itemSellingPrice = 0.0;
            imageUrl = null;
            canAddMore = false;
            stockVisibility = 0;
            cartVisibility = 0;
            mrpVisibility = 0;
            hasDiscount = false;
            discountVisibility = 0;
        }
        if ((dirtyFlags &  0x180L) != 0) {
            this.imageView.setOnClickListener(detailListener);
            this.stockText.setOnClickListener(detailListener);
        }
        if ((dirtyFlags &  0x101L) != 0) {
            // Every adapter call here goes through the ViewBindings the constructor requires from
            // the binding component.
            mBindingComponent.getViewBindings().setViewHighlight(this.imageView, canAddMore);
            this.imageView.setVisibility(cartVisibility);
            this.removeIcon.setVisibility(cartVisibility);
            mBindingComponent.getViewBindings().loadImageUrl(this.productImage, imageUrl);
            mBindingComponent.getViewBindings().setViewHighlight(this.stockText, canAddMore);
            this.stockText.setVisibility(stockVisibility);
            mBindingComponent.getViewBindings().setItemNameHighlight(this.itemNameText, item);
            mBindingComponent.getViewBindings().setItemName(this.itemNameText, item);
            this.mrpText.setVisibility(mrpVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, itemMrp);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            this.discountText.setVisibility(discountVisibility);
            mBindingComponent.getViewBindings().showDiscountPercent(this.discountText, item);
            mBindingComponent.getViewBindings().setPriceText(this.priceText, itemSellingPrice);
            this.quantityText.setVisibility(cartVisibility);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, productQuantity);
            // View.setAlpha exists from API 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(fadeAlpha);
            }
        }
        if ((dirtyFlags &  0x120L) != 0) {
            this.removeIcon.setOnClickListener(shareListener);
        }
        if ((dirtyFlags &  0x110L) != 0) {
            this.cardView.setOnClickListener(wishlistListener);
        }
        if ((dirtyFlags &  0x140L) != 0) {
            this.quantityText.setOnClickListener(addToCardListener);
        }
    }

    private ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are cast in the order the parent constructor takes them, with slots 10 and 11
        // being the id-mapped layouts.
        super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
        // Checks at construction that a binding component is present, since executeBindings takes
        // ViewBindings from it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clearing the tags drops the binding tags mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.removeIcon.setTag(null);
        this.productImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.stockText = (TextView) bindings[6];
        this.stockText.setTag(null);
        this.itemNameText.setTag(null);
        this.mrpText.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Sets 0x100 and requests a rebind, so the first pass fills every view and listener.
        invalidateAll();
    }
}
