package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.util.Patterns;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import org.json.JSONObject;

/**
 * Login screen state for one email-or-phone field plus a country code. The outcome of submit() is
 * published through responseLiveData.
 */
public class LoginViewModel extends ViewModel {
  private final CustomerRepository userRepository;

  private final Application application;

  public Config config;

  public MutableLiveData<Response<JSONObject>> responseLiveData = new ResponseLiveData<>();

  private final MutableLiveData<Boolean> checkedState = new MutableLiveData<>(Boolean.FALSE);

  private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();

  private final MutableLiveData<String> countryCode = new MutableLiveData<>();

  private final MediatorLiveData<Boolean> errorVisible = new MediatorLiveData<>();

  public LiveData<String> phoneNumberLiveData = phoneNumber;

  public LiveData<Boolean> checkedLiveData = checkedState;

  /**
   * Creates a new instance of LoginViewModel.
   *
   * @param userRepository user repository provides the details of user.
   * @param application    used for resolving string resources.
   * @param config         passing the configuration of the app
   */
  public LoginViewModel(CustomerRepository userRepository, Application application, Config config) {
    this.userRepository = userRepository;
    this.application = application;
    // updateEmptyState is registered against phoneNumber. It makes errorVisible true only when the
    // entered text is non-null and non-empty.
    errorVisible.addSource(phoneNumber, (value) -> updateEmptyState(value));
    this.config = config;
    // Must run after config is assigned, because applyFashionDefaults reads config.
    applyFashionDefaults();
  }

  /**
   * A missing checked value counts as false.
   */
  public boolean isChecked() {
    return checkedLiveData.getValue() != null ? checkedLiveData.getValue() : false;
  }

  /**
   * Updates whether the entered text is non-empty.
   *
   * @param text the current phone number or email text
   */
  private void updateEmptyState(String text) {
    errorVisible.setValue(text != null && !text.isEmpty());
  }

  /**
   * Fetches the customer JSON for the given email or mobile number.
   *
   * @param emailOrMobile contains the value of Email or Mobile number
   */
  private JSONObject loadCustomerJson(String emailOrMobile) throws Exception {
    return userRepository.getCustomerJson(emailOrMobile);
  }

  /**
   * Returns the entered number prefixed with "+" and the country code.
   *
   * @return the full phone number
   */
  public String getDialCode() {
    // Neither part is null-checked, so an unset code or number appears literally as "null" in the
    // result.
    return "+" + countryCode.getValue() + phoneNumberLiveData.getValue();
  }

  /**
   * This method is to get the hint for the email or mobile field.
   *
   * @return emailOrMobile
   */
  public String getHintText() {
    // The fashion theme accepts email or phone. Other themes ask for a mobile number only.
    return isFashionThemeEnabled() ? ResourceUtils.getString(application, R.string.email_or_phone_number) : ResourceUtils.getString(application, R.string.mobile_number);
  }

  public boolean isFashionThemeEnabled() {
    return config.isFashionTheme();
  }

  public boolean isThemeV2Enabled() {
    return config.isThemeV2();
  }

  public boolean isValidEmail(CharSequence target) {
    if (target == null) return false;
    return Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }

  public boolean isValidPhone(CharSequence target) {
    if (target == null) return false;
    return Patterns.PHONE.matcher(target).matches();
  }

  /**
   * This method is used to update the checkstate
   *
   * @param buttonView is the checkbox view
   * @param isChecked  boolean value to check if the checkbox status
   */
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    checkedState.setValue(isChecked);
  }

  /**
   * With the fashion theme the box starts checked. A checked box makes submit() send the input
   * without a country code.
   */
  public void applyFashionDefaults() {
    if (isFashionThemeEnabled()) {
      checkedState.setValue(Boolean.TRUE); //set default to check used for fashion theme
    }
  }

  /**
   * Sends the entered phone number or email to the server and posts the result.
   */
  public void submit() {

    String code = countryCode.getValue();
    String input = phoneNumber.getValue();
    // Only one leading zero is removed: "0712" becomes "712", and "00712" becomes "0712".
    if (input != null && input.startsWith("0"))
      input = input.substring(1);

    if (input != null && !input.isEmpty()) {
      responseLiveData.setValue(Response.loading());
      // When unchecked, the country code is prefixed: code "91" and input "9876" give "+919876".
      // This path needs setCountryCode to have been called first.
      String finalInput = !isChecked() ? "+" + code.concat(input) : input;

      // onError and onSuccess replace the loading state published just above with the final
      // outcome.
      new ApiTask<JSONObject>(() -> loadCustomerJson(finalInput)) {
        @Override
        public void onError(Throwable throwable) {
          responseLiveData.setValue(Response.error(throwable));
        }

        @Override
        public void onSuccess(JSONObject data) {
          responseLiveData.setValue(Response.success(data));
        }
      }.execute();
    } else {
      // Empty or missing input never reaches the server. The localized empty-field error is
      // published instead.
      responseLiveData.setValue(Response.error(new Exception(ResourceUtils.getString(application, R.string.field_cannot_be_empty))));
    }
  }

  /**
   * Method is used for setting the countryCode data
   *
   * @param code is the selected country code
   */
  public void setCountryCode(String code) {
    countryCode.postValue(code);
  }

  /**
   * Callback which gets called when value of phone number changes.
   *
   * @param text is the editable class instance passed to get the text value of the phone number/email field
   */
  public void onPhoneChanged(Editable text) {
    phoneNumber.postValue(text.toString());
  }
}
