/*
 * Backs a profile screen with tabs for orders, addresses and password. It reads the stored
 * customer once at construction and publishes it through LiveData. It also tracks the selected tab
 * and the last tapped menu item for the view to observe. The tab listener and click listener write
 * into those LiveData fields, so the screen observes state instead of being called back directly.
 * Contact text and sign-in status are derived on demand from the customer and the repository.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

public class ProfileTabsViewModel extends ViewModel {
  private final CustomerRepository userRepository;

  private final Config config;

  public final MutableLiveData<Customer> customerLiveData = new MutableLiveData<>();

  private final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

  /**
   * The value is a string resource id (R.string.my_orders, address or password) naming the chosen
   * section, not the clicked view's id.
   */
  private final MutableLiveData<Integer> menuItemSelected = new ResponseLiveData<>();

  public LiveData<Customer> customerData = customerLiveData;

  public LiveData<Integer> selectedTabLiveData = selectedTab;

  public LiveData<Integer> menuItemLiveData = menuItemSelected;

  /**
   * tabIcons and tabTitles are parallel arrays indexed by tab position: 0 is orders, 1 is address,
   * 2 is password.
   */
  public int[] tabIcons = {R.drawable.ic_my_orders,
          R.drawable.ic_address, R.drawable.ic_password};

  public int[] tabTitles = {R.string.my_orders, R.string.address, R.string.password};

  /**
   * Creates a new  instance of ProfileTabsViewModel.
   *
   * @param userRepository user repository provides the details of user.
   */
  public ProfileTabsViewModel(CustomerRepository userRepository, Config config) {
    this.userRepository = userRepository;
    this.config = config;
    // Both steps use setValue, so the view model must be constructed on the main thread; tab 0 is
    // selected by default.
    loadCustomer();
    selectedTab.setValue(0);
  }

  /**
   * Records the position of the tab that gets selected.
   */
  public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
      // Stores the zero-based tab position, the same index used for tabIcons and tabTitles.
      selectedTab.setValue(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
  };

  public View.OnClickListener menuClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View menuItem) {
      // Ids other than the three handled here leave menuItemSelected unchanged.
      if (menuItem.getId() == R.id.my_orders) {
        menuItemSelected.setValue(R.string.my_orders);
      } else if (menuItem.getId() == R.id.my_addresses) {
        menuItemSelected.setValue(R.string.address);
      } else if (menuItem.getId() == R.id.change_password) {
        menuItemSelected.setValue(R.string.password);
      }
    }
  };

  /**
   * This function is used for fetch the customer details.
   */
  private void loadCustomer() {
    customerLiveData.setValue(userRepository.getCustomer());
  }

  /**
   * This function is used to take phone/email value of the customer.
   *
   * @return returns the contact details of the customer (phone or email of the customer)
   */

  public String getContactInfo() {
    String phoneInfo = customerLiveData.getValue().getPhone();
    String emailInfo = customerLiveData.getValue().getEmail();
    String info = "";

    if (phoneInfo != null && phoneInfo.length() > 0 && emailInfo != null && emailInfo.length() > 0) {
      info = phoneInfo + " , \n" + emailInfo;
    } else if (phoneInfo != null && phoneInfo.length() > 0) {
      info = phoneInfo;
    } else if (emailInfo != null && emailInfo.length() > 0) {
      info = emailInfo;
    }
    return info;
  }

  /**
   * Whether a customer is signed in.
   */
  public boolean isSignIn() {
    // Queries the repository on each call instead of reading customerLiveData, so it reflects
    // changes made after construction.
    return userRepository.getCustomer() != null;
  }

  public boolean isFashionThemeEnabled() {
    return config.isFashionTheme();
  }

  public boolean isThemeV2Enabled() {
    return config.isThemeV2();
  }

  public void setSelectedTab(Integer selectedtab) {
    selectedTab.setValue(selectedtab);
  }
}
