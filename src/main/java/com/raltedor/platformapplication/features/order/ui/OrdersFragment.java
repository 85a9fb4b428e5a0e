/*
 * Shows the user's orders in an Epoxy recycler view and runs the actions offered from each order's
 * popup menu. onViewCreated connects each of the view model's request streams to its own handler,
 * which turns LOADING, SUCCESS and ERROR into a shimmer, a progress dialog, a message or a page
 * change. Rescheduling has to happen in this order: the menu stores the order's reference number
 * and loads delivery days, the returned days open RescheduleDialog, and the chosen slot comes back
 * through onSlotSubmit together with that stored reference number.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.MyOrdersFilterBindingModel_;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.binding.FragmentOrdersBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderListingViewModel;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.view.AppView;

import java.util.List;

import javax.inject.Inject;

public class OrdersFragment extends SinglePageBaseFragment implements EpoxyListeners.OrderClickListener, RescheduleDialog.OnSlotSubmitListener {
    private OrderListingViewModel viewModel;

    @Inject
    ViewModelProvider viewModelFactory;
    private FragmentOrdersBinding binding;
    /**
     * Set once per fragment instance and used as the filter row's Epoxy id, so every model rebuild
     * produces a row with the same id instead of a new one.
     */
    public String sessionId = "" + AppView.generateId();
    /**
     * Each progress dialog field holds the instance created when its stream reports LOADING, so
     * the following SUCCESS or ERROR dismisses that same dialog.
     */
    private ProgressDialog cartDialog;
    private ProgressDialog cancelDialog;
    private ProgressDialog loadingDialog;
    private ProgressDialog rescheduleLoadingDialog;
    private RescheduleDialog rescheduleDialog;
    @Inject
    AppView uiMessages;
    /**
     * Set when Reschedule is picked from the menu and read later in onSlotSubmit, after the dialog
     * round trip, to tell the view model which order to move.
     */
    private String selectedReferenceNumber;

    /**
     * Checks for null, so a SUCCESS or ERROR that arrives without an earlier LOADING on this
     * fragment has nothing to dismiss and does nothing.
     */
    private void dismissDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The recycler view calls this each time a model build is requested, and it adds nothing until
     * the view model has a section. In the pharma layout the filter row is added before the order
     * models, which is why the scroll position in onOrderListingChanged is shifted by one.
     */
    private void buildModels(EpoxyController controller) {
        EpoxyModelFactory.OrderListSection orderListSection = viewModel.orderListSection.getValue();

        if (orderListSection == null) {
            return;
        }

        List<? extends EpoxyModel<?>> models = orderListSection.buildModels(this);

        if (viewModel.isPharmaLayout()) {
            new MyOrdersFilterBindingModel_()
                    .id(sessionId)
                    .deliveryTypeSelected(this::onDeliveryTypeSelected)
                    .dateSelected(this::onDateSelected)
                    .isVisible(models != null)
                    .addTo(controller);
        }

        for (EpoxyModel<?> model : models) {
            model.addTo(controller);
        }
    }

    /**
     * Scrolls to the first new order, e.g. 30 total after 20 previous scrolls to position 20 (21
     * in the pharma layout, whose filter row comes first).
     */
    private void onOrderListingChanged(EpoxyModelFactory.OrderListSection orderListSection) {
        binding.ordersRecyclerView.requestModelBuild();
        if (orderListSection.getTotalCount() > orderListSection.getPreviousCount()) {
            int firstNewItem = orderListSection.getPreviousCount() + (viewModel.isPharmaLayout() ? 1 : 0);
            binding.ordersRecyclerView.scrollToPosition(firstNewItem);
        }
    }

    public void reorder(Order order) {
        viewModel.loadCartItems(order);
    }

    public void onRescheduleSelected(Order order) {
    }

    /**
     * Drives the list area from the orders request. While loading, the shimmer is shown. On
     * success, one of two empty-state views, chosen by useEmptyView, is shown when there are no
     * orders and hidden otherwise. On error, a message is shown along with the placeholder layout.
     */
    private void handleOrdersState(Response response) {
        switch (response.status) {
            case LOADING:
                showShimmerLoader();
                break;

            case SUCCESS:
                hideShimmerLoader();
                if (viewModel.isOrdersEmpty()) {
                    if (viewModel.useEmptyView()) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.placeholderLayout.emptyContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewModel.useEmptyView()) {
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.placeholderLayout.emptyContent.setVisibility(View.GONE);
                    }
                }
                break;

            case ERROR:
                hideShimmerLoader();
                uiMessages.showError(context, response.error.getMessage());
                binding.placeholderLayout.getRoot().setVisibility(View.VISIBLE);
                break;
        }
    }

    private void handleCancelState(Response response) {
        switch (response.status) {
            case LOADING:
                cancelDialog = uiMessages.createProgressDialog(context, ResourceUtils.getString(context, R.string.cancelling_order));
                cancelDialog.show();
                break;

            case SUCCESS:
                dismissDialog(cancelDialog);
                uiMessages.showSuccess(context, ResourceUtils.getString(context, R.string.order_cancelled));
                break;

            case ERROR:
                dismissDialog(cancelDialog);
                uiMessages.showError(context, response.error.getMessage());
        }
    }

    private void handleCartState(Response response) {
        switch (response.status) {
            case LOADING:
                cartDialog = uiMessages.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
                cartDialog.show();
                break;

            case SUCCESS:
                dismissDialog(cartDialog);
                showBackAndHideBottomNav(false, false);
                // The page change waits for SUCCESS, so the cart page opens only after the view
                // model has finished loading the order's items.
                replaceFragment(CartFragment.newInstance(), "cartPage", true);
                break;

            case ERROR:
                dismissDialog(cartDialog);
                uiMessages.showError(context, response.error.getMessage());
        }
    }

    private void handleRescheduleState(Response response) {
        switch (response.status) {
            case LOADING:
                rescheduleLoadingDialog = uiMessages.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
                rescheduleLoadingDialog.show();
                break;

            case SUCCESS:
                dismissDialog(rescheduleLoadingDialog);
                // The response carries the delivery days on offer. showRescheduleDialog ignores a
                // null or empty list, so no dialog appears in that case.
                showRescheduleDialog((List<DeliveryDay>) response.data);
                break;

            case ERROR:
                dismissDialog(rescheduleLoadingDialog);
                uiMessages.showError(context, response.error.getMessage());
        }
    }

    /**
     * Observes rescheduleResponse (see onViewCreated), so it reports on the reschedule request
     * itself and shows a progress dialog while that request runs.
     */
    private void handleLoadingState(Response response) {
        switch (response.status) {
            case LOADING:
                loadingDialog = uiMessages.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
                loadingDialog.show();
                break;

            case SUCCESS:
                dismissDialog(loadingDialog);
                break;

            case ERROR:
                dismissDialog(loadingDialog);
                uiMessages.showError(context, response.error.getMessage());
        }
    }

    public void loadSelectedOrder() {
        viewModel.loadDeliveryDays();
    }

    private void hideShimmerLoader() {
        binding.shimmerView.setVisibility(View.GONE);
        binding.ordersRecyclerView.setVisibility(View.VISIBLE);
    }

    // Item ids match the ones added in showOrderMenu
    private boolean onOrderMenuItemClicked(Order order, MenuItem item) {
        // Id 0 is the Reschedule entry. The reference number must be stored before delivery days
        // are loaded, because onSlotSubmit reads it once the dialog returns a slot.
        switch (item.getItemId()) {
            case 0:
                selectedReferenceNumber = order.getReferenceNumber();
                loadSelectedOrder();
                break;

            case 1:
                cancelOrder(order);
                break;

            case 2:
                reorder(order);
                break;

            case 3:
                onRescheduleSelected(order);
                break;

            case 4:
                onOrderSelect(order);
        }
        return false;
    }

    public void cancelOrder(Order order) {
        viewModel.refreshOrder(order);
    }

    public static OrdersFragment newInstance() {
        return new OrdersFragment();
    }

    private void showRescheduleDialog(List<DeliveryDay> slots) {
        // The dialog's constructor reads the first day as its default choice, so an empty or null
        // list has to stop here.
        if (slots == null || slots.isEmpty()) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        // Shown through the child fragment manager with this fragment as the slot listener; the
        // pharma layout flag picks the dialog's theme.
        rescheduleDialog = new RescheduleDialog(slots, this, viewModel.isPharmaLayout());
        rescheduleDialog.show(fragmentManager, ResourceUtils.getString(context, R.string.reschedule_order));
    }

    private void showShimmerLoader() {
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.ordersRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Each item gets an order value that sets its position: Cancel 1, Re-order 3, Reschedule 4,
     * View 5. A PENDING order shows all four items, while a COMPLETED one shows only Re-order and
     * View.
     */
    private void showOrderMenu(View view, Order order) {
        PopupMenu menu = new PopupMenu(context, view);
        Order.Status status = order.getStatus();
        if (status != Order.Status.COMPLETED && status != Order.Status.CANCELLED) {
            menu.getMenu().add(Menu.NONE, 1, 1, ResourceUtils.getString(context, R.string.cancel));
        }

        if (status == Order.Status.PENDING) {
            menu.getMenu().add(Menu.NONE, 0, 4, ResourceUtils.getString(context, R.string.reschedule));
        }

        menu.getMenu().add(Menu.NONE, 2, 3, ResourceUtils.getString(context, R.string.re_order));

        menu.getMenu().add(Menu.NONE, 4, 5, ResourceUtils.getString(context, R.string.view));
        menu.setOnMenuItemClickListener(item -> onOrderMenuItemClicked(order, item));
        menu.show();
    }

    @Override
    public void onOrderViewClick(View view, Order order) {
        showOrderMenu(view, order);
    }

    @Override
    public void onOrderSelect(Order order) {
        showBackAndHideBottomNav(false, false);
        replaceFragment(OrderDetailPage.newInstance(order.getReferenceNumber()), "orderDetailPage", true);
    }

    @Override
    public void onOrderListRefresh() {
        viewModel.refreshOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the Epoxy recycler view before the base class tears the fragment down.
        binding.ordersRecyclerView.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer comes back on every resume and stays until the orders stream next reports
        // SUCCESS or ERROR.
        showShimmerLoader();
    }

    @Override
    public void onSlotSubmit(DeliveryTime selectedTimeSlot) {
        // selectedReferenceNumber was stored when Reschedule was chosen from the menu. The result
        // of this request comes back on rescheduleResponse.
        viewModel.rescheduleOrder(selectedReferenceNumber, selectedTimeSlot);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the model builder and the observers below, because all
        // of them read it.
        viewModel = viewModelFactory.get(OrderListingViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Registered on the fragment's own lifecycle rather than the view's, so it follows the
        // fragment when its view is recreated.
        getLifecycle().addObserver(viewModel);
        new EpoxyVisibilityTracker().attach(binding.ordersRecyclerView);
        binding.ordersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Registered before the section observer, whose handler requests a model build that this
        // builder carries out.
        binding.ordersRecyclerView.buildModelsWith(controller -> buildModels(controller));
        viewModel.orderListSection.observe(getViewLifecycleOwner(), orderListSection -> onOrderListingChanged(orderListSection));
        // Every observer is tied to the view lifecycle, so none of them receives updates after the
        // view is destroyed.
        viewModel.ordersResponse.observe(getViewLifecycleOwner(), response -> handleOrdersState(response));
        viewModel.cancelResponse.observe(getViewLifecycleOwner(), response -> handleCancelState(response));
        viewModel.getCartItemsResponse().observe(getViewLifecycleOwner(), response -> handleCartState(response));
        viewModel.deliveryDaysResponse.observe(getViewLifecycleOwner(), response -> handleRescheduleState(response));
        viewModel.rescheduleResponse.observe(getViewLifecycleOwner(), response -> handleLoadingState(response));
    }

    /**
     * Callback from the filter row's date spinner: the spinner is set to the chosen position, then
     * the choice is passed to the view model's date filter.
     */
    public void onDateSelected(AdapterView<?> adapterView, View view, int position, long id) {
        adapterView.setSelection(position);
        viewModel.onDateFilterSelected(adapterView, view, position, id);
    }

    /**
     * Works the same way for the status spinner, which feeds the view model's status filter.
     */
    public void onDeliveryTypeSelected(AdapterView<?> adapterView, View view, int position, long id) {
        adapterView.setSelection(position);
        viewModel.onStatusFilterSelected(adapterView, view, position, id);
    }
}
