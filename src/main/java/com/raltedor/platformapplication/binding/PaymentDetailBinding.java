/*
 * Fills a payment-detail card from three variables, a click listener, a PaymentDetail and an
 * Order, and uses a helper to decide whether the pay-now button appears. Each setter stores its
 * value, sets its own bit and requests a rebind. executeBindings reads and clears the bits under
 * the lock and groups the view updates by the variables they depend on. Pay-now visibility depends
 * on both the transaction status and the order, so a change to either re-runs it. The amount,
 * date, type, status and id texts follow the payment detail alone.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

public class PaymentDetailBinding extends PaymentDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for the click listener, 0x2 for the payment detail, 0x4 for the order and 0x8
     * for the full rebind set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The card layout has an id but no expression, so it takes slot 7 of the eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 7);
    }

    public PaymentDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Needed because every text field and the pay-now visibility go through getViewBindings.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowButton.setTag(null);
        this.paymentTypeText.setTag(null);
        this.statusText.setTag(null);
        this.transactionIdText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids are matched to setters by equality; an unmatched id returns false and changes no
        // field.
        if (142 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (144 == variableId) {
            setPaymentDetail((PaymentDetail) variable);
        } else if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable Order Order) {
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setPaymentDetail(@Nullable PaymentDetail PaymentDetail) {
        this.paymentDetail = PaymentDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double amountValue = null;
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        String paymentDetailTransactionCreatedAt = null;
        // paymentDetail
        PaymentDetail paymentDetail = this.paymentDetail;
        PaymentDetail.TransactionStatus paymentDetailTransactionStatus = null;
        double amountValueUnboxed = 0;
        // order
        Order order = this.order;

        // 0xa is the payment-detail bit plus the full-rebind bit. With no payment detail the
        // amount stays null and safeUnbox turns it into 0.0, so the price text shows zero.
        if ((dirtyFlags & 0xaL) != 0) {
            if (paymentDetail != null) {
                // read paymentDetail.amount
                amountValue = paymentDetail.getAmount();
                // read paymentDetail.transactionCreatedAt
                paymentDetailTransactionCreatedAt = paymentDetail.getTransactionCreatedAt();
            }


            // read safeUnbox(paymentDetail.amount)
            amountValueUnboxed = safeUnbox(amountValue);
        }
        // 0xe adds the order bit to 0xa, so the status is also read when only the order changed.
        // Because 0xe contains every bit of 0xa, the status used later in the 0xa block is always
        // filled whenever that block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if (paymentDetail != null) {
                // read paymentDetail.transactionStatus
                paymentDetailTransactionStatus = paymentDetail.getTransactionStatus();
            }
        }
        // 0x9 is the listener bit or the full-rebind bit; a null listener is set as is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.payNowButton.setOnClickListener(clickListener);
        }
        // Example: setOrder alone gives flags 0x4. Since 0x4 & 0xe is non-zero, showPayNowButton
        // runs with the freshly read status and the new order. Since 0x4 & 0xa is zero, the
        // amount, date and other texts are not rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            mBindingComponent.getViewBindings().showPayNowButton(this.payNowButton, paymentDetailTransactionStatus, order);
        }
        // The type and transaction-id helpers receive the whole payment detail, which may be null,
        // rather than single fields.
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.getViewBindings().setPriceText(this.amountText, amountValueUnboxed);
            mBindingComponent.getViewBindings().setFormattedDateTime(this.dateText, paymentDetailTransactionCreatedAt);
            mBindingComponent.getViewBindings().setPaymentTypeText(this.paymentTypeText, paymentDetail);
            mBindingComponent.getViewBindings().setTransactionStatus(this.statusText, paymentDetailTransactionStatus);
            mBindingComponent.getViewBindings().setTransactionIdText(this.transactionIdText, paymentDetail);
        }
    }
}
