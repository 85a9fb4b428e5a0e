/*
 * Shows the signed-in customer's account screen: a header bound to the current Customer and a
 * three-column Epoxy grid of menu items from AccountViewModel, each routed by its tag in
 * onMenuItemClick. The view model is fetched in onViewCreated, so every handler that touches
 * viewModel runs after that point. Customer changes rebind the header, and the view model's
 * logoutResponse stream drives a loading dialog, a balance popup or an error message. Menu actions
 * either swap in another fragment or show a centered, dimmed popup. Choosing a language stores the
 * Language, clears the child back stack and restarts the app.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AccountMenuItemBindingModel_;
import com.raltedor.platformapplication.binding.ActivityAccountBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.features.contactus.ui.ContactUsFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.ProductListingPage;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.model.AccountMenuItem;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;
import com.raltedor.platformapplication.auth.viewmodel.AccountViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.view.AppView;

public class AccountPage extends SinglePageBaseFragment {
    /**
     * Built once from a method reference, so every menu model receives the same listener instance;
     * each click's tag flows into onMenuItemClick.
     */
    private final MenuClickListener menuClickListener = this::onMenuItemClick;
    /**
     * Package-visible so AccountPageMembersInjector can assign these three dependencies; they must
     * be set before onViewCreated, which reads viewModelProvider.
     */
    ViewModelProvider viewModelProvider;
    AppView appView;
    ViewBindings viewUtils;

    private ActivityAccountBinding binding;
    private AccountViewModel viewModel;
    /**
     * Holds the dialog from the last LOADING response; hideProgressDialog dismisses it but leaves
     * the reference in place.
     */
    private ProgressDialog progressDialog;

    public static AccountPage newInstance() {
        return new AccountPage();
    }

    /**
     * Inflates the language chooser, shows it centered over rootLayout and wires its two labels to
     * the English and Arabic handlers, each of which receives this popup so it can dismiss it.
     */
    private void showLanguagePopup() {
        View inflate = getLayoutInflater().inflate(R.layout.language_popup, null);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it

        final PopupWindow popupWindow = new PopupWindow(inflate, width, height, focusable);
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must follow showAtLocation, because only once the popup is attached does its root view
        // carry the WindowManager.LayoutParams that dimBackground casts and updates.
        dimBackground(popupWindow);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        TextView english = inflate.findViewById(R.id.tv_select_eng);
        english.setOnClickListener(v -> onEnglishSelected(popupWindow, v));
        TextView arabic = inflate.findViewById(R.id.tv_select_arab);
        arabic.setOnClickListener(v -> onArabicSelected(popupWindow, v));
    }

    private void showLoadingDialog() {
        progressDialog = appView.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
        progressDialog.show();
    }

    /**
     * Same popup setup as the language chooser, but with a single label that shows the balance
     * text passed from a SUCCESS response.
     */
    private void showWalletBalancePopup(String balance) {
        View inflate = getLayoutInflater().inflate(R.layout.wallet_balance_popup, null);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it

        final PopupWindow popupWindow = new PopupWindow(inflate, width, height, focusable);
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dimBackground(popupWindow);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        TextView tvBalance = inflate.findViewById(R.id.tv_wallet_balance);
        viewUtils.setText(tvBalance, balance);
    }


    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dispatches on the tag of the tapped AccountMenuItem; a tag that matches no case does
     * nothing. Most branches adjust the bars and push a fragment onto the back stack with
     * replaceFragment, while LOG_OUT clears the session and starts a fresh stack at the home page.
     */
    private void onMenuItemClick(String tag) {
        switch (tag) {
            case "MY_PRODUCTS":
                showBackAndHideBottomNav(true, false);
                replaceFragment(ProductListingPage.newInstance(true), "productListing", true);
                break;
            case "LANGUAGE":
                showLanguagePopup();
                break;
            case "MY_ORDERS":
                showBackAndHideBottomNav(true, false);
                replaceFragment(OrdersFragment.newInstance(), "orders", true);
                break;
            case "ADDRESS":
                setActionBar(true, true, false);
                replaceFragment(ChangeDeliveryAddressFragment.newInstance(),
                        "changeDeliveryAddress", true);
                break;
            case "MY_WALLET":
                // Its outcome arrives on logoutResponse, which onWalletBalanceResponse turns into
                // a loading dialog, a popup of the returned string, or an error message.
                viewModel.requestLogout();
                break;
            case "LOG_OUT":
                viewModel.logout();
                // Logging out resets navigation rather than pushing: startNewFragmentStack puts
                // the home DynamicPageFragment at the root.
                showDrawerAndBottomNav(1, true, false);
                startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity),
                        "home");
                break;
            case "CONTACT_US":
                showBackAndHideBottomNav(true, false);
                replaceFragment(ContactUsFragment.newInstance(), "contactUs", true);
                break;
            case "TAMIMI_REWARDS":
                appView.openRewards(context);
                break;
            case "T_N_C":
                // The user name from the view model becomes a path segment; for example, a name of
                // "demo" yields a URL ending in /demo/terms-condition.
                String url = "https://shop.store.example/" + viewModel.getUserName() + "/terms-condition";
                showBackAndHideBottomNav(true, false);
                replaceFragment(WebViewActivity.newInstance(url, false, false), "webView", true);
                break;
            case "PASSWORD":
                showBackAndHideBottomNav(true, false);
                replaceFragment(ChangePasswordFragment.newInstance(null), "changePassword", true);
                break;
        }
    }

    private void buildMenuItems(EpoxyController controller) {
        // Adds one binding model per menu item. The tag doubles as the Epoxy model id, so tags
        // should be unique across viewModel.menuItems for the grid to tell rows apart between
        // rebuilds.
        for (AccountMenuItem menuItem : viewModel.menuItems) {
            new AccountMenuItemBindingModel_()
                    .id(menuItem.getTag())
                    .menuItem(menuItem)
                    .itemClick(menuClickListener)
                    .addTo(controller);
        }
    }

    private void onCustomerChanged(Customer customer) {
        binding.setCustomer(customer);
    }

    /**
     * Casts data to String on SUCCESS, so the stream observed here is expected to carry the
     * balance text; ERROR reads the message of response.e.
     */
    private void onWalletBalanceResponse(Response response) {
        switch (response.status) {
            case LOADING:
                showLoadingDialog();
                break;
            case SUCCESS:
                hideProgressDialog();
                showWalletBalancePopup((String) response.data);
                break;
            case ERROR:
                hideProgressDialog();
                appView.showMessage(context, response.e.getMessage());
                break;
        }
    }

    private void onEnglishSelected(PopupWindow popupWindow, View v) {
        // Stores the choice, closes the popup and pops the whole child back stack (a null name
        // with flag 1, POP_BACK_STACK_INCLUSIVE), then restarts the app through appView.
        viewModel.selectMenuItem(Language.en);
        popupWindow.dismiss();
        if (getChildFragmentManager() != null) {
            getChildFragmentManager().popBackStack(null, 1);
        }
        appView.restartApp(context);
    }

    /**
     * Sets FLAG_DIM_BEHIND on the popup's window and a dim of 0.3 on the scale from 0 (none) to 1
     * (opaque). It then pushes the changed params through the WindowManager so they take effect on
     * the already shown window.
     */
    private static void dimBackground(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Mirrors onEnglishSelected with Language.ar: store, dismiss, clear the child stack, restart.
     */
    private void onArabicSelected(PopupWindow popupWindow, View v) {
        viewModel.selectMenuItem(Language.ar);
        popupWindow.dismiss();
        if (getChildFragmentManager() != null) {
            getChildFragmentManager().popBackStack(null, 1);
        }
        appView.restartApp(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the header binding, the Epoxy builder and the observers
        // below, all of which read it.
        viewModel = viewModelProvider.get(AccountViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Starts the customer load and binds whatever customerData holds right now, which may be
        // null, so the header has a value before the observer below delivers updates.
        viewModel.loadCustomer();
        binding.setCustomer(viewModel.customerData.getValue());
        // Menu items are laid out three per row; setHasFixedSize tells the list that its size does
        // not depend on adapter contents.
        binding.menuRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.menuRecyclerView.setHasFixedSize(true);
        binding.menuRecyclerView.buildModelsWith(this::buildMenuItems);

        viewModel.customerData.observe(getViewLifecycleOwner(), this::onCustomerChanged);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // handlers never touch a stale binding.
        viewModel.logoutResponse.observe(getViewLifecycleOwner(), this::onWalletBalanceResponse);
    }

    /**
     * Language choices passed to the view model; code is the two-letter value returned by getCode.
     */
    public enum Language {
        ar("ar"),
        en("en");

        String code;

        Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Callback given to each menu item model; it receives the item's tag.
     */
    public interface MenuClickListener {
        void onItemClick(String tag);
    }
}
