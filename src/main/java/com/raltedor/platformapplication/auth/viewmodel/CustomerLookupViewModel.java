/*
 * Holds the customer form fields as LiveData and runs three repository calls through ApiTask, each
 * with its own result LiveData. registerCustomer posts the verifyCustomer result to
 * customerCreateResult. sendOtp posts requestOtp to otpResult. lookupCustomer posts createCustomer
 * to customerResult. Each builds the phone by putting countryCodeText in front of the entered
 * number, then posts loading before success or error.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

public class CustomerLookupViewModel extends ViewModel {
    public MutableLiveData<String> firstNameText = new MutableLiveData<>();
    public MutableLiveData<String> lastNameText = new MutableLiveData<>();
    public MutableLiveData<String> phoneText = new MutableLiveData<>();
    public MutableLiveData<String> nationalityText = new MutableLiveData<>();
    public MutableLiveData<String> dobText = new MutableLiveData<>();
    public MutableLiveData<String> genderText = new MutableLiveData<>();
    public MutableLiveData<String> referenceText = new MutableLiveData<>();
    public MutableLiveData<Response<Customer>> customerResult = new MutableLiveData<>();
    public MutableLiveData<Response<Customer>> customerCreateResult = new MutableLiveData<>();
    public MutableLiveData<Response<String>> otpResult = new MutableLiveData<>();
    public MutableLiveData<String> countryCodeText = new MutableLiveData<>();
    private CustomerRepository repository;

    public CustomerLookupViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    /**
     * The reference text is read when the task calls this, not when the request was started.
     */
    private Customer findCustomer(String phone) throws Exception {
        return repository.verifyCustomer(phone, referenceText.getValue(), false);
    }

    private String requestOtp(String phone) throws Exception {
        return repository.requestOtp(phone);
    }

    /**
     * All form values are read at the moment the task runs, so edits made after the call can still
     * be sent.
     */
    private Customer createCustomer(String phone) throws Exception {
        return repository.createCustomer(phone, genderText.getValue(), firstNameText.getValue(), lastNameText.getValue(), referenceText.getValue(), nationalityText.getValue());
    }

    /**
     * The phone here keeps any leading zero and is not checked for null, unlike sendOtp and
     * lookupCustomer.
     */
    public void registerCustomer(final Customer customer) {
        final String phone = countryCodeText.getValue() + phoneText.getValue();
        customerCreateResult.postValue(Response.loading());
        new ApiTask<Customer>(() -> findCustomer(phone)) {
            @Override
            public void onSuccess(Customer result) {
                customerCreateResult.postValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                customerCreateResult.postValue(Response.error(throwable));
            }
        }.execute();
    }

    public void sendOtp() {
        String phone = phoneText.getValue();
        // Removes one leading zero before the country code is added: code "44" with "0123" gives
        // "44123".
        if (phone != null && phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (phone == null) {
            return;
        }
        otpResult.postValue(Response.loading());
        // countryCodeText must be set beforehand; concat on a null value throws
        // NullPointerException here, after loading has already been posted.
        final String actualPhone = countryCodeText.getValue().concat(phone);
        new ApiTask<String>(() -> requestOtp(actualPhone)) {
            @Override
            public void onSuccess(String result) {
                otpResult.postValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                otpResult.postValue(Response.error(throwable));
            }
        }.execute();
    }

    public void lookupCustomer() {
        String phone = phoneText.getValue();
        if (phone != null && phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (phone == null) {
            return;
        }
        // Here the concat comes before the loading post, so a missing country code throws before
        // any status is posted.
        final String actualPhone = countryCodeText.getValue().concat(phone);
        customerResult.postValue(Response.loading());
        // The createCustomer result is posted to customerResult.
        new ApiTask<Customer>(() -> createCustomer(actualPhone)) {
            @Override
            public void onSuccess(Customer result) {
                customerResult.postValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                customerResult.postValue(Response.error(throwable));
            }
        }.execute();
    }

    public void setCountryCodeText(String text) {
        // postValue delivers later on the main thread, so a sendOtp called right after may still
        // read the old code.
        this.countryCodeText.postValue(text);
    }

}
