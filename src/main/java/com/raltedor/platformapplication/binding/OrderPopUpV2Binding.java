/*
 * Fills a pop-up from an Order and a SinglePageViewModel held in fields of its parent class. The
 * setters and invalidateAll mark bits and request a rebind. executeBindings then shows or hides
 * the root from the order, formats the pending amount into the title, and attaches the button
 * listener only on a full rebind. A click reads the current order and view model at that moment,
 * so later setter calls take effect without attaching the listener again.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Binds the pop-up of an order whose payment is pending: shown only while there is such an order,
 * it states the amount due and its button retries the payment through the view model. Dirty
 * bits: 0x1 order, 0x2 singlePageViewModel, 0x4 full rebind.
 */
public class OrderPopUpV2Binding extends OrderSummaryBinding2 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and placed in slots 4 to 6; slots 1 to 3 come from
        // binding tags, and the constructor hands slots 5, 4, 2, 1, 6 and 3 to the parent.
        sViewsWithIds.put(R.id.order_popup_icon, 4);
        sViewsWithIds.put(R.id.order_popup_divider, 5);
        sViewsWithIds.put(R.id.order_popup_footer, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public OrderPopUpV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderPopUpV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (ImageView) bindings[4], (TextView) bindings[2],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (Button) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // The button's listener is built with this binding as its listener and with id 1. It is
        // assigned before invalidateAll, so the full rebind that sets it on the button never finds
        // it unset.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 137 routes to setOrder and 192 to setSinglePageViewModel; other ids return false, and a
        // value of the wrong type fails the cast.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else if (192 == variableId) {
            setSinglePageViewModel((SinglePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setSinglePageViewModel(@Nullable SinglePageViewModel singlePageViewModel) {
        this.singlePageViewModel = singlePageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Both values are read at the moment of the click, and the click does nothing unless both
        // are set.
        SinglePageViewModel viewModel = singlePageViewModel;
        Order order = this.order;
        if (viewModel != null && order != null) {
            viewModel.loadOrderDetails(order);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.order;
        // 0x5 is the order bit or the full-rebind bit. Setting only the view model (0x2) skips
        // this block, since the view model is read only on click.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setVisibility(order != null ? View.VISIBLE : View.GONE);
            String pending = null;
            if (order != null) {
                Double amount = order.getPendingAmount();
                // A missing pending amount is formatted as 0.0, so an order with a null amount
                // still gets a title; a null order leaves the title null and the root GONE.
                pending = title.getContext().getString(R.string.label_pending_payment,
                        amount != null ? amount : 0.0);
            }
            TextViewBindingAdapter.setText(title, pending);
        }
        // Only a full rebind sets the listener; because mCallback1 never changes, updates to the
        // order or the view model need not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            actionButton.setOnClickListener(mCallback1);
        }
    }
}
