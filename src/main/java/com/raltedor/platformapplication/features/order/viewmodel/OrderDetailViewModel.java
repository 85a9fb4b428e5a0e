/*
 * Turns one Order into display text for a detail screen: its delivery type, a single address
 * string and a comma-joined list of payment type labels, each posted through LiveData with
 * postValue. A caller first hands over the order with setOrder, which only stores it, and then
 * calls updateDetails, which posts the delivery type and address and ends by rebuilding the
 * payment text. With no order set, both update methods return without posting, so observers keep
 * their previous values. Labels and pickup texts are resolved through the ViewBindings instance
 * given to the constructor, together with the Application.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class OrderDetailViewModel extends ViewModel {
    public MutableLiveData<DeliveryType> deliveryType = new MutableLiveData<>();
    private MutableLiveData<String> addressText = new MutableLiveData<>();
    private MutableLiveData<String> paymentText = new MutableLiveData<>();
    private Application application;
    private Order order;
    private ViewBindings stringResolver;

    public OrderDetailViewModel(Application application, ViewBindings stringResolver) {
        this.application = application;
        this.stringResolver = stringResolver;
    }

    /**
     * Maps each payment to its type and each type to a label, then drops repeated labels while
     * keeping first-seen order; labels A, B, A give "A, B", and an order with no payments gives an
     * empty string.
     */
    private void updatePaymentText() {
        if (order == null) return;
        ArrayList<PaymentDetail> payments = order.getPaymentDetails();
        ArrayList<PaymentType> types = new ArrayList<>();
        for (PaymentDetail payment : payments) types.add(payment.getTransactionType());
        ArrayList<String> labels = new ArrayList<>();
        for (PaymentType type : types) labels.add(stringResolver.getPaymentTypeLabel(application, type));
        ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(labels));
        StringBuilder textBuilder = new StringBuilder();
        for (int i = 0; i < listWithoutDuplicates.size(); i++) {
            if (textBuilder.length() > 0) textBuilder.append(", ");
            textBuilder.append(listWithoutDuplicates.get(i));
        }
        paymentText.postValue(textBuilder.toString());
    }

    public void updateDetails() {
        if (order == null) return;
        DeliveryType type = order.getDeliveryType();
        deliveryType.postValue(type);
        if (type == DeliveryType.DELIVERY) {
            // Any address whose text contains "null" anywhere is posted as null, the same as a
            // missing address.
            if (order.getAddress() != null && !order.getAddress().toString().contains("null"))
                addressText.postValue(order.getAddress().toString());
            else addressText.postValue(null);
        } else {
            // Every type other than DELIVERY, pickup included, uses the pickup address, posted as
            // name and address on two lines.
            if (order.pickupAddress == null) addressText.postValue(null);
            else {
                String name = stringResolver.passThroughText(application, order.pickupAddress.name);
                String address = stringResolver.passThroughText(application, order.pickupAddress.address);
                addressText.postValue(name + "\n" + address);
            }
        }
        updatePaymentText();
    }

    public MutableLiveData<String> getAddressText() {
        return addressText;
    }

    public Order getOrder() {
        return order;
    }

    public MutableLiveData<String> getPaymentText() {
        return paymentText;
    }

    /**
     * Stores the order without posting anything; it returns this so that a call to updateDetails
     * can be chained.
     */
    public OrderDetailViewModel setOrder(Order order) {
        this.order = order;
        return this;
    }
}
