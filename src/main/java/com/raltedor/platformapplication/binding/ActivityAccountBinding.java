/*
 * Maps the account layout's views into fields and writes the current customer into the header.
 * setCustomer stores the customer, marks it dirty and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the lock, sets the name and e-mail text and loads the
 * picture through the binding component. The menu list is only found by id and gets nothing from
 * the binding.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * Binds the account screen: a header with the customer's picture, name and e-mail above the menu
 * grid. Dirty bits: 0x1 customer, 0x2 a full rebind.
 */
public class ActivityAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The menu list is found by its id at index 4; indexes 0 to 3 are the tagged views this
        // class binds.
        sViewsWithIds.put(R.id.account_menu_epoxy, 4);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView customerImage;
    public final TextView customerName;
    public final TextView customerEmail;
    public final EpoxyRecyclerView menuRecyclerView;

    protected Customer mCustomer;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the full rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.customerImage = (ImageView) bindings[1];
        this.customerName = (TextView) bindings[2];
        this.customerEmail = (TextView) bindings[3];
        this.menuRecyclerView = (EpoxyRecyclerView) bindings[4];
        // The picture is loaded through the binding component's adapters.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        // Tags the layout set only so these views could be found are cleared once the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.customerImage.setTag(null);
        this.customerName.setTag(null);
        this.customerEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them: 0x2 alone already makes
            // executeBindings redo every view.
            mDirtyFlags = 0x2L;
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
        // 47 is the variable id this binding routes to setCustomer; any other id is refused with
        // false.
        if (47 == variableId) {
            setCustomer((Customer) variable);
            return true;
        }
        return false;
    }

    /**
     * A null customer (signed out) clears the name and e-mail and leaves the placeholder picture.
     */
    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            // The lock pairs with executeBindings, which reads and clears these bits in one step,
            // so a set made during a pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's customer property hear of the change before the rebind runs.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer customer = this.mCustomer;
        // The mask 0x3 covers both the customer bit and the full rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = customer != null ? customer.getName() : null;
            String email = customer != null ? customer.getEmail() : null;
            TextViewBindingAdapter.setText(this.customerName, name);
            TextViewBindingAdapter.setText(this.customerEmail, email);
            if (customer != null) {
                mBindingComponent.getViewBindings().loadImage(this.customerImage, customer.getImageUrl());
            } else {
                // Drops the previous customer's picture (and any load still under way) for the
                // layout's placeholder.
                mBindingComponent.getViewBindings().loadImageWithFallback(this.customerImage, null,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.customerImage.getContext(), R.drawable.ic_account));
            }
        }
    }
}
