/*
 * Binds a detailed cart entry to a cart item, a stock flag, a view model and three listeners, and
 * routes the add, remove and delete buttons to the view model. Setters store their value, OR a bit
 * into mDirtyFlags under the instance lock and request a rebind. The bits are 0x1 for the view
 * model, 0x2 for the item, 0x8 for the cart click listener, 0x10 for the delete listener, 0x20 for
 * the wishlist listener, 0x40 for the stock flag, and 0x80 for a full rebind from invalidateAll.
 * executeBindings snapshots and clears these bits, works out prices, the stock limit, wishlist
 * state and stock styling, and writes only the views whose masks match. onClick reads the view
 * model and item at click time.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

public class CartItemDetailBinding extends BaseCartItemDetailBinding implements com.raltedor.platformapplication.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raltedor.bookhive.R.id.divider, 11);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_item_image_layout, 12);
        // Three untagged views are found by id and placed in slots 11 to 13, after the tagged
        // views in slots 0 to 10.
        sViewsWithIds.put(com.raltedor.bookhive.R.id.quantityLayout, 13);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    // callbacks
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public CartItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the mapped array: slots 0 to 10 hold tagged views and slots 11 to 13
        // hold id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
            // 0x80 alone reaches every block, because each mask tested in executeBindings (0xea,
            // 0x82, 0xaa, 0xc2, 0xc0, 0x80 and 0x90) includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Id 69 goes to the cart click listener and 153 to the delete
        // listener, and a null for id 55 or 93 fails when it is unboxed into the int or boolean
        // parameter.
        if (190 == variableId) {
            setViewModel((CartPageViewModel) variable);
        } else if (29 == variableId) {
            setItem((CartItem) variable);
        } else if (55 == variableId) {
            setQuantity((Integer) variable);
        } else if (69 == variableId) {
            setCartClickListener((View.OnClickListener) variable);
        } else if (153 == variableId) {
            setDeleteListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setWishlistListener((View.OnClickListener) variable);
        } else if (93 == variableId) {
            setInStock((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CartItem item) {
        // Bit 0x2 recomputes every item-derived value: prices, the stock limit, wishlist state,
        // discount text and title.
        this.mCartItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setQuantity(int quantity) {

        this.quantity = quantity;
    }

    public void setWishlistListener(@Nullable View.OnClickListener wishlistListener) {
        this.wishlistListener = wishlistListener;
        // 0x20 falls inside the 0xaa mask, so the wishlist button's click listener is chosen
        // again.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setCartClickListener(@Nullable View.OnClickListener listener) {
        this.cartClickListener = listener;
        // The wishlisted state can give this listener to the wishlist button, so a change re-runs
        // that choice through 0x8, which lies inside 0xaa.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setInStock(boolean inStock) {

        this.inStock = inStock;
        // 0x40 redraws the wishlist button's visibility, the selling price color, the discount
        // text and the title.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // Each case reads mViewModel and mCartItem when clicked and does nothing while the
                // view model is null. A null item is passed on unchanged.
                CartPageViewModel viewModel = mViewModel;
                CartItem item = mCartItem;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteCartItem(item);
                }
                break;
            }
            case 2: {
                CartPageViewModel viewModel = mViewModel;
                CartItem item = mCartItem;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartItem(item);
                }
                break;
            }
            case 3: {
                CartPageViewModel viewModel = mViewModel;
                CartItem item = mCartItem;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeCartItem(item);
                }
                break;
            }
        }
    }

    public void setDeleteListener(@Nullable View.OnClickListener listener) {

        this.deleteListener = listener;
        synchronized(this) {
            // 0x10 only re-attaches the delete listener, and executeBindings puts that listener on
            // quantityText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CartPageViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Nothing is bound from the view model, so 0x1 only marks the binding pending, and the
            // click cases read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so bits set by a setter during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem item = mCartItem;
        View.OnClickListener cartClickListener = this.cartClickListener;
        View.OnClickListener deleteListener = this.deleteListener;
        View.OnClickListener wishlistListener = this.wishlistListener;
        boolean inStock = this.inStock;
        double sellingPrice = 0.0;
        int itemQuantity;
        double mrp;
        boolean canIncreaseQuantity;
        boolean hasDiscount;
        int mrpTextVisibility;
        boolean isWishlisted;
        String itemImage;

        // 0xea covers the item, cart listener, wishlist listener, stock flag and full rebind. When
        // none of these is set, the defaults below are used, and no view that reads them is
        // written because its mask also fails.
        if ((dirtyFlags & 0xeaL) != 0) {
            // Prices and stock are read only when the item changed or on a full rebind. Other
            // changes leave them at defaults, which no view ever shows, since those views are
            // written under the same 0x82 mask.
            if ((dirtyFlags & 0x82L) != 0) {
                int currentQuantity;
                Long itemStock;
                Double itemDiscount;
                Double itemSellingPrice;
                Double itemMrp;
                if (item != null) {
                    currentQuantity = item.getQuantity();
                    itemStock = item.getStock();
                    itemDiscount = item.getDiscount();
                    itemSellingPrice = item.getSellingPrice();
                    itemMrp = item.getMrp();
                    itemQuantity = item.getQuantity();
                    itemImage = item.getImage();
                }
                else {
                    // Without an item the stock and quantity are both 0, so 0 >= 0 marks the stock
                    // as reached and the add button is not highlighted.
                    itemStock = null;
                    itemDiscount = null;
                    itemSellingPrice = null;
                    itemMrp = null;
                    itemImage = null;
                    currentQuantity = 0;
                    itemQuantity = 0;
                }
                long stock = ViewDataBinding.safeUnbox(itemStock);
                double discount = ViewDataBinding.safeUnbox(itemDiscount);
                sellingPrice = ViewDataBinding.safeUnbox(itemSellingPrice);
                mrp = ViewDataBinding.safeUnbox(itemMrp);
                // the quantity can only grow while it is below the stock
                boolean reachedStock = currentQuantity >= stock;
                hasDiscount = discount > 0.0;
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasDiscount) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // With quantity 3 and stock 5 the quantity can still increase; with 5 and 5 it
                // cannot. A null stock unboxes to 0, so any quantity counts as having reached it.
                canIncreaseQuantity = !reachedStock;
                // A discount of 10.0 makes the MRP text VISIBLE with setStrikethrough(true), while
                // 0.0 hides it.
                mrpTextVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            }
            else {
                mrp = 0.0;
                itemImage = null;
                canIncreaseQuantity = false;
                hasDiscount = false;
                mrpTextVisibility = 0;
                itemQuantity = 0;
            }
            // Wishlist state is needed whenever the button's listener is chosen, so it is read
            // under 0xaa. That mask includes the item bit, and that keeps the favorite icon, drawn
            // under 0x82, supplied with a real value.
            if ((dirtyFlags & 0xaaL) != 0) {
                if (item != null) {
                    isWishlisted = item.isWishlisted();
                }
                else {
                    isWishlisted = false;
                }
                if ((dirtyFlags & 0xaaL) != 0) {
                    if (isWishlisted) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                isWishlisted = false;
            }
        }
        else {
            mrp = 0.0;
            itemImage = null;
            canIncreaseQuantity = false;
            hasDiscount = false;
            mrpTextVisibility = 0;
            isWishlisted = false;
            itemQuantity = 0;
        }
        boolean notInStock;
        int sellingPriceColor;
        int wishlistButtonVisibility;
        // 0xc2 covers the stock flag, the item and a full rebind. notInStock is always taken from
        // the current inStock field, so an item-only change still gives the discount and title
        // calls the right stock state.
        if ((dirtyFlags & 0xc2L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (inStock) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            notInStock = !inStock;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (notInStock) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // With inStock true the wishlist button is GONE, and with false it is VISIBLE. GONE
            // needs the 0xc0 mask, the same mask under which the visibility is applied.
            if ((dirtyFlags & 0xc0L) != 0 && !notInStock) {
                wishlistButtonVisibility = View.GONE;
            }
            else {
                wishlistButtonVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // The selling price turns black while in stock and red when out of stock.
                sellingPriceColor = ViewDataBinding.getColorFromResource(this.sellingPriceText,
                        inStock ? com.raltedor.bookhive.R.color.black : com.raltedor.bookhive.R.color.red);
            }
            else {
                sellingPriceColor = 0;
            }
        }
        else {
            wishlistButtonVisibility = 0;
            sellingPriceColor = 0;
            notInStock = false;
        }
        View.OnClickListener wishlistButtonListener;
        if ((dirtyFlags & 0xaaL) != 0) {
            // An item already wishlisted gets the cart click listener on its wishlist button, and
            // any other item gets the wishlist listener. Either may be null, which leaves the
            // button without a click handler.
            wishlistButtonListener = isWishlisted ? cartClickListener : wishlistListener;
        }
        else {
            wishlistButtonListener = null;
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            this.wishlistButton.setOnClickListener(wishlistButtonListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.wishlistButton.setVisibility(wishlistButtonVisibility);
            this.sellingPriceText.setTextColor(sellingPriceColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The favorite icon, highlight, image, prices and quantity depend only on the item, so
            // they run when the item changed or on a full rebind.
            mBindingComponent.getViewBindings().setFavoriteIcon(this.wishlistButton, isWishlisted);
            mBindingComponent.getViewBindings().setViewHighlight(this.addButton, canIncreaseQuantity);
            mBindingComponent.getViewBindings().loadImage(this.itemImage, itemImage);
            this.mrpText.setVisibility(mrpTextVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrp);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, itemQuantity);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, sellingPrice);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The three click callbacks are fixed for the binding's life, so they are attached
            // only on a full rebind.
            this.addButton.setOnClickListener(mCallback2);
            this.removeButton.setOnClickListener(mCallback3);
            this.deleteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Discount text and title depend on both the item and the stock flag, so they run
            // under 0xc2. The title receives the inverted flag.
            mBindingComponent.getViewBindings().showCartDiscount(this.discountText, item, inStock);
            mBindingComponent.getViewBindings().setCartItemTitle(this.nameText, item, notInStock);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // quantityText gets the delete listener again when it changes (0x10) or on a full
            // rebind.
            this.quantityText.setOnClickListener(deleteListener);
        }
    }

    private CartItemDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index ties a mapped view to a base-class field in constructor order, so a
        // change to the layout's tagged views must be mirrored here.
        super(bindingComponent, root, 0, (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Throws here if the binding component provides no ViewBindings, since executeBindings
        // calls getViewBindings for the item views.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);

        // Clears the binding tags that mapBindings used to locate each view.
        this.wishlistButton.setTag(null);
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.itemImage.setTag(null);
        this.itemLayout.setTag(null);
        this.discountText.setTag(null);
        this.deleteButton.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.quantityText.setTag(null);
        this.sellingPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 2);
        // Runs after all three callbacks exist, so the first full rebind attaches them to the
        // buttons.
        invalidateAll();
    }
}
