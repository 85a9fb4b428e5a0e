/*
 * Shows one order, looked up by the reference number given to newInstance, and offers cancel, pay,
 * reschedule and invoice actions. onViewCreated binds an OrderViewModel, requests a load only when
 * no current order is held, and registers LiveData observers. Each currentOrder change either
 * rebuilds the Epoxy list through buildModels (theme V2) or fills the older layout's status
 * carousel. Status observers share one progressDialog field and toggle a shimmer loader. The
 * reschedule path runs through handleEdit, the delivery-days observer, RescheduleDialog and
 * onSlotSubmit. The injected appView, viewModelProvider and config must be set before
 * onViewCreated.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FashionOrderCellBindingModel_;
import com.raltedor.platformapplication.FashionOrderDetailHeaderBindingModel_;
import com.raltedor.platformapplication.FashionOrderDetailItemsBindingModel_;
import com.raltedor.platformapplication.ItemsInOrderV2BindingModel_;
import com.raltedor.platformapplication.OrderAddressLayoutV2BindingModel_;
import com.raltedor.platformapplication.OrderStatusCellBindingModel_;
import com.raltedor.platformapplication.PaymentDetailRowV2BindingModel_;
import com.raltedor.platformapplication.PrescriptionImagesBindingModel_;
import com.raltedor.platformapplication.PriceDetailsLayoutV2BindingModel_;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.ActivityOrderDetailsBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.epoxy.models.ItemsInOrderContainerV2_;
import com.raltedor.platformapplication.epoxy.models.PaymentDetailContainerV2_;
import com.raltedor.platformapplication.epoxy.models.PrescriptionDetailContainer_;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.payment.ui.fragments.PaymentDetailsFragment;
import com.raltedor.platformapplication.modules.payment.ui.PaymentFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPage extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback, RescheduleDialog.OnSlotSubmitListener {
    /**
     * Bundle key under which newInstance stores the reference number and onViewCreated reads it
     * back.
     */
    private static final String ORDER_REF_NO = "order_reference_number";
    AppView appView;
    ViewModelProvider viewModelProvider;
    private ActivityOrderDetailsBinding binding;
    private OrderViewModel viewModel;
    Config config;
    /**
     * One id prefix per page instance, joined to fixed suffixes in buildModels so the top-level
     * models keep the same ids across rebuilds.
     */
    private final String viewId = "" + AppView.generateId();
    /**
     * Latest order for the Epoxy list, set by the currentOrder observer and by a successful
     * reschedule, and read by buildModels.
     */
    private Order order;
    String orderReferenceNumber;
    /**
     * Holds only the most recently created dialog, and hideProgressDialog dismisses that one.
     */
    private ProgressDialog progressDialog;

    private void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Cancel flow: LOADING opens a new dialog, and ERROR or SUCCESS dismiss it. Those two branches
     * go through hideProgressDialog, so a missing dialog is skipped.
     */
    public void addCancelOrderCallBack() {
        viewModel.orderRefreshResponse.observe(getViewLifecycleOwner(), response -> {
            switch (response.status) {
                case ERROR:
                    hideProgressDialog();
                    appView.showMessage(context, response.e.getMessage());
                    break;
                case LOADING:
                    progressDialog = appView.createProgressDialog(context, ResourceUtils.getString(context, R.string.cancelling_order));
                    progressDialog.show();
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    appView.showMessage(context, ResourceUtils.getString(context, R.string.order_cancelled));
                    break;
                default:
                    break;
            }
        });
    }

    public void addLoadOrderCallback() {
        // ERROR hides the loader, shows the message and pops this page. SUCCESS only swaps the
        // loader for the content, while the rows themselves come from the currentOrder observer.
        viewModel.orderByIdResponse.observe(getViewLifecycleOwner(), response -> {
            switch (response.status) {
                case ERROR:
                    hideShimmerLoader();
                    appView.showErrorMessage(context, response.e.getMessage());
                    popFragmentStack();
                    break;
                case LOADING:
                    showShimmerLoader();
                    break;
                case SUCCESS:
                    hideShimmerLoader();
                    break;
                default:
                    break;
            }
        });
    }

    public void addOrderLiveDataCallBack() {
        // LiveData hands its latest value to a newly active observer, so an order already held by
        // the view model is shown straight away.
        viewModel.currentOrder.observe(getViewLifecycleOwner(), order -> {
            binding.setOrder(order);
            this.order = order;
            // In V2 the list returned by buildOrderStateItems is not used, because rows come from
            // buildModels. The two add calls guard themselves against registering twice, since
            // this block runs again on every order change.
            if (config.isThemeV2()) {
                binding.epoxyRecyclerView.buildModelsWith(this);
                viewModel.buildOrderStateItems(order);
                addRescheduleOrderCallBack(order);
                addUpdateSlotApiStatus(order);
            } else {
                // In the older layout, the status steps built by the view model go straight into
                // the carousel.
                setModelToOrderStatus(viewModel.buildOrderStateItems(order));
            }
        });
    }

    public void addPaymentCallBack() {
        // Registered only for theme V2 in onViewCreated, and a null response is skipped before the
        // status is read.
        viewModel.invoiceResponse.observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                return;
            }
            switch (response.status) {
                case ERROR:
                    hideProgressDialog();
                    appView.showMessage(context, response.e.getMessage());
                    break;
                case LOADING:
                    showProgressDialog(ResourceUtils.getString(context, R.string.please_wait));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    // The response data, as a string, opens PaymentFragment in place of this page
                    // under the tag payment.
                    replaceFragment(PaymentFragment.newInstance(response.data.toString()), "payment", true);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Registers the delivery-days observer at most once, because hasObservers turns repeat calls
     * from the order observer into no-ops. Only pending or in-store orders get the observer, the
     * same statuses for which slotIconVisibleState shows the edit icon.
     */
    public void addRescheduleOrderCallBack(Order order) {
        if (order == null)
            return;
        if (viewModel.deliveryDaysResponse.hasObservers())
            return;
        if (order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) || order.getStatus().getCode().equals(Order.Status.INSTORE.getCode())) {
            viewModel.deliveryDaysResponse.observe(getViewLifecycleOwner(), response -> {
                switch (response.status) {

                    case ERROR:
                        hideProgressDialog();
                        appView.showMessage(context, response.e.getMessage());
                        break;
                    case LOADING:
                        showProgressDialog(ResourceUtils.getString(context, R.string.loading));
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        // A null or empty list of days shows a message instead of the dialog.
                        showRescheduleDialog(response.data);
                        break;
                    default:
                        break;
                }
            });
        }

    }

    /**
     * Observes the reschedule request sent from onSlotSubmit. SUCCESS rebuilds the models from the
     * rescheduled order.
     * Like the delivery-days observer, it is registered only for pending or in-store orders.
     */
    public void addUpdateSlotApiStatus(Order order) {
        if (order == null)
            return;
        // Uses the same once-only guard and status check as addRescheduleOrderCallBack.
        if (viewModel.rescheduleResponse.hasObservers())
            return;
        if (order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) || order.getStatus().getCode().equals(Order.Status.INSTORE.getCode())) {
            viewModel.rescheduleResponse.observe(getViewLifecycleOwner(), response -> {
                switch (response.status) {
                    case ERROR:
                        hideProgressDialog();
                        appView.showMessage(context, response.e.getMessage());
                        break;
                    case LOADING:
                        showProgressDialog(ResourceUtils.getString(context, R.string.loading));
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        // The page is built again from the rescheduled order the server answered.
                        this.order = response.data;
                        // Neither currentOrder nor binding.order is updated here, so only the
                        // Epoxy list shows the rescheduled order.
                        binding.epoxyRecyclerView.requestModelBuild();
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Epoxy calls this on each model build, and it reads the order field, which must be set before
     * a build is requested. The fashion theme puts the header and items first, with a cancel
     * button that asks for confirmation. Other themes start with an order cell that carries pay
     * and edit-slot actions, then add payment rows, and add prescriptions when there are any.
     */
    @Override
    public void buildModels(EpoxyController epoxyController) {
        if (config.isFashionTheme()) {
            new FashionOrderDetailHeaderBindingModel_()
                    .id(viewId + "_FashionOrderCell")
                    .order(order)
                    .addTo(epoxyController);
            new ItemsInOrderContainerV2_()
                    .id(viewId + "_ItemsInOrder")
                    .order(order)
                    .models(getItemsInOrderModel(order))
                    .addTo(epoxyController);
            new OrderStatusCellBindingModel_()
                    .id(viewId + "_OrderStatusCell")
                    .order(order)
                    .buttonText(getButtonText(order))
                    .onCancelOrderClick(view -> {
                        // The confirm dialog needs an Activity, so the click does nothing while
                        // the fragment is detached. Confirming calls refreshOrder with this order.
                        if (getActivity() != null)
                            appView.showConfirmDialog(getActivity(), ResourceUtils.getString(context, R.string.are_you_sure_for_cancel_this_order),
                                    ResourceUtils.getString(context, R.string.yes_cancel),
                                    ResourceUtils.getString(context, R.string.no), null, () -> viewModel.refreshOrder(order));
                    })
                    .buttonEnabled(enablePayButton(order))
                    .vm(viewModel)
                    .addTo(epoxyController);
            new OrderAddressLayoutV2BindingModel_()
                    .id(viewId + "_OrderAddress")
                    .order(order)
                    .isFashion(config.isFashionTheme())
                    .addTo(epoxyController);
            new PriceDetailsLayoutV2BindingModel_()
                    .id(viewId + "_PriceDetails")
                    .order(order)
                    .isFashion(config.isFashionTheme())
                    .isFashion(config.isFashionTheme())
                    .addTo(epoxyController);
        } else {
            new FashionOrderCellBindingModel_()
                    .id(viewId + "_FashionOrderCell")
                    .order(order)
                    .payButtonVisibility(handleVisibilityOfPayButton())
                    .statusVisibility(false)
                    .onClickPay(view -> viewModel.loadInvoice(order))
                    .editSlotIconVisibility(slotIconVisibleState(order))
                    .editSlotClick(view -> handleEdit())
                    .addTo(epoxyController);
            new OrderStatusCellBindingModel_()
                    .id(viewId + "_OrderStatusCell")
                    .order(order)
                    .buttonText(getButtonText(order))
                    .buttonEnabled(enablePayButton(order))
                    .vm(viewModel)
                    .addTo(epoxyController);
            new OrderAddressLayoutV2BindingModel_()
                    .id(viewId + "_OrderAddress")
                    .order(order)
                    .isFashion(config.isFashionTheme())
                    .addTo(epoxyController);
            new ItemsInOrderContainerV2_()
                    .id(viewId + "_ItemsInOrder")
                    .order(order)
                    .models(getItemsInOrderModel(order))
                    .addTo(epoxyController);
            new PriceDetailsLayoutV2BindingModel_()
                    .id(viewId + "_PriceDetails")
                    .order(order)
                    .addTo(epoxyController);
            new PaymentDetailContainerV2_()
                    .id(viewId + "_paymentDetail")
                    .order(order)
                    .models(introducePaymentCell(order))
                    .addTo(epoxyController);

            // The prescription container is added only when the order has at least one
            // prescription.
            if (order.getPrescriptions().size() != 0) {

                new PrescriptionDetailContainer_()
                        .id(viewId +  "_prescriptionImages")
                        .order(order)
                        .models(introducePrescriptionCell(order))
                        .addTo(epoxyController);
            }



        }

    }

    /**
     * True unless the order is cancelled or completed. For example, a pending order gives true.
     */
    public boolean enablePayButton(Order order) {
        return !order.getStatus().getCode().equals(Order.Status.CANCELLED.getCode()) && !order.getStatus().getCode().equals(Order.Status.COMPLETED.getCode());
    }

    /**
     * Cancelled and completed orders show their own status code as the label. Any other status
     * shows the localized cancel text.
     */
    public String getButtonText(Order order) {
        if (order.getStatus().getCode().equals(Order.Status.CANCELLED.getCode()))
            return Order.Status.CANCELLED.getCode();
        else if (order.getStatus().getCode().equals(Order.Status.COMPLETED.getCode()))
            return Order.Status.COMPLETED.getCode();
        else
            return ResourceUtils.getString(context, R.string.cancel_order);

    }

    /**
     * Builds the item rows for the items container and returns null for a null order.
     * shouldShowFinalQty is worked out once for the whole order and applied to every row. Fashion
     * rows also open a product page on click, using the item's url both in the page route and as
     * the fragment tag.
     */
    public List<? extends EpoxyModel<?>> getItemsInOrderModel(Order order) {

        if (order == null)
            return null;

        final boolean shouldShowFinalQty = viewModel.hasPartialDelivery(order);

        if (config.isFashionTheme()) {
            final List<EpoxyModel<?>> models = new ArrayList<>();
            for (final OrderItem orderItem : order.getOrderItems()) {
                models.add(new FashionOrderDetailItemsBindingModel_()
                        .id(orderItem.itemId)
                        .itemOnClick(view -> replaceFragment(DynamicPageFragment.newInstance("product?url=" + orderItem.url, singlePageActivity), "product?url=" + orderItem.url, true))
                        .orderItem(orderItem)
                        .shouldShowFinalQty(shouldShowFinalQty));
            }
            return models;
        }

        final List<EpoxyModel<?>> models = new ArrayList<>();
        for (final OrderItem orderItem : order.getOrderItems()) {
            models.add(new ItemsInOrderV2BindingModel_()
                    .id(orderItem.itemId)
                    .orderItem(orderItem)
                    .shouldShowFinalQty(shouldShowFinalQty));
        }
        return models;

    }

    public void handleEdit() {
        viewModel.loadDeliveryDays();
    }

    /**
     * Shown only when online payment is enabled, and then when the status is neither cancelled nor
     * completed, or the status is pending, or the payment status is pending. Example: a completed
     * order with pending payment still shows it, while a cancelled order with any other payment
     * status hides it.
     */
    public boolean handleVisibilityOfPayButton() {
        return config.isOnlinePaymentEnabled() && (
                !(order.getStatus().getCode().equals(Order.Status.CANCELLED.getCode()) || order.getStatus().getCode().equals(Order.Status.COMPLETED.getCode())) ||
                        (order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) ||
                                order.getPaymentStatus().getCode().equals(Order.PaymentStatus.PENDING.getCode())));
    }

    /**
     * V2 reveals the Epoxy list and hides contentLayout. Otherwise only contentLayout is made
     * visible, and the recycler keeps the visibility onViewCreated gave it.
     */
    private void hideShimmerLoader() {
        binding.shimmerLayout.setVisibility(View.GONE);
        if (viewModel.isThemeV2()){
            binding.epoxyRecyclerView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Called from onViewCreated for both themes. The handlers read currentOrder at click time, so
     * they open whatever order is current then.
     */
    public void initValueIfNotV2() {
        binding.setOnInvoiceClick(v -> {
            showBackAndHideBottomNav(true, false);
            replaceFragment(InvoicePage.newInstance(viewModel.currentOrder.getValue()),"invoice",true);
        });
        binding.setOnPaymentDetailsClick(v -> {
            showBackAndHideBottomNav(true, false);
            replaceFragment(PaymentDetailsFragment.newInstance(viewModel.currentOrder.getValue()), "paymentDetails", true);
        });
    }


    /**
     * Builds one row per payment detail and draws the divider under every row except the last.
     * With three details, rows 0 and 1 show it, because i != 2. A null order gives an empty list.
     */
    public List<PaymentDetailRowV2BindingModel_> introducePaymentCell(Order order) {

        List<PaymentDetailRowV2BindingModel_> paymentDetailRowV2BindingModels = new ArrayList<>();
        if (order != null) {

            int orderDetailsSize = order.getPaymentDetails().size();
            for (int i = 0; i < orderDetailsSize; i++) {

                PaymentDetail paymentDetail = order.getPaymentDetails().get(i);

                PaymentDetailRowV2BindingModel_ paymentDetailRowV2BindingModel = new PaymentDetailRowV2BindingModel_()
                        .id(paymentDetail.id)
                        .paymentDetail(paymentDetail)
                        .horizontalLineVisibility(i != orderDetailsSize - 1)
                        .order(order);
                paymentDetailRowV2BindingModels.add(paymentDetailRowV2BindingModel);
            }
        }
        return paymentDetailRowV2BindingModels;
    }

    /**
     * Each model id joins viewId, a fixed tag and the prescription's hashCode. A null order or
     * null prescription list gives an empty list.
     */
    public List<PrescriptionImagesBindingModel_> introducePrescriptionCell(Order order){

        List<PrescriptionImagesBindingModel_> models = new ArrayList<>();

            if (order != null && order.getPrescriptions()!=null) {
            int imageCount = order.getPrescriptions().size();
            for (int i = 0; i < imageCount; i++) {

                Prescription prescriptionImages = order.getPrescriptions().get(i);

                PrescriptionImagesBindingModel_ yourView = new PrescriptionImagesBindingModel_()
                        .id(viewId + "_prescriptionImages" + prescriptionImages.hashCode())
                        .prescription(prescriptionImages)
                        .order(order);
                models.add(yourView);
            }
        }
        return models;
    }

    /**
     * The reference number goes into the arguments Bundle, so onViewCreated reads it back even
     * after the fragment is recreated.
     */
    public static OrderDetailPage newInstance(String orderReferenceNumber) {

        final OrderDetailPage fragment = new OrderDetailPage();
        final Bundle args = new Bundle();
        args.putString(ORDER_REF_NO, orderReferenceNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_order_details, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are treated like an empty Bundle, which falls through to the error
        // branch below.
        final Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        if (arguments.containsKey(ORDER_REF_NO)) {

            orderReferenceNumber = arguments.getString(ORDER_REF_NO);
            viewModel = viewModelProvider.get(OrderViewModel.class);
            binding.setVm(viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            if (config.isThemeV2()) {
                binding.epoxyRecyclerView.setVisibility(View.VISIBLE);
                binding.nonV2Container.setVisibility(View.GONE);
                addPaymentCallBack();
            } else {
                binding.epoxyRecyclerView.setVisibility(View.GONE);
                binding.nonV2Container.setVisibility(View.VISIBLE);
            }
            // When the view model already holds an order, no load is requested, and the
            // currentOrder observer added below still receives that order.
            if (viewModel.currentOrder.getValue() == null) {
                viewModel.loadOrder(orderReferenceNumber);
            }
            initValueIfNotV2();
            // Observers are registered after the load is requested. Because LiveData delivers the
            // latest value on registration, a result that is already set is not lost.
            addOrderLiveDataCallBack();
            addLoadOrderCallback();
            addCancelOrderCallBack();
        } else {
            // With no reference number there is nothing to load, and the message's action pops
            // this page.
            appView.showMessageWithAction(context, ResourceUtils.getString(context, R.string.could_not_get_the_order), this::popFragmentStack);
        }

    }

    public void setModelToOrderStatus(List<? extends EpoxyModel<?>> models) {

        // A null list leaves the carousel as it was. The value 3.1 shows three steps in full and a
        // sliver of the next.
        if (models == null)
            return;
        binding.orderStatusLayout.carousel.setModels(models);
        binding.orderStatusLayout.carousel.setNumViewsToShowOnScreen(3.1f);
        binding.orderStatusLayout.carousel.setClipToPadding(true);
        binding.orderStatusLayout.carousel.setItemSpacingDp(0);
        binding.orderStatusLayout.carousel.setPaddingDp(0);
    }

    public boolean slotIconVisibleState(Order order) {
        return order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) || order.getStatus().getCode().equals(Order.Status.INSTORE.getCode());

    }

    /**
     * Replaces the field with a new dialog, and any earlier dialog is not dismissed here.
     */
    private void showProgressDialog(String message) {
        progressDialog = appView.createProgressDialog(context, message);
        progressDialog.show();
    }

    /**
     * Hides both content containers, so only the shimmer shows until hideShimmerLoader picks which
     * one to reveal.
     */
    private void showShimmerLoader() {
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.epoxyRecyclerView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);

    }

    @Override
    public void onSlotSubmit(DeliveryTime deliveryTime) {
        // RescheduleDialog calls this with the chosen slot, and nothing is sent while the
        // reference number is null.
        if (orderReferenceNumber != null)
            viewModel.rescheduleOrder(orderReferenceNumber, deliveryTime);
    }

    private void showRescheduleDialog(List<DeliveryDay> deliveryDays) {
        if (deliveryDays == null || deliveryDays.isEmpty()) {
            appView.showMessage(context, "Sorry rescheduling is not available !");
        } else {
            // The dialog is shown through the child fragment manager, with this page as its
            // listener so onSlotSubmit receives the chosen slot.
            FragmentManager fm = getChildFragmentManager();
            RescheduleDialog rescheduleDialogFragment = new RescheduleDialog(deliveryDays, this, viewModel.isThemeV2());
            rescheduleDialogFragment.show(fm, ResourceUtils.getString(context, R.string.reschedule_order));
        }
    }
}
