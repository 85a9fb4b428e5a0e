/*
 * Shows one saved address with a row background that depends on its default state, and wires
 * separate edit and delete listeners. All four setters go through markDirty, which sets a bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates each group of views only when its own bit or the full-rebind bit 0x10 is set.
 * The background is chosen through the binding component's ViewBindings, and the texts and
 * listeners are set directly.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.address.data.Address;

/**
 * Binds a saved address of the v2 address book: name and address lines, the default marking and
 * the edit and delete buttons. Dirty bits: 0x1 address, 0x2 isDefault, 0x4 editClick, 0x8
 * deleteClick, 0x10 full rebind.
 */
public class ViewHolderDeliveryAddressV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout addressLayout;

    public final TextView nameText;

    public final TextView addressText;

    public final ImageView editButton;

    public final ImageView deleteButton;

    @Nullable
    protected Address mAddress;
    @Nullable
    protected Boolean mIsDefault;
    @Nullable
    protected View.OnClickListener mEditClick;
    @Nullable
    protected View.OnClickListener mDeleteClick;

    private long mDirtyFlags = -1;

    public ViewHolderDeliveryAddressV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 views are the row layout, two texts and two buttons, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderDeliveryAddressV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The default-state background is set through mBindingComponent.getViewBindings(), so a
        // missing ViewBindings fails here and not during a rebind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.addressLayout = (ConstraintLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.editButton = (ImageView) bindings[3];
        this.editButton.setTag(null);
        this.deleteButton = (ImageView) bindings[4];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask of executeBindings, so this one bit refreshes the
            // whole row.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not listed returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (10 == variableId) {
            setAddress((Address) variable);
        } else if (86 == variableId) {
            setIsDefault((Boolean) variable);
        } else if (59 == variableId) {
            setEditClick((View.OnClickListener) variable);
        } else if (50 == variableId) {
            setDeleteClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable Address address) {
        this.mAddress = address;
        markDirty(0x1L, 10);
    }

    public void setIsDefault(@Nullable Boolean isDefault) {
        this.mIsDefault = isDefault;
        markDirty(0x2L, 86);
    }

    public void setEditClick(@Nullable View.OnClickListener editClick) {
        this.mEditClick = editClick;
        markDirty(0x4L, 59);
    }

    public void setDeleteClick(@Nullable View.OnClickListener deleteClick) {
        this.mDeleteClick = deleteClick;
        markDirty(0x8L, 50);
    }

    /**
     * The bit is set under the same lock executeBindings uses to take and clear the bits, and the
     * rebind is requested after observers are told.
     */
    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = mAddress;
        // 0x11 is address or full rebind; the second line is the Address's toString(), so its
        // format is whatever Address defines, and a null address clears both texts.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(nameText, address != null ? address.getName() : null);
            TextViewBindingAdapter.setText(addressText, address != null ? address.toString() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is isDefault or full rebind; the flag picks the whole row's background, and
            // null unboxes to false.
            mBindingComponent.getViewBindings().setSearchBoxBackground(addressLayout, safeUnbox(mIsDefault));
        }
        // 0x14 and 0x18 keep the buttons separate, so replacing one listener does not reset the
        // other.
        if ((dirtyFlags & 0x14L) != 0) {
            editButton.setOnClickListener(mEditClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            deleteButton.setOnClickListener(mDeleteClick);
        }
    }
}
