/*
 * Drives a paged, filterable order list on top of OrderViewModel and reuses several of its
 * LiveData objects under new public names. loadOrders fetches a first section; it runs on every
 * ON_RESUME and again after a filter change, a reschedule or an order refresh. refreshOrders
 * appends the next page to that same section and reposts it. The shared isLoading flag keeps these
 * two requests from overlapping and is cleared in both of their callbacks. The Config theme flag
 * picks the repository calls: the second-generation theme sends the status and date filters, while
 * the other theme ignores them.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory.OrderListSection;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderListingViewModel extends OrderViewModel implements LifecycleObserver {
    /**
     * Field initializers run after the superclass constructor, so these aliases point to the very
     * objects the base class created; posting to either name reaches the same observers.
     */
    public final ListUtils.ResponseLiveData<Response<List<DeliveryDay>>> deliveryDaysResponse2 = deliveryDaysResponse;
    public final ListUtils.ResponseLiveData<Response<Order>> orderUpdateResponse = rescheduleResponse;
    public final MutableLiveData<OrderListSection<? extends EpoxyListeners.OrderClickListener>> orders = new MutableLiveData<>();
    private final CartRepository cartRepository2;
    private final OrderRepository orderRepository2;
    private final ListUtils.ResponseLiveData<Response<List<CartItem>>> cartItemsResponse = new ListUtils.ResponseLiveData<>();
    /**
     * Holds the day count sent as the date query; it starts as "0", and onDateFilterSelected maps
     * the chosen labels to such counts.
     */
    private final MutableLiveData<String> dateFilter = new MutableLiveData<>("0");
    /**
     * The placeholder "Order Status" stands for no status filter and becomes an empty query
     * string.
     */
    private final MutableLiveData<String> statusFilter = new MutableLiveData<>("Order Status");
    public LiveData<String> statusTitle = statusFilter;
    public LiveData<String> dateFilterTitle = dateFilter;
    /**
     * Starts null because orders has no value yet; refreshOrders reloads it from orders before any
     * page fetch reads it.
     */
    private OrderListSection<? extends EpoxyListeners.OrderClickListener> currentOrders = orders.getValue();
    private Config config2;
    /**
     * Set before a list or page request starts and cleared in that request's onSuccess and
     * onError; while it is true, loadOrders, refreshOrders and the filter handlers start no new
     * load.
     */
    public boolean isLoading;
    /**
     * The order list shown, as orders.
     */
    public final MutableLiveData<OrderListSection<? extends EpoxyListeners.OrderClickListener>> orderListSection = orders;
    /**
     * State of loading the order list, as orderByIdResponse.
     */
    public final ListUtils.ResponseLiveData<Response> ordersResponse = orderByIdResponse;
    /**
     * State of cancelling an order (refreshOrder), as orderRefreshResponse.
     */
    public final ListUtils.ResponseLiveData<Response> cancelResponse = orderRefreshResponse;

    public OrderListingViewModel(Application application, OrderRepository orderRepository, CartRepository cartRepository, Config config) {
        super(application, orderRepository, config, cartRepository);
        this.cartRepository2 = cartRepository;
        this.orderRepository2 = orderRepository;
        this.config2 = config;
    }

    private String getStatusQuery() {
        return statusFilter.getValue().equals("Order Status") ? "" : statusFilter.getValue();
    }

    /**
     * Looks the order up by reference and then asks the cart repository for that order's items, so
     * two repository calls run in sequence inside one task.
     */
    private List<CartItem> getCartItems(String orderNumber) throws Exception {
        Order order = orderRepository2.getOrderByReference(orderNumber);
        return cartRepository2.getCartItemsForOrder(order);
    }

    private Order fetchOrder2(Order currentOrder) throws Exception {
        return orderRepository2.getOrderByNumber(currentOrder.getReferenceNumber());
    }

    private List fetchAllOrders() throws Exception {
        // Reads the next page from currentOrders, so it works only after refreshOrders has set
        // that field to a loaded section.
        return orderRepository2.getAllOrders(currentOrders.getNextPage());
    }

    private List fetchFilteredOrders() throws Exception {
        return orderRepository2.getFilteredOrders(currentOrders.getNextPage(), getStatusQuery(), dateFilter.getValue());
    }

    private OrderListSection fetchOrdersPage() throws Exception {
        return orderRepository2.getOrderListSection(getStatusQuery(), dateFilter.getValue());
    }

    private List<CartItem> fetchCartItems(Order order) throws Exception {
        return getCartItems(order.getReferenceNumber());
    }

    private Order updateOrderDelivery(String deliveryReference, DeliveryTime time) throws Exception {
        return orderRepository2.updateDelivery(deliveryReference, time);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void loadOrders() {
        // Returns at once while a load is running, so a resume or reload that arrives during a
        // request is dropped rather than queued.
        if (isLoading) return;
        isLoading = true;
        orderByIdResponse.postValue(Response.loading());
        // Themes other than the second-generation one fetch every order without filters; the
        // second-generation theme fetches the first page using the current status and date
        // filters.
        new ApiTask<OrderListSection<? extends EpoxyListeners.OrderClickListener>>(!isThemeV2() ? orderRepository2::getAllOrdersSection : this::fetchOrdersPage) {
            @Override
            public void onSuccess(OrderListSection<? extends EpoxyListeners.OrderClickListener> response) {
                orders.postValue(response);
                orderByIdResponse.postValue(Response.success(response));
                isLoading = false;
            }

            @Override
            public void onError(Throwable t) {
                orderByIdResponse.postValue(Response.error(t));
                isLoading = false;
            }
        }.execute();
    }

    /**
     * Reports to orderUpdateResponse, the base rescheduleResponse. On success it refreshes the
     * cart and reloads the list.
     */
    @Override
    public void rescheduleOrder(String deliveryReference, DeliveryTime time) {
        // setValue must be called on the main thread, while the callbacks below use postValue.
        orderUpdateResponse.setValue(Response.loading());
        new ApiTask<Order>(() -> updateOrderDelivery(deliveryReference, time)) {
            @Override
            public void onSuccess(Order response) {
                orderUpdateResponse.postValue(Response.success(response));
                cartRepository2.refreshCart();
                // The reload goes through loadOrders, so it is skipped if a list load is already
                // running.
                loadOrders();
            }

            @Override
            public void onError(Throwable t) {
                orderUpdateResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    public ListUtils.ResponseLiveData<Response<List<CartItem>>> getCartItemsResponse() {
        return cartItemsResponse;
    }

    public void refreshOrders() {
        if (isLoading) return;
        // A first section must already be loaded: with no value in orders, requireNonNull throws
        // NullPointerException. When the section reports no more pages, nothing is fetched.
        currentOrders = orders.getValue();
        if (!Objects.requireNonNull(currentOrders).hasMore()) return;
        currentOrders.markLoading();
        isLoading = true;
        ApiTask apiTask = new ApiTask<List<Order>>(!isThemeV2() ? this::fetchAllOrders : this::fetchFilteredOrders) {
            @Override
            public void onSuccess(List<Order> response) {
                isLoading = false;
                // The page is appended to the existing section and that same object is reposted,
                // so observers see the longer list.
                currentOrders.appendOrders(response);
                orders.postValue(currentOrders);
            }

            @Override
            public void onError(Throwable t) {
                isLoading = false;
            }
        };
        apiTask.execute();
    }

    public void onDateFilterSelected(AdapterView<?> view, View view1, int position, long id) {
        // updating date filter view value
        dateFilter.setValue(view.getAdapter().getItem(position).toString());

        String currentDateFilterVal = dateFilter.getValue() != null ? dateFilter.getValue() : "Date";

        // updating date filter actual value which is needed for filtering orders
        switch (currentDateFilterVal) {
            case "Last 1 Month":
                dateFilter.setValue("30");
                break;
            case "Last 3 Month":
                dateFilter.setValue("90");
                break;
            case "Last 6 Month":
                dateFilter.setValue("180");
                break;
            case "Last 1 year":
                dateFilter.setValue("365");
                break;
            // Any other label resets the filter to "0".
            default:
                dateFilter.setValue("0");
                break;
        }
        // The reload is skipped if a request is running, so the new filter takes effect only with
        // the next load.
        if (!isLoading) loadOrders();
    }

    public void onStatusFilterSelected(AdapterView<?> view, View view1, int position, long id) {
        // The raw label is stored as is and is turned into a query by getStatusQuery only when a
        // request is built.
        statusFilter.setValue(view.getAdapter().getItem(position).toString());
        if (!isLoading) loadOrders();
    }

    public void loadCartItems(Order order) {
        cartItemsResponse.postValue(Response.loading());
        // Runs getCartItems with the order's reference number; the loading, success and error
        // states all go to cartItemsResponse.
        new ApiTask<List<CartItem>>(() -> fetchCartItems(order)) {
            @Override
            public void onSuccess(List<CartItem> response) {
                cartItemsResponse.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable t) {
                cartItemsResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    public boolean isOrdersEmpty() {
        // Reads the current section directly, so orders must hold a value; a count of zero or
        // below counts as empty.
        return orders.getValue().getOrderCount() <= 0;
    }

    /**
     * Unlike the base version, a successful fetch reloads the list instead of posting to
     * currentOrder, and results go to orderRefreshResponse.
     */
    @Override
    public void refreshOrder(Order currentOrder) {
        orderRefreshResponse.postValue(Response.loading());
        new ApiTask<Order>(() -> fetchOrder2(currentOrder)) {
            @Override
            public void onSuccess(Order response) {
                orderRefreshResponse.postValue(Response.success(response));
                loadOrders();
            }

            @Override
            public void onError(Throwable t) {
                orderRefreshResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    @Override
    public boolean isThemeV2() {
        return config2.isThemeV2();
    }

    /**
     * Whether the list uses the pharma theme's layout (filter header, reschedule dialog style).
     */
    public boolean isPharmaLayout() {
        return config2.isPharmaTheme();
    }

    /**
     * Whether an empty list shows the empty view of the second-generation themes rather than the
     * placeholder.
     */
    public boolean useEmptyView() {
        return isThemeV2();
    }

    /**
     * Reports to deliveryDaysResponse2, the base deliveryDaysResponse.
     */
    @Override
    public void loadDeliveryDays() {
        deliveryDaysResponse2.setValue(Response.loading());
        new ApiTask<ArrayList<DeliveryDay>>(orderRepository2::getDeliveryDays) {
            @Override
            public void onSuccess(ArrayList<DeliveryDay> response) {
                deliveryDaysResponse2.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable t) {
                deliveryDaysResponse2.postValue(Response.error(t));
            }
        }.execute();
    }
}
