/*
 * Binds one delivery slot of the pharma checkout from a DeliveryTime, a selected flag and a
 * CheckoutSmeViewModel. Each setter stores its value, flags a dirty bit and schedules a rebind.
 * executeBindings formats the time text through the ViewBindings adapter, which needs both the
 * slot and the view model. It then sets the slot background from the selected flag and attaches
 * the select listener once per full rebind. Tapping the slot calls selectTime on whichever view
 * model is bound at that moment, so selection state lives in the view model and is fed back
 * through setIsSelected.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * Binds one delivery slot of the pharma checkout: its time text, the highlight of the selected
 * slot, and a tap that selects it in the view model.
 */
public class ViewHolderPharmaDeliverySlotBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout slotLayout;

    @NonNull
    public final TextView timeText;

    @Nullable
    private DeliveryTime mDeliverySlotTime;

    @Nullable
    private Boolean mIsSelected;

    @Nullable
    private CheckoutSmeViewModel mVm;

    /**
     * Selects the bound slot; the view model and slot are read at click time.
     */
    @NonNull
    private final View.OnClickListener mSelectCallback = view -> {
        // With no view model bound, the tap does nothing. A null slot is still passed on to
        // selectTime.
        CheckoutSmeViewModel viewModel = mVm;
        if (viewModel != null) {
            viewModel.selectTime(mDeliverySlotTime);
        }
    };

    /**
     * Dirty bits: 0x1 deliverySlotTime, 0x2 isSelected, 0x4 vm, 0x8 full rebind. Starting at -1
     * marks everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderPharmaDeliverySlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the slot layout at 0 and the time text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderPharmaDeliverySlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.slotLayout = (ConstraintLayout) bindings[0];
        this.timeText = (TextView) bindings[1];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.slotLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids return false. Each known id is cast and routed to its setter.
        if (53 == variableId) {
            setDeliverySlotTime((DeliveryTime) variable);
        } else if (95 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (190 == variableId) {
            setVm((CheckoutSmeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDeliverySlotTime(@Nullable DeliveryTime deliverySlotTime) {
        this.mDeliverySlotTime = deliverySlotTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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

    public void setVm(@Nullable CheckoutSmeViewModel vm) {
        // The view model feeds both the time text and the tap, so its bit 0x4 is in the first mask
        // of executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once so that the null checks and the adapter call see the same
        // objects.
        DeliveryTime time = mDeliverySlotTime;
        CheckoutSmeViewModel viewModel = mVm;
        // 0xd covers slot time, view model and full rebind. The adapter runs only when both are
        // present. For example, on the first pass with the view model still unset, the time text
        // keeps whatever it showed before.
        if ((dirtyFlags & 0xdL) != 0 && time != null && viewModel != null) {
            mBindingComponent.getViewBindings().setSmeDeliveryTime(this.timeText, time, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the selection bit plus full rebind. safeUnbox turns a null flag into false,
            // so an unset flag draws the unselected background.
            mBindingComponent.getViewBindings().setLayoutBackground(this.slotLayout, safeUnbox(mIsSelected));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener. It reads the view model and slot when
            // tapped, so later changes need no reattach.
            this.slotLayout.setOnClickListener(mSelectCallback);
        }
    }
}
