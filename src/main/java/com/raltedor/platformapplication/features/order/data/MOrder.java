/*
 * Turns an order JSON payload into an Order with its items, delivery or pickup details,
 * prescriptions and payment records, and also builds the fixed step lists for order progress.
 * createOrder reads the top-level fields and builds one OrderItem per entry of "items". It then
 * uses the delivery type to choose between an address and a pickup location, collects
 * prescriptions from numbered metadata keys, and turns "payment" entries, and in some cases
 * "refund" entries, into PaymentDetail objects. createOrders applies createOrder to each element
 * of an "order" array. The discount helpers reread the same "items" array, so each order's offer
 * total is summed twice.
 */
package com.raltedor.platformapplication.features.order.data;

import android.content.Context;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.address.data.MAddress;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.bindings.PriceFormatter;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.model.StepItem;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so its methods share no state and can be called in any
 * order.
 */
public class MOrder {

    /**
     * Builds one Order from a single order object. Exceptions from the JsonUtils and MItem
     * helpers, and from the exact-name enum lookups below, are not caught here. So one bad field
     * makes the whole order fail rather than giving a partial Order.
     */
    public static Order createOrder(JSONObject orderRaw) throws AppException, JSONException {
        String referenceNumber = JsonUtils.getString(orderRaw, "referenceNumber");
        String status = JsonUtils.getString(orderRaw, "status");
        // Status codes are compared ignoring case, so "completed" maps to COMPLETED. A status that
        // matches no code, or is null (equalsIgnoreCase returns false for null), keeps the PENDING
        // default.
        Enum order_status = Order.Status.PENDING;
        Enum[] values = Order.Status.class.getEnumConstants();
        for (Enum s : values) {
            if (((Order.Status) s).getCode().equalsIgnoreCase(status)) {
                order_status = s;
                break;
            }
        }

        // Unlike the status above, this uses Enum.valueOf, so the text must equal a constant name
        // exactly, case included. Anything else throws IllegalArgumentException, and null throws
        // NullPointerException.
        Order.PaymentStatus paymentStatus = Order.PaymentStatus.valueOf(JsonUtils.getString(orderRaw, "paymentStatus"));
        Double amount = JsonUtils.getDouble(orderRaw, "amount");
        Double pendingAmount = JsonUtils.getDouble(orderRaw, "pendingAmount");
        Double shippingCharges = JsonUtils.getDouble(orderRaw, "shipping");
        // Offer discounts are taken out of the plain discount and added to the coupon figure. With
        // discount 50, couponDiscount 20 and item offers of 10 and 5, discount becomes 35 and
        // couponDiscount becomes 35.
        Double discount = getPriceDiscount(orderRaw);
        Double couponDiscount = getCouponDiscount(orderRaw) + getOfferDiscount(orderRaw);
        Double invoiceAmount = JsonUtils.getDouble(orderRaw, "invoiceAmount");
        Double amountPaid = JsonUtils.getDouble(orderRaw, "paidAmount");
        Double refundAmount = JsonUtils.getDouble(orderRaw, "refundAmount");
        String placedAt = JsonUtils.getString(orderRaw, "placedOn");
        String createdAt = JsonUtils.getString(orderRaw, "createdAt");
        String preferredDate = JsonUtils.getString(orderRaw, "preferredDate");
        String slotStartTime = JsonUtils.getString(orderRaw, "slotStartTime");
        String slotEndTime = JsonUtils.getString(orderRaw, "slotEndTime");
        // A new Slot is built for every order, even when both times are absent.
        Slot slot = new Slot(slotStartTime, slotEndTime);
        String completedAt = JsonUtils.getString(orderRaw, "completedAt");

        JSONArray itemsArray = JsonUtils.getJsonArray(orderRaw, "items");
        // nItems is taken from the raw items array before getFinalOrderItems runs, not from the
        // list that is finally stored.
        int nItems = itemsArray.length();

        ArrayList<OrderItem> orderItems = new ArrayList<>();
        // The customer id is read before the loops because each prescription built further down is
        // tagged with it.
        JSONObject customerJson = JsonUtils.getJsonObject(orderRaw, "customer");
        String customerName = JsonUtils.getString(customerJson, "name");
        Long customerId = JsonUtils.getLong(customerJson, "id");
        for (int i = 0; i < itemsArray.length(); i++) {
            JSONObject itemRaw = itemsArray.getJSONObject(i);
            Item item = MItem.getItem(itemRaw);
            JSONObject orderDetails = JsonUtils.getJsonObject(itemRaw, "orderDetails");
            Double orderedQty = JsonUtils.getDouble(orderDetails, "orderedQuantity");
            // The delivered quantity is passed on as text; OrderItem parses it and treats null as
            // not yet delivered.
            String deliveredQtyStr = JsonUtils.getString(orderDetails, "deliveredQuantity");
            String itemName = item.getFullName();
            // A non-null brand is put in front with one space, so brand "Fresh" and name "Milk 1L"
            // give "Fresh Milk 1L".
            if(item.getBrand()!=null)
                itemName = item.getBrand() +" "+itemName;
            orderItems.add(
                    new OrderItem(
                            item.getId(),
                            item.getItemId(),
                            itemName,
                            item.getMrp(),
                            item.getDiscount(),
                            orderedQty,
                            deliveredQtyStr,
                            item.isSoldByWeight,
                            item.unit,
                            item.getImages(),
                            item.getUrl()
                    )
            );
        }
        // The built list is passed through MItem.getFinalOrderItems, and only that result is
        // stored on the Order.
        ArrayList<OrderItem> finalOrderItems = MItem.getFinalOrderItems(orderItems);

        JSONObject deliveryTypeRaw = JsonUtils.getJsonObject(orderRaw, "type");
        // valueOf needs an exact constant name. When the type object has no name, DELIVERY's code
        // is passed as the default text.
        DeliveryType deliveryType = DeliveryType.valueOf(
                JsonUtils.getStringOrDefault(
                        deliveryTypeRaw,
                        "name",
                        DeliveryType.DELIVERY.getCode()
                )
        );
        Address address = null;
        PickupLocation pickupLocation = null;
        // Exactly one of address and pickupLocation gets filled. DELIVERY reads "address", every
        // other type reads "pickupLocation", and the other stays null.
        if (deliveryType == DeliveryType.DELIVERY) {
            JSONObject addressRaw = JsonUtils.getJsonObject(orderRaw, "address");
            address = MAddress.create(addressRaw);
        } else {
            JSONObject pickupJson = JsonUtils.getJsonObject(orderRaw, "pickupLocation");
            pickupLocation = PickupLocation.getPickupLocation(pickupJson);
        }

        JSONObject metaData = JsonUtils.getJsonObject(orderRaw, "metaData");
        String comments = JsonUtils.getString(metaData, "Order Notes");
        ArrayList<Prescription> prescriptions = new ArrayList<>();
        // Prescriptions sit in metadata under keys ending in 1 to 5, such as doctor_name_2 and
        // prescription_2. An entry is kept only when its prescription has both url and accessUrl,
        // and keys past 5 are never read.
        for (int i = 1; i <= 5; i++) {
            String doctorName = JsonUtils.getString(metaData, "doctor_name_" + i);
            String patientName = JsonUtils.getString(metaData, "patient_name_" + i);
            JSONObject prescription = JsonUtils.getJsonObject(metaData, "prescription_" + i);
            String url = JsonUtils.getString(prescription, "url");
            String accessUrl = JsonUtils.getString(prescription, "accessUrl");
            if (accessUrl != null && url != null) {
                prescriptions.add(new Prescription(
                        customerId,
                        url,
                        accessUrl,
                        patientName,
                        doctorName
                ));
            }
        }

        ArrayList<PaymentDetail> paymentDetails = new ArrayList<>();
        JSONArray payment = JsonUtils.getJsonArray(orderRaw, "payment");
        for (int i = 0; i < payment.length(); i++) {
            JSONObject paymentObject = payment.getJSONObject(i);
            String mode = JsonUtils.getString(paymentObject, "mode");
            // An unknown or missing mode keeps the COD default, because the exception from valueOf
            // is swallowed.
            PaymentType paymentType = PaymentType.COD;
            try{
                paymentType = PaymentType.valueOf(mode);
            }catch (Exception e){

            }
            Double amountTemp = JsonUtils.getDouble(paymentObject, "amount");
            long id = JsonUtils.getLong(paymentObject, "id");
            String transactionId = JsonUtils.getString(paymentObject, "transactionId");
            String gatewayReference = JsonUtils.getString(paymentObject, "gatewayTransactionId");
            String createdAtTemp = JsonUtils.getString(paymentObject, "createdAt");
            String transactionStatus = JsonUtils.getString(paymentObject, "status");
            PaymentDetail.TransactionStatus transactionStatusTemp;
            // Only "PENDING" and "COMPLETED" are recognised, and case matters; any other status
            // becomes FAILED. A switch on a null String throws NullPointerException, so each
            // payment entry needs a status.
            switch (transactionStatus) {
                case "PENDING":
                    transactionStatusTemp = PaymentDetail.TransactionStatus.PENDING;
                    break;
                case "COMPLETED":
                    transactionStatusTemp = PaymentDetail.TransactionStatus.COMPLETED;
                    break;
                default:
                    transactionStatusTemp = PaymentDetail.TransactionStatus.FAILED;
            }
            PaymentDetail paymentDetail = new PaymentDetail(id, createdAtTemp, transactionStatusTemp, paymentType, transactionId, gatewayReference, amountTemp);
            paymentDetails.add(paymentDetail);
        }

        JSONArray paymentRefund = JsonUtils.getJsonArray(orderRaw, "refund");
        if(RegionConfig.isRefundEnabled()||paymentRefund.length()==0) {

        }else {
            // Each refund entry becomes a PaymentDetail with status REFUND, added after the
            // payment records. It is keyed by orderPaymentId and uses refundReference as its
            // transaction id. Its createdAt is passed through PriceFormatter.formatDate, whereas
            // payment entries keep createdAt as received.
            for (int i = 0; i < paymentRefund.length(); i++) {
                JSONObject paymentObject = paymentRefund.getJSONObject(i);
                long id = JsonUtils.getLong(paymentObject, "orderPaymentId");
                String transactionId = JsonUtils.getString(paymentObject, "refundReference");
                String gatewayReference = JsonUtils.getString(paymentObject, "gatewayTransactionId");
                String createdAtTemp = PriceFormatter.formatDate(JsonUtils.getString(paymentObject, "createdAt"));
                PaymentDetail.TransactionStatus transactionStatusTemp = PaymentDetail.TransactionStatus.REFUND;
                Double amountTemp = JsonUtils.getDouble(paymentObject, "amount");

                String mode = JsonUtils.getString(paymentObject, "method");
                PaymentType paymentType = PaymentType.COD;
                try{
                    paymentType = PaymentType.valueOf(mode);
                }catch (Exception e){

                }
                PaymentDetail paymentDetail = new PaymentDetail(id, createdAtTemp, transactionStatusTemp, paymentType, transactionId, gatewayReference, amountTemp);
                paymentDetails.add(paymentDetail);
            }
        }


        // The whole input object is passed along so that Order can keep its text for getData.
        return new Order(
                referenceNumber,
                customerName,
                (Order.Status) order_status,
                paymentStatus,
                paymentDetails,
                amount,
                pendingAmount,
                discount,
                couponDiscount,
                shippingCharges,
                invoiceAmount,
                amountPaid,
                placedAt,
                createdAt,
                completedAt,
                deliveryType,
                nItems,
                address,
                finalOrderItems,
                orderRaw,
                pickupLocation,
                preferredDate,
                slot,
                comments,
                refundAmount,
                prescriptions
        );
    }

    /**
     * Converts each element of the "order" array in turn. An exception from any element ends the
     * call, so no partial list is returned.
     */
    public static List<Order> createOrders(JSONObject allOrderRaw) throws AppException, JSONException {
        List<Order> orderList = new ArrayList<>();
        JSONArray jsonArray = JsonUtils.getJsonArray(allOrderRaw, "order");
        for (int i = 0; i < jsonArray.length(); i++) {
            orderList.add(createOrder(jsonArray.getJSONObject(i)));
        }
        return orderList;
    }

    public static double getCouponDiscount(JSONObject jsonObject) {
        return JsonUtils.getDouble(jsonObject, "couponDiscount");
    }

    /**
     * Items sold by weight are divided by their unit: orderedQty 1500 with unit 500 gives 3. Other
     * items return orderedQty unchanged.
     */
    public static double getFormattedOrderedQuantity(OrderItem orderItem) {
        double qty = orderItem.orderedQty;
        if (orderItem.isSoldByWeight)
            qty /= orderItem.unit;
        return qty;
    }

    /**
     * Works like getFormattedOrderedQuantity but uses deliveredQty once the item is marked
     * delivered, so a delivered 1000 with unit 500 gives 2.
     */
    public static double getFormattedQty(OrderItem orderItem) {
        double qty = orderItem.isDelivered ? orderItem.deliveredQty : orderItem.orderedQty;
        if (orderItem.isSoldByWeight)
            qty /= orderItem.unit;
        return qty;
    }

    /**
     * Adds up every "discount" in each item's "offer" array across all items. Items whose offer is
     * null or empty add nothing, so an order with no offers gives 0.0.
     */
    public static double getOfferDiscount(JSONObject order) throws JSONException {
        Double offerDiscount = 0.0;
        JSONArray orderItems = JsonUtils.getJsonArray(order, "items");
        int nItems = orderItems.length();
        for (int i = 0; i < nItems; i++) {
            JSONObject item = orderItems.getJSONObject(i);
            JSONArray offer = JsonUtils.getJsonArray(item, "offer");
            if (offer != null && offer.length() > 0) {
                for (int j = 0; j < offer.length(); j++) {
                    JSONObject discount = offer.getJSONObject(j);
                    offerDiscount += JsonUtils.getDoubleValue(discount, "discount");
                }
            }
        }
        return offerDiscount;
    }

    /**
     * Returns four steps in sequence, each pairing a label, an id string and an icon. The delivery
     * flow uses the pending, instore, dispatched and completed ids.
     */
    public static List<StepItem> getOrderStepsDelivery(Context context) {
        List<StepItem> stepsList = new ArrayList<>();
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.picking_under_process), ResourceUtils.getString(context, R.string.pending_id), R.drawable.ic_pending__inactive));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.packing_under_process), ResourceUtils.getString(context, R.string.instore_id), R.drawable.ic_instore_inactive));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.on_the_way), ResourceUtils.getString(context, R.string.dispatched_id), R.drawable.ic_instore_inactive));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.delivered), ResourceUtils.getString(context, R.string.completed_id), R.drawable.ic_pick_up));
        return stepsList;
    }

    /**
     * Pickup version of the delivery steps. The third step uses the packed id instead of
     * dispatched, and the last step has a different icon.
     */
    public static List<StepItem> getOrderStepsPickup(Context context) {
        List<StepItem> stepsList = new ArrayList<>();
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.picking_under_process), ResourceUtils.getString(context, R.string.pending_id), R.drawable.ic_pending__inactive));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.order_packed), ResourceUtils.getString(context, R.string.instore_id), R.drawable.ic_instore_inactive));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.ready_for_pickup), ResourceUtils.getString(context, R.string.packed_id), R.drawable.ic_pick_up));
        stepsList.add(new StepItem(ResourceUtils.getString(context, R.string.completed), ResourceUtils.getString(context, R.string.completed_id), R.drawable.ic_done_grey_18dp));
        return stepsList;
    }

    /**
     * Returns the order's discount minus its offer total, so 50 minus offers of 15 gives 35.
     */
    public static double getPriceDiscount(JSONObject jsonObject) throws JSONException {
        double discount = JsonUtils.getDouble(jsonObject, "discount");
        double offerDiscount = getOfferDiscount(jsonObject);
        return discount - offerDiscount;
    }
}
