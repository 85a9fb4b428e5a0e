/*
 * Shows the default store address from a DynamicPageViewModel in the header's address text and
 * keeps it current. Setting the view model, or a change in its defaultAddress LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * registers the LiveData again as local field 0 and passes its current value to the ViewBindings
 * adapter. The LiveData reports back through onFieldChange, which closes the loop.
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
import androidx.lifecycle.LiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;

/**
 * Binds the first dynamic-page header to the default store address of DynamicPageViewModel. Bit
 * 0x1 is the address LiveData (local field 0), 0x2 the view model and 0x4 a full rebind.
 */
public class HeaderLayoutV1Binding2 extends HeaderLayoutV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, as index 2; the header layout and address text come from
        // binding tags as indexes 0 and 1.
        sViewsWithIds.put(R.id.iv_address, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
     * bit 0x4.
     */
    private long mDirtyFlags = -1;

    public HeaderLayoutV1Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderLayoutV1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[1]);
        // Checks at construction that a binding component supplying ViewBindings is present, since
        // executeBindings calls it on every pass.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.headerLayout.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only this id is accepted; any other returns false, so the caller knows the variable was
        // not taken.
        if (190 == variableId) {
            setDynamicPageViewModel((DynamicPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDynamicPageViewModel(@Nullable DynamicPageViewModel dynamicPageViewModel) {
        this.mDynamicPageViewModel = dynamicPageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0, the registered defaultAddress LiveData, marks the address
        // dirty; returning true asks the library for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicPageViewModel viewModel = mDynamicPageViewModel;
        // 0x7 covers all three bits, so a new view model, a new address value or a full rebind
        // each redo the whole address step.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<StoreAddress> defaultAddress = viewModel != null ? viewModel.defaultAddress : null;
            // Registering on each pass moves the observer to the current view model's LiveData;
            // with a null view model it passes null, which drops the old registration.
            updateLiveDataRegistration(0, defaultAddress);
            // A null view model and a LiveData with no value both reach the adapter as a null
            // address.
            StoreAddress address = defaultAddress != null ? defaultAddress.getValue() : null;
            mBindingComponent.getViewBindings().setAddressText(this.addressText, address);
        }
    }
}
