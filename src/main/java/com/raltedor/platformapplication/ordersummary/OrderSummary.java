/*
 * Wraps one Order and adds checkout-time values: coupon code, payment reference, paid amount and a
 * message. Most getters read straight through to the order, so setOrder must be called before
 * them; getBalanceDue also needs setPaidAmount.
 */
package com.raltedor.platformapplication.ordersummary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Collects various fields of order and provide their observable representation to data binding
 */
public class OrderSummary {

    public Order order;

    public String couponCode;

    public String paymentReference;

    /**
     * Starts as an empty string; within this class only postMessage writes it, and observers see
     * it read-only as message.
     */
    private MutableLiveData<String> mutableMessage = new MutableLiveData<>("");
    public LiveData<String> message = mutableMessage;

    public Double paidAmount;

    /**
     * Order amount minus paid amount, e.g. 120.0 - 50.0 = 70.0; unboxing throws
     * NullPointerException if either value is null.
     */
    public Double getBalanceDue() {
        return order.getAmount()-paidAmount;
    }

    public Double getCouponDiscount() {
        return order.getCouponDiscount();
    }

    public String getCustomerName() {
        return order.getCustomerName();
    }

    public DeliveryType getDeliveryType() {
        return order.getDeliveryType();
    }

    public Double getDiscount() {
        return order.getDiscount();
    }

    public Double getInvoiceAmount() {
        return order.getInvoiceAmount();
    }

    public Double getShippingCharges() {
        return order.getShippingCharges();
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }


    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void postMessage(String s){
        mutableMessage.setValue(s);
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }
}
