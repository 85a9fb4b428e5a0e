package com.raltedor.platformapplication.auth.viewmodel;

import androidx.lifecycle.c0;
import androidx.lifecycle.u;

import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import org.json.JSONObject;

/**
 * Two send paths. submit sends only email and country. saveDetails also sends city, state and
 * phone. nameText is not sent by either.
 */
public class FormSubmitViewModel extends c0 {
    public u<Response<JSONObject>> saveResult = new u<>();
    public u<String> nameText = new u<>();
    public u<String> emailText = new u<>();
    public u<String> phoneText = new u<>();
    public u<String> cityText = new u<>();
    public u<String> stateText = new u<>();
    public u<String> countryText = new u<>();
    public u<Response<JSONObject>> submitResult = new u<>();
    private CustomerRepository repository;

    public FormSubmitViewModel(CustomerRepository customerRepository) {
        this.repository = customerRepository;
    }

    private JSONObject buildSubmitRequest() throws Exception {
        return repository.submitBasicDetails(emailText.f(), countryText.f());
    }

    private JSONObject buildFullRequest() throws Exception {
        return repository.submitDetails(emailText.f(), countryText.f(), cityText.f(), stateText.f(), phoneText.f());
    }

    /**
     * Reports only to submitResult, so observers of saveResult never see this call.
     */
    public void submit() {
        submitResult.m(Response.loading());
        new ApiTask<JSONObject>(() -> buildSubmitRequest()) {
            @Override
            public void onSuccess(JSONObject result) {
                submitResult.p(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                submitResult.m(Response.error(throwable));
            }
        }.execute();

    }

    /**
     * Reports only to saveResult, separate from submit's results.
     */
    public void saveDetails() throws AppRuntimeException {
        saveResult.p(Response.loading());
        new ApiTask<JSONObject>(() -> buildFullRequest()) {
            @Override
            public void onSuccess(JSONObject result) {
                saveResult.p(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                saveResult.p(Response.error(throwable));
            }
        }.execute();
    }

    public void setCountryText(String countryText) {
        this.countryText.m(countryText);
    }

}
