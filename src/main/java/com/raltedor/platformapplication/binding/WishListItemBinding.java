/*
 * Concrete data binding for one wish-list item card that pushes a WishListItem and four click
 * listeners into the card's views. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings later takes and clears those bits
 * in one step and refreshes only the views tied to them; bit 0x40, set by invalidateAll, matches
 * every group. Item data decides the texts, prices, image and the visibility of the discount,
 * quantity and move-to-cart views, while the listeners are attached to their buttons.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

public class WishListItemBinding extends BaseWishListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by a binding tag; here one layout id maps to slot 13 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raltedor.bookhive.R.id.linearLayout4, 13);
    }

    /**
     * The bits mean: 0x1 item, 0x2 detail listener, 0x8 cart listener, 0x10 move-to-cart listener,
     * 0x20 remove listener, 0x40 full refresh. Starting at -1 sets every bit, though the
     * constructor replaces the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root card comes from slot 0, the one slot not passed to the base constructor.
     */
    private final androidx.cardview.widget.CardView mRootCard;

    public WishListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 14-slot array, with index 0 as the root and 1 to 13 as
        // the other views. The private constructor casts these and hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WishListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which watches no observables.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Checks that a binding component was supplied for the ViewBindings adapters before any
        // view is touched.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears each view's tag once the view has been located, so layout tags do not stay on the
        // views.
        this.moveToCartButton.setTag(null);
        this.removeIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.productImage.setTag(null);
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.quantityLayout.setTag(null);
        this.detailButton.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.discountText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a freshly built card is bound
        // without an explicit call.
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
            // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter, for example 194 to setItem. An unknown id leaves
        // everything unchanged and returns false, and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (194 == variableId) {
            setItem((WishListItem) variable);
        } else if (51 == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        } else if (190 == variableId) {
            setViewModel((WishListPageViewModel) variable);
        } else if (154 == variableId) {
            setCartClickListener((View.OnClickListener) variable);
        } else if (9 == variableId) {
            setMoveToCartListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setRemoveClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This is the pattern for every setter below except setViewModel: store the value, set the bit
     * under the lock, notify observers of the property, then request a rebind. Here the bit is
     * 0x20, which only the remove mask tests.
     */
    public void setRemoveClickListener(View.OnClickListener _RemoveClickListener) {
        this.mRemoveClickListener = _RemoveClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMoveToCartListener(View.OnClickListener _MoveToCartListener) {
        this.mMoveToCartListener = _MoveToCartListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDetailClickListener(View.OnClickListener _DetailClickListener) {
        this.mDetailClickListener = _DetailClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setCartClickListener(View.OnClickListener _CartClickListener) {
        this.mCartClickListener = _CartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mViewModel.
     */
    public void setViewModel(WishListPageViewModel _ViewModel) {
        this.mViewModel = _ViewModel;
    }
    public void setItem(WishListItem _Item) {
        this.mItem = _Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListItem item = this.mItem;
        android.view.View.OnClickListener detailClickListener = this.mDetailClickListener;
        android.view.View.OnClickListener cartClickListener = this.mCartClickListener;
        android.view.View.OnClickListener moveToCartListener = this.mMoveToCartListener;
        android.view.View.OnClickListener removeClickListener = this.mRemoveClickListener;
        double itemMrp = 0;
        java.lang.Double itemDiscount = null;
        java.lang.String ItemImage;
        double itemSellingPrice;
        java.lang.String itemQuantityTextview;
        boolean itemMightBeInSaleInt;
        int quantityLayoutVisibility;
        int moveToCartVisibility;
        java.lang.String ItemBrand;
        int itemMightBeInSale;
        long itemFlags = dirtyFlags & 0x41L;

        if (itemFlags != 0) {
            java.lang.Double ItemDiscount;
            java.lang.Double itemSellingPriceDouble;
            int itemQuantity;
            java.lang.Double itemMrpDouble;
            // For a null item every value falls back to null or 0, so quantity 0 makes the item
            // count as out of stock.
            if (item != null) {
                // read item.discount
                itemDiscount = item.getDiscount();
                // read item.image
                ItemImage = item.getImage();
                // read item.discount
                ItemDiscount = item.getDiscount();
                // read item.brand
                ItemBrand = item.getBrand();
                // read item.sellingPrice
                itemSellingPriceDouble = item.getSellingPrice();
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.mrp
                itemMrpDouble = item.getMrp();
            } else {
                ItemImage = null;
                ItemDiscount = null;
                ItemBrand = null;
                itemSellingPriceDouble = null;
                itemMrpDouble = null;
                itemQuantity = 0;
            }

            // safeUnbox turns a null Double into 0, so a missing discount, price or MRP behaves
            // like 0.
            double itemDiscountDouble = ViewDataBinding.safeUnbox(itemDiscount);
            double itemDiscountUnboxed = ViewDataBinding.safeUnbox(ItemDiscount);
            itemSellingPrice = ViewDataBinding.safeUnbox(itemSellingPriceDouble);
            int itemQuantityNonZeroint = ViewDataBinding.safeUnbox(itemQuantity);
            itemMrp = ViewDataBinding.safeUnbox(itemMrpDouble);

            // Both discount flags read the same getter and so always agree; a discount of exactly
            // 0 counts as no discount.
            boolean itemHasDiscount = itemDiscountDouble > 0;
            itemMightBeInSaleInt = itemDiscountUnboxed > 0;
            boolean itemInStock = itemQuantityNonZeroint > 0;
            // The quantity becomes text by string concatenation: for example, 3 gives "3", and a
            // null item gives "0".
            itemQuantityTextview = "" + itemQuantityNonZeroint;
            boolean itemOutOfStock = itemQuantityNonZeroint <= 0;

            // These bits only record in the local copy which way each condition went. The checks
            // below test the low bits, so these bits do not change what gets applied.
            if (itemFlags != 0) {
                dirtyFlags |= itemHasDiscount ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= itemInStock ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= itemOutOfStock ? 256L : 128L;
            }

            // With a discount of 15, the MRP and discount texts are VISIBLE; with a discount of 0
            // they are GONE and take no space.
            itemMightBeInSale = itemHasDiscount ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE keeps the quantity row's space when stock is 0 or less,
            // so the layout does not shift.
            quantityLayoutVisibility = itemInStock ? View.VISIBLE : View.INVISIBLE;
            // The move-to-cart button is shown only when the item is out of stock.
            moveToCartVisibility = itemOutOfStock ? View.VISIBLE : View.GONE;
        } else {
            itemSellingPrice = 0;
            ItemBrand = null;
            itemQuantityTextview = null;
            ItemImage = null;
            moveToCartVisibility = 0;
            quantityLayoutVisibility = 0;
            itemMightBeInSale = 0;
            itemMightBeInSaleInt = false;
        }
        // Each listener has its own mask that includes 0x40. A full refresh therefore reattaches
        // all four listeners, while a single setter reattaches only its own.
        long detailFlags = dirtyFlags & 0x42L;
        long cartFlags = dirtyFlags & 0x48L;
        long removeFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x50L) != 0) {
            this.moveToCartButton.setOnClickListener(moveToCartListener);
        }
        // Applies the item data. With quantity 3 and discount 15, the quantity text is "3", the
        // MRP and discount texts are VISIBLE, setStrikethrough gets true, and move-to-cart is
        // GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            this.moveToCartButton.setVisibility(moveToCartVisibility);
            BindingAdapters.getViewBindings().loadImageUrl(this.productImage, ItemImage);
            this.quantityLayout.setVisibility(quantityLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, ItemBrand);
            // Gets the whole item, which may be null, rather than a single field, so the adapter
            // decides what the name shows.
            BindingAdapters.getViewBindings().setWishlistItemHighlight(this.nameText, item);
            this.mrpText.setVisibility(itemMightBeInSale);
            BindingAdapters.getViewBindings().setPriceText(this.mrpText, itemMrp);
            BindingAdapters.getViewBindings().setStrikethrough(this.mrpText, itemMightBeInSaleInt);
            this.discountText.setVisibility(itemMightBeInSale);
            // The selling price is always passed, even without a discount, and is 0 when the price
            // is missing.
            BindingAdapters.getViewBindings().setPriceText(this.sellingPriceText, itemSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemQuantityTextview);
        }
        if (removeFlags != 0) {
            this.removeIcon.setOnClickListener(removeClickListener);
        }
        if (cartFlags != 0) {
            this.cartIcon.setOnClickListener(cartClickListener);
        }
        if (detailFlags != 0) {
            this.detailButton.setOnClickListener(detailClickListener);
        }
    }
}
