/*
 * Holds one parsed order as plain fields behind getters and setters, and defines its order-status
 * and payment-status enums. MOrder.createOrder fills the fields through the constructor, and the
 * setters let later code replace single values. The raw payload is kept as text and parsed again
 * each time getData is called.
 */
package com.raltedor.platformapplication.features.order.data;

import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements Serializable, so each field's type must also be serializable for an order to be
 * written out. The raw JSON is held as a String in result rather than as a JSONObject.
 */
public class Order implements Serializable {
    public String comments;
    public String preferredDate;
    public Slot slot;
    /**
     * Set from the constructor's pickup argument; MOrder leaves it null for DELIVERY orders.
     */
    public PickupLocation pickupAddress;
    String referenceNumber;
    String customerName;
    Status status;
    PaymentStatus paymentStatus;
    ArrayList<PaymentDetail> paymentDetails;
    Double amount;
    Double pendingAmount;
    /**
     * As filled by MOrder, this excludes item offer discounts, which are counted in couponDiscount
     * instead.
     */
    Double discount;
    Double couponDiscount;
    Double shippingCharges;
    Double invoiceAmount;
    Double amountPaid;
    String placedAt;
    String createdAt;
    String completedAt;
    DeliveryType deliveryType;
    /**
     * Count of raw item entries at parse time. It is not recomputed when orderItems is replaced
     * through setOrderItems.
     */
    int nItems;
    /**
     * Null for pickup orders built by MOrder, which fill pickupAddress instead.
     */
    Address address;
    ArrayList<OrderItem> orderItems;
    /**
     * Text of the raw order JSON, or null if the constructor received a null object.
     */
    String result;
    Double refundAmount;
    ArrayList<Prescription> prescriptions;

    public Order(String referenceNumber,
          String customerName,
          Status status,
          PaymentStatus paymentStatus,
          ArrayList<PaymentDetail> paymentDetails,
          Double amount,
          Double pendingAmount,
          Double discount,
          Double couponDiscount,
          Double shippingCharges,
          Double invoiceAmount,
          Double amountPaid,
          String placedAt,
          String createdAt,
          String completedAt,
          DeliveryType deliveryType,
          int nItems,
          Address address,
          ArrayList<OrderItem> orderItems,
          JSONObject result,
          PickupLocation pickup,
          String preferredDate,
          Slot slot,
          String comments,
          Double refundAmount,
          ArrayList<Prescription> prescriptions) {
        this.referenceNumber = referenceNumber;
        this.customerName = customerName;
        this.status = status;
        this.paymentStatus = paymentStatus;
        this.paymentDetails = paymentDetails;
        this.amount = amount;
        this.pendingAmount = pendingAmount;
        this.discount = discount;
        this.couponDiscount = couponDiscount;
        this.shippingCharges = shippingCharges;
        this.invoiceAmount = invoiceAmount;
        this.amountPaid = amountPaid;
        this.placedAt = placedAt;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        this.deliveryType = deliveryType;
        this.nItems = nItems;
        this.address = address;
        this.pickupAddress = pickup;
        this.orderItems = orderItems;
        // A null result makes toString throw NullPointerException, which is swallowed. this.result
        // then stays null, and getData falls back to an empty object.
        try {
            this.result = result.toString();
        } catch (Exception e) {

        }
        this.preferredDate = preferredDate;
        this.slot = slot;
        this.comments = comments;
        this.refundAmount = refundAmount;
        this.prescriptions = prescriptions;
    }

    public Address getAddress() {
        return address;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAmountPaid() {
        return amountPaid;
    }

    public String getComments() {
        return comments;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Parses result again on every call, so each caller gets its own object and edits to it do not
     * reach this order. Any exception while parsing gives a new empty JSONObject.
     */
    public JSONObject getData() {
        try {
            return new JSONObject(result);
        } catch (Exception e) {

        }
        return new JSONObject();
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order.
     */
    public ArrayList<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Returns the live list, so changes to it, such as clearing refunds, alter this order's
     * payment records.
     */
    public ArrayList<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public String getPlacedAt() {
        return placedAt;
    }

    public String getPreferredDate() {
        return preferredDate;
    }

    public ArrayList<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public Double getShippingCharges() {
        return shippingCharges;
    }

    public Slot getSlot() {
        return slot;
    }

    public Status getStatus() {
        return status;
    }

    public int getnItems() {
        return nItems;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setOrderItems(ArrayList<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setPaymentDetails(ArrayList<PaymentDetail> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setPlacedAt(String placedAt) {
        this.placedAt = placedAt;
    }

    public void setPrescriptions(ArrayList<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setShippingCharges(Double shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public void setSlot(Slot slot) {
        this.slot = slot;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setnItems(int nItems) {
        this.nItems = nItems;
    }

    /**
     * MOrder reads this with valueOf, so payload text must match these constant names exactly. The
     * codes are the same as the names.
     */
    public enum PaymentStatus {
        PENDING("PENDING"),
        PAID("PAID"),
        REFUND("REFUND");

        String code;

        PaymentStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }

    /**
     * MOrder compares payload text with getCode ignoring case and falls back to PENDING for
     * unknown text. Each code is the same as its constant name.
     */
    public enum Status {
        PENDING("PENDING"),
        INSTORE("INSTORE"),
        PACKED("PACKED"),
        DISPATCHED("DISPATCHED"),
        COMPLETED("COMPLETED"),
        CANCELLED("CANCELLED");

        String code;

        Status(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }
}
