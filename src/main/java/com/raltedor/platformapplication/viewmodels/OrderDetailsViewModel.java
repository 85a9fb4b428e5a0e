package com.raltedor.platformapplication.viewmodels;

import androidx.lifecycle.c0;
import androidx.lifecycle.u;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.ordersummary.OrderSummary;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

/**
 * Provides the address texts and the summary of an order.
 */
public class OrderDetailsViewModel extends c0 {

    public Order order;
    public Double paidAmount;
    public u<String> addressText = new u<>();
    public u<String> locationText = new u<>();
    public boolean pharmaEnabled = false;

    public u<String> customerNameText = new u<>("");
    /**
     * One summary instance is reused; getSummary refills it on every call rather than creating a
     * new one.
     */
    private OrderSummary summary = new OrderSummary();
    private Config config;

    public OrderDetailsViewModel(Config config) {
        this.config = config;
    }

    /**
     * Does nothing without an order. A missing delivery address or pickup location leaves the
     * previous texts unchanged.
     */
    private void populateAddress() {
        if (order == null)
            return;
        if (order.getDeliveryType() == DeliveryType.DELIVERY) {
            if (order.getAddress() != null) {
                // With the pharma theme, the address name is shown in place of the full address.
                if (config.isPharmaTheme()) {
                    addressText.p(order.getAddress().getName());
                } else {
                    addressText.p(order.getAddress().getAddress());
                }
                // Landmark and city are shown on two lines separated by a newline.
                locationText.p(order.getAddress().getLandmark() + "\n" + order.getAddress().getCity());
            }
        } else {
            // Any type other than DELIVERY, including null, takes this pickup branch.
            PickupLocation pickupLocation = order.pickupAddress;
            if (pickupLocation != null) {
                addressText.p(pickupLocation.name);
                locationText.p(order.pickupAddress.address);
            }
        }
    }

    public String getCustomerName() {
        return customerNameText.f();
    }

    public OrderSummary getSummary() {
        summary.setCouponCode(locationText.f());
        summary.setOrder(order);
        summary.setPaymentReference(addressText.f());
        summary.postMessage(customerNameText.f());
        summary.setPaidAmount(paidAmount);
        return summary;
    }


    /**
     * Returns this for chaining; the address texts are refreshed immediately.
     */
    public OrderDetailsViewModel setOrder(Order order,Double paidAmount) {
        this.order = order;
        this.paidAmount = paidAmount;
        populateAddress();
        return this;
    }

    public boolean isPharmaTheme() {
        return config.isPharmaTheme();
    }

    public void setCustomerName(String e) {
        customerNameText.p(e);
        // Also forwarded to summary, so its message follows the name without calling getSummary.
        summary.postMessage(e);
    }
}
