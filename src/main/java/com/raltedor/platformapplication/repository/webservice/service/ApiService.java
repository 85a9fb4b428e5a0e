/*
 * Sends the app's REST calls to the backend and turns the JSON replies into models, list widgets
 * and raw JSON for callers. Each synchronous method builds a JSON body or query string, makes a
 * fresh request from the shared factory against the environment's base URL, and passes it to
 * execute. On a client error, execute logs in again with the username and password that login
 * saved in the analytics tracker, then retries once. A per-thread flag stops the login inside that
 * re-login from starting another one. A few methods instead return Rx observables from the API
 * client, keyed by the organization id in the session repository, and these skip the retry path.
 */
package com.raltedor.platformapplication.repository.webservice.service;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.AppRuntimeException;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.bindings.DeviceInfo;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.bindings.OrderFilter;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.TimeUtils;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.data.remote.api.ApiClient;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.epoxy.PageLayoutMapper;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.errors.ClientException;
import com.raltedor.platformapplication.errors.PlatformException;
import com.raltedor.platformapplication.features.account.data.MCustomer;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.address.data.MAddress;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.data.MDeliverySlot;
import com.raltedor.platformapplication.features.hyperpay.data.Card;
import com.raltedor.platformapplication.features.navdrawer.data.LinkDescription;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.MOrder;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.GiftCard;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.payment.data.Wallet;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.brandcollection.data.MBrandCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.MCategory;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.features.wishlist.MWishList;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.model.AppUpdate;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.raltedor.platformapplication.features.order.data.DeliveryType.DELIVERY;
import static com.raltedor.platformapplication.repository.webservice.service.ZSRequest.HttpMethod.DELETE;
import static com.raltedor.platformapplication.repository.webservice.service.ZSRequest.HttpMethod.GET;
import static com.raltedor.platformapplication.repository.webservice.service.ZSRequest.HttpMethod.POST;
import static com.raltedor.platformapplication.repository.webservice.service.ZSRequest.HttpMethod.PUT;

public class ApiService {
    /**
     * Source of request builders; each call makes its own request with method, URL and optional
     * body, query or multipart flag, so no request state is shared between calls.
     */
    private final ZSRequest.RequestFactory requestFactory;
    /**
     * Only read for the organization id passed to the observable category and organization calls.
     */
    private final SessionRepository dao;
    private final Environment environment;


    /**
     * Supplies the device id sent as "uuid" by both device registration methods.
     */
    private final DeviceIdProvider deviceInfo;
    private final Context context;
    /**
     * Turns raw responses into Epoxy model factories for layouts, product lists, search results
     * and order sections.
     */
    private final PageLayoutMapper layoutMapper;
    /**
     * Holds the access token, username, password, organization id and device token. login writes
     * the credentials, execute and reLogin read them, and reLogin clears everything when logging
     * in again fails.
     */
    private final AnalyticsTracker session;
    private final ApiClient apiClient;
    /**
     * True only while reLogin runs on the current thread. execute checks it so a client error from
     * the login request itself is rethrown instead of starting a nested re-login. Being
     * thread-local, requests running on other threads at the same time can still retry.
     */
    private final ThreadLocal<Boolean> reLoggingIn = new ThreadLocal<>();

    public ApiService(Context context, ZSRequest.RequestFactory requestFactory, AnalyticsTracker session,
                      SessionRepository dao, Environment environment, DeviceIdProvider deviceInfo,
                      PageLayoutMapper layoutMapper, ApiClient apiClient) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.session = session;
        this.dao = dao;
        this.environment = environment;
        this.deviceInfo = deviceInfo;
        this.layoutMapper = layoutMapper;
        this.apiClient = apiClient;
    }

    /**
     * Returns true only when all five values are non-null and non-empty. resetPasswordWithCode
     * calls it before password.equals, so the null checks here keep that call from failing on a
     * null password.
     */
    private boolean allNonEmpty(String countryCode, String phoneNumber, String password,
                                String confirmPassword, String otp) {
        return countryCode != null && password != null && phoneNumber != null
                && confirmPassword != null
                && otp != null
                && !countryCode.isEmpty()
                && !phoneNumber.isEmpty()
                && !password.isEmpty()
                && !confirmPassword.isEmpty()
                && !otp.isEmpty();
    }

    /**
     * Lists saved cards from GET /api/card; Card.getCards parses the whole reply.
     */
    public ArrayList<Card> fetchCards() throws Exception {
        return Card.getCards(execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/card")
                .build()));
    }

    /**
     * Registers a card by key id and customer id. The isDebit flag is added only when true, so a
     * credit card request carries no isDebit key at all. The reply is parsed the same way as
     * fetchCards, so callers get the refreshed card list.
     */
    public ArrayList<Card> addCard(String keyId, String customerId, boolean isDebit) throws Exception {
        JSONObject params = new JSONObject();
        try {
            params.put("keyId", keyId);
            params.put("customerId", customerId);
            if (isDebit) {
                params.put("isDebit", true);
            }
        } catch (Exception e) {
        }
        return Card.getCards(execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/card")
                .body(params)
                .build()));
    }

    /**
     * Posts the cart and fulfilment choice to /api/checkout to get priced checkout data. The
     * delivery type decides both the order type and which id is used: a delivery uses the
     * customer's delivery address id, anything else uses the pickup location id.
     */
    public CheckoutData fetchCheckout(List<CartItem> cartItems, StoreAddress storeAddress, String couponCode) throws Exception {
        JSONObject params = new JSONObject();
        Long id;
        if (storeAddress.deliveryType == DELIVERY) {
            id = storeAddress.customerDeliveryAddress.getId();
            params.put("orderType", "DELIVERY");
        } else {
            id = storeAddress.pickupLocation.id;
            params.put("orderType", "PICKUP");
        }

        JSONArray jsonArray = MCartItem.formatForApi(cartItems);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("items", jsonArray);
        params.put("cart", jsonObject);
        // The coupon is sent only when given. The last argument to getCheckoutData is true exactly
        // when no coupon was sent, so the parser knows which case it is reading.
        if (couponCode != null) {
            JSONArray couponCodeArray = new JSONArray();
            couponCodeArray.put(couponCode);
            params.put("couponCodes", couponCodeArray);
        }
        // The key follows the same delivery test as above. For example, a pickup at location 7
        // adds "pickupLocationId": 7, and a delivery to address 12 adds "addressId": 12.
        params.put(storeAddress.deliveryType == DELIVERY ? "addressId" : "pickupLocationId", id);
        String url = environment.getBaseUrl() + "/api/checkout";
        JSONObject response = execute(requestFactory.newBuilder().method(POST)
                .url(url)
                .body(params)
                .build());
        return CheckoutData.getCheckoutData(context, response, couponCode == null);
    }

    /**
     * Asks for the full category list in one reply by setting both pagination query flags to
     * false.
     */
    public ArrayList<Category> fetchCategories() throws Exception {
        return MCategory.getDepartments(execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/category?paginated=false&paginate=false")
                .build()));
    }

    /**
     * Loads a server-defined page layout from /api/layout/<path> and hands it to the layout
     * mapper. For search paths, the decoded search text is passed along too.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> fetchLayout(String path) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/layout/" + path)
                .build());

        String query = null;
        // For a path such as "search?q=red%20shoes", splitting on "=" gives "red%20shoes" at index
        // 1, which decodes to "red shoes". A search path with no "=" has no index 1; the exception
        // is caught and the query stays null.
        if (path.startsWith("search")) {
            try {
                query = Uri.decode(path.split("=")[1]);
            } catch (Exception e) {
                query = null;
            }
        }
        return layoutMapper.parsePage(response, query);
    }

    /**
     * Fetches one page of orders with an optional status filter, where a null status is sent as an
     * empty string. The server does the paging and status filtering; OrderFilter then narrows the
     * parsed list by the free-text query on the device.
     */
    public List<Order> fetchOrders(int page, String status, String query) throws Exception {
        JSONObject data = JsonUtils.getObject(execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/order")
                .query("page", page + "")
                .query("status", status == null ? "" : status)
                .build()), "data");
        // An empty "data" object, meaning no keys at all, is treated as a load failure and raised
        // with the localized orders message instead of returning an empty list.
        if (data.length() == 0) {
            throw new AppException(
                    ResourceUtils.getString(context, R.string.orders_could_not_be_loaded)
            );
        }

        List<Order> orders = MOrder.createOrders(data);
        return OrderFilter.filter(query, orders);
    }

    /**
     * Returns the API client's category stream for the stored organization id; it does not go
     * through execute, so there is no re-login retry.
     */
    public Observable<Response<List<List<Category>>>> observeCategories() {
        return apiClient.getCategories(dao.getOrganizationId());
    }

    /**
     * Reads the single order at data.order from GET /api/order/<id>.
     */
    public Order fetchOrder(String orderId) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/order/" + orderId)
                .build());
        JSONObject data = JsonUtils.getObject(response, "data");
        JSONObject order = JsonUtils.getObject(data, "order");
        return MOrder.createOrder(order);
    }

    /**
     * Fetches the first, unfiltered order page. The layout mapper receives both the parsed orders
     * and the raw data object to build the order list section.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> fetchOrderSection()
            throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/order")
                .build());

        JSONObject data = JsonUtils.getObject(response, "data");
        if (data.length() == 0) {
            throw new AppException(
                    ResourceUtils.getString(context, R.string.orders_could_not_be_loaded)
            );
        }

        List<Order> orders = MOrder.createOrders(data);
        return layoutMapper.createOrderSection(orders, data);
    }

    /**
     * Sends the status filter to the server but applies the text query locally with OrderFilter
     * before building the section. The raw data object passed along is the unfiltered server
     * reply.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> fetchFilteredOrderSection(
            String status, String query) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/order")
                .query("status", status == null ? "" : status)
                .build());

        JSONObject data = JsonUtils.getObject(response, "data");
        if (data.length() == 0) {
            throw new AppException(
                    ResourceUtils.getString(context, R.string.orders_could_not_be_loaded)
            );
        }

        List<Order> orders = MOrder.createOrders(data);
        orders = OrderFilter.filter(query, orders);
        return layoutMapper.createOrderSection(orders, data);
    }

    /**
     * Fetches a numbered order page without a status filter and returns the parsed orders; an
     * empty data object throws like the other order calls.
     */
    public List<Order> fetchOrdersPage(int page) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/order")
                .query("page", "" + page)
                .build());
        JSONObject data = JsonUtils.getObject(response, "data");
        if (data.length() == 0) {
            throw new AppException(ResourceUtils.getString(context, R.string.orders_could_not_be_loaded));
        }
        return MOrder.createOrders(data);
    }

    public Observable<Response<OrganizationData>> observeOrganization() {
        return apiClient.getOrganizationData(dao.getOrganizationId());
    }

    /**
     * GETs an absolute URL as given, without the base URL prefix, but still through execute, so it
     * gets the same re-login and retry.
     */
    public JSONObject fetchUrl(String url) throws Exception {
        return execute(requestFactory.newBuilder().method(GET)
                .url(url)
                .build());
    }

    /**
     * Parses pickup locations from the same GET /api/checkout reply that fetchDeliverySlots reads;
     * each method sends its own request.
     */
    public List<PickupLocation> fetchPickupLocations() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/checkout")
                .build());
        List<PickupLocation> result = PickupLocation.getPickupLocations(response);
        return result;
    }

    /**
     * Builds the "my products" list with an empty filter and the final flag false, unlike
     * fetchProductPage, which passes its filter and true.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> fetchMyProducts() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/my-product")
                .build()
        );

        return layoutMapper.createProductList(new JSONObject(), response, false);
    }

    /**
     * Builds the query string by hand from the filter's keys and skips keys whose value is empty.
     * For example, {"brand":"5","sort":""} with page 2 becomes "brand=5&page=2". Values are
     * appended exactly as given, and the page parameter always comes last.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> fetchProductPage(JSONObject filter, int page) throws Exception {
        StringBuilder paramsBuilder = new StringBuilder();

        // A null filter becomes an empty object, so the request carries only the page number and
        // the mapper still gets a non-null filter.
        if (filter == null) {
            filter = new JSONObject();
        }

        Iterator<String> keys = filter.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = filter.getString(key);

            if (!value.isEmpty()) {
                paramsBuilder.append(key);
                paramsBuilder.append("=");
                paramsBuilder.append(value);
                paramsBuilder.append("&");
            }
        }
        paramsBuilder.append("page=").append(page);

        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/product?" + paramsBuilder)
                .build());

        return layoutMapper.createProductList(filter, response, true);
    }

    /**
     * Like fetchProductPage, but every key is kept, even with an empty value, so {"sort":""} with
     * page 2 becomes "sort=&page=2". The method returns plain items parsed from data.product
     * instead of list widgets.
     */
    public List<Item> fetchItems(JSONObject filter, int page) throws Exception {
        StringBuilder paramsBuilder = new StringBuilder();

        if (filter == null) {
            filter = new JSONObject();
        }

        Iterator<String> keys = filter.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = filter.getString(key);

            paramsBuilder.append(key);
            paramsBuilder.append("=");
            paramsBuilder.append(value);
            paramsBuilder.append("&");
        }
        paramsBuilder.append("page=").append(page);

        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/product?" + paramsBuilder)
                .build());
        JSONObject data = JsonUtils.getObject(response, "data");
        return MItem.getItems(JsonUtils.getArray(data, "product"));
    }

    /**
     * Parses delivery days and their slots from the GET /api/checkout reply.
     */
    public ArrayList<DeliveryDay> fetchDeliverySlots() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/checkout")
                .build());
        return MDeliverySlot.getDeliverySlots(response);
    }

    /**
     * Reads data.wallet as an array. data is read with optObject but wallet with getArray, so the
     * two lookups may handle a missing key differently.
     */
    public List<Wallet> fetchWallets() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/wallet")
                .build());
        JSONObject data = JsonUtils.optObject(response, "data");
        JSONArray walletsArray = JsonUtils.getArray(data, "wallet");
        return Wallet.getWallets(walletsArray);
    }

    /**
     * Logs in with the username and password, asking the server to remember the session. On
     * success it stores the access token and the credentials that reLogin later replays, then
     * builds the customer from the response data.
     */
    public Customer login(String email, String password, boolean loginWithOtp) throws Exception {
        JSONObject body = new JSONObject();
        body.put("username", email);
        body.put("password", password);
        body.put("remember", true);

        // With the custom provider enabled, that provider name is always sent and the OTP flag is
        // ignored. The condition on the next check makes the two assignments mutually exclusive,
        // so at most one authProvider value is set.
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("authProvider", "PHILOSHOPIC");
        }

        if (!RegionConfig.usesCustomAuthProvider() && loginWithOtp) {
            body.put("authProvider", "OTP");
        }

        JSONObject response = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/login")
                .body(body)
                .build());

        // These lookups use getJSONObject and getString, so a reply without
        // data.customer.accessToken throws before anything is saved.
        JSONObject data = response.getJSONObject("data");
        JSONObject customerJson = data.getJSONObject("customer");
        String accessToken = customerJson.getString("accessToken");

        // The token, username and password are saved before the customer is parsed. The saved
        // username and password are exactly what reLogin reads back after a client error.
        session.saveAccessToken(accessToken);
        session.saveUsername(email);
        session.savePassword(password);
        return MCustomer.createCustomer(data);
    }

    /**
     * Only posts to /api/logout and returns the reply; the stored token and credentials in the
     * session are left as they are here.
     */
    public JSONObject logout() throws Exception {
        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/logout")
                .build());
    }

    /**
     * Places an order and returns it together with the optional payment data from the reply. The
     * cart, type and payment method are always sent. The card, slot, coupon and prescriptions are
     * added when present. Address, store, contact and wallet fields then depend on whether the
     * order is a delivery or a pickup.
     */
    public PlaceOrderData placeOrder(String name, String phone, String email, DeliveryType selectedDeliveryType, PaymentType selectedPaymentType, String penId, List<CartItem> cartItems, DeliveryTime selectedDeliveryTime,
                                     Card card, StoreAddress store, Wallet wallet, JSONObject couponCodeMetadata, Coupon couponCode, List<Prescription> prescriptions, boolean needPrescription) throws Exception {
        JSONObject params = new JSONObject();
        params.put("cart", MCartItem.formatForApi(cartItems));
        params.put("type", selectedDeliveryType.getCode());
        params.put("paymentMethod", selectedPaymentType.getCode());
        // A card is required only when the custom provider is enabled and payment is ONLINE; in
        // that case a missing card raises the localized message before any request is sent.
        if (RegionConfig.usesCustomAuthProvider() && selectedPaymentType == PaymentType.ONLINE) {
            if (card == null) {
                throw new Exception(ResourceUtils.getString(context, R.string.card_has_not_been_selected));
            }
            params.put("cardId", card.getId());
        }
        // With no slot selected, neither preferredDate nor preferredSlotId is sent.
        if (selectedDeliveryTime != null) {
            params.put("preferredDate", selectedDeliveryTime.getSlotDate());
            params.put("preferredSlotId", selectedDeliveryTime.getSlotId());
        }

        if (couponCode != null) {
            JSONArray couponArray = new JSONArray();
            couponArray.put(couponCode.name);
            params.put("couponCodes", couponArray);
        }

        // Prescriptions are flattened into numbered keys starting at 1. With two prescriptions,
        // metadata gets doctor_name_1, patient_name_1, prescription_1, doctor_name_2,
        // patient_name_2 and prescription_2, where each prescription_N object holds that file's
        // url and accessUrl.
        if (needPrescription && prescriptions != null) {
            JSONObject prescriptionList = new JSONObject();
            int i = 0;
            for (i = 0; i<prescriptions.size(); i++){
                JSONObject prescriptionObj = new JSONObject();
                prescriptionObj.put("url", prescriptions.get(i).getUrl());
                prescriptionObj.put("accessUrl", prescriptions.get(i).getAccessUrl());
                prescriptionList.put("doctor_name_"+(i+1), prescriptions.get(i).getDoctorName());
                prescriptionList.put("patient_name_"+(i+1), prescriptions.get(i).getPatientName());
                prescriptionList.put("prescription_"+(i+1), prescriptionObj);
            }
            params.put("metadata", prescriptionList);

        }

        if (selectedDeliveryType == DELIVERY) {
            params.put("addressId", store.customerDeliveryAddress.getId());
            params.put("storeId", store.id);
            // Coupon metadata is merged only for deliveries with the custom provider. If either
            // object is missing, metadata is set to whichever one exists; with both missing,
            // org.json's put of null leaves no metadata key. If both exist, each coupon key is
            // copied into the prescription metadata and replaces any key of the same name.
            if(RegionConfig.usesCustomAuthProvider()){
                JSONObject metadata = params.optJSONObject("metadata");
                if (metadata == null || couponCodeMetadata == null) {
                    params.put("metadata", metadata == null ? couponCodeMetadata : metadata);
                } else {
                    Iterator<String> metadataKeys = couponCodeMetadata.keys();
                    while (metadataKeys.hasNext()) {
                        String key = metadataKeys.next();
                        metadata.put(key, couponCodeMetadata.get(key));
                    }
                }
            }
        } else {
            params.put("pickupLocationId", store.id);
            params.put("name", name);
            params.put("phone", phone);
            params.put("email", email);
            if (penId != null) {
                params.put("customer", penId);
            }
            params.put("storeId", store.id);
            if (wallet != null) {
                params.put("walletId", wallet.getId());
            }
        }
        JSONObject response = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/order")
                .body(params)
                .build());
        // The order is read from data.order. Its "pay" object is read with optObject, unlike the
        // order, and is returned alongside the order in PlaceOrderData.
        JSONObject data = JsonUtils.getObject(JsonUtils.getObject(response, "data"), "order");
        Order order = MOrder.createOrder(data);
        JSONObject payData = JsonUtils.optObject(data, "pay");
        return new PlaceOrderData(order, payData);
    }

    /**
     * Places an order that can include a gift card and order notes. Unlike placeOrder, it first
     * checks its inputs and throws a localized Exception, before any request, for a missing
     * payment method, store or delivery slot, or for an ONLINE payment without a card. The given
     * address id goes under addressId for deliveries and pickupLocationId otherwise.
     */
    public Order placeOrderWithGiftCard(String name,
                                        String phone,
                                        String email,
                                        DeliveryType selectedDeliveryType,
                                        Long addressId,
                                        PaymentType selectedPaymentType,
                                        String priceObjectId,
                                        String penId,
                                        List<CartItem> cartItems,
                                        DeliveryTime selectedDeliveryTime,
                                        Card card,
                                        StoreAddress store,
                                        Wallet wallet,
                                        Coupon couponCode,
                                        GiftCard giftCard,
                                        String orderNotes) throws Exception {
        JSONObject params = new JSONObject();
        JSONArray cartJsonArray = MCartItem.formatForApi(cartItems);

        if (selectedDeliveryType == DELIVERY) {
            params.put("addressId", addressId);
        } else {
            params.put("pickupLocationId", addressId);
        }

        params.put("type", selectedDeliveryType.getCode());

        // A payment type whose code is an empty string is rejected the same way as a null one.
        if (selectedPaymentType != null && !selectedPaymentType.getCode().isEmpty()) {
            params.put("paymentMethod", selectedPaymentType.getCode());
        } else {
            throw new Exception(
                    ResourceUtils.getString(context, R.string.select_payment_method_to_proceed)
            );
        }

        if (penId != null) {
            params.put("customer", penId);
        }

        if (store != null) {
            params.put("storeId", store.id);
        } else {
            throw new Exception(
                    ResourceUtils.getString(context, R.string.select_store)
            );
        }

        params.put("cart", cartJsonArray);
        params.put("name", name);
        params.put("phone", phone);
        params.put("email", email);

        if (selectedDeliveryTime != null) {
            params.put("preferredDate", selectedDeliveryTime.getSlotDate());
            params.put("preferredSlotId", selectedDeliveryTime.getSlotId());
        } else {
            throw new Exception(
                    ResourceUtils.getString(context, R.string.select_the_delivery_slot)
            );
        }

        // Here the card check applies whenever payment is ONLINE, whether or not the custom
        // provider is enabled.
        if (selectedPaymentType == PaymentType.ONLINE) {
            if (card == null) {
                throw new Exception(ResourceUtils.getString(context, R.string.card_has_not_been_selected));
            }
            params.put("cardId", card.getId());
        }

        if (wallet != null) {
            params.put("walletId", wallet.getId());
        }

        if (couponCode != null) {
            JSONArray couponArray = new JSONArray();
            couponArray.put(couponCode.name);
            params.put("couponCodes", couponArray);
        }
        // A gift card adds its number and a fixed card type constant.
        if (giftCard != null)
        {
            params.put("giftcardNumber",giftCard.number);
            params.put("giftCardType","PHILOSHOPIC");
        }
        // Notes are wrapped as {"Order Notes": notes} under "metaData"; null notes add no metaData
        // key.
        if(orderNotes != null){
            JSONObject metaData = new JSONObject();
            metaData.put("Order Notes", orderNotes);
            params.put("metaData", metaData);
        }
        JSONObject response = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/order")
                .body(params)
                .build());
        // Only the order is returned; any payment data in the reply is not read.
        JSONObject data = JsonUtils.getObject(JsonUtils.getObject(response, "data"), "order");
        return MOrder.createOrder(data);
    }

    /**
     * Sends the local cart, marked with the current time converted to server time and with the
     * last added item, to /api/cart, and returns the cart items from the server's reply.
     */
    public List<CartItem> syncCart(List<CartItem> cartItemList, CartItem lastAddedCartItem, StoreAddress storeAddress) throws Exception {
        long time = TimeUtils.toServerTime(System.currentTimeMillis());
        JSONArray array = MCartItem.formatForCartSync(cartItemList, lastAddedCartItem, time);

        JSONObject object = new JSONObject();
        object.put("items", array);

        JSONObject params = new JSONObject();
        params.put("cart", object);

        params.put("orderType", storeAddress.deliveryType.getCode());

        Long storeId;
        // For a delivery, customerDeliveryAddress is dereferenced here, so it must be non-null
        // even though a later check also tests it.
        if (storeAddress.deliveryType == DELIVERY) {
            storeId = storeAddress.customerDeliveryAddress.getId();
        } else {
            storeId = storeAddress.pickupLocation.id;
        }

        // When the chosen id is null but a delivery address object exists, its address text and
        // coordinates are sent under "address" in place of an id. If both are missing, no location
        // is sent at all.
        if (storeId != null) {
            params.put(storeAddress.deliveryType == DELIVERY ? "addressId" : "pickupLocationId", storeId);
        } else if (storeAddress.customerDeliveryAddress != null) {
            JSONObject userAddress = new JSONObject();
            userAddress.put("address", storeAddress.customerDeliveryAddress.getAddress());
            JSONObject location = new JSONObject();
            location.put("latitude", storeAddress.customerDeliveryAddress.getLatitude());
            location.put("longitude", storeAddress.customerDeliveryAddress.getLongitude());
            userAddress.put("location", location);
            params.put("address", userAddress);
        }
        JSONObject data = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/cart")
                .body(params)
                .build());
        return MItem.getCartItems(data);
    }

    /**
     * Registers this device for the organization with PUT /api/device, sending the stored device
     * token and a metadata block built from DeviceInfo's version, manufacturer and model.
     */
    public JSONObject registerDevice() throws Exception {
        JSONObject object = new JSONObject();
        object.put("organizationId", session.getOrganizationId());
        object.put("uuid", deviceInfo.getDeviceId());
        object.put("type", "customerApp");
        object.put("token", session.getDeviceToken());
        object.put("platform", "android");

        JSONObject metadata = new JSONObject();
        metadata.put("version", DeviceInfo.getVersion());
        metadata.put("manufacturer", DeviceInfo.getManufacturer());
        metadata.put("model", DeviceInfo.getModel());
        object.put("metadata", metadata);

        return execute(
                requestFactory.newBuilder()
                        .method(PUT)
                        .url(environment.getBaseUrl() + "/api/device")
                        .body(object)
                        .build());
    }

    /**
     * Rebuilds the server cart from a past order merged with the given cart items, stamped with
     * server time. No address or pickup location is sent.
     */
    public List<CartItem> syncCartFromOrder(Order order, List<CartItem> cartItems) throws Exception {
        long time = TimeUtils.toServerTime(System.currentTimeMillis());
        JSONArray array = MCartItem.formatForApi(order, cartItems, time);
        JSONObject object = new JSONObject();
        object.put("items", array);

        JSONObject params = new JSONObject();
        params.put("cart", object);

        JSONObject response = execute(requestFactory.newBuilder().method(POST).url(environment.getBaseUrl() + "/api/cart").body(params).build());
        return MItem.getCartItems(response);
    }

    /**
     * Adds one product to the default wish list; productId is sent as a one-element array. The
     * reply is parsed into the updated wish list.
     */
    public List<WishListItem> addWishListItem(long itemId) throws Exception {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.put(itemId);
        object.put("productId", array);

        JSONObject response = execute(requestFactory.newBuilder().method(POST).url(environment.getBaseUrl() + "/api/wish-list/default/product").body(object).build());
        return MWishList.getWishListItems(response);

    }

    /**
     * Sends the cart item's id with the ids of only the substitutes marked preferred. If none is
     * preferred, an empty array is sent.
     */
    public JSONObject updateSubstitution(CartWithSubstitution selectedItems) throws Exception {
        JSONObject object = new JSONObject();
        object.put("productId", selectedItems.getCartItem().getId());

        JSONArray array = new JSONArray();
        List<ItemSubstitute> itemList = selectedItems.getSubstitutionList();
        for (ItemSubstitute substitute : itemList) {
            if (substitute.isPreferred) {
                array.put(substitute.id);
            }
        }
        object.put("userSubstitutionId", array);

        JSONObject response = execute(requestFactory.newBuilder()
                .method(PUT)
                .url(environment.getBaseUrl() + "/api/user/substitutes")
                .body(object)
                .build());

        return response;
    }

    /**
     * Delegates to fetchCheckout with the arguments reordered; a null coupon behaves exactly like
     * fetchCheckout without one.
     */
    public CheckoutData fetchCheckoutWithCoupon(String couponCode, List<CartItem> cartItems, StoreAddress address) throws Exception {
        return fetchCheckout(cartItems, address, couponCode);
    }

    /**
     * Called by execute after a client error. It replays login with the stored username and
     * password and with OTP off. Any failure clears the session and the stored customer data and
     * throws PlatformException with the logout message. The finally block removes the thread flag,
     * so later requests on this thread can retry again.
     */
    void reLogin() throws Exception {
        CustomerRepository repository = new CustomerRepository(context, this, session);
        String email = session.getUsername();
        String password = session.getPassword();

        reLoggingIn.set(true);
        try {
            login(email, password, false);
        } catch (Exception e) {
            session.clear();
            repository.clearCustomerData();
            throw new PlatformException("You have been logged out");
        } finally {
            reLoggingIn.remove();
        }
    }

    /**
     * Cancels an order with DELETE /api/order/<id> and returns the updated order from data.order.
     */
    public Order cancelOrder(String orderId) throws Exception {
        String url = environment.getBaseUrl() + "/api/order/" + orderId;
        JSONObject data = JsonUtils.getObject(JsonUtils.getObject(execute(requestFactory.newBuilder()
                .method(DELETE)
                .url(url)
                .build()), "data"), "order");
        return MOrder.createOrder(data);
    }

    /**
     * Builds the current customer from data of GET /api/me, read with optObject.
     */
    public Customer fetchCustomer() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder()
                .method(GET)
                .url(environment.getBaseUrl() + "/api/me")
                .build());
        JSONObject data = JsonUtils.optObject(response, "data");
        return MCustomer.createCustomer(data);
    }

    /**
     * Checks locally that the new password matches its confirmation; a null new password, or a
     * null confirmation, fails equals and is rejected before any request. The old password is sent
     * as "password" with the custom provider and as "oldPassword" otherwise.
     */
    public JSONObject changePassword(String oldPassword, String password, String passwordConfirmation) throws Exception {
        if (password == null ||
                !password.equals(passwordConfirmation)) {
            throw new AppException("Passwords do not match. Please try again.");
        }

        JSONObject body = new JSONObject();
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("password", oldPassword);
        } else {
            body.put("oldPassword", oldPassword);
        }
        body.put("newPassword", password);
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("authProvider", "PHILOSHOPIC");
        }

        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/password")
                .body(body)
                .build());
    }

    /**
     * Posts a registration with location coordinates and extra metadata, and returns the raw
     * reply.
     */
    public JSONObject register(String name,
                               String email,
                               String password,
                               String phoneNumber,
                               String city,
                               String area,
                               String streetName,
                               double lat,
                               double lon,
                               Map<String, String> payloadData) throws Exception {

        JSONObject body = new JSONObject();
        JSONObject metaData = new JSONObject();
        // Entries with null values are left out of metaData. An empty or null map still sends an
        // empty metaData object.
        if (payloadData != null && payloadData.entrySet().size() > 0) {
            for (Map.Entry<String, String> entry : payloadData.entrySet()) {
                if (entry.getValue() != null) {
                    metaData.put(entry.getKey(), entry.getValue());
                }
            }
        }
        body.put("name", name);
        body.put("phone", email);
        body.put("email", password);
        body.put("address", phoneNumber);
        body.put("landmark", city);
        body.put("pincode", area);
        body.put("city", streetName);
        body.put("latitude", lat);
        body.put("longitude", lon);
        body.put("metaData", metaData);

        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/register")
                .body(body)
                .build());
    }

    /**
     * Starts a phone-only registration with the custom provider and returns the reply's "data"
     * field as a string.
     */
    public String registerWithPhone(String phoneNo) throws Exception {
        JSONObject body = new JSONObject();
        body.put("phone", phoneNo);
        body.put("authProvider", "PHILOSHOPIC");

        return JsonUtils.getString(execute(requestFactory.newBuilder()
                .method(POST)
                .url(environment.getBaseUrl() + "/api/register")
                .body(body)
                .build()), "data");
    }

    /**
     * Sends one cart line whose quantity is one less than the wish list item's. A quantity of 3
     * sends "q": "2", and a quantity of 1 sends "0". The id and quantity go as strings, the time
     * as a number. The location key is chosen by delivery type as in fetchCheckout.
     */
    public List<CartItem> decreaseCartItemQuantity(WishListItem wishListItem, StoreAddress storeAddress) throws Exception {
        long time = TimeUtils.toServerTime(System.currentTimeMillis());

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("id", "" + wishListItem.getItemId());
        object.put("q", "" + (wishListItem.getQuantity() - 1));
        object.put("t", time);
        jsonArray.put(object);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("items", jsonArray);

        JSONObject params = new JSONObject();
        params.put("cart", jsonObject);

        if (storeAddress.deliveryType == DELIVERY) {
            params.put("addressId", storeAddress.customerDeliveryAddress.getId());
        } else {
            params.put("pickupLocationId", storeAddress.pickupLocation.id);
        }

        JSONObject data = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/cart")
                .body(params)
                .build());
        return MItem.getCartItems(data);
    }

    /**
     * Asks /api/otp for an OTP using the argument as the username and returns the reply's "status"
     * string. Only null is rejected here; an empty string is sent as is.
     */
    public String requestOtp(String countryCode) throws Exception {
        if (countryCode == null) {
            throw new AppException(
                    ResourceUtils.getString(context, R.string.field_cannot_be_empty)
            );
        }
        JSONObject body = new JSONObject();
        body.put("username", countryCode);
        body.put("authProvider", "OTP");
        return JsonUtils.getString(execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/otp")
                .body(body)
                .build()), "status");
    }

    /**
     * Deletes an address with DELETE /api/address/<id>, appending the id to the path as given.
     */
    public JSONObject deleteAddress(Long id) throws Exception {
        String url = environment.getBaseUrl() + "/api/address/" + id;
        return execute(requestFactory.newBuilder().method(DELETE)
                .url(url)
                .build());
    }

    /**
     * Requests a reset code for the number formed by joining the country code and phone number.
     * For example, "+1" and "5550100" become the username "+15550100". Either part null or empty
     * throws the localized message before any request.
     */
    public JSONObject requestPasswordReset(String phoneNumber, String countryCode) throws Exception {
        JSONObject body = new JSONObject();
        if (phoneNumber == null || phoneNumber.isEmpty() || countryCode == null || countryCode.isEmpty()) {
            throw new Exception(ResourceUtils.getString(context, R.string.please_enter_your_number));
        }
        String phoneNo = countryCode.concat(phoneNumber);
        body.put("username", phoneNo);
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("authProvider", "PHILOSHOPIC");
        }

        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/password")
                .body(body)
                .build());
    }

    /**
     * Same body shape as addWishListItem but sent with DELETE; returns the wish list after
     * removal.
     */
    public List<WishListItem> removeWishListItem(long itemId) throws Exception {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.put(itemId);
        object.put("productId", array);

        JSONObject response = execute(requestFactory.newBuilder().method(DELETE).url(environment.getBaseUrl() + "/api/wish-list/default/product").body(object).build());
        return MWishList.getWishListItems(response);

    }

    /**
     * Updates an address with PUT /api/address/<id>. The name goes inside metaData, the area is
     * sent as "pincode", and the coordinates are sent as the strings given. The address is read
     * from data.address with optObject.
     */
    public Address updateAddress(Long id, String name, String flatbuilding, String landmark, String area, String city, String latitude, String longitude) throws Exception {
        JSONObject body = new JSONObject();
        JSONObject metaData = new JSONObject();
        metaData.put("name", name);
        body.put("metaData", metaData);
        body.put("address", flatbuilding);
        body.put("landmark", landmark);
        body.put("pincode", area);
        body.put("city", city);
        body.put("latitude", latitude);
        body.put("longitude", longitude);

        JSONObject data = JsonUtils.optObject(execute(requestFactory.newBuilder()
                .method(PUT)
                .url(environment.getBaseUrl() + "/api/address/" + id)
                .body(body)
                .build()), "data");
        JSONObject address = JsonUtils.optObject(data, "address");
        return MAddress.create(address);
    }

    /**
     * Asks for a gift card's balance with the number in the URL path; GiftCard.newInstance builds
     * the card from the number and the whole reply.
     */
    public GiftCard fetchGiftCard(String giftcardnumber) throws Exception {
        String url = environment.getBaseUrl() + "/api/gift-card/" + giftcardnumber + "/balance";
        JSONObject result = execute(requestFactory.newBuilder().method(GET).url(url).build());
        GiftCard card = GiftCard.newInstance(giftcardnumber, result);
        return card;
    }

    /**
     * Same request as addAddress, but the coordinates come from the LatLng as numbers rather than
     * strings.
     */
    public Address addAddressAtLocation(String name, String flatbuilding, String landmark, String city, String area, LatLng location) throws Exception {
        JSONObject body = new JSONObject();
        JSONObject metaData = new JSONObject();
        metaData.put("name", name);
        body.put("metaData", metaData);
        body.put("address", flatbuilding);
        body.put("landmark", landmark);
        body.put("pincode", area);
        body.put("city", city);
        body.put("latitude", location.latitude);
        body.put("longitude", location.longitude);

        JSONObject data = JsonUtils.optObject(execute(requestFactory.newBuilder()
                .method(POST)
                .url(environment.getBaseUrl() + "/api/address")
                .body(body)
                .build()), "data");
        JSONObject address = JsonUtils.optObject(data, "address");
        return MAddress.create(address);
    }

    /**
     * Asks which store serves the given coordinates and pincode. An empty data object means the
     * area is not served and throws "Address not served". Otherwise data.store becomes a delivery
     * StoreAddress.
     */
    public StoreAddress fetchStoreAddress(String latitude, String longitude, String pinCode) throws Exception {
        String url = environment.getBaseUrl() + "/api/serviceable-area?latitude=" + latitude +
                "&longitude=" + longitude +
                "&pincode=" + pinCode;

        JSONObject store = JsonUtils.optObject(execute(requestFactory.newBuilder()
                .method(GET)
                .url(url)
                .build()), "data");

        Iterator<String> iterator = store.keys();

        if (!iterator.hasNext()) {
            throw new Exception("Address not served");
        }

        return StoreAddress.getStoreAddress(JsonUtils.optObject(store, "store"), DELIVERY);
    }

    /**
     * Creates an address with POST /api/address using the same field layout as updateAddress and
     * returns the created address from data.address.
     */
    public Address addAddress(String name, String flatbuilding, String landmark, String city, String area, String latitude, String longitude) throws Exception {
        JSONObject body = new JSONObject();
        JSONObject metaData = new JSONObject();
        metaData.put("name", name);
        body.put("metaData", metaData);
        body.put("address", flatbuilding);
        body.put("landmark", landmark);
        body.put("pincode", area);
        body.put("city", city);
        body.put("latitude", latitude);
        body.put("longitude", longitude);

        JSONObject data = JsonUtils.optObject(execute(requestFactory.newBuilder()
                .method(POST)
                .url(environment.getBaseUrl() + "/api/address")
                .body(body)
                .build()), "data");
        JSONObject address = JsonUtils.optObject(data, "address");
        return MAddress.create(address);
    }

    /**
     * Requests a password reset with the argument as the username; only null is rejected, and the
     * custom provider name is added when enabled.
     */
    public JSONObject resetPassword(String countryCode) throws Exception {
        if (countryCode == null) {
            throw new AppException(ResourceUtils.getString(context, R.string.field_cannot_be_empty));
        }
        JSONObject body = new JSONObject();
        body.put("username", countryCode);
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("authProvider", "PHILOSHOPIC");
        }
        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/password")
                .body(body)
                .build());
    }

    /**
     * Builds the same payload as registerDevice, but as a Gson object, and returns the API
     * client's observable. It does not go through execute, so there is no re-login retry.
     */
    public Observable<Response<JsonObject>> registerDeviceRx() {
        JsonObject object = new JsonObject();
        object.addProperty("organizationId", session.getOrganizationId());
        object.addProperty("uuid", deviceInfo.getDeviceId());
        object.addProperty("type", "customerApp");
        object.addProperty("token", session.getDeviceToken());
        object.addProperty("platform", "android");

        JsonObject metadata = new JsonObject();
        metadata.addProperty("version", DeviceInfo.getVersion());
        metadata.addProperty("manufacturer", DeviceInfo.getManufacturer());
        metadata.addProperty("model", DeviceInfo.getModel());
        object.add("metadata", metadata);

        return apiClient.registerDevice(object);
    }

    /**
     * Picks one of two fixed app-info paths under the apps base URL based on the region's flavor
     * flag, and returns the client's update observable.
     */
    public Observable<AppUpdate> fetchAppUpdate() {
        String url = RegionConfig.isCustomFlavor() ?
                environment.getAppsBaseUrl() + "/android/info/com.shopvendor.storefront" :
                environment.getAppsBaseUrl() + "/android/info/com.shopvendor.platform";

        return apiClient.getAppUpdate(url);
    }

    /**
     * Changes an order's delivery slot with PUT /api/order/<id>. A null slot sends an empty body.
     * The updated order is read from data.order.
     */
    public Order updateOrderSlot(String orderId, DeliveryTime selectedDeliveryTime) throws Exception {
        JSONObject body = new JSONObject();
        if (selectedDeliveryTime != null) {
            body.put("preferredDate", selectedDeliveryTime.getSlotDate());
            body.put("preferredSlotId", selectedDeliveryTime.getSlotId());
        }
        JSONObject data = JsonUtils.getObject(JsonUtils.getObject(execute(requestFactory.newBuilder()
                .method(PUT)
                .url(environment.getBaseUrl() + "/api/order/" + orderId)
                .body(body)
                .build()), "data"), "order");
        return MOrder.createOrder(data);
    }

    /**
     * Loads the server's current cart and parses it the same way the cart update calls do.
     */
    public List<CartItem> fetchCartItems() throws Exception {
        JSONObject data = execute(requestFactory.newBuilder()
                .method(GET)
                .url(environment.getBaseUrl() + "/api/cart")
                .build());
        return MItem.getCartItems(data);
    }

    /**
     * Builds a multipart POST to /api/file and attaches the file before execute sends it. The
     * size, type and user id are not sent; they are only passed to getPrescription to build the
     * result. A retry in execute fetches this same request object again.
     */
    public Prescription uploadPrescription(File file, long fileSize, String fileType, String userId) throws Exception {
        ZSRequest request = requestFactory.newBuilder().method(POST).url(environment.getBaseUrl() + "/api/file").multipart(true).build();
        request.sendFile(file);
        JSONObject response = execute(request);
        Prescription prescription = MCustomer.getPrescription(response, fileSize, fileType, userId);
        return prescription;
    }

    /**
     * Adds isDebit=true to the query only for debit cards, and returns data.key as a string.
     */
    public String fetchCardRegistrationKey(boolean isDebit) throws Exception {
        String url = isDebit ? "/api/card-registration-key?isDebit=true" : "/api/card-registration-key";
        JSONObject response = JsonUtils.optObject(execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + url)
                .build()), "data");
        return JsonUtils.getString(response, "key");
    }

    /**
     * Completes a password reset with the OTP. It first checks all five fields are present, then
     * that the passwords match, the mismatch being an unchecked AppRuntimeException. The username
     * is the country code joined to the phone number, as in requestPasswordReset.
     */
    public JSONObject resetPasswordWithCode(String phoneNumber, String countryCode, String password, String confirmPassword, String otp) throws Exception {
        JSONObject body = new JSONObject();
        if (!allNonEmpty(countryCode, phoneNumber, password, confirmPassword, otp)) {
            throw new Exception(ResourceUtils.getString(context, R.string.please_fill_all_fields));
        }
        if (!password.equals(confirmPassword)) {
            throw new AppRuntimeException(ResourceUtils.getString(context, R.string.password_does_not_match));
        }
        String email = countryCode.concat(phoneNumber);
        body.put("username", email);
        body.put("password", password);
        body.put("code", otp);
        if (RegionConfig.usesCustomAuthProvider()) {
            body.put("authProvider", "PHILOSHOPIC");
        }
        return execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/password")
                .body(body)
                .build());
    }

    /**
     * Reads the first entry of data.store for the given store id. It returns null when that store
     * lacks latitude or longitude. These lookups run after execute, so a missing key or an empty
     * store array throws a raw JSONException to the caller.
     */
    public LatLng fetchStoreLocation(int id) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/store?id=" + id)
                .build());

        JSONObject store = response.getJSONObject("data").getJSONArray("store").getJSONObject(0);
        if (!store.has("latitude") || !store.has("longitude")) {
            return null;
        }

        double latitude = store.getDouble("latitude");
        double longitude = store.getDouble("longitude");
        return new LatLng(latitude, longitude);
    }

    /**
     * Registers a customer with the custom provider and returns the customer parsed from the
     * reply's data.
     */
    public Customer registerCustomer(String email, String password, String firstName, String lastName, String userName, String phone) throws Exception {
        JSONObject body = new JSONObject();
        body.put("phone", email);
        body.put("code", password);
        body.put("firstName", firstName);
        body.put("lastName", lastName);
        body.put("password", userName);
        body.put("email", phone);

        body.put("authProvider", "PHILOSHOPIC");
        return MCustomer.createCustomer(JsonUtils.optObject(execute(requestFactory.newBuilder()
                .method(POST)
                .url(environment.getBaseUrl() + "/api/register")
                .body(body)
                .build()), "data"));
    }

    /**
     * Passes the API client's footer link stream through unchanged, without the organization id or
     * the retry path.
     */
    public Observable<Response<List<List<FooterLink>>>> observeFooterLinks() {
        return apiClient.getFooterLinks();
    }

    /**
     * Loads the wish list with the given id; fetchWishListItems supplies that id.
     */
    public List<WishListItem> fetchWishList(long wishListId) throws Exception {
        String url = environment.getBaseUrl() + "/api/wish-list/" + wishListId;
        return MWishList.getWishListItems(execute(requestFactory.newBuilder().
                method(GET)
                .url(url)
                .build()));
    }

    /**
     * Keeps only the last path segment of the endpoint, so "/pages/about" gives "about". Because
     * String.split drops trailing empty strings, "pages/about/" also gives "about".
     */
    public Observable<Response<LinkDescription>> observeLinkDescription(String endpoint) {
        String[] endPoint = endpoint.split("/");
        String path = endPoint[endPoint.length - 1];
        return apiClient.getLinkDescription(path);
    }

    /**
     * Starts payment for an order with POST /api/order/<id>/payment and returns data.pay. Those
     * lookups run after execute, so a missing key throws JSONException directly.
     */
    public JSONObject fetchPayment(String selectedOrderId) throws Exception {
        String url = environment.getBaseUrl() + "/api/order/" + selectedOrderId + "/payment";
        JSONObject data = execute(requestFactory.newBuilder()
                .method(POST)
                .url(url)
                .build())
                .getJSONObject("data");
        JSONObject pay = data.getJSONObject("pay");
        return pay;
    }

    // On a client error, logs in again with the stored credentials and retries the request once;
    // a signed-in customer whose re-login fails is signed out and gets the logout notice.
    JSONObject execute(ZSRequest request) throws Exception {
        // Only a ClientException or JSONException from this first fetch is handled here; other
        // exceptions pass straight to the caller.
        try {
            return request.fetch();
        } catch (ClientException e) {
            // A client error during reLogin's own login is rethrown, so reLogin's catch turns it
            // into the logout path instead of recursing.
            if (Boolean.TRUE.equals(reLoggingIn.get())) {
                throw e;
            }
            // Captured before reLogin, because a failed reLogin clears the session and the token
            // would read as null afterward.
            boolean signedIn = session.getAccessToken() != null;
            try {
                reLogin();
            } catch (PlatformException loggedOut) {
                // When no one was signed in, the failed re-login is ignored and the request is
                // still retried once; the caller then gets whatever that second fetch returns or
                // throws.
                if (signedIn) {
                    throw loggedOut;
                }
            }
            // This second fetch sits inside a catch block, so neither sibling catch handles it. A
            // repeated ClientException or a JSONException from it goes to the caller, and the
            // request is never retried more than once.
            return request.fetch();
        } catch (JSONException e) {
            // Only a JSONException from the first fetch is replaced with the generic localized
            // try-again message.
            throw new AppException(ResourceUtils.getString(context, R.string.generic_error_try_again));
        }
    }

    /**
     * Sends the search text as the "q" query parameter through the builder and gives both the text
     * and the reply to the layout mapper.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> searchProducts(String query) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder()
                .method(GET)
                .url(environment.getBaseUrl() + "/api/product")
                .query("q", query)
                .build());
        return layoutMapper.createSearchResults(query, response);
    }

    /**
     * Builds substitute choices for a product. A map from product id to its optedForSubstitution
     * flag is built first; an id missing from the map counts as not preferred. The i-th parsed
     * cart item is paired with the i-th product JSON, so both lists are read in the same order.
     */
    public List<ItemSubstitute> fetchSubstitutes(long id) throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/product/" + id + "/substitutes")
                .build());
        JSONObject data = JsonUtils.optObject(response, "data");

        JSONArray jsonArray = JsonUtils.getArray(data, "product");
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            map.put(JsonUtils.optString(object, "id"), JsonUtils.getBoolean(object, "optedForSubstitution"));
        }
        List<Item> productItems = MItem.getItems(jsonArray);
        List<CartItem> cartItems = MCartItem.getCartItemList(productItems);
        ArrayList<ItemSubstitute> substitutes = new ArrayList<>();

        for (int i = 0; i < cartItems.size(); i++) {
            CartItem cartItem = cartItems.get(i);
            Boolean isPreferred = map.get(cartItem.getId());
            if (isPreferred == null) {
                isPreferred = false;
            }

            JSONObject jsonObject = jsonArray.getJSONObject(i);
            JSONArray jsonArr = JsonUtils.getArray(jsonObject, "variants");
            // The price is the "mrp" of the first store entry of the first variant. The image is
            // the first image of the last variant. For a product with one variant, both come from
            // that same variant.
            String mrp = JsonUtils.getString(JsonUtils.getArray(jsonArr.getJSONObject(0), "storeSpecificData").getJSONObject(0), "mrp");
            JSONArray imagArray = JsonUtils.getArray(jsonArr.getJSONObject(jsonArr.length() - 1), "images");
            String imageUrl = imagArray.get(0).toString();
            // The cart item's string id and the mrp string are converted to Long and Double here;
            // a non-numeric value throws NumberFormatException.
            ItemSubstitute substitute = new ItemSubstitute(Long.valueOf(cartItem.getId()), cartItem.getFullName(), imageUrl, Double.valueOf(mrp), isPreferred);
            substitutes.add(substitute);
        }
        return substitutes;
    }

    /**
     * Reads the wallet balance string at data.wallet.balance from the public loyalty endpoint,
     * with the payment type fixed to WALLET.
     */
    public String fetchLoyaltyBalance() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder()
                .method(GET)
                .url(environment.getBaseUrl() + "/public/loyalty-balance?paymentType=WALLET")
                .build());

        JSONObject data = JsonUtils.optObject(response, "data");
        JSONObject walletData = JsonUtils.optObject(data, "wallet");

        return JsonUtils.getString(walletData, "balance");
    }

    /**
     * Takes two requests: the first finds the wish list id in the list of wish lists, the second
     * loads that list's items through fetchWishList.
     */
    public List<WishListItem> fetchWishListItems() throws Exception {
        JSONObject response = execute(requestFactory.newBuilder().
                method(GET)
                .url(environment.getBaseUrl() + "/api/wish-list")
                .build());
        long wishListId = MWishList.getWishListId(response);
        return fetchWishList(wishListId);
    }

    /**
     * Mirrors decreaseCartItemQuantity, but sends the wish list item's quantity plus one. A
     * quantity of 0 sends "q": "1".
     */
    public List<CartItem> increaseCartItemQuantity(WishListItem wishListItem, StoreAddress storeAddress) throws Exception {
        long time = TimeUtils.toServerTime(System.currentTimeMillis());

        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("id", "" + wishListItem.getItemId());
        object.put("q", "" + (wishListItem.getQuantity() + 1));
        object.put("t", time);
        jsonArray.put(object);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("items", jsonArray);

        JSONObject params = new JSONObject();
        params.put("cart", jsonObject);

        if (storeAddress.deliveryType == DELIVERY) {
            params.put("addressId", storeAddress.customerDeliveryAddress.getId());
        } else {
            params.put("pickupLocationId", storeAddress.pickupLocation.id);
        }

        JSONObject data = execute(requestFactory.newBuilder().method(POST)
                .url(environment.getBaseUrl() + "/api/cart")
                .body(params)
                .build());
        return MItem.getCartItems(data);
    }

    /**
     * Asks for every brand in one unpaginated reply and converts it with
     * MBrandCollection.toBrands.
     */
    public ArrayList<Brand> fetchBrands() throws Exception {
        return MBrandCollection.toBrands(execute(requestFactory.newBuilder().method(GET)
                .url(environment.getBaseUrl() + "/api/brand?paginated=false&paginate=false")
                .build()));
    }
}
