/*
 * Shows an order confirmation. It reads the order, payment type, VAT amount and an optional
 * payment payload from saved state or arguments, binds a summary from OrderDetailsViewModel, and
 * renders a status timeline, or a touchable map on regional builds. Continue goes home unless the
 * view model's customer name reads "payment-failure", in which case payment is reopened with the
 * saved payload. Payment results come back through the "requestKey" fragment result and are stored
 * with setCustomerName. For non-regional online orders with a payload, PaymentFragment opens once,
 * guarded by viewModel.pharmaEnabled.
 */
package com.raltedor.platformapplication.features.pages.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.Carousel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.OrderStateBindingModel_;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.binding.ThankYouPageBinding;
import com.raltedor.platformapplication.features.contactus.ui.ContactScreen;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.modules.payment.ui.PaymentFragment;
import com.raltedor.platformapplication.model.OrderStateHolder;
import com.raltedor.platformapplication.view.AppView;
import com.raltedor.platformapplication.viewmodels.OrderDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ThankYouFragment extends SinglePageBaseFragment {
    ViewModelProvider viewModelFactory;
    private Order order;
    private ThankYouPageBinding binding;
    private OrderDetailsViewModel viewModel;
    AppView navigator;
    private Double vatTaxAmount;
    private PaymentType paymentType;
    /**
     * Set only when the fragment was built by newInstanceFromPlaceOrder.
     */
    private String payObject;

    /**
     * Wired only for pickup orders; it pushes the contact screen for the order's pickup address
     * onto the back stack.
     */
    private void onLocateUsClicked(View view) {
        showBackAndHideBottomNav(true, false);
        replaceFragment(ContactScreen.newInstance(viewModel.order.pickupAddress.id), "locateUs", true);
    }

    /**
     * Opens the map on finger lift and consumes every event, so the map view never handles the
     * gesture itself.
     */
    private boolean onMapTouched(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            navigator.openMap(context);
        }
        return true;
    }

    /**
     * vatTaxAmount must be non-null, because putDouble unboxes it.
     */
    public static ThankYouFragment newInstance(Order order, PaymentType paymentType, Double vatTaxAmount) {
        final ThankYouFragment fragment = new ThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putSerializable("paymentType", paymentType);
        bundle.putDouble("vatTaxAmount", vatTaxAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores no VAT, so onActivityCreated reads 0.0 from getDouble. The payload is kept as its
     * toString form.
     */
    public static ThankYouFragment newInstanceFromPlaceOrder(PlaceOrderData order, PaymentType paymentType) {
        final ThankYouFragment fragment = new ThankYouFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order.order);
        bundle.putString("payObj", order.payObject.toString());
        bundle.putSerializable("paymentType", paymentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restores the drawer and bottom navigation, then replaces the stack with the home dynamic
     * page.
     */
    private void goToHome() {
        showDrawerAndBottomNav(1, true, true);
        popFragmentStack();
        startNewFragmentStack(DynamicPageFragment
                .newInstance("home", singlePageActivity), "home");
    }

    /**
     * The first and last states take half the span and the middle ones take the full span.
     * Example: four states with totalSpanCount 2 give spans 1, 2, 2, 1. Model ids come from each
     * state's text, so repeated texts would produce duplicate ids.
     */
    private void setupStatusTimeline(List<OrderStateHolder> statusList) {
        List<OrderStateBindingModel_> statusModel = new ArrayList<>();
        for (int i = 0; i < statusList.size(); ++i) {
            OrderStateHolder stateHolder = statusList.get(i);
            final int fin = i;
            statusModel.add(new OrderStateBindingModel_()
                    .id(stateHolder.text)
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> (fin == 0 ||
                            fin == statusList.size() - 1) ? totalSpanCount / 2 : totalSpanCount)
                    .isFirst(i == 0)
                    .isLast(i == statusList.size() - 1)
                    .isPharma(viewModel.isPharmaTheme())
                    .completed(stateHolder.completed)
                    .orderText(stateHolder.text)
                    .iconSelected(stateHolder.iconSelected)
                    .iconUnselected(stateHolder.iconUnselected));
        }
        binding.statusCarousel.setModels(statusModel);
        // Showing 3.1 views leaves part of a fourth visible, which signals that the row scrolls.
        binding.statusCarousel.setNumViewsToShowOnScreen(3.1f);
        binding.statusCarousel.setClipToPadding(true);
        binding.statusCarousel.setItemSpacingDp(0);
        binding.statusCarousel.setPaddingDp(0);
    }
    /**
     * Stores the "onlineResult" string that the Continue listener compares with "payment-failure".
     */
    private void handlePaymentResult(String requestKey, Bundle result){
        String resultStatus = result.getString("onlineResult");
        viewModel.setCustomerName(resultStatus);
    }
    /**
     * Saved state takes precedence over arguments. The result listener is registered before the
     * null-order check, and a missing order sends the user home without binding anything.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            order = (Order) savedInstanceState.getSerializable("order");
            vatTaxAmount = savedInstanceState.getDouble("vatTaxAmount");
            paymentType = (PaymentType) savedInstanceState.getSerializable("paymentType");
            payObject = savedInstanceState.getString("payObj");
        } else if (getArguments() != null) {
            order = (Order) getArguments().getSerializable("order");
            vatTaxAmount = getArguments().getDouble("vatTaxAmount");
            paymentType = (PaymentType) getArguments().getSerializable("paymentType");
            payObject = getArguments().getString("payObj");
        }
        getParentFragmentManager().setFragmentResultListener("requestKey",this,this::handlePaymentResult);
        if (order == null) {
            goToHome();
            return;
        }
        viewModel = viewModelFactory.get(OrderDetailsViewModel.class).setOrder(order, vatTaxAmount);

        binding.setSummary(viewModel.getSummary());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setContinueClickListener(v->{
            if(viewModel.getCustomerName().equals("payment-failure")){
                replaceFragment(PaymentFragment.newInstance(payObject),"payment",true);
            }
            else goToHome();
        });
        // The order's status and delivery type select one of three status lists: pickup, pharma
        // delivery or standard delivery.
        Order.Status status = viewModel.order.getStatus();

        List<OrderStateHolder> statusList;
        if (viewModel.order.getDeliveryType() == DeliveryType.PICKUP) {
            binding.setLocateUsClickListener(v -> onLocateUsClicked(v));
            statusList = OrderStateHolder.getPickupList(status);
        } else {
            if (viewModel.isPharmaTheme()) {
                statusList = OrderStateHolder.getDeliveryListPharma(status);
            } else {
                statusList = OrderStateHolder.getDeliveryList(status);
            }
        }

        if (!RegionConfig.isRegionalBuild()) {
            setupStatusTimeline(statusList);
        } else binding.mapView.setOnTouchListener((v, event) -> onMapTouched(v, event));

        // Setting pharmaEnabled before replacing the fragment stops later passes through this
        // method from opening payment again.
        if (!RegionConfig.isRegionalBuild() && paymentType == PaymentType.ONLINE && payObject != null && !viewModel.pharmaEnabled) {
            viewModel.pharmaEnabled = true;
            replaceFragment(PaymentFragment.newInstance(payObject), "payment", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_thank_you, container, false);
        // Clearing the global snap helper factory affects every Carousel created afterwards, not
        // just this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null);
        return binding.getRoot();
    }

    /**
     * Only non-null values are written, and onActivityCreated reads missing ones back as null, or
     * as 0.0 for the VAT amount.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (order != null) {
            outState.putSerializable("order", order);
        }
        if (vatTaxAmount != null) {
            outState.putSerializable("vatTaxAmount", vatTaxAmount);
        }
        if (paymentType != null) {
            outState.putSerializable("paymentType", paymentType);
        }
        if (payObject != null) {
            outState.putString("payObj", payObject);
        }
    }
}
