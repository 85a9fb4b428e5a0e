/*
 * Shows one saved address across three texts, with an icon for the default address and separate
 * edit and delete listeners. Each setter ORs its own bit into mDirtyFlags under the lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits, reads all four
 * values into locals, and updates the texts, the icon and each button only when its own bit or the
 * full-rebind bit is set. joinLines builds the third text from the landmark and the city. No
 * binding component method is called, so none is checked for.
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

import com.raltedor.platformapplication.features.address.data.Address;

/**
 * Binds one saved address of the fashion address book: name, address line, landmark and city, a
 * mark on the default address, and the edit and delete buttons.
 */
public class ViewHolderFashionAddressesCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final ImageView defaultIcon;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private Address mAddress;

    @Nullable
    private View.OnClickListener mDeleteClick;

    @Nullable
    private View.OnClickListener mEditClick;

    @Nullable
    private Boolean mIsDefault;

    /**
     * Joins the non-empty parts with line breaks, or returns null when there is none.
     */
    @Nullable
    private static String joinLines(@Nullable String first, @Nullable String second) {
        // For example, ("Landmark", "City") gives "Landmark\nCity", (null, "City") gives "City",
        // and ("", null) gives null.
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{first, second}) {
            if (part != null && !part.isEmpty()) {
                // A break is added only before a second kept part, so the result never starts or
                // ends with one.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        // An input with no non-empty part returns null, which is the same value the location text
        // gets when there is no address.
        return text.length() > 0 ? text.toString() : null;
    }

    /**
     * Dirty bits: 0x1 address, 0x2 deleteClick, 0x4 editClick, 0x8 isDefault, 0x10 full rebind.
     * Starting at -1 marks everything, until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionAddressesCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 views are the root layout, three texts and three image views, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionAddressesCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.nameText = (TextView) bindings[1];
        this.addressText = (TextView) bindings[2];
        this.locationText = (TextView) bindings[3];
        this.defaultIcon = (ImageView) bindings[4];
        this.editButton = (ImageView) bindings[5];
        this.deleteButton = (ImageView) bindings[6];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.locationText.setTag(null);
        this.defaultIcon.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask of executeBindings, so a full rebind refreshes every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the full-rebind bit alone.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids not listed return false without touching any field.
        if (10 == variableId) {
            setAddress((Address) variable);
        } else if (50 == variableId) {
            setDeleteClick((View.OnClickListener) variable);
        } else if (59 == variableId) {
            setEditClick((View.OnClickListener) variable);
        } else if (86 == variableId) {
            setIsDefault((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setDeleteClick(@Nullable View.OnClickListener deleteClick) {
        this.mDeleteClick = deleteClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setEditClick(@Nullable View.OnClickListener editClick) {
        this.mEditClick = editClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setIsDefault(@Nullable Boolean isDefault) {
        this.mIsDefault = isDefault;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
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
        // All four values are read after the bits are taken, so each pass works from a single
        // reading of them.
        Address address = mAddress;
        View.OnClickListener deleteClick = mDeleteClick;
        View.OnClickListener editClick = mEditClick;
        // The texts start as null so that a null address clears all three views rather than
        // leaving a previous address's text in place.
        String name = null;
        String addressLine = null;
        String location = null;
        // 0x11 is address (0x1) or full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            if (address != null) {
                name = address.getName();
                addressLine = address.getAddress();
                // Landmark and city go on two lines; a missing part is left out.
                location = joinLines(address.getLandmark(), address.getCity());
            }
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.addressText, addressLine);
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        // 0x18 is isDefault (0x8) or full rebind; GONE removes the icon's space when the address
        // is not the default.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null flag counts as not default.
            this.defaultIcon.setVisibility(safeUnbox(mIsDefault) ? View.VISIBLE : View.GONE);
        }
        // 0x14 is editClick (0x4) and 0x12 is deleteClick (0x2), each together with the full
        // rebind; a null listener removes the button's handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.editButton.setOnClickListener(editClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.deleteButton.setOnClickListener(deleteClick);
        }
    }
}
