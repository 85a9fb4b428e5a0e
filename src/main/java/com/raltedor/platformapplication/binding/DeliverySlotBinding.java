/*
 * Binds one delivery time slot to a row: a label whose text comes from the slot's time, and whose
 * colour, like the row background, follows a selected flag. Each setter stores its value, sets
 * that value's bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock and updates only the views whose bits are set. A click on the row
 * root goes through a callback to onClick, which passes the current time to the view model's
 * selectTime. The view model is read only at click time, so setting it changes no view.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class DeliverySlotBinding extends DeliveryTimeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x8. The other bits are 0x1 for selected, 0x2 for the view model and 0x4 for
     * the time.
     */
    private long mDirtyFlags = -1L;

    public DeliverySlotBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated root: slot 0 is the root layout and
        // slot 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeliverySlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // Fails at construction if no binding component was given, because executeBindings calls
        // getViewBindings on it to set the label text.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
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
            // Only bit 0x8 is set, yet every mask tested in executeBindings includes it, so all
            // views, including the click listener, are rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognised id goes to its setter, which casts the value, so a value of the wrong
        // type throws ClassCastException; unknown ids return false and change nothing.
        boolean variableSet = true;
        if (95 == variableId) {
            setSelected((Boolean) variable);
        } else if (190 == variableId) {
            setViewModel((CheckoutSmeViewModel) variable);
        } else if (53 == variableId) {
            setTime((DeliveryTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTime(@Nullable DeliveryTime Time) {
        this.deliveryTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CheckoutSmeViewModel ViewModel) {
        this.checkoutViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        CheckoutSmeViewModel viewModel = checkoutViewModel;
        // time
        DeliveryTime time = deliveryTime;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Both fields are read when the click happens, not when the listener was bound. A missing
        // view model makes the click do nothing, while a null time is still passed to selectTime.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectTime(time);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setter that runs during
            // binding sets its bit again and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        // selected
        Boolean selectedBoolean = this.selected;
        int labelAndroidColorWhiteLabelAndroidColorBlack = 0;
        // time
        DeliveryTime time = deliveryTime;
        Drawable mboundView0AndroidDrawableDeliverySlotSelectedMboundView0AndroidDrawableDeliverySlotNotSelected = null;

        // Example: after setSelected(true) alone the flags are 0x1. Since 0x1 & 0x9 is non-zero,
        // the row gets the selected drawable and the label turns white. Since 0x1 & 0x8 and 0x1 &
        // 0xc are zero, the listener and the text are left alone. A null selected unboxes to false
        // and gives the not-selected look.
        if ((dirtyFlags & 0x9L) != 0) {

            // read selected
            selected = ViewDataBinding.safeUnbox(selectedBoolean);
            if ((dirtyFlags & 0x9L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read selected ? @color/white : @color/black
            labelAndroidColorWhiteLabelAndroidColorBlack = selected ? getColorFromResource(label, R.color.white) : getColorFromResource(label, R.color.black);
            // read selected ? @drawable/delivery_slot_selected : @drawable/delivery_slot_not_selected
            mboundView0AndroidDrawableDeliverySlotSelectedMboundView0AndroidDrawableDeliverySlotNotSelected = selected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.delivery_slot_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.delivery_slot_not_selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableDeliverySlotSelectedMboundView0AndroidDrawableDeliverySlotNotSelected);
            this.label.setTextColor(labelAndroidColorWhiteLabelAndroidColorBlack);
        }
        // The click listener depends only on the full-rebind bit, since mCallback1 is created once
        // and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0xc covers the time bit 0x4 and the full-rebind bit. The time may be null and is passed
        // as is to setDeliveryTimeText.
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getViewBindings().setDeliveryTimeText(this.label, time);
        }
    }
}
