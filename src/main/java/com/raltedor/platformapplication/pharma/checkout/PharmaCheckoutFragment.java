/*
 * Drives the pharmacy checkout screen: it binds CheckoutSmeViewModel to the layout, turns the view
 * model's LiveData responses into progress dialogs, messages and navigation, and passes the user's
 * choices of delivery day, slot, payment type, coupon and address back to the view model.
 * Prescriptions and consultation type come from the arguments Bundle built by newInstance, or from
 * saved state, and are pushed into the view model before the observers are bound. Two Epoxy lists,
 * delivery slots and the selected coupon, are rebuilt when their LiveData changes, and a third
 * list of addresses lives in a popup created on demand.
 */
package com.raltedor.platformapplication.pharma.checkout;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.ChangeAddressCellBindingModel_;
import com.raltedor.platformapplication.CouponViewBindingModel_;
import com.raltedor.platformapplication.PharmaDeliverySlotBindingModel_;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.dialog.address.AddAddressDialog;
import com.raltedor.platformapplication.binding.CheckoutSmeBinding;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PharmaCheckoutFragment extends SinglePageBaseFragment {
    /**
     * Created in onCreateView; every other method uses it, so none of them may run before the view
     * exists.
     */
    private CheckoutSmeBinding binding;
    private CheckoutSmeViewModel checkoutViewModel;
    /**
     * Null until the address popup is first opened; each opening replaces it with a new window.
     */
    private PopupWindow addressPopupWindow;
    /**
     * serviceabilityDialog is shared by the cart and serviceability handlers, so a loading state
     * from either can reuse or replace the dialog the other opened.
     */
    private ProgressDialog serviceabilityDialog, placingOrderDialog, couponDialog;
    private AddAddressDialog addAddressDialog;
    private ConsultationType consultationType;
    private List<Prescription> prescriptions;
    /**
     * These injected fields must be set before onViewCreated, which reads viewModelProvider and
     * config straight away.
     */
    @Inject
    AppView dialogHelper;
    @Inject
    Config config;
    @Inject
    ViewModelProvider viewModelProvider;
    // Set by newInstance before the fragment is created
    private static boolean skipAddressPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; container only supplies layout params, and the fragment
        // framework adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fraagment_pharma_checkout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkoutViewModel = viewModelProvider.get(CheckoutSmeViewModel.class);
        checkoutViewModel.setPrescriptionPending(true);

        float titleSize = binding.titleText.getTextSize();
        float deviceDensity = getResources().getDisplayMetrics().scaledDensity;
        // Converts the title's pixel size to sp, the unit setTextSize(float) expects, so the total
        // matches the title: a 48 px title at scaledDensity 3.0 gives 16 sp.
        float totalTextSize = titleSize / deviceDensity;
        binding.totalText.setTextSize(totalTextSize);

        // The flag is read from this instance's arguments, as passed to newInstance.
        if (getArguments() == null || !getArguments().getBoolean("skip_address_popup")) {
            // setShowsDialog(false) means the DialogFragment builds no Dialog window of its own;
            // show() still commits it to the child fragment manager under the tag AddAddressPopup.
            addAddressDialog = AddAddressDialog.newInstance(true);
            addAddressDialog.setShowsDialog(false);
            addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");
        }

        // This observer, like the observers below, is tied to the view lifecycle.
        checkoutViewModel.getStoreAddressLive().observe(getViewLifecycleOwner(), this::onStoreAddressChanged);

        // Saved state wins when it holds the consultation type; otherwise the newInstance
        // arguments are used, and with neither, both fields stay null and null is passed on to the
        // view model.
        if (savedInstanceState != null && savedInstanceState.containsKey("consultation_type")) {
            consultationType = (ConsultationType) savedInstanceState.getSerializable("consultation_type");
            prescriptions = (List<Prescription>)savedInstanceState.getSerializable("prescription");
        } else if (getArguments() != null) {
            prescriptions = (List<Prescription>) getArguments().getSerializable("prescription");
            consultationType = (ConsultationType) getArguments().getSerializable("consultation_type");
        }

        checkoutViewModel.setPrescriptions(prescriptions);
        checkoutViewModel.setConsultationType(consultationType);
        binding.setLoading(config.isOnlinePaymentEnabled());
        // Registers the view model with the fragment's lifecycle rather than the view's; a repeat
        // addObserver for the same observer after the view is recreated is ignored by the
        // Lifecycle registry.
        getLifecycle().addObserver(checkoutViewModel);
        // Needed for the LiveData used in the layout's binding expressions to update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(checkoutViewModel);
        bindObservers();
        binding.deliverySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(ResourceUtils.getColor(context, R.color.pharma_theme));
                // pos is used as an index into deliveryDays, so the spinner's items must be in the
                // same order as that list, and deliveryDays must hold a value by the time an item
                // is selected.
                checkoutViewModel.selectDay(checkoutViewModel.deliveryDays.getValue().get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Tapping the total text opens the address chooser popup; tapping the title opens the
        // add-address dialog.
        binding.totalText.setOnClickListener(this::onAddressPopupClicked);
        binding.titleText.setOnClickListener(this::showAddAddressDialog);
        checkoutViewModel.checkoutResponse.observe(getViewLifecycleOwner(), this::handleCartResponse);
        checkoutViewModel.placeOrderResponse.observe(getViewLifecycleOwner(), this::handlePlaceOrderResponse);
        checkoutViewModel.storeAddressResponse.observe(getViewLifecycleOwner(), this::handleServiceabilityResponse);
        // Fires for null as well, which navigates away to the change-address screen.
        checkoutViewModel.storeAddressLive.observe(getViewLifecycleOwner(), this::onStoreAddressMissing);
        checkoutViewModel.couponResponse.observe(getViewLifecycleOwner(), this::handleCouponResponse);
        binding.paymentRadioGroup.setOnCheckedChangeListener(this::onPaymentMethodChanged);

        // The coupon row list, rebuilt by onCouponChanged. If selectedCoupon already holds a
        // value, observing delivers it once the view is started, which also calls fetchCheckout.
        binding.itemsRecycler.buildModelsWith(this::buildCoupon);
        checkoutViewModel.selectedCoupon.observe(getViewLifecycleOwner(), this::onCouponChanged);
    }

    private void showAddAddressDialog(View view) {
        addAddressDialog = AddAddressDialog.newInstance();
        addAddressDialog.setShowsDialog(false);
        addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");
    }

    /**
     * Acts only on null: with no store address the user is sent to pick one.
     */
    private void onStoreAddressMissing(StoreAddress address) {
        if (address != null) {
            return;
        }

        openChangeAddress();
    }

    private void openChangeAddress() {
        setActionBar(true, true, false);
        replaceFragment(AddressFragmentProvider.newInstance(false), "changeAddress", true);
    }

    private void handleCartResponse(Response response) {
        switch (response.status) {
            case LOADING:
                // Reuses a loading dialog that is still showing, from this or the serviceability
                // handler, instead of stacking a second one.
                if (serviceabilityDialog != null && serviceabilityDialog.isShowing()) {
                    serviceabilityDialog.setMessage(ResourceUtils.getString(context, R.string.loading));
                } else {
                    serviceabilityDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
                    serviceabilityDialog.show();
                }
                break;
            case SUCCESS:
                final CheckoutData data = (CheckoutData) response.data;
                // When items were dropped, the user confirms with OK to continue via
                // onCartValidated or cancels to refresh the checkout; when none were dropped, or
                // data is null, neither runs.
                if (data != null && checkoutViewModel.hasDroppedItems(data.cartData)) {
                    int itemsDropped = checkoutViewModel.getCartItemCount(data.cartData);
                    int cartCount = checkoutViewModel.getTotalItemCount(data.cartData);

                    dialogHelper.showConfirmationDialog(context, ResourceUtils.getFormattedString(context, R.string.dropped_items_msg, itemsDropped, cartCount), () -> onCartValidated(data),
                            ResourceUtils.getString(context, R.string.OK), this::refreshCheckout, ResourceUtils.getString(context, R.string.cancel), false);
                }
                // The progress dialog closes straight after the confirmation dialog is shown,
                // without waiting for the user's answer.
                dismissDialog(serviceabilityDialog);
                break;
            case ERROR:
                dismissDialog(serviceabilityDialog);
                // For ERROR, response.e must be non-null, as its message is shown directly.
                dialogHelper.showMessage(context, response.e.getMessage());
        }
    }

    private void onCartValidated(CheckoutData data) {
        checkoutViewModel.loadCustomerDetails();

        // Only an empty cart leaves checkout for the cart screen; the popup is closed first, since
        // it is a separate window that replacing the fragment does not close.
        if (checkoutViewModel.isCartEmpty(data.cartData)) {
            dismissAddressPopup();
            replaceFragment(CartFragment.newInstance(), "My Cart", true);
        }
    }

    private void refreshCheckout() {
        // Re-applies the current delivery and store addresses before reloading customer details,
        // cart items and checkout, so the reload works from the addresses already chosen.
        checkoutViewModel.applyDeliveryAddress(checkoutViewModel.deliveryAddress, checkoutViewModel.storeAddress);
        checkoutViewModel.loadCustomerDetails();
        checkoutViewModel.updateCartItems();
        checkoutViewModel.reloadCheckout();
    }

    private void handlePlaceOrderResponse(Response response) {
        switch (response.status) {
            case LOADING:
                placingOrderDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.placing_order));
                // Cancelling only dismisses this dialog; nothing here stops the order request.
                placingOrderDialog.setCancelable(true);
                placingOrderDialog.show();
                break;
            case SUCCESS:
                dismissPlaceOrderDialog();
                // With null data the dialog closes and the screen stays as it is; otherwise
                // popFragmentStack runs before the thank-you page is added, with the payment type
                // read from the view model at that moment.
                if (response.data != null) {
                    popFragmentStack();
                    showDrawerAndBottomNav(0, true, false);
                    replaceFragment(ThankYouFragment.newInstanceFromPlaceOrder((PlaceOrderData) response.data,
                                    checkoutViewModel.getPaymentType()),
                            "pharmaThankYou", true);
                }
                break;
            case ERROR:
                dismissPlaceOrderDialog();
                // An order error with a saved address, one that has an id, is shown as a message;
                // otherwise the add-address dialog opens instead of any message.
                if (checkoutViewModel.selectedAddressLive.getValue() != null
                        && checkoutViewModel.selectedAddressLive.getValue().getId() != null) {

                    dialogHelper.showMessage(context, ErrorMessageHelper.getErrorMessage(response.e.getMessage()));
                } else {
                    addAddressDialog = AddAddressDialog.newInstance(true);
                    addAddressDialog.setShowsDialog(false);
                    addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");

                }
                break;
        }
    }

    private void handleServiceabilityResponse(Response response) {
        switch (response.status) {
            case LOADING:
                // Closes any earlier dialog, including one opened by the cart handler, before
                // opening the serviceability one, so only one shows.
                dismissDialog(serviceabilityDialog);
                serviceabilityDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.verifying_serviceability));
                serviceabilityDialog.show();
                break;
            case SUCCESS:
                dismissDialog(serviceabilityDialog);
                // A serviceable address closes the address chooser and reloads customer details.
                dismissAddressPopup();
                checkoutViewModel.loadCustomerDetails();
                break;
            case ERROR:
                dismissDialog(serviceabilityDialog);
                // Every serviceability error shows the same fixed message; response.e is not read.
                dialogHelper.showMessage(context, ResourceUtils.getString(context, R.string.not_serviceable));
                break;
        }
    }

    private void handleCouponResponse(Response response) {
        switch (response.status) {
            case LOADING:
                // A new dialog is made on each LOADING; SUCCESS and ERROR close the latest one
                // held in couponDialog.
                couponDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.verifying_coupon));
                couponDialog.show();
                break;
            case SUCCESS:
                dismissDialog(couponDialog);
                break;
            case ERROR:
                checkoutViewModel.clearSelectedDate();
                dismissDialog(couponDialog);
                dialogHelper.showMessage(context, response.e.getMessage());
                break;
        }
    }

    private void bindObservers() {
        // The slot list is rebuilt whenever the available times or the selected time change, so
        // the highlighted slot follows the selection.
        binding.summaryRecycler.buildModelsWith(this::buildDeliverySlots);
        checkoutViewModel.deliveryTimes.observe(getViewLifecycleOwner(), this::onDeliverySlotsChanged);
        checkoutViewModel.selectedTime.observe(getViewLifecycleOwner(), this::onSelectedDeliveryTimeChanged);
    }

    private void buildCoupon(EpoxyController controller) {
        // Builds at most one model; with no coupon the list becomes empty, which is how a removed
        // coupon's row disappears.
        Coupon coupon = checkoutViewModel.selectedCoupon.getValue();
        if (coupon == null) {
            return;
        }

        // The coupon name is the Epoxy id, so a different coupon is treated as a new row.
        new CouponViewBindingModel_()
                .id(coupon.name)
                .coupon(coupon)
                .removeClick(this::onRemoveCouponClicked)
                .addTo(controller);
    }

    private void onSelectedDeliveryTimeChanged(DeliveryTime time) {
        binding.summaryRecycler.requestModelBuild();
    }

    private void onDeliverySlotsChanged(List list) {
        binding.summaryRecycler.requestModelBuild();
    }

    private void buildDeliverySlots(EpoxyController controller) {
        // getDeliveryTimes must not return null, since size() is called on it.
        List<DeliveryTime> list = checkoutViewModel.getDeliveryTimes();

        if (list.size() > 0) {
            for (DeliveryTime deliveryTime : list) {
                // Each slot is compared with the current selection, so only slots that isSameSlot
                // matches are drawn selected.
                DeliveryTime selectedSlot = checkoutViewModel.selectedTime.getValue();
                boolean isSelected = checkoutViewModel.isSameSlot(deliveryTime, selectedSlot);
                // Slot ids serve as Epoxy ids and should be unique within the list.
                new PharmaDeliverySlotBindingModel_()
                        .id(deliveryTime.getSlotId())
                        .deliverySlotTime(deliveryTime)
                        .isSelected(isSelected)
                        .vm(checkoutViewModel)
                        .addTo(controller);
            }
        }
    }

    private void dimPopupBackground(PopupWindow popupWindow) {
        // The root view of a shown popup carries WindowManager.LayoutParams, so this only works
        // after showAtLocation.
        View container = (View) popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Adds the dim flag to the popup's own window at half strength and pushes the change with
        // updateViewLayout; a dimAmount of 0 would dim nothing and 1 would black out what is
        // behind.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Does nothing for a null or already hidden dialog.
     */
    private void dismissDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void dismissPlaceOrderDialog() {
        if (placingOrderDialog != null) {
            placingOrderDialog.dismiss();
        }
    }

    private void dismissAddressPopup() {
        if (addressPopupWindow != null && addressPopupWindow.isShowing()) {
            addressPopupWindow.dismiss();
        }
    }

    /**
     * Null store addresses are ignored here; onStoreAddressMissing handles them.
     */
    private void onStoreAddressChanged(StoreAddress storeAddress) {
        if (storeAddress != null) {
            checkoutViewModel.selectStoreAddress(storeAddress);
        }
    }

    private void showAddressPopup() {
        // Inflated with no parent, so the layout's root params are ignored; the popup's size comes
        // from the PopupWindow constructor.
        View popupLayout = (View) getLayoutInflater().inflate(R.layout.pharma_change_address_popup, null);
        Display display = singlePageActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Popup width is the screen width less 30 pixels, so a 1080 px wide screen gives 1050;
        // height wraps the content.
        int width = point.x - 30;
        addressPopupWindow = new PopupWindow(popupLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // binding.emptyText only supplies the window token; the popup is centred horizontally with
        // zero offsets.
        addressPopupWindow.showAtLocation(binding.emptyText, Gravity.CENTER_HORIZONTAL, 0, 0);
        addressPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Must follow showAtLocation, for the reason given in dimPopupBackground.
        dimPopupBackground(addressPopupWindow);
        addressPopupWindow.setFocusable(true);
        addressPopupWindow.setOutsideTouchable(false);
        EpoxyRecyclerView recyclerView = popupLayout.findViewById(R.id.rv_addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The lambda captures this popup's layout and list, so every rebuild fills the list of the
        // popup it was created for.
        recyclerView.buildModelsWith(controller -> buildAddressList(popupLayout, recyclerView, controller));
        popupLayout.findViewById(R.id.add_new_address).setOnClickListener(this::onAddNewAddressClicked);
        popupLayout.findViewById(R.id.cancel).setOnClickListener(this::onCancelAddressClicked);
        // Reads the customer's addresses again once; the list is built from what this posts.
        checkoutViewModel.getAddresses2();
        // Removes every observer this view lifecycle owner has on the two LiveData, so callbacks
        // only reach the newest popup's list; any other observer on them under the same owner is
        // removed too.
        checkoutViewModel.addressesLive.removeObservers(getViewLifecycleOwner());
        checkoutViewModel.selectedAddressLive.removeObservers(getViewLifecycleOwner());
        // On registration the current values are delivered as well, which rebuilds the list if the
        // popup is showing.
        checkoutViewModel.addressesLive.observe(getViewLifecycleOwner(),
                addresses -> onAddressesChanged(recyclerView, addresses));
        checkoutViewModel.selectedAddressLive.observe(getViewLifecycleOwner(),
                address -> onSelectedAddressChanged(recyclerView, address));
    }

    private void buildAddressList(View popupLayout, EpoxyRecyclerView recyclerView, EpoxyController controller) {
        List<Address> addressList = checkoutViewModel.addressesLive.getValue();
        // A null or empty list hides the recycler and shows the no-addresses text.
        if (addressList != null && addressList.size() > 0) {
            for (Address address : addressList) {
                boolean isSelected = checkoutViewModel.isSelectedAddress(address);
                new ChangeAddressCellBindingModel_()
                        .id(address.getId())
                        .address(address)
                        .isSelected(isSelected)
                        .vm(checkoutViewModel)
                        .addTo(controller);
            }
        } else {
            TextView emptyText = popupLayout.findViewById(R.id.no_addresses_found);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onCancelAddressClicked(View view) {
        // Dismissing leaves the address observers registered; their isShowing checks keep them
        // from rebuilding a closed popup.
        addressPopupWindow.dismiss();
    }

    private void onAddNewAddressClicked(View v) {
        addressPopupWindow.dismiss();
        addAddressDialog = AddAddressDialog.newInstance();
        addAddressDialog.setShowsDialog(false);
        addAddressDialog.show(getChildFragmentManager(), "AddAddressPopup");
    }

    private void onAddressPopupClicked(View view) {
        showAddressPopup();
    }

    private void onSelectedAddressChanged(EpoxyRecyclerView recyclerView, Address selectedAddress) {
        // addressPopupWindow is non-null here, as these observers are only registered after it is
        // created.
        if (addressPopupWindow.isShowing()) {
            recyclerView.requestModelBuild();
        }
    }

    private void onAddressesChanged(EpoxyRecyclerView recyclerView, List list) {
        if (addressPopupWindow.isShowing()) {
            recyclerView.requestModelBuild();
        }
    }

    private void onPaymentMethodChanged(RadioGroup group, int id) {
        // Ids other than the two radio buttons leave the payment type unchanged.
        switch (id) {
            case R.id.rb_cod:
                checkoutViewModel.setPaymentType(PaymentType.COD);
                break;
            case R.id.rb_online:
                checkoutViewModel.setPaymentType(PaymentType.ONLINE);
                break;
        }
    }

    private void onRemoveCouponClicked(View view) {
        checkoutViewModel.clearCoupon();
    }

    private void onCouponChanged(Coupon selectedCoupon) {
        binding.itemsRecycler.requestModelBuild();
        // Checkout is fetched again for each change of selectedCoupon, null included.
        checkoutViewModel.fetchCheckout(selectedCoupon);
    }

    /**
     * Checkout without prescriptions or teleconsultation; the add-address popup is not skipped.
     */
    public static PharmaCheckoutFragment newInstance() {
        // A new ArrayList is passed because prescriptions must be Serializable to go into the
        // Bundle.
        return newInstance(new ArrayList<>(), ConsultationType.NEITHER_PRESCRIPTION_NOR_TELECONSULTATION, false);
    }

    /**
     * prescriptionList must be a Serializable List implementation, such as ArrayList, or the cast
     * throws ClassCastException. The flag is stored statically and also in the arguments.
     */
    public static PharmaCheckoutFragment newInstance(List<Prescription> prescriptionList,
                                                     ConsultationType consultationType,
                                                     boolean skipAddressPopup) {
        // The static copy is shared by all instances and overwritten on every call; onViewCreated
        // reads the Bundle value instead.
        PharmaCheckoutFragment.skipAddressPopup = skipAddressPopup;
        PharmaCheckoutFragment fragment = new PharmaCheckoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("consultation_type", consultationType);
        args.putSerializable("prescription", (Serializable)prescriptionList);
        // onViewCreated reads this key to decide whether to open the add-address dialog.
        args.putBoolean("skip_address_popup", skipAddressPopup);
        fragment.setArguments(args);
        return fragment;
    }
}
