/*
 * Writes four amounts from a CartPageViewModel into four TextViews and sets a close listener on
 * the overlay. Each amount is a LiveData observed in its own slot. A change arrives through
 * onFieldChange and sets that slot's bit, and the next executeBindings pass rewrites only that
 * text. A new vm or a full rebind rewrites all four texts and registers the LiveData again. Prices
 * are formatted by the ViewBindings of the DataBindingComponent.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;

/**
 * Binds the cart's price summary to CartPageViewModel: subtotal, discount, delivery charge and
 * total, and the overlay that closes the summary. LiveData slots: 0 subtotal, 1 discount, 2
 * delivery charge, 3 total. Dirty bits: 0x1 to 0x8 those slots, 0x10 vm, 0x20 closeClick, 0x40
 * full rebind.
 */
public class OrderSummaryLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_container, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public final View summaryOverlay;

    public final ConstraintLayout summaryContainer;

    public final TextView subtotalText;

    public final TextView discountText;

    public final TextView deliveryText;

    public final TextView totalText;

    @Nullable
    protected CartPageViewModel mVm;
    @Nullable
    protected View.OnClickListener mCloseClick;

    private long mDirtyFlags = -1;

    public OrderSummaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderSummaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        // Fails early when no DataBindingComponent was given, since every pass calls
        // mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryOverlay = (View) bindings[1];
        this.summaryOverlay.setTag(null);
        this.subtotalText = (TextView) bindings[2];
        this.subtotalText.setTag(null);
        this.discountText = (TextView) bindings[3];
        this.discountText.setTag(null);
        this.deliveryText = (TextView) bindings[4];
        this.deliveryText.setTag(null);
        this.totalText = (TextView) bindings[5];
        this.totalText.setTag(null);
        // The container is found by id (slot 6) and keeps its tag; views 0 to 5 come from binding
        // tags, which are cleared above.
        this.summaryContainer = (ConstraintLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        if (190 == variableId) {
            setVm((CartPageViewModel) variable);
        } else if (36 == variableId) {
            setCloseClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CartPageViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    public void setCloseClick(@Nullable View.OnClickListener closeClick) {
        this.mCloseClick = closeClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only LiveData slots 0 to 3 with fieldId 0 count. For example, a new discount value
        // arrives as localFieldId 1 and sets bit 1 << 1 = 0x2; returning true makes the base class
        // request a rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the view model's amount for the given slot, or null without a view model.
     */
    private static LiveData<Double> amount(CartPageViewModel vm, int slot) {
        if (vm == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return vm.subtotal;
            case 1:
                return vm.discountAmount;
            case 2:
                return vm.deliveryCharge;
            default:
                // Any slot other than 0 to 2 yields the total; executeBindings passes only 0 to 3.
                return vm.totalAmount;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPageViewModel vm = mVm;
        TextView[] texts = {subtotalText, discountText, deliveryText, totalText};
        for (int i = 0; i < texts.length; i++) {
            // Each text refreshes when its own slot bit, the vm bit 0x10 or the full-rebind bit
            // 0x40 is set. For slot 2 the mask is 0x4 | 0x50 = 0x54, so a change to the delivery
            // charge alone leaves the other three texts untouched.
            if ((dirtyFlags & ((1L << i) | 0x50L)) != 0) {
                LiveData<Double> amount = amount(vm, i);
                // Starts observing the current LiveData in slot i in place of any earlier one.
                // With no vm it registers null, so the old view model's amounts stop triggering
                // rebinds.
                updateLiveDataRegistration(i, amount);
                // Null when there is no vm or when the LiveData holds no value yet; setPriceText
                // receives that null as well.
                Double value = amount != null ? amount.getValue() : null;
                mBindingComponent.getViewBindings().setPriceText(texts[i], value);
                if (i == 3 && value != null) {
                    // Wraps the text that setPriceText has just written into the total_amount
                    // string. It runs after setPriceText, so each pass wraps the fresh price once,
                    // and it is skipped for a null total.
                    totalText.setText(totalText.getContext().getString(R.string.total_amount, totalText.getText()));
                }
            }
        }
        // 0x60 is the closeClick bit or the full-rebind bit; a null closeClick clears the
        // overlay's listener.
        if ((dirtyFlags & 0x60L) != 0) {
            summaryOverlay.setOnClickListener(mCloseClick);
        }
    }
}
