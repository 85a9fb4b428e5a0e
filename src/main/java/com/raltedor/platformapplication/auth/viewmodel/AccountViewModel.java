/*
 * Holds the account screen's state: a fixed menu list, the current customer in customerData, and
 * the status of a logout token request in logoutResponse. The constructor fills the menu once, and
 * nothing shown here changes it afterwards. loadCustomer copies the repository's customer into
 * customerData on the calling thread. requestLogout runs fetchToken in an ApiTask and reports
 * loading, then success or error, through logoutResponse. logout and selectMenuItem only act on
 * the repositories and post nothing.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.model.AccountMenuItem;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel extends ViewModel {

    /**
     * Nine entries, kept in the order the adds below run; the third argument of each is its key
     * string.
     */
    public List<AccountMenuItem> menuItems;
    public ResponseLiveData<Response<String>> logoutResponse = new ResponseLiveData<>();
    public MutableLiveData<Customer> customerData;
    private Application application;
    private CustomerRepository repository;
    /**
     * Mind the types: sessionRepository holds the PickupLocationRepository and userRepository the
     * SessionRepository, matching the constructor's parameter order.
     */
    private PickupLocationRepository sessionRepository;
    private SessionRepository userRepository;

    public AccountViewModel(Application application, CustomerRepository customerRepository, PickupLocationRepository sessionRepository, SessionRepository userRepository) {
        this.application = application;
        this.repository = customerRepository;
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        menuItems = new ArrayList<>();
        customerData = new MutableLiveData<>();
        menuItems.add(new AccountMenuItem(R.drawable.ic_tm_rewards, R.string.tamimi_rewards, "TAMIMI_REWARDS"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_my_orders, R.string.my_orders, "MY_ORDERS"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_wallet, R.string.my_wallet, "MY_WALLET"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_change_password, R.string.change_password, "PASSWORD"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_contact_us, R.string.contact_us, "CONTACT_US"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_language, R.string.language, "LANGUAGE"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_my_products, R.string.my_products, "MY_PRODUCTS"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_terms, R.string.t_n_c, "T_N_C"));
        menuItems.add(new AccountMenuItem(R.drawable.tm_logout, R.string.logout, "LOG_OUT"));
    }

    /**
     * Clears the SessionRepository first, then the PickupLocationRepository; the customer data in
     * CustomerRepository is left in place.
     */
    private void clearSession() {
        userRepository.clear();
        sessionRepository.clear();
    }

    private String fetchToken() throws Exception {
        return repository.fetchToken();
    }

    /**
     * Stores the language in the customer repository before clearing both session repositories.
     */
    public void selectMenuItem(AccountPage.Language item) {
        repository.setLanguage(item);
        clearSession();
    }

    public String getUserName() {
        return repository.getUserName();
    }

    /**
     * Touches only CustomerRepository; the two session repositories keep their data.
     */
    public void logout() {
        repository.clearCustomer();
        repository.clearData();
    }

    public void loadCustomer() {
        // setValue must run on the main thread, so loadCustomer must be called from there.
        customerData.setValue(repository.getCustomer());
    }

    public void requestLogout() {
        // postValue lets this run from any thread, but if the task finishes before the main thread
        // dispatches, only the later value reaches observers and loading is skipped.
        logoutResponse.postValue(Response.loading());
        // The token fetched by the repository becomes the success payload; nothing is cleared by
        // this request.
        new ApiTask<String>(() -> fetchToken()) {
            @Override
            public void onSuccess(String result) {
                logoutResponse.postValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                logoutResponse.postValue(Response.error(throwable));
            }
        }.execute();
    }

}
