/*
 * Gives the order screens access to the server's order endpoints through ApiService: order lists
 * and pages, single orders, cancellation, delivery slots, payment and redirect lookups, and
 * placing orders with or without a gift card. Nothing is cached locally. Each method forwards its
 * arguments to one ApiService call and returns its result or lets its exception through, so
 * callers must handle failures. The later methods are aliases under other names that forward to
 * the earlier ones.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.app.Application;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.hyperpay.data.Card;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.GiftCard;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.payment.data.Wallet;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderRepository extends BaseRepository {
    private final ApiService apiService;

    /**
     * An Application is a Context, so BaseRepository receives the app-wide context here.
     */
    public OrderRepository(Application application, ApiService apiService,
            AnalyticsTracker analyticsTracker) {
        super(application, analyticsTracker);
        this.apiService = apiService;
    }

    /**
     * Returns the order as the server sends it back after cancelling, not a local copy.
     */
    public Order cancelOrder(final String id) throws Exception {
        return apiService.cancelOrder(id);
    }

    /**
     * The given value is passed straight through as the payment URL; getInvoice forwards a
     * reference number into it.
     */
    public JSONObject getPayment(String paymentUrl) throws Exception {
        return apiService.fetchPayment(paymentUrl);
    }
    /**
     * status and fromDate are passed as given; getFilteredOrders forwards its days argument as
     * fromDate.
     */
    public List<Order> getOrders(int pageNo, String status, String fromDate) throws Exception {
        List<Order> orderList = apiService.fetchOrders(pageNo, status, fromDate);
        return orderList;
    }


    /**
     * getOrderByReference forwards here unchanged.
     */
    public Order getOrder(String orderId) throws Exception {
        final Order order = apiService.fetchOrder(orderId);
        return order;
    }


    /**
     * Returns one ready-made section model for the order list rather than raw orders.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> getOrderSection() throws Exception {
        return apiService.fetchOrderSection();
    }

    /**
     * Same section as getOrderSection, limited by the status and date filters.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> getFilteredOrderSection(String status, String fromDate)
            throws Exception {
        return apiService.fetchFilteredOrderSection(status, fromDate);
    }

    /**
     * One unfiltered page of orders; getAllOrders forwards here.
     */
    public List<Order> getOrdersPage(int pageNo) throws Exception {
        final List<Order> orderList = apiService.fetchOrdersPage(pageNo);
        return orderList;
    }

    /**
     * Returns the server's JSON answer for the redirect URL unchanged.
     */
    public JSONObject getUrl(String redirectUrl) throws Exception {
        final JSONObject response = apiService.fetchUrl(redirectUrl);
        return response;
    }

    /**
     * The available delivery slots grouped by day, fetched anew on each call.
     */
    public ArrayList<DeliveryDay> getDeliveryDays() throws Exception {
        return apiService.fetchDeliverySlots();
    }

    /**
     * Passes all fifteen arguments through in the same order. cartItems are sent as given; this
     * method reads nothing from the local cart itself.
     */
    public PlaceOrderData placeOrder(String deliveryId, String orderNote,
            String isGift, DeliveryType deliveryType, PaymentType paymentType, String giftMessage,
            List<CartItem> cartItems, DeliveryTime deliveryTime, Card card,
            StoreAddress storeAddress, Wallet wallet, JSONObject extraData,
            Coupon coupon,
            List<Prescription> prescriptions, boolean giftRecepient) throws Exception {
        return apiService.placeOrder(deliveryId, orderNote, isGift, deliveryType, paymentType,
                giftMessage, cartItems,
                deliveryTime, card, storeAddress,
                wallet, extraData, coupon,
                prescriptions, giftRecepient);
    }

    /**
     * Passes its sixteen arguments through in the same order and returns the placed Order
     * directly, instead of the PlaceOrderData that placeOrder returns.
     */
    public Order placeOrderWithGiftCard(String deliveryId, String orderNote,
            String isGift, DeliveryType deliveryType, Long reference,
            PaymentType paymentType, String giftMessage, String id,
            List<CartItem> cartItems, DeliveryTime deliveryTime, Card card,
            StoreAddress storeAddress, Wallet wallet,
            Coupon coupon, GiftCard giftCard, String voucherCode) throws Exception {

        return apiService.placeOrderWithGiftCard(deliveryId, orderNote, isGift, deliveryType, reference,
                paymentType, giftMessage, id,
                cartItems, deliveryTime, card,
                storeAddress, wallet, coupon,
                giftCard, voucherCode);
    }


    /**
     * Returns the order with its new delivery slot as the server sends it back.
     */
    public Order updateOrderSlot(String orderId, DeliveryTime deliveryTime) throws Exception {
        return apiService.updateOrderSlot(orderId, deliveryTime);
    }

    public Order getOrderByReference(String referenceNumber) throws Exception {
        return getOrder(referenceNumber);
    }

    /**
     * Cancels the order and returns it as the server now holds it.
     */
    public Order getOrderByNumber(String referenceNumber) throws Exception {
        return cancelOrder(referenceNumber);
    }

    public List<Order> getAllOrders(int pageNo) throws Exception {
        return getOrdersPage(pageNo);
    }

    public List<Order> getFilteredOrders(int pageNo, String status, String days) throws Exception {
        // days reaches the server in the fromDate position of getOrders.
        return getOrders(pageNo, status, days);
    }

    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> getAllOrdersSection()
            throws Exception {
        return getOrderSection();
    }

    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> getOrderListSection(
            String status, String days) throws Exception {
        // days reaches the server in the fromDate position of getFilteredOrderSection.
        return getFilteredOrderSection(status, days);
    }

    /**
     * The payment object for paying the order online.
     */
    public JSONObject getInvoice(String referenceNumber) throws Exception {
        return getPayment(referenceNumber);
    }

    public Order updateDelivery(String referenceNumber, DeliveryTime deliveryTime) throws Exception {
        // Alias of updateOrderSlot with the same arguments.
        return updateOrderSlot(referenceNumber, deliveryTime);
    }
}
