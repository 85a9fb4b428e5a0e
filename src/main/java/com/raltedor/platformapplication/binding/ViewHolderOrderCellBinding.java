/*
 * Fills an order card from one Order and one click listener. setOrder and setViewOrderClick each
 * flag a bit and schedule a rebind. When the order or a full rebind is pending, executeBindings
 * derives the reference text and the status code. It hands date formatting, status color and price
 * formatting to the app's ViewBindings adapter. The listener is attached to the card in a separate
 * step, so changing only the listener refreshes no text.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Binds one order of the order list: number, date, status and amount; a tap opens the order.
 */
public class ViewHolderOrderCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView orderCard;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView amountText;

    @Nullable
    private Order mOrder;

    @Nullable
    private View.OnClickListener mViewOrderClick;

    /**
     * Dirty bits: 0x1 order, 0x2 viewOrderClick, 0x4 full rebind. Starting at -1 marks everything,
     * until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderOrderCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the card at 0, then the number, date, status and amount texts at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderOrderCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderCard = (CardView) bindings[0];
        this.orderNumberText = (TextView) bindings[1];
        this.orderDateText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.amountText = (TextView) bindings[4];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.orderCard.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. The order and the listener each go to their own setter.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else if (187 == variableId) {
            setViewOrderClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setViewOrderClick(@Nullable View.OnClickListener viewOrderClick) {
        this.mViewOrderClick = viewOrderClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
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
        // The locals start as null. When the order is null, the number and status texts are set to
        // null and the amount adapter gets a null amount.
        Order order = mOrder;
        String referenceNumber = null;
        String statusCode = null;
        Order.Status status = null;
        // 0x5 is the order bit plus full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (order != null) {
                // A reference "A12" shows as "#A12".
                referenceNumber = "#" + order.getReferenceNumber();
                status = order.getStatus();
                // An order without a status leaves the code null and skips the color call below.
                if (status != null) {
                    statusCode = status.getCode();
                }
            }
            TextViewBindingAdapter.setText(this.orderNumberText, referenceNumber);
            // The whole order, null included, goes to the adapter, which does the date formatting.
            mBindingComponent.getViewBindings().setOrderDate(this.orderDateText, order);
            TextViewBindingAdapter.setText(this.statusText, statusCode);
            // The color is set only when a status exists. With no status, the status text is
            // cleared but its color is left unchanged.
            if (status != null) {
                mBindingComponent.getViewBindings().setStatusTextColor(this.statusText, status);
            }
            // The adapter formats the amount. A null order passes null.
            mBindingComponent.getViewBindings().setPriceText(this.amountText, order != null ? order.getAmount() : null);
        }
        // 0x6 is the click bit plus full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderCard.setOnClickListener(mViewOrderClick);
        }
    }
}
