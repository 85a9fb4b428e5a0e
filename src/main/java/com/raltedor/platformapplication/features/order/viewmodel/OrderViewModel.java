/*
 * Loads and holds the state of a single order for detail screens: the order itself, its step list,
 * an invoice, delivery days and the outcome of refreshing or rescheduling it. Each load method
 * posts a loading Response, runs a repository call inside an ApiTask, and then posts success or
 * error to its own ResponseLiveData, so a screen observes one object per operation.
 * buildOrderStateItems and hasPartialDelivery work on an Order already in hand, without calling
 * the repository. OrderListingViewModel extends this class, reuses these LiveData objects and
 * overrides the reschedule, refresh, theme and delivery-day methods.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.platformapplication.OrderStateBindingModel_;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.MOrder;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.model.OrderStateHolder;
import com.raltedor.platformapplication.model.StepItem;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderViewModel extends ViewModel {
    public ListUtils.ResponseLiveData<Response> orderRefreshResponse = new ListUtils.ResponseLiveData<>();
    public ListUtils.ResponseLiveData<Response> orderByIdResponse = new ListUtils.ResponseLiveData<>();
    public final ListUtils.ResponseLiveData<Response<Order>> rescheduleResponse = new ListUtils.ResponseLiveData<>();
    public final ListUtils.ResponseLiveData<Response<List<DeliveryDay>>> deliveryDaysResponse = new ListUtils.ResponseLiveData<>();
    public ListUtils.ResponseLiveData<Response<JSONObject>> invoiceResponse = new ListUtils.ResponseLiveData<>();
    public MutableLiveData<Order> currentOrder = new MutableLiveData<>();
    /**
     * Package-private, so other classes in this package can reach the repository directly.
     */
    OrderRepository orderRepository;
    private MutableLiveData<List<StepItem>> orderSteps = new MutableLiveData<>();
    private Application application;
    private Config config;
    private final CartRepository cartRepository;

    public OrderViewModel(Application application, OrderRepository orderRepository, Config config, CartRepository cartRepository) {
        this.application = application;
        this.orderRepository = orderRepository;
        this.config = config;
        this.cartRepository = cartRepository;
    }

    private Order fetchOrder(Order currentOrder) throws Exception {
        return orderRepository.getOrderByNumber(currentOrder.getReferenceNumber());
    }

    private Order fetchOrderByReference(String orderReference) throws Exception {
        return orderRepository.getOrderByReference(orderReference);
    }

    private JSONObject fetchInvoice(Order orderId) throws Exception {
        return orderRepository.getInvoice(orderId.getReferenceNumber());
    }

    private Order rescheduleOrderDelivery(String idDelivery, DeliveryTime deliveryTime) throws Exception {
        return orderRepository.updateDelivery(idDelivery, deliveryTime);
    }

    public void loadInvoice(Order order) {
        // The loading state is set with setValue, which LiveData allows only on the main thread,
        // and the callbacks also use setValue rather than postValue.
        invoiceResponse.setValue(Response.loading());
        new ApiTask<JSONObject>(() -> fetchInvoice(order)) {
            @Override
            public void onSuccess(JSONObject response) {
                invoiceResponse.setValue(Response.success(response));
            }

            @Override
            public void onError(Throwable t) {
                invoiceResponse.setValue(Response.error(t));
            }
        }.execute();
    }

    /**
     * Reports whether any item was delivered short; a null order gives false.
     */
    public boolean hasPartialDelivery(Order order) {
        if (order != null) {
            for (OrderItem orderItems : order.getOrderItems()) {
                // -1 stands for an item without a delivered quantity
                double deliveredQty = orderItems.getDeliveredQty() != null ? orderItems.getDeliveredQty() : -1;
                double orderedQty = orderItems.getOrderedQty();
                // For 3 ordered and 2 delivered the result is true; an item with no delivered
                // quantity, or with 3 of 3 delivered, is passed over, and the first short item
                // ends the loop.
                if (deliveredQty != -1 && deliveredQty < orderedQty) return true;
            }
        }
        return false;
    }

    /**
     * On success, posts the updated order to rescheduleResponse; OrderListingViewModel overrides
     * this method so that it also reloads its list.
     */
    public void rescheduleOrder(String idDelivery, DeliveryTime deliveryTime) {
        rescheduleResponse.setValue(Response.loading());
        new ApiTask<Order>(() -> rescheduleOrderDelivery(idDelivery, deliveryTime)) {
            @Override
            public void onSuccess(Order response) {
                rescheduleResponse.postValue(Response.success(response));
                // The cart is refreshed only after a successful reschedule; an error leaves it
                // untouched.
                cartRepository.refreshCart();
            }

            @Override
            public void onError(Throwable t) {
                rescheduleResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    /**
     * Posts the loading state with postValue, so this method may be called off the main thread.
     */
    public void refreshOrder(Order currentOrder) {
        orderRefreshResponse.postValue(Response.loading());
        new ApiTask<Order>(() -> fetchOrder(currentOrder)) {
            @Override
            public void onSuccess(Order response) {
                orderRefreshResponse.postValue(Response.success(response));
                // The parameter shadows the field, so the outer-class qualifier is needed to post
                // to the currentOrder LiveData.
                OrderViewModel.this.currentOrder.postValue(response);
            }

            @Override
            public void onError(Throwable t) {
                orderRefreshResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    /**
     * Returns null for a null order; otherwise it returns one model per step from the delivery or
     * pickup list, chosen by the order's delivery type.
     */
    public List<? extends EpoxyModel<?>> buildOrderStateItems(Order order) {
        if (order == null) return null;
        Order.Status orderStatus = order.getStatus();
        List<OrderStateHolder> holders;
        if (order.getDeliveryType() == DeliveryType.DELIVERY) {
            holders = OrderStateHolder.getDeliveryList(orderStatus);
        } else {
            holders = OrderStateHolder.getPickupList(orderStatus);
        }

        List<EpoxyModel<?>> models = new ArrayList<>();
        // Step texts serve as the Epoxy model ids, so they act as the keys of the list.
        for (int i = 0; i < holders.size(); i++) {
            OrderStateHolder stateHolder = holders.get(i);
            if (config.isThemeV2()) {
                // Copies of the loop index and list are needed because the span lambda can capture
                // only effectively final locals.
                int finalI = i;
                List<OrderStateHolder> finalHolders = holders;
                models.add(new OrderStateBindingModel_()
                        .id(stateHolder.text)
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                            // The first and last steps take half the span and the rest take a full
                            // row; with 4 columns and 5 steps, steps 0 and 4 get 2 and steps 1 to
                            // 3 get 4.
                            if (finalI == 0 || finalI == finalHolders.size() - 1) return totalSpanCount / 2;
                            return totalSpanCount;
                        })
                        .isFirst(i == 0)
                        .isLast(i == holders.size() - 1)
                        .completed(stateHolder.completed)
                        .orderText(stateHolder.text));
            } else {
                // Outside the second-generation theme the model also gets selected and unselected
                // icons; apart from that, the two branches build the same model.
                int finalI = i;
                List<OrderStateHolder> finalHolders = holders;
                models.add(new OrderStateBindingModel_()
                        .id(stateHolder.text)
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> {
                            if (finalI == 0 || finalI == finalHolders.size() - 1) return totalSpanCount / 2;
                            return totalSpanCount;
                        })
                        .isFirst(i == 0)
                        .isLast(i == holders.size() - 1)
                        .completed(stateHolder.completed)
                        .orderText(stateHolder.text)
                        .iconSelected(stateHolder.iconSelected)
                        .iconUnselected(stateHolder.iconUnselected));
            }
        }
        return models;
    }

    public boolean isFashionTheme() {
        return config.isFashionTheme();
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    public void loadDeliveryDays() {
        deliveryDaysResponse.setValue(Response.loading());
        new ApiTask<ArrayList<DeliveryDay>>(orderRepository::getDeliveryDays) {
            @Override
            public void onSuccess(ArrayList<DeliveryDay> response) {
                deliveryDaysResponse.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable t) {
                deliveryDaysResponse.postValue(Response.error(t));
            }
        }.execute();
    }

    /**
     * Loads the order by reference string, then posts the order, the step list that fits its
     * delivery type and finally success, all with postValue.
     */
    public void loadOrder(String orderId) {
        orderByIdResponse.postValue(Response.loading());
        new ApiTask<Order>(() -> fetchOrderByReference(orderId)) {
            @Override
            public void onSuccess(Order response) {
                currentOrder.postValue(response);
                // An order of any type other than DELIVERY, such as pickup, gets the pickup steps.
                if (response.getDeliveryType() == DeliveryType.DELIVERY) {
                    orderSteps.postValue(MOrder.getOrderStepsDelivery(application));
                } else {
                    orderSteps.postValue(MOrder.getOrderStepsPickup(application));
                }
                orderByIdResponse.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable t) {
                orderByIdResponse.postValue(Response.error(t));
            }
        }.execute();
    }
}
