/*
 * Binds a dynamic-page header layout to a DynamicPageViewModel and shows its defaultAddress in
 * titleText through the ViewBindings setAddressText adapter. Bit 0x1 marks an address change in
 * slot 0, 0x2 a new view model and 0x4 a full invalidation. executeBindings re-reads and
 * redisplays the address whenever any of these bits is set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;

public class DynamicPageSearchBinding extends DynamicPageHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views without bindings receive indices 2 to 8; titleText at index 1 is found by its
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_with_arrow_container, 2);
        sViewsWithIds.put(R.id.arrow_more, 3);
        sViewsWithIds.put(R.id.vertical_line, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.search_iv_layout, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
        sViewsWithIds.put(R.id.horizontal_line, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DynamicPageSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DynamicPageSearchBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 1 is the single observed slot, defaultAddress, handled by onFieldChange case 0.
        super(bindingComponent, root0, 1, (android.widget.ImageView) bindings[3], (View) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5],
            (android.widget.ImageView) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (View) bindings[4]);
        // executeBindings formats the address through mBindingComponent.getViewBindings(), so the
        // component must supply ViewBindings.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root0);
        invalidateAll();
    }

    /**
     * A fieldId of 0 means the address value changed; the handler sets bit 0x1 and returns true so
     * a rebind is scheduled.
     */
    private boolean onChangeAddress(LiveData<StoreAddress> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress(((LiveData<StoreAddress>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable, id 190, belongs to this layout; any other id returns false.
        if (190 == variableId) {
            setViewModel(((DynamicPageViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DynamicPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so a concurrent change schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicPageViewModel viewModel = mViewModel;
        LiveData<StoreAddress> viewModelStoreAddressLive = null;
        StoreAddress addressLive = null;
        // 0x7 is the union of all three bits, so any pending change re-reads defaultAddress and
        // re-registers it in slot 0 for the current view model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelStoreAddressLive = viewModel.defaultAddress;
            }
            updateLiveDataRegistration(0, viewModelStoreAddressLive);
            if (viewModelStoreAddressLive != null) {
                addressLive = viewModelStoreAddressLive.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // addressLive is null when no view model is set or the address has no value, and it is
            // passed through to setAddressText unchanged.
            this.mBindingComponent.getViewBindings().setAddressText(this.titleText, addressLive);
        }
    }
}
