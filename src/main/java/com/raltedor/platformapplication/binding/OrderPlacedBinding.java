/*
 * Binds an order-confirmation screen to an OrderSummary, a continue-button listener and the
 * order's status LiveData. setOrderItem and setOnContinueClickListener set dirty bits 0x2 and 0x4
 * and request a rebind. A change in the observed status LiveData arrives through onFieldChange and
 * sets 0x1. executeBindings swaps the flags out under the lock and then applies only the groups
 * whose masks match: the amounts and names for 0x12, the status-driven views for 0x13, the
 * listener for 0x14 and the fixed confirmation text for 0x10. Most of the formatting goes through
 * the component's getViewBindings().
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;

public class OrderPlacedBinding extends ThankYouPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 13 to 27 are views found by id; slots 0 to 12 are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 13);
        sViewsWithIds.put(R.id.thankyou_page_order_progress, 14);
        sViewsWithIds.put(R.id.tv_slogan, 15);
        sViewsWithIds.put(R.id.order_status_progress, 16);
        sViewsWithIds.put(R.id.cl_address, 17);
        sViewsWithIds.put(R.id.cl_order_summary, 18);
        sViewsWithIds.put(R.id.tv_order_summary, 19);
        sViewsWithIds.put(R.id.tv_cart_amount, 20);
        sViewsWithIds.put(R.id.tv_shipping_charges, 21);
        sViewsWithIds.put(R.id.tv_price_discount, 22);
        sViewsWithIds.put(R.id.tv_coupon_discount, 23);
        sViewsWithIds.put(R.id.tv_invoice_amt, 24);
        sViewsWithIds.put(R.id.tv_incl_of_tax, 25);
        sViewsWithIds.put(com.google.firebase.R.id.title, 26);
        sViewsWithIds.put(R.id.rating_bar, 27);
    }

    /**
     * Root scroll view from bindings slot 0; only this class holds it.
     */
    private final androidx.core.widget.NestedScrollView scrollContainer;

    public OrderPlacedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 28-slot array, which matches the highest id-mapped slot, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OrderPlacedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, index 0, which executeBindings uses
        // for the order's status LiveData.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.epoxy.Carousel) bindings[16]
                , (android.widget.RatingBar) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        // Requires a ViewBindings component, since executeBindings calls mBindingComponent.getViewBindings() for
        // several views.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        // Clears the layout tags on the 13 tag-found views (slots 0 to 12) once they are captured.
        this.continueButton.setTag(null);
        this.statusIcon.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.couponCodeText.setTag(null);
        this.paymentReferenceText.setTag(null);
        this.tvBalanceDue.setTag(null);
        this.tvCouponDis.setTag(null);
        this.tvOrderConfirm.setTag(null);
        this.tvSuceessMsg.setTag(null);
        this.tvPriceDis.setTag(null);
        this.tvShippingCharges.setTag(null);
        this.tvInvoiceAmt.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass also sets the fixed
        // confirmation text.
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
            // A single 0x10 is enough, because each group mask (0x12, 0x13, 0x14) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.lifecycle.LiveData<java.lang.String> StatusText, int fieldId) {
        // field id 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x13, so a status change re-runs just the
                    // status-driven adapters and not the amount fields. Returning true tells the
                    // base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes variable ids 177, 147 and 76 to their setters and returns false for any other id
        // so the caller can tell it was not handled.
        if (177 == variableId) {
            setOrderItem((com.raltedor.platformapplication.ordersummary.OrderSummary) variable);
        }
        else if (147 == variableId) {
            setOnContinueClickListener((View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setOnTrackClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setOnTrackClickListener(View.OnClickListener OnTrackClickListener) {
        this.mOnTrackClickListener = OnTrackClickListener;
    }
    @Override
    public void setOnContinueClickListener(View.OnClickListener OnContinueClickListener) {
        this.mOnContinueClickListener = OnContinueClickListener;
        // Bit 0x4 falls only in mask 0x14, so a new listener re-sets the button's click listener
        // and nothing else.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setOrderItem(com.raltedor.platformapplication.ordersummary.OrderSummary OrderItem) {
        this.orderItem = OrderItem;
        synchronized(this) {
            // Bit 0x2 falls in both 0x12 and 0x13, so a new order refreshes the amounts and names
            // and also re-subscribes to its status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a change that arrives during the
            // pass sets a bit for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.platformapplication.ordersummary.OrderSummary orderItem = this.orderItem;
        android.view.View.OnClickListener onContinueClickListener = this.mOnContinueClickListener;
        // Initialized here because it is assigned only in the 0x12 branch; the other doubles get a
        // value in every branch.
        double balanceDue = 0.0;
        long orderFlags = 0x13L & dirtyFlags;
        java.lang.String orderItemCouponCode;
        java.lang.String orderItemCustomerName;
        double discount;
        double couponDiscount;
        double shippingCharges;
        double invoiceAmount;
        java.lang.String orderItemPaymentReference;
        java.lang.String javaLangStringValueStatusTextGet;
        com.raltedor.platformapplication.features.order.data.DeliveryType orderItemGetDeliveryType;
        if (orderFlags != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                java.lang.Double orderItemGetBalanceDue;
                java.lang.Double orderItemGetDiscount;
                java.lang.Double orderItemGetCouponDiscount;
                java.lang.Double orderItemGetShippingCharges;
                java.lang.Double orderItemGetInvoiceAmount;
                if (orderItem != null) {
                    orderItemCouponCode = orderItem.couponCode;
                    orderItemGetBalanceDue = orderItem.getBalanceDue();
                    orderItemGetDiscount = orderItem.getDiscount();
                    orderItemPaymentReference = orderItem.paymentReference;
                    orderItemCustomerName = orderItem.getCustomerName();
                    orderItemGetCouponDiscount = orderItem.getCouponDiscount();
                    orderItemGetShippingCharges = orderItem.getShippingCharges();
                    orderItemGetInvoiceAmount = orderItem.getInvoiceAmount();
                } else {
                    orderItemCouponCode = null;
                    orderItemGetBalanceDue = null;
                    orderItemGetDiscount = null;
                    orderItemPaymentReference = null;
                    orderItemCustomerName = null;
                    orderItemGetCouponDiscount = null;
                    orderItemGetShippingCharges = null;
                    orderItemGetInvoiceAmount = null;
                }
                // safeUnbox maps a null Double to 0.0, so a null order shows 0.0 in each price
                // field rather than failing.
                balanceDue = ViewDataBinding.safeUnbox(orderItemGetBalanceDue);
                discount = ViewDataBinding.safeUnbox(orderItemGetDiscount);
                couponDiscount = ViewDataBinding.safeUnbox(orderItemGetCouponDiscount);
                shippingCharges = ViewDataBinding.safeUnbox(orderItemGetShippingCharges);
                invoiceAmount = ViewDataBinding.safeUnbox(orderItemGetInvoiceAmount);
            } else {
                // This branch runs when only the status changed (bit 0x1). These defaults are
                // never written to views, because the 0x12 block below is skipped too.
                shippingCharges = 0.0;
                discount = 0.0;
                couponDiscount = 0.0;
                invoiceAmount = 0.0;
                orderItemCouponCode = null;
                orderItemPaymentReference = null;
                orderItemCustomerName = null;
            }
            androidx.lifecycle.LiveData<java.lang.String> statusText;
            if (orderItem != null) {
                orderItemGetDeliveryType = orderItem.getDeliveryType();
                // The status is the order's message LiveData, so a null order yields a null status
                // and a null delivery type.
                statusText = orderItem.message;
            } else {
                statusText = null;
                orderItemGetDeliveryType = null;
            }
            // Re-registers slot 0 on every order or status pass, so the observation always follows
            // the current order's message.
            updateLiveDataRegistration(0, statusText);
            if (statusText != null) {
                // getValue can be null before the LiveData holds a value; the adapters below
                // receive it as it is.
                javaLangStringValueStatusTextGet = statusText.getValue();
            } else {
                javaLangStringValueStatusTextGet = null;
            }
        } else {
            shippingCharges = 0.0;
            discount = 0.0;
            couponDiscount = 0.0;
            invoiceAmount = 0.0;
            orderItemGetDeliveryType = null;
            orderItemCouponCode = null;
            orderItemPaymentReference = null;
            javaLangStringValueStatusTextGet = null;
            orderItemCustomerName = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.continueButton.setOnClickListener(onContinueClickListener);
        }
        if (orderFlags != 0) {
            // One status string drives three views: the continue button's text, the payment status
            // icon and, together with the delivery type, the success message.
            mBindingComponent.getViewBindings().setOrderActionButtonText(this.continueButton, javaLangStringValueStatusTextGet);
            mBindingComponent.getViewBindings().setPaymentStatusIcon(this.statusIcon, javaLangStringValueStatusTextGet);
            mBindingComponent.getViewBindings().setOrderSuccessMessage(this.tvSuceessMsg, javaLangStringValueStatusTextGet, orderItemGetDeliveryType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.couponCodeText, orderItemCouponCode);
            TextViewBindingAdapter.setText(this.paymentReferenceText, orderItemPaymentReference);
            mBindingComponent.getViewBindings().setPriceText(this.tvBalanceDue, balanceDue);
            // Coupon and price discounts go through setDiscountPriceText with true as the third
            // argument; the other amounts use setPriceText.
            mBindingComponent.getViewBindings().setDiscountPriceText(this.tvCouponDis, couponDiscount, true);
            mBindingComponent.getViewBindings().setDiscountPriceText(this.tvPriceDis, discount, true);
            mBindingComponent.getViewBindings().setPriceText(this.tvShippingCharges, shippingCharges);
            mBindingComponent.getViewBindings().setPriceText(this.tvInvoiceAmt, invoiceAmount);
            TextViewBindingAdapter.setText(this.tvUsername, orderItemCustomerName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Depends on no variable, so it is set only on full passes (bit 0x10), once from the
            // your_order_is_placed string resource.
            mBindingComponent.getViewBindings().setOrderConfirmedText(this.tvOrderConfirm, this.tvOrderConfirm.getResources().getString(R.string.your_order_is_placed));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
