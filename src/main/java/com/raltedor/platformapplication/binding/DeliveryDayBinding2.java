/*
 * Binds one delivery-day row: a divider whose background is a filled or hollow circle depending on
 * the selection, plus day and date texts derived from a DeliveryDay through the component's
 * ViewBindings. Three setters store the selection flag, the checkout view model and the day. Each
 * sets its own bit in mDirtyFlags under the lock and requests a rebind, and executeBindings reads
 * and clears those bits and refreshes only the dependent views. A tap on the root goes through a
 * ClickCallback into onClick, which reads the current view model and day at that moment and asks
 * the view model to select that day.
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
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class DeliveryDayBinding2 extends DeliveryDayBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * None of the views are looked up by view id.
     */
    @Nullable
    private static final SparseIntArray sViewIdMap = null;
    // handler callbacks
    @NonNull
    private final android.view.View.OnClickListener onClickListener;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // update flag
    private long mDirtyFlags = -1;

    public DeliveryDayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root at 0, date text at 1, day text at 2 and divider at 3, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }

    @SuppressWarnings("unchecked")
    private DeliveryDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);


        // Fails at construction if the component has no ViewBindings, because the day and date
        // texts are set through it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.dayText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        // listeners
        onClickListener = new ClickCallback(this, 1);
        // The click callback, with source id 1, must already exist here, since the full pass this
        // call triggers attaches it to the root.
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
            // The value 8 alone drives the listener attach through the 0x8 mask and is also in the
            // 0x9 and 0xc masks, so a full pass refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 95, 190 and 52 match those passed to notifyPropertyChanged by the setters; any other
        // id returns false.
        if (95 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (190 == variableId) {
            setViewModel((com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel) variable);
        } else if (52 == variableId) {
            setDay((com.raltedor.platformapplication.features.checkout.data.DeliveryDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDay(@Nullable com.raltedor.platformapplication.features.checkout.data.DeliveryDay Day) {
        this.mDeliveryDay = Day;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // Bit 1 marks the selection, which is read through the 0x9 mask.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is set, but no mask in executeBindings includes it, because the view model is
            // used only when the root is tapped.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {

        // The view model and day are read when the tap happens, so the latest setViewModel and
        // setDay apply even before a rebind. With no view model the tap does nothing, and a null
        // day is passed on as is. There is only one callback, so sourceId is not checked.
        com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.raltedor.platformapplication.features.checkout.data.DeliveryDay day = mDeliveryDay;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectDeliveryDay(day);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int dividerViewViewDrawableCircleFilledViewDrawableCircleHollow = 0;
        android.graphics.drawable.Drawable dividerViewIsSelectedViewDrawableCircleFilledDividerViewViewDrawableCircleHollow = null;
        com.raltedor.platformapplication.features.checkout.data.DeliveryDay day = mDeliveryDay;

        // safeUnbox turns a null Boolean into false, so an unset selection shows circle_hollow.
        if ((dirtyFlags & 0x9L) != 0) {


            // read isSelected
            boolean isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            // Bit 0x20 records the filled choice and 0x10 the hollow one, in the local copy of the
            // flags only; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (isSelectedBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read isSelected ? @drawable/circle_filled : @drawable/circle_hollow
            dividerViewViewDrawableCircleFilledViewDrawableCircleHollow = ((isSelectedBoolean) ? (R.drawable.circle_filled) : (R.drawable.circle_hollow));

            // load the selected drawable for dividerView
            dividerViewIsSelectedViewDrawableCircleFilledDividerViewViewDrawableCircleHollow = ((isSelectedBoolean) ? (AppCompatResources.getDrawable(dividerView.getContext(), dividerViewViewDrawableCircleFilledViewDrawableCircleHollow)) : (AppCompatResources.getDrawable(dividerView.getContext(), dividerViewViewDrawableCircleFilledViewDrawableCircleHollow)));
        }
        // The listener field never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setIsSelected(true) leaves the flags at 1. 1 & 0x9 is nonzero, so the
            // divider gets circle_filled, while 1 & 0xc is zero, so the texts keep their content.
            ViewBindingAdapter.setBackground(this.dividerView, dividerViewIsSelectedViewDrawableCircleFilledDividerViewViewDrawableCircleHollow);
        }
        // 0xc means the day changed or a full invalidation; both adapters receive the day even
        // when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getViewBindings().setDayOfWeekText(this.dayText, day);
            mBindingComponent.getViewBindings().setDeliveryDateText(this.dateText, day);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): day
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @drawable/circle_filled : @drawable/circle_hollow
        flag 5 (0x20L): isSelected ? @drawable/circle_filled : @drawable/circle_hollow
    flag mapping end*/
}
