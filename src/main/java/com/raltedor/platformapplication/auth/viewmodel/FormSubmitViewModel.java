/*
 * Sends two forms of the user's details through CustomerRepository and reports each in its own
 * LiveData. submit sends email and country with submitBasicDetails into submitResult. saveDetails
 * sends email, country, city, state and phone with submitDetails into saveResult. Both run in an
 * ApiTask and report loading, then success or error. Field values are read only when the task
 * runs.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import org.json.JSONObject;

public class FormSubmitViewModel extends ViewModel {
    public MutableLiveData<Response<JSONObject>> saveResult = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> emailText = new MutableLiveData<>();
    public MutableLiveData<String> phoneText = new MutableLiveData<>();
    public MutableLiveData<String> cityText = new MutableLiveData<>();
    public MutableLiveData<String> stateText = new MutableLiveData<>();
    public MutableLiveData<String> countryText = new MutableLiveData<>();
    public MutableLiveData<Response<JSONObject>> submitResult = new MutableLiveData<>();
    private CustomerRepository repository;

    public FormSubmitViewModel(CustomerRepository customerRepository) {
        this.repository = customerRepository;
    }

    private JSONObject buildSubmitRequest() throws Exception {
        // Only email and country are sent; the other fields are ignored here.
        return repository.submitBasicDetails(emailText.getValue(), countryText.getValue());
    }

    private JSONObject buildFullRequest() throws Exception {
        return repository.submitDetails(emailText.getValue(), countryText.getValue(), cityText.getValue(), stateText.getValue(), phoneText.getValue());
    }

    public void submit() {
        submitResult.postValue(Response.loading());
        new ApiTask<JSONObject>(() -> buildSubmitRequest()) {
            @Override
            public void onSuccess(JSONObject result) {
                // setValue works only on the main thread, so this relies on onSuccess being called
                // there; the loading and error posts use postValue.
                submitResult.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                submitResult.postValue(Response.error(throwable));
            }
        }.execute();

    }

    public void saveDetails() throws AppRuntimeException {
        // Every update in saveDetails uses setValue, so it must be called on the main thread.
        saveResult.setValue(Response.loading());
        new ApiTask<JSONObject>(() -> buildFullRequest()) {
            @Override
            public void onSuccess(JSONObject result) {
                saveResult.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                saveResult.setValue(Response.error(throwable));
            }
        }.execute();
    }

    public void setCountryText(String countryText) {
        // postValue delays the change, so a submit right after may still send the previous
        // country.
        this.countryText.postValue(countryText);
    }

}
