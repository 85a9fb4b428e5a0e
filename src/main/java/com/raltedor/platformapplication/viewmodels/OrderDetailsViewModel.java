/*
 * Holds one order and its paid amount, derives address and location texts from the order for
 * display, and packs these with the customer name into a single reused OrderSummary. setOrder must
 * run before getSummary, because the address texts are filled only then.
 */
package com.raltedor.platformapplication.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.ordersummary.OrderSummary;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

/**
 * Provides the address texts and the summary of an order.
 */
public class OrderDetailsViewModel extends ViewModel {

    public Order order;
    public Double paidAmount;
    public MutableLiveData<String> addressText = new MutableLiveData<>();
    public MutableLiveData<String> locationText = new MutableLiveData<>();
    public boolean pharmaEnabled = false;

    public MutableLiveData<String> customerNameText = new MutableLiveData<>("");
    /**
     * One instance for the view model's life; getSummary mutates and returns this same object each
     * time.
     */
    private OrderSummary summary = new OrderSummary();
    private Config config;

    public OrderDetailsViewModel(Config config) {
        this.config = config;
    }

    private void populateAddress() {
        if (order == null)
            return;
        // With an address, the pharma theme shows its name and other themes the street address;
        // location is landmark, newline, city, and a null part prints as "null". A missing address
        // or pickup location leaves earlier texts unchanged.
        if (order.getDeliveryType() == DeliveryType.DELIVERY) {
            if (order.getAddress() != null) {
                if (config.isPharmaTheme()) {
                    addressText.setValue(order.getAddress().getName());
                } else {
                    addressText.setValue(order.getAddress().getAddress());
                }
                locationText.setValue(order.getAddress().getLandmark() + "\n" + order.getAddress().getCity());
            }
        } else {
            PickupLocation pickupLocation = order.pickupAddress;
            if (pickupLocation != null) {
                addressText.setValue(pickupLocation.name);
                locationText.setValue(order.pickupAddress.address);
            }
        }
    }

    public String getCustomerName() {
        return customerNameText.getValue();
    }

    public OrderSummary getSummary() {
        // Copies fields by this mapping: location text to coupon code, address text to payment
        // reference, customer name to message.
        summary.setCouponCode(locationText.getValue());
        summary.setOrder(order);
        summary.setPaymentReference(addressText.getValue());
        summary.postMessage(customerNameText.getValue());
        summary.setPaidAmount(paidAmount);
        return summary;
    }


    /**
     * Returns this so the call can be chained; the texts are set with setValue, so call it on the
     * main thread.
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
        customerNameText.setValue(e);
        summary.postMessage(e);
    }
}
