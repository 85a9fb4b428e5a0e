/*
 * Shows one delivery day in checkout, and a tap selects it. The setters store the day, the
 * selected flag or the view model, set a dirty bit and request a rebind. executeBindings then
 * formats the weekday and the date through the shared ViewBindings component and swaps the
 * background drawable according to selection. On a full rebind it also attaches a click handler
 * that passes the current day to the view model. The binding component is required at construction
 * because the text formatting goes through it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * Binds one delivery day of the checkout: weekday and date, the border of the selected day, and a
 * tap that selects the day in the view model.
 */
public class ViewHolderSmeDeliveryDateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout dayLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView dateText;

    @Nullable
    private DeliveryDay mDeliveryDay;

    @Nullable
    private Boolean mIsSelected;

    @Nullable
    private CheckoutSmeViewModel mVm;

    /**
     * Selects the bound day; the view model and day are read at click time.
     */
    @NonNull
    private final View.OnClickListener mSelectCallback = view -> {
        CheckoutSmeViewModel viewModel = mVm;
        // Both values must be set at tap time; a tap before the day and view model are bound does
        // nothing.
        if (viewModel != null && mDeliveryDay != null) {
            viewModel.selectDay(mDeliveryDay);
        }
    };

    /**
     * Dirty bits: 0x1 deliveryDay, 0x2 isSelected, 0x4 vm, 0x8 full rebind. Starting at -1 marks
     * everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSmeDeliveryDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderSmeDeliveryDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dayLayout = (ConstraintLayout) bindings[0];
        this.dayText = (TextView) bindings[1];
        this.dateText = (TextView) bindings[2];
        // Fails early when no binding component was supplied, since executeBindings formats both
        // texts through it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.dayLayout.setTag(null);
        this.dayText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and each of the three masks in executeBindings
            // includes it.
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
        // An unknown id returns false so the caller knows the variable was not taken here.
        if (52 == variableId) {
            setDeliveryDay((DeliveryDay) variable);
        } else if (95 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (190 == variableId) {
            setVm((CheckoutSmeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDeliveryDay(@Nullable DeliveryDay deliveryDay) {
        this.mDeliveryDay = deliveryDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        // A null flag is stored as null, and executeBindings reads it as not selected.
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryDay day = mDeliveryDay;
        // 0x9 is the day bit plus the full-rebind bit. The texts are only written when a day is
        // present, so a null day leaves whatever the texts held before.
        if ((dirtyFlags & 0x9L) != 0 && day != null) {
            mBindingComponent.getViewBindings().setDayOfWeekText(this.dayText, day);
            mBindingComponent.getViewBindings().setDeliveryDateText(this.dateText, day);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps null to false, so an unset flag gets the plain border.
            boolean selected = safeUnbox(mIsSelected);
            // For example, setIsSelected(true) sets 0x2, and 0x2 & 0xa is nonzero, so the
            // black-bordered drawable is loaded from the layout's context and set as the
            // background; false gives the plain border.
            ViewBindingAdapter.setBackground(this.dayLayout, AppCompatResources.getDrawable(this.dayLayout.getContext(),
                    selected ? R.drawable.edit_text_with_border_black : R.drawable.edit_text_with_border));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, because the lambda reads the day and the view model
            // when tapped.
            this.dayLayout.setOnClickListener(mSelectCallback);
        }
    }
}
