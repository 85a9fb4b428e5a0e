/*
 * Shows one delivery address as a radio row in checkout, and a tap makes it the selected address.
 * The address, the selected flag and the checkout view model live in fields of
 * CheckoutSmeBinding3, and each setter sets its own dirty bit. executeBindings updates the two
 * texts, the check state and the click listener only for the bits that changed. The click handler
 * reads the view model and the address at tap time, so it only has to be attached on a full
 * rebind.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * Binds one delivery address of the checkout as a radio row: name and address, checked when it is
 * the selected one; a tap selects it in the view model.
 */
public class ViewHolderSelectAddressRadioV2Binding extends CheckoutSmeBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the divider slot 4. The divider has an id but no binding expression, and slot 4 is
        // where the constructor takes it from to hand it to the superclass.
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final RadioButton radioButton;

    /**
     * Makes the bound address the selected one; the view model and address are read at click time.
     */
    @NonNull
    private final View.OnClickListener mSelectCallback = view -> {
        CheckoutSmeViewModel viewModel = mCheckoutViewModel;
        if (viewModel != null) {
            viewModel.setSelectedAddress(mAddress);
        }
    };

    /**
     * Dirty bits: 0x1 address, 0x2 isSelected, 0x4 vm, 0x8 full rebind. Starting at -1 marks
     * everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSelectAddressRadioV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the radio button, the two texts and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderSelectAddressRadioV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass owns the two texts and the divider; this class keeps only the root and
        // the radio button.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.radioButton = (RadioButton) bindings[1];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.totalText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and each of the three masks in executeBindings
            // includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. For a known id, a value of the wrong type fails on the
        // cast.
        if (10 == variableId) {
            setAddress((Address) variable);
        } else if (95 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (190 == variableId) {
            setVm((CheckoutSmeViewModel) variable);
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

    public void setIsSelected(@Nullable Boolean isSelected) {
        // A null flag is stored as null; executeBindings reads it as unchecked because safeUnbox
        // turns null into false.
        this.mSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setVm(@Nullable CheckoutSmeViewModel vm) {
        this.mCheckoutViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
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
        // 0x9 is the address bit plus the full-rebind bit. totalText gets the address name and
        // priceText gets the address text. For example, setIsSelected alone sets 0x2, and 0x2 &
        // 0x9 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, address != null ? address.getName() : null);
            TextViewBindingAdapter.setText(this.priceText, address != null ? address.getAddress() : null);
        }
        // 0xa is the selected bit plus the full-rebind bit, so only setIsSelected or a full rebind
        // changes the check state.
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, safeUnbox(mSelected));
        }
        // Only a full rebind attaches the listener, because the same lambda serves every address.
        // No mask here tests the view-model bit 0x4; the lambda reads the view model when the row
        // is tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mSelectCallback);
        }
    }
}
