/*
 * Backs the checkout screen with LiveData for delivery type, delivery days and times, coupon,
 * amounts, addresses, customer contact fields, and the status of each background request. Network
 * work runs in ApiTask subclasses, and their onSuccess and onError handlers publish results with
 * postValue. When registered as a lifecycle observer, changeAddress runs on every resume: it
 * copies the stored store address into LiveData and reloads checkout. A successful fetchCheckout
 * posts the amounts and, through setDeliveryDays, preselects the first day and its first time.
 * totalPayable is a MediatorLiveData recomputed whenever the payable amount, selected coupon or
 * cart amount changes.
 */
package com.raltedor.platformapplication.features.checkout.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.repository.AddressDao;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import lib.analytics.core.event.model.AnalyticsItem;
import lib.analytics.core.event.tracker.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a checkout view.model for sme. Handles all live data updates and
 * talk to data source repositories.
 */
public class CheckoutSmeViewModel extends ViewModel implements LifecycleObserver {
    //region [ Private Variables ]
    AnalyticsTracker analyticsTracker;
    private CartRepository cartRepository;
    private OrderRepository orderRepository;
    private SessionRepository storeAddressRepository;
    private CustomerRepository customerRepository;
    private PickupLocationRepository pickupLocationRepository;
    private AddressDao cartCache;
    private Config config;
    private PaymentType paymentType;
    private ConsultationType consultationType;
    private List<Prescription> prescriptions;
    /**
     * Sent with the order request in placeOrderRequest, together with prescriptions.
     */
    private boolean prescriptionPending = false;
    //endregion

    //region [ Live Data ]
    // The u/s fields are the ones CheckoutSmeBindingImpl observes: it casts them to u and s.
    public MutableLiveData<DeliveryType> deliveryType;
    public MutableLiveData<List<DeliveryTime>> deliveryTimes;
    public MutableLiveData<String> selectedDate;
    public MutableLiveData<DeliveryDay> selectedDay;
    public MutableLiveData<DeliveryTime> selectedTime;
    /**
     * Set by fetchCheckout: true when the response has at least one delivery day.
     */
    public MutableLiveData<Boolean> slotsAvailable = new MutableLiveData<>();
    /**
     * setPaymentType sets this true. placeOrder sets it false while its request runs and back to
     * true on either outcome.
     */
    public MutableLiveData<Boolean> placeOrderEnabled = new MutableLiveData<>();
    public MutableLiveData<Coupon> selectedCoupon;
    public MutableLiveData<Response<Coupon>> couponResponse;
    public MutableLiveData<Response<CheckoutData>> checkoutResponse;
    public MutableLiveData<Double> orderAmountLive = new MutableLiveData<>();
    public MutableLiveData<Double> payableAmountLive = new MutableLiveData<>();
    public MediatorLiveData<Double> totalPayable = new MediatorLiveData<>();
    /**
     * Recomputed only when selectedCoupon changes.
     */
    public MediatorLiveData<Double> couponDiscount = new MediatorLiveData<>();
    public MutableLiveData<Double> shippingAmountLive = new MutableLiveData<>();
    public MutableLiveData<List<Address>> addressesLive = new MutableLiveData<>();
    public MutableLiveData<Address> selectedAddressLive = new MutableLiveData<>();
    public MutableLiveData<StoreAddress> storeAddressLive;
    public MutableLiveData<List<DeliveryDay>> deliveryDays;
    public MutableLiveData<Response<PlaceOrderData>> placeOrderResponse;
    public MutableLiveData<String> customerEmail;
    public MutableLiveData<String> customerName;
    public MutableLiveData<String> customerPhone;
    public MutableLiveData<String> deliveryAddressText;
    /**
     * Comes from the cart repository and is one of the three sources of totalPayable.
     */
    public LiveData<Double> cartAmount;
    /**
     * A list taken once in the constructor. updateCartItems sends this list, while
     * placeOrderRequest and trackPurchase read the repository again.
     */
    public List<CartItem> cartItems;
    public Address deliveryAddress;
    public StoreAddress storeAddress;
    /**
     * Carries the loading, error or success state of fetchStoreForAddress.
     */
    public ListUtils.ResponseLiveData<Response<StoreAddress>> storeAddressResponse = new ListUtils.ResponseLiveData<>();
    /**
     * Cached customer addresses, refreshed by getAddresses2 when the customer has some.
     */
    List<Address> addresses;
    //endregion

    public CheckoutSmeViewModel(CartRepository cartRepository, OrderRepository orderRepository, SessionRepository storeAddressRepository, CustomerRepository customerRepository, PickupLocationRepository pickupLocationRepository, Config config, AddressDao cartCache) {
        this.cartRepository = cartRepository;
        this.orderRepository = orderRepository;
        this.storeAddressRepository = storeAddressRepository;
        this.customerRepository = customerRepository;
        this.pickupLocationRepository = pickupLocationRepository;
        this.cartCache = cartCache;
        this.config = config;
        deliveryType = new MutableLiveData<>();
        deliveryTimes = new MutableLiveData<>();
        selectedDate = new MutableLiveData<>();
        selectedDay = new MutableLiveData<>();
        selectedTime = new MutableLiveData<>();
        selectedCoupon = new MutableLiveData<>();
        couponResponse = new MutableLiveData<>();
        checkoutResponse = new MutableLiveData<>();
        storeAddressLive = new MutableLiveData<>();
        deliveryDays = new MutableLiveData<>();
        placeOrderResponse = new MutableLiveData<>();
        customerEmail = new MutableLiveData<>();
        customerName = new MutableLiveData<>();
        customerPhone = new MutableLiveData<>();
        deliveryAddressText = new MutableLiveData<>();
        // cartAmount and selectedCoupon must be assigned before the addSource calls below, which
        // subscribe to them.
        cartAmount = cartRepository.getCartAmount();
        cartItems = cartRepository.getCartItems();
        // Each handler ignores its argument and recomputes from all sources, so any of the three
        // changes gives the same result.
        totalPayable.addSource(payableAmountLive, this::onPayableChanged);
        totalPayable.addSource(selectedCoupon, this::onCouponSelected);
        totalPayable.addSource(cartAmount, this::onCartAmountChanged);
        couponDiscount.addSource(selectedCoupon, this::onCouponDiscountChanged);
        // getCustomer() must return non-null here, unlike getAddresses2, which checks it. A null
        // or empty address list is posted as a new empty list.
        addresses = customerRepository.getCustomer().getAddresses();
        if (addresses != null && addresses.size() > 0) {
            addressesLive.postValue(addresses);
        } else {
            addressesLive.postValue(new ArrayList<>());
        }
    }

    //api - fetch checkout data - checkout
    private CheckoutData loadCheckout() throws Exception {
        // Uses the current selectedDate and storeAddressLive values. Both may lag behind a
        // postValue that has not yet been delivered.
        return cartRepository.fetchCheckout(selectedDate.getValue(), storeAddressLive.getValue());
    }

    //api - fetch checkout data - coupon
    private CheckoutData loadCheckoutWithCoupon(Coupon coupon) throws Exception {
        // Takes the store address from the repository, not from storeAddressLive, and passes the
        // coupon through as given, which may be null.
        return cartRepository.fetchCheckoutWithCoupon(storeAddressRepository.getStoreAddress(), coupon);
    }

    //region Helpers [private]

    /**
     * On payable changed update total payable
     */
    private void onPayableChanged(Double amount) {
        // All three payable handlers delegate to updateTotalPayable, which rereads every value it
        // uses.
        updateTotalPayable();
    }

    /**
     * On coupon selected update total payable
     */
    private void onCouponSelected(Coupon coupon) {
        updateTotalPayable();
    }

    /**
     * On cart amount changed update total payable
     */
    private void onCartAmountChanged(Double amount) {
        updateTotalPayable();
    }

    /**
     * On coupon selected update coupon discount
     */
    private void onCouponDiscountChanged(Coupon coupon) {
        updateCouponDiscount();
    }


    /**
     * Get order details to be sent to server
     *
     * @return OrderDetails instance
     */
    private PlaceOrderData placeOrderRequest() throws Exception {
        // Builds the order from the current LiveData values, which are null if never set, plus the
        // cart items read fresh from the repository. Any exception reaches ApiTask's onError in
        // placeOrder.
        PlaceOrderData placeOrderData = orderRepository.placeOrder(
                customerName.getValue(),
                customerPhone.getValue(),
                customerEmail.getValue(),
                deliveryType.getValue(),
                paymentType,
                customerRepository.getCustomer().getCustomerString(),
                cartRepository.getCartItems(),
                selectedTime.getValue(),
                null,
                storeAddressRepository.getStoreAddress(),
                null,
                null,
                selectedCoupon.getValue(),
                prescriptions,
                prescriptionPending
        );
        return placeOrderData;
    }

    private StoreAddress fetchStoreAddress(Address address) throws Exception {
        // The pincode is turned into a String by concatenating it with an empty string.
        return pickupLocationRepository.fetchStoreAddress(address.getLatitude(), address.getLongitude(), address.getPincode() + "");
    }

    private void saveStoreAddress(StoreAddress storeAddress) {
        storeAddressRepository.saveStoreAddress(storeAddress);
    }

    //endregion

    //region Preposition [Boolean]

    /**
     * If cash on delivery is enabled
     *
     * @return cod
     */
    public boolean isCashOnDeliveryAvailable() {
        return config.isCODEnabled();
    }

    public boolean isPaymentAvailable() {
        // True when at least one of cash on delivery or online payment is enabled.
        return config.isCODEnabled() || config.isOnlinePaymentEnabled();
    }

    public boolean isSelectedAddress(Address address) {
        Address selected = selectedAddressLive.getValue();
        // Compares ids with equals, so the passed address must have a non-null id. With no
        // selection, the result is false.
        if (selected != null)
            return address.getId().equals(selected.getId());

        return false;
    }

    /**
     * If slot is same
     */
    public boolean isSameSlot(DeliveryTime time, DeliveryTime selected) {
        // Slots match by id alone. A null selection never matches.
        return selected != null && selected.getSlotId() == time.getSlotId();
    }

    //endregion

    //region Action Methods [Public]
    public void reloadCheckout() {
        // Reuses whatever coupon is currently selected, which may be null.
        fetchCheckout(selectedCoupon.getValue());
    }

    /**
     * Get checkout items from server
     *
     * @param coupon coupon to be applied
     */
    public void fetchCheckout(Coupon coupon) {
        // Uses setValue, so fetchCheckout must be called on the main thread. The task's results
        // are published with postValue.
        checkoutResponse.setValue(Response.loading());
        new ApiTask<CheckoutData>(() -> loadCheckoutWithCoupon(coupon)) {
            @Override
            public void onError(Throwable throwable) {
                checkoutResponse.postValue(Response.error(throwable));
            }

            @Override
            public void onSuccess(CheckoutData data) {
                checkoutResponse.postValue(Response.success(data));
                orderAmountLive.postValue(data.orderAmount);
                payableAmountLive.postValue(data.payableAmount);
                shippingAmountLive.postValue(data.shippingAmount);
                // An empty slot list sets slotsAvailable false and leaves the previous
                // deliveryDays, times and selections as they were.
                if (data.slots.size() > 0) {
                    slotsAvailable.postValue(true);
                    setDeliveryDays(data.slots);
                } else {
                    slotsAvailable.postValue(false);
                }
            }
        }.execute();
    }

    /**
     * Send order details to server
     */
    public void placeOrder() {
        // The button state is cleared before the request starts and restored in both handlers, so
        // a finished attempt always re-enables placing an order.
        placeOrderResponse.postValue(Response.loading());
        placeOrderEnabled.postValue(false);
        new ApiTask<PlaceOrderData>(() -> placeOrderRequest()) {
            @Override
            public void onError(Throwable throwable) {
                placeOrderEnabled.postValue(true);
                placeOrderResponse.postValue(Response.error(throwable));
            }

            @Override
            public void onSuccess(PlaceOrderData data) {
                // trackPurchase reads cart items from the repository, so it runs before clearCart.
                // cartCache may be null and is then skipped.
                placeOrderEnabled.postValue(true);
                //analytics
                trackPurchase(data);
                //clear cache;
                cartRepository.clearCart();
                if (cartCache != null)
                    cartCache.clear();
                placeOrderResponse.postValue(Response.success(data));
            }
        }.execute();
    }

    public void trackPurchase(PlaceOrderData data) {
        // Nothing is logged when the order has no payment details. Otherwise, the first payment's
        // transaction id and type code are reported, with the discount argument fixed at 0.
        if (data.order.getPaymentDetails().isEmpty()) {
            return;
        }
        List<AnalyticsItem> analyticsItems = toAnalyticsItems(cartRepository.getCartItems());
        analyticsTracker.logPurchase(
                analyticsItems,
                data.order.getPaymentDetails().get(0).transactionId,
                data.order.getPaymentDetails().get(0).transactionType.getCode(),
                data.order.getInvoiceAmount(),
                0,
                data.order.getShippingCharges(),
                getCouponName(selectedCoupon).toString(),
                "CheckoutActivity"
        );
    }

    /**
     * A null list yields an empty list. Each item id is turned into a String by concatenation.
     */
    public List<AnalyticsItem> toAnalyticsItems(List<CartItem> items) {
        List<AnalyticsItem> analyticsItems = new ArrayList<>();
        if (items == null)
            return analyticsItems;
        for (CartItem item : items) {
            analyticsItems.add(new AnalyticsItem(
                            item.getItemId() + "",
                            item.getFullName(),
                            "",
                            item.getMrp(),
                            item.getQuantity(),
                            item.getBrand(),
                            item.getName(),
                            item.getDiscount()
                    )
            );
        }
        return analyticsItems;
    }

    public void clearCoupon() {
        // Posting null notifies both mediators, so totalPayable and couponDiscount are recomputed.
        selectedCoupon.postValue(null);
    }

    public void clearSelectedDate() {
        // An empty date makes refreshCheckout return without a request until a date is set again.
        selectedDate.postValue("");
    }

    public void syncStoreAddress() {
        // storeAddressLive must already hold a delivered value, or the next line throws
        // NullPointerException. Only syncStoreAddress sets the storeAddress field that
        // updateCartItems uses.
        storeAddress = storeAddressLive.getValue();
        deliveryAddress = storeAddress.customerDeliveryAddress;
    }

    public void loadCustomerDetails() {
        // Name and address text are posted only when a store address with a customer delivery
        // address exists. Phone and email are always set, with setValue, so this method needs the
        // main thread.
        if (storeAddressRepository.getStoreAddress() != null) {
            if (storeAddressRepository.getStoreAddress().customerDeliveryAddress != null) {
                customerName.postValue(storeAddressRepository.getStoreAddress().customerDeliveryAddress.getName());
                deliveryAddressText.postValue(storeAddressRepository.getStoreAddress().customerDeliveryAddress.pharmaAddressString());
            }
        }
        customerPhone.setValue(customerRepository.getCustomer().getPhone());
        customerEmail.setValue(customerRepository.getCustomer().getEmail());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void changeAddress() {
        // With no stored store address, nothing is refreshed and checkout is not reloaded.
        if (storeAddressRepository.getStoreAddress() == null)
            return;
        setDeliveryType(storeAddressRepository.getStoreAddress().deliveryType);
        storeAddressLive.postValue(storeAddressRepository.getStoreAddress());
        StoreAddress storeAddress = storeAddressRepository.getStoreAddress();
        // For DELIVERY, the text is the landmark and city of the customer address. For any other
        // type, it comes from pickupLocation, which must then be non-null.
        deliveryAddressText.setValue(storeAddress.deliveryType == DeliveryType.DELIVERY ? storeAddress.customerDeliveryAddress.getLandmark() + "\n" + storeAddress.customerDeliveryAddress.getCity() : storeAddress.pickupLocation.address);
        customerName.setValue(storeAddress.deliveryType == DeliveryType.DELIVERY ? storeAddress.customerDeliveryAddress.getAddress() : storeAddress.pickupLocation.name);
        customerPhone.setValue(customerRepository.getCustomer().getPhone());
        customerEmail.setValue(customerRepository.getCustomer().getEmail());
        // For pickup, this posts the store address's customerDeliveryAddress as is, which may be
        // null.
        selectedAddressLive.postValue(storeAddress.customerDeliveryAddress);
        reloadCheckout();
    }

    public void updateCartItems() {
        // Sends the list captured in the constructor with the storeAddress field, which stays null
        // until syncStoreAddress runs.
        cartRepository.updateCartItems(cartItems, storeAddress);
    }

    public void refreshCheckout() {
        final String date = selectedDate.getValue();
        // A null or empty date stops the refresh before any loading state is posted.
        if (date == null || date.isEmpty()) {
            return;
        }
        couponResponse.postValue(Response.loading());
        new ApiTask<CheckoutData>(() -> loadCheckout()) {
            @Override
            public void onError(Throwable throwable) {
                couponResponse.postValue(Response.error(throwable));
            }

            @Override
            public void onSuccess(CheckoutData data) {
                // Status goes to couponResponse, not checkoutResponse. Shipping, slots and
                // delivery days are left unchanged.
                couponResponse.postValue(Response.success(data.coupon));
                orderAmountLive.postValue(data.orderAmount);
                payableAmountLive.postValue(data.payableAmount);
                // Selecting the returned coupon, which may be null, triggers both mediators to
                // recompute.
                selectedCoupon.postValue(data.coupon);
            }
        }.execute();
    }
    //endregion

    //region Setters [Public]
    public void setConsultationType(ConsultationType consultationType) {
        this.consultationType = consultationType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        // Choosing any payment type, including null, enables the place-order action.
        placeOrderEnabled.setValue(true);
    }

    public boolean isCartEmpty(CartData cartData) {
        // Empty means no kept items. Dropped items do not count.
        return getCartItemCount(cartData) == 0;
    }

    public void setPrescriptionPending(boolean prescriptionPending) {
        this.prescriptionPending = prescriptionPending;
    }

    public void setPrescriptions(List<Prescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public boolean hasDroppedItems(CartData cartData) {
        // cartData and its dropped list must be non-null.
        return cartData.getDroppedItems().size() > 0;
    }

    public void setSelectedAddress(Address address) {
        selectedAddressLive.postValue(address);
    }

    public void saveAddress(Address address) {
        customerRepository.saveAddress(address);
    }

    public boolean isOnlinePaymentOnly() {
        return !config.isCODEnabled() && config.isOnlinePaymentEnabled();
    }

    public void selectStoreAddress(StoreAddress storeAddress) {
        // Saves and selects the address, then refreshes contact fields and reloads checkout. The
        // given storeAddress is not itself saved here.
        saveAddress(storeAddress.customerDeliveryAddress);
        setSelectedAddress(storeAddress.customerDeliveryAddress);
        loadCustomerDetails();
        reloadCheckout();
    }
    //endregion

    public void setDeliveryType(DeliveryType type) {
        deliveryType.postValue(type);
    }

    public void selectDay(DeliveryDay day) {
        // If the day has no times, the previous selectedTime stays in place.
        selectedDay.postValue(day);
        deliveryTimes.postValue(day.getTimeSlots());
        if (day.getTimeSlots().size() > 0) {
            selectTime(day.getTimeSlots().get(0));
        }
    }

    /**
     * The delivery-day row's name for {@link #selectDay}.
     */
    public void selectDeliveryDay(DeliveryDay day) {
        selectDay(day);
    }

    public void updateCouponDiscount() {
        // Runs only through the couponDiscount mediator or direct calls, using the selected
        // coupon's value at that moment.
        couponDiscount.postValue(ListUtils.getCouponDiscount(selectedCoupon));
    }

    public void selectTime(DeliveryTime deliveryTime) {
        selectedTime.postValue(deliveryTime);
    }

    public void applyDeliveryAddress(Address address, StoreAddress storeAddress) {
        // A null storeAddress means nothing is saved or selected. Otherwise, the given object is
        // changed in place before it is saved.
        if (storeAddress == null)
            return;
        storeAddress.customerDeliveryAddress = address;
        customerRepository.saveAddress(address);
        saveStoreAddress(storeAddress);
        setSelectedAddress(address);
    }

    public void updateTotalPayable() {
        // The result is payable + coupon + cart − shipping. For example, payable 100, coupon 10,
        // cart 50 and shipping 5 give 155. shippingAmountLive is not a mediator source, so a
        // change in shipping alone does not trigger this.
        double payable = ListUtils.getDoubleValue(payableAmountLive);
        double coupon = ListUtils.getCouponDiscount(selectedCoupon);
        double cart = ListUtils.getDoubleValue(cartAmount);
        double shipping = ListUtils.getDoubleValue(shippingAmountLive);
        totalPayable.postValue(payable + coupon + cart - shipping);
    }

    public void fetchStoreForAddress(Address address) {
        // syncStoreAddress runs first and needs storeAddressLive to hold a value.
        syncStoreAddress();
        storeAddressResponse.postValue(Response.loading());
        new ApiTask<StoreAddress>(() -> fetchStoreAddress(address)) {
            @Override
            public void onError(Throwable throwable) {
                storeAddressResponse.postValue(Response.error(throwable));
            }

            @Override
            public void onSuccess(StoreAddress storeAddress) {
                // A null store address from the server skips the save. Success is still posted and
                // checkout is still fetched.
                applyDeliveryAddress(address, storeAddress);
                storeAddressResponse.postValue(Response.success(storeAddress));
                Coupon coupon = selectedCoupon.getValue();
                fetchCheckout(coupon);
            }
        }.execute();
    }

    //region Getters [Public]
    public ConsultationType getConsultationType() {
        return consultationType;
    }

    public String getCouponName(MutableLiveData<Coupon> coupon) {
        // Returns an empty string for a null wrapper or a null coupon, so callers always get a
        // String.
        if (coupon == null)
            return "";
        return coupon.getValue() != null ? coupon.getValue().name : "";
    }

    public List<Address> getAddresses2() {
        // The cache is refreshed only when the customer and their address list are non-null.
        // Otherwise, the previous cache is kept.
        if (customerRepository.getCustomer() != null && customerRepository.getCustomer().getAddresses() != null) {
            addresses = customerRepository.getCustomer().getAddresses();
        }
        // A null or empty cache yields a new empty list, which is posted and returned.
        List<Address> result = addresses != null && addresses.size() > 0 ? addresses : new ArrayList<>();
        addressesLive.postValue(result);
        return result;
    }

    public List<DeliveryTime> getDeliveryTimes() {
        // Never returns null. An unset value yields a new empty list.
        List<DeliveryTime> times = deliveryTimes.getValue();
        if (times == null)
            return new ArrayList<>();
        return times;
    }

    public int getCartItemCount(CartData cartData) {
        // Equal to the number of kept items. For example, 3 kept and 2 dropped give a total of 5,
        // and 5 − 2 = 3.
        return getTotalItemCount(cartData) - cartData.getDroppedItems().size();
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public LiveData<StoreAddress> getStoreAddressLive() {
        // Returns the repository's LiveData, which is a different object from the storeAddressLive
        // field.
        return storeAddressRepository.getStoreAddressLive();
    }

    public int getTotalItemCount(CartData cartData) {
        return cartData.getCartItems().size() + cartData.getDroppedItems().size();
    }
    //endregion

    public void setDeliveryDays(ArrayList<DeliveryDay> deliveryDays) {
        this.deliveryDays.postValue(deliveryDays);
        if (deliveryDays.size() > 0) {
            final DeliveryDay firstDay = deliveryDays.get(0);
            deliveryTimes.postValue(firstDay.getTimeSlots());
            selectedDay.postValue(firstDay);
            // Expects the first day to have at least one time. Days built by MDeliverySlot always
            // do, because it skips days with no available times.
            selectedTime.postValue(firstDay.getTimeSlots().get(0));
        }
    }
}
