/*
 * Binds a customer profile screen: a ProfileTabsViewModel supplies sign-in state, contact info, a
 * menu click listener and a LiveData of Customer whose image URL and name fill the header, while a
 * separate click listener drives the action button. Setters and LiveData changes each set their
 * own dirty bit and request a rebind. executeBindings snapshots those bits and refreshes only the
 * view groups whose mask they hit. Bits are 0x1 LiveData changed, 0x2 click listener, 0x4
 * customer, 0x8 full invalidate.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;

public class CustomerDetailBinding extends BaseCustomerDetailBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by id instead of by binding tag land at indices 8 and 9 of the array
     * mapBindings returns; indices 0 to 7 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_detail_container, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    /**
     * Starts all-ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = -1L;

    public CustomerDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomerDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used by updateLiveDataRegistration for the
        // customer LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // executeBindings calls mBindingComponent.getViewBindings(), so a missing component is
        // rejected here at construction rather than during the first bind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Each tagged view has its tag cleared once mapBindings has found it.
        this.firstMenuText.setTag(null);
        this.profileImage.setTag(null);
        this.rootLayout.setTag(null);
        this.secondMenuText.setTag(null);
        this.thirdMenuText.setTag(null);
        this.actionButton.setTag(null);
        this.contactInfoText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 168 and 186 are rejected with false and change nothing.
        if (168 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (186 == variableId) {
            setCustomer((ProfileTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new listener rebinds just the action button's
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setCustomer(ProfileTabsViewModel Customer) {
        this.customer = Customer;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so a new customer rereads every customer-derived
            // value and re-registers the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the customer LiveData registered in executeBindings; any other slot is
                // ignored.
                return onChangeCustomerLiveData((LiveData<Customer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerLiveData(LiveData<Customer> CustomerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 hits only mask 0xd, so a LiveData emission refreshes the image
                    // and name without touching the menu listeners, contact text or button state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, so a setter that runs while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ProfileTabsViewModel customer = this.customer;
        LiveData<Customer> customerLiveData = null;
        Customer customerLiveDataGetValue = null;
        java.lang.String customerContactInfo = null;
        android.view.View.OnClickListener customerMenuClickListener = null;
        java.lang.String customerImage = null;
        boolean customerIsSignIn = false;
        java.lang.String customerName = null;

        if ((dirtyFlags & 0xdL) != 0) {

                // Sign-in state, contact info and the menu listener are reread only for bits 0x4
                // or 0x8. On a LiveData-only pass (0x1) they stay at their defaults, but the 0xc
                // view block below is skipped too, so those defaults never reach the views.
                if ((dirtyFlags & 0xcL) != 0 && customer != null) {
                    customerIsSignIn = customer.isSignIn();
                    customerContactInfo = customer.getContactInfo();
                    customerMenuClickListener = customer.menuClickListener;
                }

                if (customer != null) {
                    customerLiveData = customer.customerLiveData;
                }
                // Passing null when there is no customer or LiveData drops any earlier observer in
                // slot 0, so a replaced customer stops feeding updates.
                updateLiveDataRegistration(0, customerLiveData);

                if (customerLiveData != null) {
                    customerLiveDataGetValue = customerLiveData.getValue();
                }

                // A null customer, LiveData or value leaves the image URL and name null, and those
                // nulls are written to the views below.
                if (customerLiveDataGetValue != null) {
                    customerImage = customerLiveDataGetValue.getImageUrl();
                    customerName = customerLiveDataGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstMenuText.setOnClickListener(customerMenuClickListener);
            this.secondMenuText.setOnClickListener(customerMenuClickListener);
            this.thirdMenuText.setOnClickListener(customerMenuClickListener);
            mBindingComponent.getViewBindings().disableButtonAnimator(this.actionButton, customerIsSignIn);
            TextViewBindingAdapter.setText(this.contactInfoText, customerContactInfo);
            // setAllCaps is only called on API level 14 and above.
            if(getBuildSdkInt() >= 14) {
                this.actionButton.setAllCaps(customerIsSignIn);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The account drawable is handed to the image loader alongside the URL, which is null
            // when no Customer value exists.
            mBindingComponent.getViewBindings().loadImageWithFallback(this.profileImage, customerImage,androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(),R.drawable.ic_account));
            TextViewBindingAdapter.setText(this.nameText, customerName);
        }
        // Example: after only setClickListener the snapshot is 0x2; 0x2 & 0xd and 0x2 & 0xc are
        // both 0, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
