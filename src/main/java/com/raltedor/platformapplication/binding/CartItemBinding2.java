/*
 * Binds one cart row's views to a cart item, a discount number, a view model and a cart click
 * listener, and turns clicks on the row and the remove button into view-model calls. Setters that
 * matter store their value, OR a bit into mDirtyFlags under the instance lock and request a
 * rebind. The bits are 0x1 for the quantity, 0x4 for the view model, 0x8 for the cart click
 * listener, 0x40 for the item, and 0x100 for a full rebind set by invalidateAll. executeBindings
 * later takes and clears those bits and writes only the views whose masks match. onClick reads the
 * view model and item current at click time, not values captured during binding.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

public class CartItemBinding2 extends BaseCartItemBinding2 implements com.raltedor.platformapplication.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id and placed in slots 10 and 11 of the mapped
        // array, after the tagged root and views in slots 0 to 9.
        sViewsWithIds.put(com.raltedor.bookhive.R.id.linearLayout4, 10);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.constraintLayout3, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    private final androidx.cardview.widget.CardView mboundView0;
    // callbacks
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public CartItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the mapped view array, and it must match the highest slot used in the
        // private constructor plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with, so a bit set on another
        // thread is seen here.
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
            // Replaces rather than ORs the flags, because 0x100 alone reaches every block: each
            // mask tested in executeBindings (0x101, 0x140, 0x100 and 0x108) includes it.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to typed setters, and an unknown id returns false. A value of
        // the wrong type fails its cast, and a null for id 55 fails when it is unboxed into
        // setQuantity's int parameter.
        if (55 == variableId) {
            setQuantity((Integer) variable);
        } else if (69 == variableId) {
            setEditListener((View.OnClickListener) variable);
        } else if (190 == variableId) {
            setViewModel((CartPageViewModel) variable);
        } else if (153 == variableId) {
            setCartClickListener((View.OnClickListener) variable);
        } else if (41 == variableId) {
            setConfig((Config) variable);
        } else if (68 == variableId) {
            setRemoveListener((View.OnClickListener) variable);
        } else if (29 == variableId) {
            setItem((CartItem) variable);
        } else if (93 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CartItem item) {
        // The dirty bit is set before the rebind request, so the coming executeBindings sees 0x40
        // and redraws every item-derived view.
        this.mCartItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setConfig(@Nullable Config config) {
        this.appConfig = config;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setRemoveListener(@Nullable View.OnClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setEditListener(@Nullable View.OnClickListener listener) {
        this.editListener = listener;
    }

    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // Fields are read when the click happens, so a view model or item set after the
                // last bind is used without a rebind. A null view model makes the click do
                // nothing, while a null item is passed on as it is.
                CartPageViewModel viewModel = mViewModel;
                CartItem item = mCartItem;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateCartItem(item);
                }
                break;
            }
            case 2: {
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

    public void setSelected(@Nullable Boolean selected) {

        this.selected = selected;
    }

    public void setCartClickListener(@Nullable View.OnClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
        // Bit 0x8 makes executeBindings attach the new listener to quantityView, and 153 is the id
        // setVariable maps to this setter.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CartPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No view reads the view model while binding, so bit 0x4 only marks the binding
            // pending. The click handlers pick up the new value directly from mViewModel.
            mDirtyFlags |= 0x4L;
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
        // Snapshots and clears the flags in one locked step. A setter that runs while the views
        // are being written sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantity = this.quantity;
        View.OnClickListener cartClickListener = this.cartClickListener;
        CartItem item = mCartItem;
        boolean canAddToCart = false;
        int discountLabelVisibility = 0;
        int mrpTextVisibility = 0;
        boolean hasDiscount = false;
        Double itemDiscount = null;
        Double itemMrpDiscount = null;
        Double itemSellingPrice = null;
        Double itemMrp = null;
        double sellingPrice = 0.0;
        double mrp = 0.0;
        int itemQuantity = 0;
        String itemBrand = null;
        String itemImage = null;

        // 0x101 means the quantity changed or a full rebind is due. The quantity (variable 55) is
        // the model's discount percent: the label shows it only when positive, else it is GONE.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean hasQuantity = quantity > 0;
            if ((dirtyFlags & 0x101L) != 0) {
                if (hasQuantity) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            discountLabelVisibility = hasQuantity ? View.VISIBLE : View.GONE;
        }
        // Item values are computed when the item changed (0x40) or on a full rebind. With a null
        // item every boxed getter result stays null, safeUnbox turns it into 0.0, and the MRP text
        // is hidden.
        if ((dirtyFlags & 0x140L) != 0) {
            if (item != null) {
                itemDiscount = item.getDiscount();
                itemMrpDiscount = item.getDiscount();
                canAddToCart = item.canAddToCart();
                itemSellingPrice = item.getSellingPrice();
                itemMrp = item.getMrp();
                itemQuantity = item.getQuantity();
                itemBrand = item.getBrand();
                itemImage = item.getImage();
            }
            double discount = ViewDataBinding.safeUnbox(itemDiscount);
            double mrpDiscount = ViewDataBinding.safeUnbox(itemMrpDiscount);
            sellingPrice = ViewDataBinding.safeUnbox(itemSellingPrice);
            mrp = ViewDataBinding.safeUnbox(itemMrp);
            // Both flags come from the same discount value. A discount of 12.5 makes the MRP text
            // VISIBLE and passes true to setStrikethrough, while 0.0 or a null discount makes it
            // GONE and passes false.
            hasDiscount = discount > 0.0;
            boolean showMrp = mrpDiscount > 0.0;
            if ((dirtyFlags & 0x140L) != 0) {
                if (showMrp) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            mrpTextVisibility = showMrp ? View.VISIBLE : View.GONE;
        }
        // The two click callbacks never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
            this.removeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The whole row is highlighted according to the item's canAddToCart result.
            mBindingComponent.getViewBindings().setViewHighlight(this.itemLayout, canAddToCart);
            mBindingComponent.getViewBindings().loadImage(this.itemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, itemBrand);
            mBindingComponent.getViewBindings().setCartItemName(this.nameText, item);
            this.mrpText.setVisibility(mrpTextVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrp);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, sellingPrice);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityView, itemQuantity);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // With quantity 20 the label is VISIBLE and shows perc_off formatted with 20. With 0
            // or below it is GONE, but its text is still set.
            this.discountLabel.setVisibility(discountLabelVisibility);
            this.discountLabel.setText(this.discountLabel.getContext().getString(com.raltedor.bookhive.R.string.perc_off, quantity));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Runs when the listener changed (0x8) or on a full rebind, and a null listener is
            // passed on as is.
            this.quantityView.setOnClickListener(cartClickListener);
        }
    }

    private CartItemBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index ties a mapped view to a base-class field in constructor order, so
        // changing the layout's tagged views means changing these indexes.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Throws here if the binding component provides no ViewBindings, since executeBindings
        // calls getViewBindings whenever the item changes.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);

        // Clears the binding tags that mapBindings used to locate each view.
        this.itemLayout.setTag(null);
        this.removeButton.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.discountLabel.setTag(null);
        this.sellingPriceText.setTag(null);
        this.quantityView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 2);
        // Runs after the callbacks exist, so the full-rebind pass it schedules attaches real
        // listeners rather than nulls.
        invalidateAll();
    }
}
