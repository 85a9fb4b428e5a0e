/*
 * Fills the cart item removal sheet from a CartItem and two click listeners. Each setter stores
 * its value, sets one dirty bit and schedules a pass, and executeBindings takes the bits and
 * writes only the views whose mask is hit. No observable fields are registered, so a change inside
 * a CartItem reaches the views only when setCartItem is called again.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Binds the cart item removal sheet: the item's picture and name, and the move to wishlist and
 * delete clicks. Dirty bits: 0x1 cart item, 0x2 move to wishlist click, 0x4 delete click, 0x8 a
 * full rebind.
 */
public class FragmentCartItemDeleteDialogBinding2 extends FragmentCartItemDeleteDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close button has an id but no expression, so it is found by id for slot 5 and its
        // tag is not cleared.
        sViewsWithIds.put(R.id.iv_close_delete_dialog, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCartItemDeleteDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCartItemDeleteDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ImageView) bindings[5]);
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.moveToWishlistButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (29 == variableId) {
            setCartItem((CartItem) variable);
        } else if (142 == variableId) {
            setMoveToWishlistClick((View.OnClickListener) variable);
        } else if (59 == variableId) {
            setDeleteClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setMoveToWishlistClick(View.OnClickListener moveToWishlistClick) {
        this.mMoveToWishlistClick = moveToWishlistClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setDeleteClick(View.OnClickListener deleteClick) {
        this.mDeleteClick = deleteClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        CartItem cartItem = this.mCartItem;
        // 0x9 means a new cart item or a full rebind. A null item skips both writes, so the
        // picture and name of the previous item stay on screen.
        if ((dirtyFlags & 0x9L) != 0 && cartItem != null) {
            mBindingComponent.getViewBindings().loadImage(this.itemImage, cartItem.getImage());
            mBindingComponent.getViewBindings().setCartItemName(this.itemName, cartItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means this listener's bit or a full rebind, and 0xc below does the same for
            // delete.
            this.moveToWishlistButton.setOnClickListener(this.mMoveToWishlistClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.deleteButton.setOnClickListener(this.mDeleteClick);
        }
    }
}
