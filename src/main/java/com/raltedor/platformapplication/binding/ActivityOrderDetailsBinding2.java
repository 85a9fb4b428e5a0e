/*
 * Shows an Order's reference, date, total and status in text views and hooks two buttons to click
 * listeners supplied by the page. Each setter records its value, sets one dirty bit and requests a
 * rebind. executeBindings then applies only the groups whose bits are set, and bit 0x20 stands for
 * every group. The included status layout binding is invalidated, given the lifecycle owner and
 * executed alongside this one, but gets no values from it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;

/**
 * Binds the order details page: the order's reference number, date, status and total, and the
 * invoice and payment details clicks. The included status timeline is filled by the page. Dirty
 * bits: 0x1 status layout, 0x2 order, 0x4 view model, 0x8 invoice click, 0x10 payment details
 * click, 0x20 a full rebind.
 */
public class ActivityOrderDetailsBinding2 extends ActivityOrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 binding slots; the status layout is included inside the view in slot 1,
        // nonV2Container, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"order_status_layout"}, new int[] {8},
                new int[] {R.layout.order_status_layout});
        // Shimmer, list and scroll content are found by id in slots 9 to 11; they hold no
        // expressions, so their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_shimmer, 9);
        sViewsWithIds.put(R.id.order_details_epoxy, 10);
        sViewsWithIds.put(R.id.order_details_content, 11);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is tracked and handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ShimmerFrameLayout) bindings[9]
                , (EpoxyRecyclerView) bindings[10]
                , (NestedScrollView) bindings[11]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (OrderStatusLayoutBinding) bindings[8]
                , (Button) bindings[6]
                , (Button) bindings[7]);
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonV2Container.setTag(null);
        this.orderIdText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.invoiceButton.setTag(null);
        this.paymentDetailsButton.setTag(null);
        // Links the status layout as a child binding so it follows this binding's passes.
        setContainedBinding(this.orderStatusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches all three masks in executeBindings, so a full rebind needs no
            // other bit.
            mDirtyFlags = 0x20L;
        }
        this.orderStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from either this binding or the status layout.
        return this.orderStatusLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the status layout shares this binding's lifecycle owner.
        this.orderStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 137, 190, 85 and 106 map to order, view model, invoice click and payment click; an
        // unknown id returns false without touching anything.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else if (190 == variableId) {
            setVm((OrderViewModel) variable);
        } else if (85 == variableId) {
            setOnInvoiceClick((View.OnClickListener) variable);
        } else if (106 == variableId) {
            setOnPaymentDetailsClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrder(Order order) {
        // Only bit 0x2 is set, so the next pass rewrites the order texts and leaves the button
        // listeners as they are.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Stores the view model; the page reads the order from it and passes it to setOrder.
     */
    @Override
    public void setVm(OrderViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings, so a new model by itself changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setOnInvoiceClick(View.OnClickListener onInvoiceClick) {
        this.mOnInvoiceClick = onInvoiceClick;
        synchronized (this) {
            // Bit 0x8 makes the next pass attach this listener to the invoice button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setOnPaymentDetailsClick(View.OnClickListener onPaymentDetailsClick) {
        this.mOnPaymentDetailsClick = onPaymentDetailsClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets 0x1, which the pass's masks do not test, so it only keeps hasPendingBindings true
        // until the next pass; any other change returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set while the pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.mOrder;
        // 0x22 means full rebind or new order. Example: setOrder alone leaves 0x2, which matches
        // here but not 0x28 or 0x30, so only the texts are rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            // The reference is cleared for a null order, while date, total and status keep their
            // last values.
            TextViewBindingAdapter.setText(this.orderIdText, order != null ? order.getReferenceNumber() : null);
            if (order != null) {
                mBindingComponent.getViewBindings().setOrderDate(this.dateText, order);
                mBindingComponent.getViewBindings().setTotalAmount(this.totalText, order);
                // A null status is skipped, since statusTextId cannot switch on null.
                if (order.getStatus() != null) {
                    this.statusText.setText(ActivityInvoiceBinding.statusTextId(order.getStatus()));
                    mBindingComponent.getViewBindings().setStatusTextStyle(this.statusText, order.getStatus());
                }
            }
        }
        // 0x28 means full rebind or invoice listener change, and 0x30 below does the same for the
        // payment listener; each listener is passed on as stored, null included.
        if ((dirtyFlags & 0x28L) != 0) {
            this.invoiceButton.setOnClickListener(this.mOnInvoiceClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.paymentDetailsButton.setOnClickListener(this.mOnPaymentDetailsClick);
        }
        // Runs the status layout's own pending bindings last.
        executeBindingsOn(this.orderStatusLayout);
    }
}
