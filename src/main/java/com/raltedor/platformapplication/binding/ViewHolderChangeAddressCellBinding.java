/*
 * Shows one address row with a filled or hollow circle for its selected state and sends a tap to
 * the checkout view model. Each setter stores its value, ORs its dirty bit into mDirtyFlags under
 * the binding's lock and asks for a rebind. executeBindings later takes and clears those bits in
 * one locked step and updates only the views whose bit, or the full-rebind bit, is set. The click
 * listener is built once in the constructor and attached only on a full rebind. The view model is
 * read from mVm at tap time and is not bound to any view.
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

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Binds one address of the checkout address picker: name, address lines and a selection mark; a
 * tap selects the address in the checkout view model and checks it with the server, which makes it
 * the order's address. Dirty bits: 0x1 address, 0x2 isSelected, 0x4 vm, 0x8 full rebind.
 */
public class ViewHolderChangeAddressCellBinding extends ViewDataBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout addressLayout;

    public final ImageView selectedIcon;

    public final TextView nameText;

    public final TextView addressText;

    @Nullable
    protected Address mAddress;
    @Nullable
    protected Boolean mIsSelected;
    @Nullable
    protected CheckoutSmeViewModel mVm;

    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public ViewHolderChangeAddressCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's 4 views and returns them in an array, in the index order
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderChangeAddressCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // executeBindings calls mBindingComponent.getViewBindings(), so a component that cannot
        // supply ViewBindings fails here at construction instead of on the first rebind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.addressLayout = (ConstraintLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.selectedIcon = (ImageView) bindings[1];
        this.selectedIcon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onClick as sourceId, which onClick ignores because the row has a
        // single clickable view.
        mCallback1 = new ClickCallback(this, 1);
        // Marks a full rebind so that the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any pending variable bits; 0x8 alone already
            // matches every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setAddress((Address) variable);
        } else if (95 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (190 == variableId) {
            setVm((CheckoutSmeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The view model is read when the row is tapped, so no view depends on bit 0x4.
     */
    public void setVm(@Nullable CheckoutSmeViewModel vm) {
        this.mVm = vm;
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
    public final void onClick(int sourceId, View callbackArg0) {
        // Reading mVm once into a local keeps the null check and both calls on the same instance;
        // with no view model the tap does nothing, and mAddress is passed along even when it is
        // null.
        CheckoutSmeViewModel vm = mVm;
        if (vm != null) {
            // The address is recorded as selected first, and only then is the store lookup for the
            // same address started.
            vm.setSelectedAddress(mAddress);
            vm.fetchStoreForAddress(mAddress);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // rebind sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = mAddress;
        // 0x9 is address (0x1) or full rebind (0x8); a null address clears both texts.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(nameText, address != null ? address.getName() : null);
            TextViewBindingAdapter.setText(addressText, address != null ? address.pharmaAddressString() : null);
        }
        // 0xa is isSelected (0x2) or full rebind (0x8); safeUnbox turns a null flag into false, so
        // a row that was never set shows the hollow circle.
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.getViewBindings().setImageRes(selectedIcon,
                    safeUnbox(mIsSelected) ? R.drawable.circle_filled : R.drawable.circle_hollow);
        }
        // Only a full rebind attaches the listener, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            addressLayout.setOnClickListener(mCallback1);
        }
    }
}
