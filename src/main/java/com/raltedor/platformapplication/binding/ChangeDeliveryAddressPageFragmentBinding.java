/*
 * Binds the delivery address page on top of LoadingIndicatorBinding's views, driven by two
 * variables and one observed LiveData. Each setter stores its value, marks its dirty bit and
 * requests a rebind. When the view model's address LiveData changes, onFieldChange marks 0x1.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryProvider;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the delivery addresses page: the add address row takes the click listener, and the
 * loading cover and indicator stay up until the view model's address list has a value. Dirty
 * bits: 0x1 address list, 0x2 view model, 0x4 click listener, 0x8 a full rebind.
 */
public class ChangeDeliveryAddressPageFragmentBinding extends LoadingIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to slots 4 to 6 so the base class
     * still receives them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_address, 4);
        sViewsWithIds.put(R.id.tv_add_address, 5);
        sViewsWithIds.put(R.id.rv_delivery_addresses, 6);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChangeDeliveryAddressPageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 3 and the id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChangeDeliveryAddressPageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the address LiveData observed in slot 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[4]
                , (View) bindings[2]
                , (AVLoadingIndicatorView) bindings[3]
                , (EpoxyRecyclerView) bindings[6]
                , (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.loadingVisualization.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, 0xb and 0xc, so a full rebind
            // refreshes both the loading views and the click listener.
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
        if (190 == variableId) {
            setProduct((AddressRepositoryProvider) variable);
        } else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProduct(AddressRepositoryProvider product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the address LiveData; a change to it marks 0x1 so the next pass re-reads
        // the list.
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
        AddressRepositoryProvider product = this.mProduct;
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<?> addresses = product != null ? product.addresses : null;
            // Moves the observer to the current view model's LiveData, or drops it when there is
            // none.
            updateLiveDataRegistration(0, addresses);
            // Loading lasts from the first bind of a view model until its list arrives.
            int loadingVisibility = product != null && addresses != null && addresses.getValue() == null
                    ? View.VISIBLE : View.GONE;
            // Example: a view model whose list value is still null gives VISIBLE. Once a value
            // arrives, onFieldChange sets 0x1, the pass runs again and both views become GONE.
            // With no view model, both views are GONE from the start.
            this.loadingVisualization.setVisibility(loadingVisibility);
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        // 0xc is the listener bit 0x4 plus the full rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.containerLayout.setOnClickListener(this.mClickListener);
        }
    }
}
