/*
 * Drives a code-entry screen. It tracks the typed input, enables a button only while the input is
 * non-empty, and verifies the customer. loadCustomer uses a customer the repository already holds;
 * otherwise it verifies with customerPhone and the input through an ApiTask. customerPhone must be
 * set with setCustomerPhone before loadCustomer. After a successful verification, loadCustomer
 * starts background reloads through ApiCallExecutor, and their results are not posted by this view
 * model.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.network.async.task.ApiCallExecutor;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

import org.json.JSONObject;

public class CustomerVerificationViewModel extends ViewModel {
    /**
     * input and buttonEnabled are read-only views of inputText and buttonEnabledState, assigned in
     * the constructor; they are the same objects.
     */
    public LiveData<String> input;
    public LiveData<Boolean> buttonEnabled;
    public CategoryRepository webRepository;
    public ResponseLiveData<Response<Customer>> customerResult = new ResponseLiveData<>();
    /**
     * Starts as "" so getValue never returns null unless setInputText passes null.
     */
    private MutableLiveData<String> inputText = new MutableLiveData<>("");
    /**
     * Starts false so the button is disabled until text is typed.
     */
    private MutableLiveData<Boolean> buttonEnabledState = new MutableLiveData<>(false);
    private CustomerRepository customerRepository;
    private String customerPhone;
    private UserRepository userRepository;
    private boolean resendEnabled;
    private Config config;

    public CustomerVerificationViewModel(Config config, CustomerRepository customerRepository, CategoryRepository categoryRepository, UserRepository userRepository) {
        this.input = inputText;
        this.buttonEnabled = buttonEnabledState;
        this.config = config;
        this.customerRepository = customerRepository;
        webRepository = categoryRepository;
        this.userRepository = userRepository;
    }

    private void setCustomerResult(Response<Customer> customerResponse) {
        customerResult.postValue(customerResponse);
    }

    private List fetchUserList() throws Exception {
        return userRepository.fetchUsers();
    }

    private JSONObject fetchWebJson() throws Exception {
        return webRepository.fetchData();
    }

    private Customer fetchCustomer() throws Exception {
        // Input is read when the task runs; the phone is null if setCustomerPhone was never
        // called.
        return customerRepository.verifyCustomer(getCustomerPhone(), input.getValue(), false);
    }

    private void reloadCustomerList() {
        // No callback is attached, so the fetched list is only requested, not posted anywhere
        // here.
        ApiCallExecutor apiCallExecutor = new ApiCallExecutor(() -> {
            return fetchUserList();
        });
        apiCallExecutor.execute();
    }

    private void reloadWebData() {
        ApiCallExecutor apiCallExecutor = new ApiCallExecutor(() -> {
            return fetchWebJson();
        });
        apiCallExecutor.execute();
    }

    public void setInputText(String inputText) {
        // setValue: call from the main thread only.
        this.inputText.setValue(inputText);
    }

    /**
     * Writes the button state only when it changes: typing "4" into an empty field sets true once;
     * clearing back to "" sets false once.
     */
    public void onInputChanged(Editable text) {
        inputText.setValue(text.toString());

        if (!inputText.getValue().isEmpty() && !buttonEnabledState.getValue()) {
            buttonEnabledState.setValue(true);
        }

        if (inputText.getValue().isEmpty() && buttonEnabledState.getValue()) {
            buttonEnabledState.setValue(false);
        }
    }

    /**
     * A customer already held by the repository is reported at once, with no request. After a
     * successful verification, web data is always reloaded. The user list is reloaded only when
     * resendEnabled is true. A null result posts an error.
     */
    public void loadCustomer() {
        if (customerRepository.getCustomer() != null) {
            setCustomerResult(Response.success(customerRepository.getCustomer()));
            return;
        }
        setCustomerResult(Response.loading());
        new ApiTask<Customer>(() -> fetchCustomer()) {
            @Override
            public void onSuccess(Customer result) {
                if (result != null) {
                    reloadWebData();
                    if (resendEnabled) {
                        reloadCustomerList();
                    }
                    setCustomerResult(Response.success(result));
                } else {
                    setCustomerResult(Response.error(new IllegalStateException("No customer returned")));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                setCustomerResult(Response.error(throwable));
            }

        }.execute();
    }

    public String getActionLabel() {
        // Uses the verify string resource unless the repository already holds a customer, in which
        // case a fixed English label replaces it.
        String verify = ResourceUtils.getString(customerRepository.context, R.string.verify);
        if (customerRepository.getCustomer() != null) {
            verify = "Set your own password";
        }
        return verify;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getInputString() {
        // Throws NullPointerException if setInputText stored null.
        return input.getValue().toString();
    }

    public boolean isNewCustomer() {
        // Uses the same check as getActionLabel, so a new customer sees the verify label.
        return customerRepository.getCustomer() == null;
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    public void clearInput() {
        inputText.setValue("");
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

}
