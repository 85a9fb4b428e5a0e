/*
 * Binds one order list cell from three variables: a click listener for the more button, an Order,
 * and an Integer holding a string resource id for the status. A long of dirty bits tracks what
 * changed. Each setter stores its value, sets its bit, notifies and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * inputs changed, while the full-rebind bit from invalidateAll refreshes every view. Date, price
 * and status colour go through the ViewBindings of the binding component.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Binds one order of the order list in the alternate theme: number, date, the status text chosen
 * for the order, the amount, and a button with more actions.
 */
public class ViewHolderTmOrderCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    private final CardView mboundView0;

    @Nullable
    private View.OnClickListener mMoreClick;

    @Nullable
    private Order mOrder;

    @Nullable
    private Integer mOrderStatus;

    /**
     * Dirty bits: 0x1 moreClick, 0x2 order, 0x4 orderStatus, 0x8 full rebind. Starting at -1 marks
     * everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderTmOrderCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 6 bound views (the root card plus five children) by their binding
        // tags and returns them in index order. There are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderTmOrderCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.orderNumberText = (TextView) bindings[1];
        this.orderDateText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.amountText = (TextView) bindings[4];
        this.moreButton = (ImageView) bindings[5];
        // Throws if no binding component was given, since executeBindings calls its ViewBindings
        // for the date, price and status colour.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // The binding tags were only needed to find the views in mapBindings, so they are cleared.
        this.mboundView0.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderDateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.moreButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x8 alone is enough because every mask in
            // executeBindings includes it.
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
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows the variable is not in this layout.
        if (113 == variableId) {
            setMoreClick((View.OnClickListener) variable);
        } else if (137 == variableId) {
            setOrder((Order) variable);
        } else if (139 == variableId) {
            setOrderStatus((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMoreClick(@Nullable View.OnClickListener moreClick) {
        this.mMoreClick = moreClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setOrderStatus(@Nullable Integer orderStatus) {
        this.mOrderStatus = orderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one lock means a setter running meanwhile marks the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on the same order even if setOrder runs meanwhile.
        Order order = mOrder;
        String referenceNumber = null;
        String statusCode = null;
        Order.Status status = null;
        // 0xa is order (0x2) or full rebind (0x8). With a null order, the number and amount
        // adapters receive null, and setOrderDate receives the null order.
        if ((dirtyFlags & 0xaL) != 0) {
            if (order != null) {
                // A reference "A12" shows as "#A12".
                referenceNumber = "#" + order.getReferenceNumber();
                status = order.getStatus();
                if (status != null) {
                    statusCode = status.getCode();
                }
            }
            TextViewBindingAdapter.setText(this.orderNumberText, referenceNumber);
            mBindingComponent.getViewBindings().setOrderDate(this.orderDateText, order);
            mBindingComponent.getViewBindings().setPriceText(this.amountText, order != null ? order.getAmount() : null);
            // Colour is only set for a non-null status, so with no order or status the text keeps
            // the colour of an earlier bind.
            if (status != null) {
                mBindingComponent.getViewBindings().setStatusTextColor(this.statusText, status);
            }
        }
        // 0xc is orderStatus (0x4) or full rebind. safeUnbox turns a null Integer into 0, so null
        // also empties the text; any other value goes to setText(int) as a resource id.
        if ((dirtyFlags & 0xcL) != 0) {
            // 0 means no text was chosen for the status.
            int statusText = safeUnbox(mOrderStatus);
            if (statusText != 0) {
                this.statusText.setText(statusText);
            } else {
                this.statusText.setText(null);
            }
        }
        // 0x9 is moreClick or full rebind; a null listener removes the button's click handling.
        if ((dirtyFlags & 0x9L) != 0) {
            this.moreButton.setOnClickListener(mMoreClick);
        }
    }
}
