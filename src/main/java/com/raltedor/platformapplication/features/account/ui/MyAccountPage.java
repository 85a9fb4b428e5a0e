/*
 * Hosts the account screen in one of two layouts, chosen by the profile tabs view model's theme
 * flag. Under V2 it shows a single list model with sign-out, and menu taps arrive through
 * menuItemLiveData to open orders, addresses or password as full pages. Otherwise it embeds all
 * three as child fragments in stacked frames and switches their visibility from the tab index held
 * in the view model. That layout also binds the customer's data and image. The page also receives
 * keyboard callbacks from its change-password child to hide or restore the header.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;
import com.raltedor.platformapplication.binding.CustomerBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.epoxy.models.MyAccountPageModelV2_;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.view.AppView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The type My account page.
 */
public class MyAccountPage extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback, androidx.lifecycle.LifecycleObserver, KeyboardShowHideListener {

    ViewModelProvider viewModelProvider;
    private ProfileTabsViewModel vm;
    private CustomerBinding v;
    public String viewId = AppView.generateId() + "";

    /**
     * New instance my account page.
     *
     * @return the my account page
     */
    public static MyAccountPage newInstance() {
        return new MyAccountPage();
    }

    /**
     * Loads the customer image with the account icon as both placeholder and error image. A null
     * customer leaves the image untouched.
     */
    private void setCustomerImage(Customer customerData) {
        if (customerData != null) {
            Glide.with(this)
                    .load(customerData.getImageUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_account).error(R.drawable.ic_account))
                    .into(v.accountLayout.customerImage);
        }
    }

    private void initOrdersFragment() {
        OrdersFragment fragment = OrdersFragment.newInstance();
        // commitAllowingStateLoss lets the child transaction run even after state has been saved,
        // at the risk of that transaction not surviving a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.orders_frame, fragment).commitAllowingStateLoss();
    }

    private void initAddressesFragment() {
        ChangeDeliveryAddressFragment addressesFragment = ChangeDeliveryAddressFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.addresses_frame, addressesFragment).commitAllowingStateLoss();
    }

    /**
     * All three children are attached up front and afterwards only their frames' visibility
     * changes, so switching tabs does not recreate them.
     */
    private void setupView() {
        initOrdersFragment();
        initAddressesFragment();
        initPasswordFragment();
        // Tab taps only update the view model. The selectedTabLiveData observer then switches the
        // frame and selects the tab, so the index has one owner.
        v.accountLayout.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vm.setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        v.accountLayout.tabLayout.bringToFront();
        // Applies the current index immediately. It must be non-null because the switch unboxes
        // it.
        showSelectedFrag(vm.selectedTabLiveData.getValue());
    }

    private void initPasswordFragment() {
        // Passes this page as the keyboard listener, which ChangePasswordFragment keeps in a
        // static field.
        ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.newInstance(this);
        getChildFragmentManager().beginTransaction().replace(R.id.password_frame, changePasswordFragment).commitAllowingStateLoss();
    }

    private void showOrdersFrame() {
        v.accountLayout.headerLayout.setVisibility(View.VISIBLE);
        v.accountLayout.ordersFrame.setVisibility(View.VISIBLE);
        v.accountLayout.addressesFrame.setVisibility(View.GONE);
        v.accountLayout.passwordFrame.setVisibility(View.GONE);
    }

    private void showAddressesFrame() {
        v.accountLayout.headerLayout.setVisibility(View.VISIBLE);
        v.accountLayout.ordersFrame.setVisibility(View.GONE);
        v.accountLayout.addressesFrame.setVisibility(View.VISIBLE);
        v.accountLayout.passwordFrame.setVisibility(View.GONE);
    }

    /**
     * Leaves the header's visibility as it is, because onKeyboardShowHide changes it while the
     * password form is shown.
     */
    private void showPasswordFrame() {
        v.accountLayout.ordersFrame.setVisibility(View.GONE);
        v.accountLayout.addressesFrame.setVisibility(View.GONE);
        v.accountLayout.passwordFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Tabs are added in the order orders, address, password, matching indices 0, 1 and 2 in
     * showSelectedFrag and in vm.tabIcons.
     */
    private void setupTabIcons() {
        TabLayout.Tab tabIcon = v.accountLayout.tabLayout.newTab();
        tabIcon.setText(ResourceUtils.getString(context, R.string.my_orders));
        tabIcon.setIcon(vm.tabIcons[0]);
        v.accountLayout.tabLayout.addTab(tabIcon);
        tabIcon = v.accountLayout.tabLayout.newTab();
        tabIcon.setText(ResourceUtils.getString(context, R.string.address));
        tabIcon.setIcon(vm.tabIcons[1]);
        v.accountLayout.tabLayout.addTab(tabIcon);
        tabIcon = v.accountLayout.tabLayout.newTab();
        tabIcon.setText(ResourceUtils.getString(context, R.string.password));
        tabIcon.setIcon(vm.tabIcons[2]);
        v.accountLayout.tabLayout.addTab(tabIcon);
    }

    /**
     * An index outside 0 to 2 changes nothing.
     */
    private void showSelectedFrag(Integer selectedTab) {
        switch (selectedTab) {
            case 0:
                showOrdersFrame();
                break;
            case 1:
                showAddressesFrame();
                break;
            case 2:
                showPasswordFrame();
                break;
        }
    }

    @Override
    public void buildModels(EpoxyController epoxyController) {
        // Only the V2 theme adds a model. onViewCreated installs this callback only under V2
        // anyway.
        if (vm.isThemeV2Enabled())
            new MyAccountPageModelV2_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .viewModel(vm)
                    .signOut(view -> doLogOut())
                    .addTo(epoxyController);
    }

    /**
     * Do log out.
     */
    public void doLogOut() {
        // Logs out only when both the nav fragment and its logout handler exist; otherwise the
        // sign-out tap does nothing.
        if (getNavFragment() != null && getNavFragment().getLogoutHandler() != null) {
            getNavFragment().getLogoutHandler().logOut();
        }
    }

    /**
     * Init if not v 2.
     */
    public void initIfNotV2() {
        vm = viewModelProvider.get(ProfileTabsViewModel.class);
        v.setLifecycleOwner(getViewLifecycleOwner());
        vm.customerData.observe(getViewLifecycleOwner(), customer -> {
            v.setCustomer(customer);
            setCustomerImage(customer);
        });
        // Each index change switches the visible frame and keeps the tab strip's selection in
        // step, so a change made through the view model shows in both.
        vm.selectedTabLiveData.observe(getViewLifecycleOwner(), integer -> {
            showSelectedFrag(integer);
            v.accountLayout.tabLayout.getTabAt(integer).select();
        });
        // Tabs are created before setupView attaches the tab listener and applies the current
        // index.
        setupTabIcons();
        setupView();
    }

    /**
     * Add call back if theme v 2.
     */
    public void addCallBackIfThemeV2() {
        // Menu items are identified by string resource ids. Each known id calls
        // showBackAndHideBottomNav and opens the matching page as a replacement fragment, and any
        // other id does nothing.
        vm.menuItemLiveData.observe(getViewLifecycleOwner(), integer -> {
            switch (integer) {
                case R.string.my_orders:
                    showBackAndHideBottomNav(false, false);
                    replaceFragment(OrdersFragment.newInstance(), ResourceUtils.getString(context, R.string.my_orders), true);
                    break;
                case R.string.address:
                    showBackAndHideBottomNav(false, false);
                    replaceFragment(ChangeDeliveryAddressFragment.newInstance(), ResourceUtils.getString(context, R.string.my_addresses), true);
                    break;
                case R.string.password:
                    showBackAndHideBottomNav(false, false);
                    replaceFragment(ChangePasswordFragment.newInstance(this), (ResourceUtils.getString(context, R.string.change_password)), true);
                    break;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = DataBindingUtil.inflate(inflater, R.layout.activity_my_account, container, false);
        // Empties the saved state bundle. onViewCreated receives the same bundle, so it sees no
        // saved entries.
        if (savedInstanceState != null)
            savedInstanceState.clear();
        return v.getRoot();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = viewModelProvider.get(ProfileTabsViewModel.class);
        // The theme flag decides which of the two layouts is visible and which setup path runs.
        if (vm.isThemeV2Enabled()) {
            v.accountLayout.contentLayout.setVisibility(View.GONE);
            v.recyclerView.setVisibility(View.VISIBLE);
            v.recyclerView.buildModelsWith(this);
            addCallBackIfThemeV2();
        } else {
            v.recyclerView.setVisibility(View.GONE);
            v.accountLayout.contentLayout.setVisibility(View.VISIBLE);
            initIfNotV2();
        }
    }

    @Override
    public void onKeyboardShowHide(boolean isShowing, boolean isHidden) {
        // A showing keyboard hides the header, and the header comes back only when isHidden is
        // true. A (false, false) call, sent when a password field loses focus, leaves it hidden
        // until an error sends (false, true).
        if (isShowing) {
            v.accountLayout.headerLayout.setVisibility(View.GONE);
        } else {
            if (isHidden)
                v.accountLayout.headerLayout.setVisibility(View.VISIBLE);
        }
    }
}
