/*
 * Binds a PaymentDetail, an Order and a refundable flag to a payment row showing the amount, a
 * payment-type icon and text, the transaction reference, a status text and a divider. Setters
 * record their value and dirty bit and request a rebind, and executeBindings recomputes only the
 * groups touched by the set bits. The status text depends on two inputs: a cancelled order shows
 * the order's CANCELLED code, and any other case shows the transaction status code of the payment
 * detail. It is therefore rebound when either object changes or on a full refresh. Amount, icon
 * and type text are formatted through ViewBindings from the binding component.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;

public class OrderPaymentBinding extends PaymentOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.horizontal_line_include, 6);
    }

    @NonNull
    private final ConstraintLayout paymentLayout;

    /**
     * Bits are 0x1 paymentDetail, 0x2 refundable, 0x4 order and 0x8 full invalidation; 0x10 to
     * 0x80 are branch markers set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OrderPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[4],
            (View) bindings[6],
            (TextView) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        // Fails early without a component, because executeBindings formats the amount, icon and
        // type text through getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.amountText.setTag(null);
        this.paymentLayout = (ConstraintLayout) bindings[0];
        this.paymentLayout.setTag(null);
        this.paymentStatus.setTag(null);
        this.phonePeIcon.setTag(null);
        this.refId.setTag(null);
        this.transactionType.setTag(null);
        setRootTag(root);
        // invalidate flag and run bindings for dirty data fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks 0x9, 0xa and 0xd, so a full refresh rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            setPaymentDetail((PaymentDetail) variable);
        } else if (79 == variableId) {
            setRefundable((java.lang.Boolean) variable);
        } else if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Its bit 0x2 feeds only the divider visibility and has no part in the status text.
     */
    public void setRefundable(boolean refundable) {
        this.mRefundable = refundable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setPaymentDetail(@Nullable PaymentDetail paymentDetail) {
        this.mPaymentDetail = paymentDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable PaymentDetail paymentDetail = this.mPaymentDetail;
        boolean refundable = this.mRefundable;
        @Nullable Order order = this.mOrder;
        java.lang.String transactionTypeCode = null;
        java.lang.Double paymentDetailAmount = null;
        java.lang.String paymentDetailTransactionId = null;
        java.lang.String paymentStatusCode = null;
        int refundableVISIBLEViewGONE = 0;
        boolean orderNotCancelled = false;

        // Runs for a new payment detail or a full refresh. A null detail leaves amount, reference
        // and type code null, and a detail with a null transaction type leaves only the code null.
        if ((dirtyFlags & 0x9) != 0) {
            PaymentType paymentDetailTransactionType = null;
            if (paymentDetail != null) {
                // read paymentDetail.getAmount()
                paymentDetailAmount = paymentDetail.getAmount();
                // read paymentDetail.getTransactionId()
                paymentDetailTransactionId = paymentDetail.getTransactionId();
                // read paymentDetail.getTransactionType()
                paymentDetailTransactionType = paymentDetail.getTransactionType();
            }
            if (paymentDetailTransactionType != null) {
                // read paymentDetail.getTransactionType().getCode()
                transactionTypeCode = paymentDetailTransactionType.getCode();
            }
        }

        // A true refundable flag shows the divider with VISIBLE; false removes it with GONE.
        if ((dirtyFlags & 0xa) != 0) {
            if (refundable) {
                dirtyFlags |= 0x80;
            } else {
                dirtyFlags |= 0x40;
            }
            // read refundable ? View.VISIBLE : View.GONE
            refundableVISIBLEViewGONE = (refundable ? View.VISIBLE : View.GONE);
        }
        // Mask 0xd covers paymentDetail, order and full refresh. A null order yields a null
        // status, which is not CANCELLED, so it counts as not cancelled; an order whose status is
        // CANCELLED gives false and sets 0x10.
        if ((dirtyFlags & 0xd) != 0) {
            orderNotCancelled =
                (order != null ? order.getStatus() : null) != Order.Status.CANCELLED;
            if (orderNotCancelled) {
                dirtyFlags |= 0x20;
            } else {
                dirtyFlags |= 0x10;
            }
        }
        // The transaction status is read only when the order is not cancelled, because the block
        // below replaces it for a cancelled order.
        if ((dirtyFlags & 0x20) != 0) {
            PaymentDetail.TransactionStatus paymentDetailTransactionStatus = null;
            if (paymentDetail != null) {
                // read paymentDetail.getTransactionStatus()
                paymentDetailTransactionStatus = paymentDetail.getTransactionStatus();
            }
            if (paymentDetailTransactionStatus != null) {
                // read paymentDetail.getTransactionStatus().getCode()
                paymentStatusCode = paymentDetailTransactionStatus.getCode();
            }
        }
        // When no 0xd bit is set the code is reset to null, but paymentStatus is then not rebound,
        // since its setText below is guarded by the same mask.
        if ((dirtyFlags & 0xd) != 0) {
            // a cancelled order shows its own status instead of the transaction status
            if (!orderNotCancelled) {
                paymentStatusCode = Order.Status.CANCELLED.getCode();
            }
        } else {
            paymentStatusCode = null;
        }

        if ((dirtyFlags & 0x9) != 0) {
            this.mBindingComponent.getViewBindings().setPriceText(this.amountText, paymentDetailAmount);
            // The icon is chosen from the transaction type code alone, while the type text is
            // given the whole payment detail.
            this.mBindingComponent.getViewBindings().setPaymentIcon(this.phonePeIcon, transactionTypeCode);
            TextViewBindingAdapter.setText(this.refId, paymentDetailTransactionId);
            this.mBindingComponent.getViewBindings().setPaymentTypeText(this.transactionType, paymentDetail);
        }
        if ((dirtyFlags & 0xa) != 0) {
            this.horizontalLineInclude.setVisibility(refundableVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.paymentStatus, paymentStatusCode);
        }
    }
}
