/*
 * Binds the pickup-location layout so that headingText shows the address of the PickupLocation
 * held in mapData.pickupLocation, and text typed into headingText is written back to that object.
 * setMapData, reached directly or through setVariable, stores the CheckoutHelper and marks a dirty
 * bit. executeBindings then reads the bits, re-registers the observer on the pickupLocation
 * LiveData and pushes the address into the view. Changes of that LiveData come back through
 * onFieldChange as bit 1, which leads to another rebind. The item-selected listener is only
 * stored; executeBindings does not read it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.checkout.pickup.helper.CheckoutHelper;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

public class PickupLocationBindingImpl extends ContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.raltedor.bookhive.R.id.layout_details, 2);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_address_details, 3);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_store, 4);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.spinner, 5);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_arrow, 6);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_store_address, 7);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_working_hours, 8);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_hours, 9);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_phone_number, 10);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.map, 11);
    }

    /**
     * Inverse half of the two-way text binding: each text change in headingText is copied into the
     * current PickupLocation's address. It stops without effect if mapData, its LiveData or the
     * LiveData's value is null.
     */
    private InverseBindingListener addressChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(headingText);
            CheckoutHelper mapData = PickupLocationBindingImpl.this.mapData;
            // mapData_pickupLocation
            LiveData<PickupLocation> mapDataPickupLocation = null;
            // mapData_pickupLocation_value
            PickupLocation mapDataPickupLocationValue = null;
            // mapData_pickupLocation != null
            boolean mapDataPickupLocationJavaLangObjectNull = false;
            // mapData != null
            boolean mapDataJavaLangObjectNull = false;



            mapDataJavaLangObjectNull = (mapData) != (null);
            if (mapDataJavaLangObjectNull) {


                mapDataPickupLocation = mapData.pickupLocation;

                mapDataPickupLocationJavaLangObjectNull = (mapDataPickupLocation) != (null);
                if (mapDataPickupLocationJavaLangObjectNull) {




                    mapDataPickupLocationValue = mapDataPickupLocation.getValue();

                    // The assignment changes the object inside the LiveData in place and posts no
                    // new value, so observers of pickupLocation are not notified of typed edits.
                    if (mapDataPickupLocationValue != null) {
                        // read mapData.pickupLocation.value.address
                        // setValue
                        mapDataPickupLocationValue.address = (address);
                    }
                }
            }

        }
    };
    /**
     * Bit 1 means the observed pickupLocation LiveData changed, 4 means mapData was replaced and 8
     * means a full invalidate. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public PickupLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root layout at 0, the heading text at 1 and the ten id-mapped views at 2
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PickupLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the number of observed fields this binding tracks: the
        // single pickupLocation LiveData in local slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.raltedor.platformapplication.features.contactus.ui.CustomMapView) bindings[11]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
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
            // Bit 8 alone marks the first full bind. executeBindings uses it both for the address
            // text (mask 0xd) and to attach the text watcher once.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelLocation((MutableLiveData<PickupLocation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLocation(MutableLiveData<PickupLocation> ViewModelLocation, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed; setting bit 1 makes the next
            // executeBindings re-read the address.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 190 and 104 are the variable ids for mapData and itemSelectedListener. Any other id
        // returns false, so the caller knows the value was not taken.
        if (190 == variableId) {
            setMapData((CheckoutHelper) variable);
        } else if (104 == variableId) {
            setItemSelectedListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapData(@Nullable CheckoutHelper MapData) {
        this.mapData = MapData;
        synchronized (this) {
            // Bit 4 falls inside mask 0xd, so the next bind re-reads mapData.pickupLocation and
            // refreshes the heading text.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    public void setItemSelectedListener(@Nullable android.widget.AdapterView.OnItemSelectedListener ItemSelectedListener) {
        this.itemSelectedListener = ItemSelectedListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets changes made during the bind set
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mapDataPickupLocationValueAddress = null;
        // mapData_pickupLocation
        LiveData<PickupLocation> mapDataPickupLocation = null;
        PickupLocation mapDataPickupLocationValue = null;
        CheckoutHelper mapData = PickupLocationBindingImpl.this.mapData;


        // 0xd is 1 | 4 | 8: an observed value change, a new mapData or a full invalidate each
        // require re-reading the chain. Example: after setMapData alone the flags are 4, so 4 &
        // 0xd is non-zero and the text is refreshed. 4 & 8 is zero, so the watcher is not attached
        // again.
        if ((dirtyFlags & 0xdL) != 0) {


            if (mapData != null) {
                // read mapData.pickupLocation
                mapDataPickupLocation = mapData.pickupLocation;
            }
            // Re-registering on every pass moves the observer from the old LiveData to the one now
            // in mapData.
            updateLiveDataRegistration(0, mapDataPickupLocation);

            if (mapDataPickupLocation != null) {
                // read mapData.pickupLocation.value
                mapDataPickupLocationValue = mapDataPickupLocation.getValue();
            }

            // Any null link in the chain leaves the address null, and that null is what gets
            // passed to setText.
            if (mapDataPickupLocationValue != null) {
                // read mapData.pickupLocation.value.address
                mapDataPickupLocationValueAddress = mapDataPickupLocationValue.address;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, mapDataPickupLocationValueAddress);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full-invalidate bit, so the watcher is installed once rather
            // than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headingText, null, null, null, addressChangedListener);
        }
    }

}
