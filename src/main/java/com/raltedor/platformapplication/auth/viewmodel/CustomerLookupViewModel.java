package com.raltedor.platformapplication.auth.viewmodel;

import androidx.lifecycle.c0;
import androidx.lifecycle.u;

import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

/**
 * Collects the customer's details and phone. Sends the phone with the country code prefixed for
 * OTP, lookup and registration requests.
 */
public class CustomerLookupViewModel extends c0 {
    public u<String> firstNameText = new u<>();
    public u<String> lastNameText = new u<>();
    public u<String> phoneText = new u<>();
    public u<String> nationalityText = new u<>();
    public u<String> dobText = new u<>();
    public u<String> genderText = new u<>();
    public u<String> referenceText = new u<>();
    public u<Response<Customer>> customerResult = new u<>();
    public u<Response<Customer>> customerCreateResult = new u<>();
    public u<Response<String>> otpResult = new u<>();
    public u<String> countryCodeText = new u<>();
    private CustomerRepository repository;

    public CustomerLookupViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    private Customer findCustomer(String phone) throws Exception {
        return repository.verifyCustomer(phone, referenceText.f(), false);
    }

    private String requestOtp(String phone) throws Exception {
        return repository.requestOtp(phone);
    }

    private Customer createCustomer(String phone) throws Exception {
        return repository.createCustomer(phone, genderText.f(), firstNameText.f(), lastNameText.f(), referenceText.f(), nationalityText.f());
    }

    public void registerCustomer(final Customer customer) {
        // The country code and phone text are joined as they are. Unlike sendOtp and
        // lookupCustomer, no leading zero is removed here.
        final String phone = countryCodeText.f() + phoneText.f();
        customerCreateResult.m(Response.loading());
        new ApiTask<Customer>(() -> findCustomer(phone)) {
            @Override
            public void onSuccess(Customer result) {
                customerCreateResult.m(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                customerCreateResult.m(Response.error(throwable));
            }
        }.execute();
    }

    /**
     * A single leading zero is dropped before the country code is prefixed. For example,
     * "07123456789" with "44" gives "447123456789". If the phone text is null, nothing is sent and
     * otpResult is unchanged.
     */
    public void sendOtp() {
        String phone = phoneText.f();
        if (phone != null && phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (phone == null) {
            return;
        }
        otpResult.m(Response.loading());
        final String actualPhone = countryCodeText.f().concat(phone);
        new ApiTask<String>(() -> requestOtp(actualPhone)) {
            @Override
            public void onSuccess(String result) {
                otpResult.m(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                otpResult.m(Response.error(throwable));
            }
        }.execute();
    }

    /**
     * Uses the same phone normalisation as sendOtp. If the phone text is null, nothing is sent and
     * customerResult is unchanged.
     */
    public void lookupCustomer() {
        String phone = phoneText.f();
        if (phone != null && phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (phone == null) {
            return;
        }
        final String actualPhone = countryCodeText.f().concat(phone);
        customerResult.m(Response.loading());
        new ApiTask<Customer>(() -> createCustomer(actualPhone)) {
            @Override
            public void onSuccess(Customer result) {
                customerResult.m(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                customerResult.m(Response.error(throwable));
            }
        }.execute();
    }

    public void setCountryCodeText(String text) {
        this.countryCodeText.m(text);
    }

}
