/*
 * Drives a sign-in screen that offers a password flow and an OTP flow. Text inputs feed the
 * username and password LiveData, and CredentialsMediator re-validates on every change. A single
 * action button's label selects the next step in onButtonClicked. Which flows are allowed comes
 * from Config's authentication providers. The passwordMode flag, buttonText and otpVisible
 * together decide which field must be filled and how the username is normalised. Network calls run
 * in ApiTask or ApiCallExecutor and report through otpResponse and customerResponse.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.text.Editable;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.network.async.task.ApiCallExecutor;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.loadstate.LoadState;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

public class SignInViewModel extends ViewModel {
  private final CustomerRepository userRepository;

  private final CategoryRepository settingsRepository;

  private final UserRepository wishlistRepository;

  private final SessionRepository sessionRepository;

  /**
   * Set only through setOtpEnabled. When true, a successful login and loadWishlistItem also fetch
   * wishlist data.
   */
  private boolean otpEnabled;

  private final MutableLiveData<String> username = new MutableLiveData<>();

  private final MutableLiveData<String> password = new MutableLiveData<>();

  /**
   * Created with username and password as sources, so any change to either re-runs
   * validateCredentials. It relies on both fields being declared, and so initialised, above it.
   */
  private final MediatorLiveData<Boolean> credentialsValid = new CredentialsMediator(username, password);

  private final MutableLiveData<String> countryCode = new MutableLiveData<>();

  private final MutableLiveData<Boolean> otpVisible = new MutableLiveData<>();

  public final MutableLiveData<Boolean> passwordMode = new MutableLiveData<>(Boolean.FALSE);

  private final LiveData<Boolean> passwordModeLiveData = passwordMode;

  /**
   * The label doubles as state: onButtonClicked and isSubmitOtpState compare against these exact
   * strings, so changing the text changes behaviour.
   */
  private final MutableLiveData<String> buttonText = new MutableLiveData<>("Sign In");

  public LiveData<String> usernameLiveData = username;

  public LiveData<Boolean> credentialsValidLiveData = credentialsValid;

  public LiveData<String> passwordLiveData = password;

  public LiveData<Boolean> otpVisibleLiveData = otpVisible;

  public LiveData<String> buttonTextLiveData = buttonText;

  private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(Boolean.TRUE);

  public LiveData<Boolean> buttonEnabledLiveData = buttonEnabled;

  private final MutableLiveData<Boolean> otpButtonEnabled = new MutableLiveData<>(Boolean.FALSE);

  public LiveData<Boolean> otpButtonEnabledLiveData = otpButtonEnabled;

  public ResponseLiveData<Response<Customer>> customerResponse = new ResponseLiveData<>();

  public MutableLiveData<Response<String>> otpResponse =
      new MutableLiveData<>();

  /**
   * submitEnabled follows otpButtonEnabled inverted. When the OTP button is disabled, it becomes
   * whether OTP auth is configured; otherwise it is false.
   */
  public MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();

  public MediatorLiveData<Boolean> otpSubmitEnabled = new MediatorLiveData<>();

  public Config config;

  private final AuthManager authManager;

  /**
   * Same LiveData instance as authManager.authState, so observers here see the state that
   * refreshAuth produces.
   */
  public MediatorLiveData<LoadState> authState;

  /**
   * Creates a new instance of SignInViewModel.
   *
   * @param userRepository     provides the details of user.
   * @param settingsRepository provides the settings and the app theme
   */
  public SignInViewModel(CustomerRepository userRepository, CategoryRepository settingsRepository,
      UserRepository wishlistRepository, SessionRepository sessionRepository,
      Config config, AuthManager authManager) {
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
    this.wishlistRepository = wishlistRepository;
    this.sessionRepository = sessionRepository;
    credentialsValid.setValue(Boolean.FALSE);
    this.config = config;
    applyThemeDefaults();
    this.authManager = authManager;
    authState = authManager.authState;
    // A MediatorLiveData forwards source changes only while it has active observers, so these two
    // update only while the view observes them.
    submitEnabled.addSource(otpButtonEnabledLiveData, (value) -> updateOtpState(value));
    otpSubmitEnabled.addSource(buttonEnabledLiveData, (value) -> updateButtonState(value));
    // When PASSWORD is not among the configured providers, passwordMode is forced on. Because
    // postValue is used, the flag turns true on a later main-thread pass, not immediately.
    if (!isPasswordAuthEnabled()) {
      setPasswordMode(true);
    }
  }

  /**
   * Loads the wishlist entries for the given item.
   *
   * @param item the item whose wishlist entries are loaded
   */
  private List loadWishlist(Item item) throws Exception {
    return wishlistRepository.getWishlistItems(item.getItemId());
  }

  private Customer fetchCustomer(String emailOrMobile) throws Exception {
    return userRepository.loginCustomer(emailOrMobile, password.getValue(), isPasswordMode());
  }

  /**
   * Updates submitEnabled from the enabled state of the OTP button.
   *
   * @param isEnabled indicates whether button is enabled or not
   */
  private void updateOtpState(Boolean isEnabled) {
    // Example: otpButtonEnabled false with OTP configured gives submitEnabled true.
    // otpButtonEnabled true gives false.
    if (!isEnabled) {
      submitEnabled.postValue(isOtpAuthEnabled());
    } else {
      submitEnabled.postValue(Boolean.FALSE);
    }
  }

  /**
   * Updates otpSubmitEnabled from the enabled state of the button.
   *
   * @param isEnabled indicates whether button is enabled or not
   */
  private void updateButtonState(Boolean isEnabled) {
    // Example: buttonEnabled true with passwordMode on gives true. With passwordMode off, the
    // result is whether password auth is allowed. buttonEnabled false gives false.
    if (isEnabled) {
      if (isPasswordMode()) {
        otpSubmitEnabled.postValue(Boolean.TRUE);
      } else {
        otpSubmitEnabled.postValue(isPasswordAuthEnabled());
      }
    } else {
      otpSubmitEnabled.postValue(Boolean.FALSE);
    }
  }

  private String requestOtp(String mobileOrEmail) throws Exception {
    return userRepository.sendOtp(mobileOrEmail);
  }

  /**
   * Fetches the customer's wishlist from the server.
   */
  private void refreshWishlist() {
    new ApiCallExecutor<>(wishlistRepository::getWishlist).execute();
  }

  /**
   * Fetches the settings from the server.
   */
  private void refreshProfile() {
    new ApiCallExecutor<>(settingsRepository::fetchSettingsJson).execute();
  }

  /**
   * Posts the result of the sign in request.
   *
   * @param response the sign in response
   */
  private void postCustomerResponse(Response<Customer> response) {
    customerResponse.postValue(response);
  }

  public boolean isFashionThemeEnabled() {
    return config.isFashionTheme();
  }

  /**
   * Checks whether the button currently shows "Submit otp".
   *
   * @return boolean true if button's text is "submit otp" else false.
   */
  public boolean isSubmitOtpState() {
    // The comparison ignores case, so any casing of the label counts as the OTP-submission step.
    return buttonText.getValue() != null && buttonText.getValue().equalsIgnoreCase("Submit otp");
  }

  /**
   * This method is for getting to know if the login has OTP feature enabled or not.
   */
  public boolean isOtpAuthEnabled() {
    // A null provider list means no OTP. In isPasswordAuthEnabled, by contrast, null means
    // password login is allowed.
    return config.getAuthenticationProviders() != null && config.getAuthenticationProviders().contains("OTP");
  }

  /**
   * This method is to check whether the login has password feature enabled or not.
   */
  public boolean isPasswordAuthEnabled() {
    // Without a provider list, the password flow stays available.
    if (config.getAuthenticationProviders() == null) {
      return true;
    }
    return config.getAuthenticationProviders() != null && config.getAuthenticationProviders().contains("PASSWORD");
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

  public void refreshAuth() {
    authManager.refresh();
  }

  /**
   * Loads the organisation's data, as refreshAuth; its state is published in authState.
   */
  public void fetchInitialData() {
    refreshAuth();
  }

  /**
   * Sets otpVisible, which isOtpLoginEnabled reads to decide whether the number gets a "+" and the
   * country code. It does not touch the otpEnabled field.
   */
  public void setOtpVisibilityFlag(boolean otpEnabled) {
    otpVisible.setValue(otpEnabled);
  }

  /**
   * This method is to handle the default configuration for default settings of theme v2.
   */
  public void applyThemeDefaults() {
    if (isThemeV2Enabled()) {
      otpVisible.setValue(true); //set default to check as true used for theme v2
    }
  }

  /**
   * Requests an OTP for the entered username.
   */

  public void sendOtpRequest() {
    // Until a username exists nothing is posted, not even a loading state.
    String input = username.getValue();
    if (input == null) {
      return;
    }
    String code = countryCode.getValue();
    if (code == null) {
      code = "";
    }
    if (input.startsWith("0")) {
      input = input.substring(1);
    }

    // One leading zero is dropped first. With OTP login off, code "44" and input "0712" give
    // "+44712". With it on, "712" is sent without a prefix.
    if(!isOtpLoginEnabled()) {
      input = "+" + code.concat(input);
    }


    otpResponse.postValue(Response.loading());
    String finalInput = input;
    new ApiTask<String>(() -> requestOtp(finalInput)) {
      @Override
      public void onError(Throwable throwable) {
        otpResponse.postValue(Response.error(throwable));
      }

      @Override
      public void onSuccess(String data) {
        // Switching the label routes the next onButtonClicked to submitLogin and makes
        // isSubmitOtpState true, which updateButtonEnabled, called just after, relies on.
        buttonText.setValue("Submit otp");
        otpResponse.postValue(Response.success(data));
        updateButtonEnabled();
      }
    }.execute();
  }

  /**
   * Handles the login error generated.
   *
   * @param errorMessage error thrown at the time of login.
   */
  public void handleLoginError(String errorMessage) {
    if (errorMessage == null) {
      return;
    }
    // When theme v2 is off, the password error falls through to the default case. So only v2 keeps
    // the username and clears just the password; unrecognised messages clear both fields.
    switch (errorMessage) {
      case "Incorrect value for parameter: [password]":
        if (isThemeV2Enabled()) {
          password.setValue("");
          break;
        }
      case "Parameter 'username' is incorrect":
      default:
        username.postValue("");
        password.postValue("");
        break;
    }
  }

  public void setButtonText(String buttonText1) {
    buttonText.postValue(buttonText1);
  }

  /**
   * Sets the username, or clears it when null is passed.
   */
  public void setUsername(String username1) {
    // Null clears the field through postValue, so the empty value arrives later than a non-null
    // value set through setValue.
    if (username1 == null)
      username.postValue("");
    else
      username.setValue(username1);
  }

  public void setOtpEnabled(boolean otpEnabled1) {
    otpEnabled = otpEnabled1;
  }

  public void onButtonClicked() {
    String text = buttonText.getValue();
    if (text == null) return;
    // Labels other than these three, including other casings, do nothing.
    switch (text) {
      case "Request otp":
        sendOtpRequest();
        break;

      case "Sign In":
      case "Submit otp":
        submitLogin();
        break;
    }
  }

  public void setPasswordMode(boolean value) {
    // The argument is ignored while password auth is disabled; the flag is kept on.
    if (!isPasswordAuthEnabled()) {
      passwordMode.postValue(Boolean.TRUE);
    } else {
      passwordMode.postValue(value);
    }
  }

  public void setCountryCode(String code) {
    countryCode.postValue(code);
  }

  public void setPasswordFromEditable(Editable text) {
    password.postValue(text.toString());
  }

  public void setUsernameFromEditable(Editable text) {
    username.postValue(text.toString());

  }


  public void loadWishlistItem(Item cartDetail) {
    // The loaded list is not kept by this class.
    if (otpEnabled) {
      new ApiCallExecutor<>(() -> loadWishlist(cartDetail)).execute();
    }
  }

  public void updateButtonEnabled() {
    boolean isPasswordMode = getPasswordModeLiveData() != null
        && getPasswordModeLiveData().getValue() != null &&
        ((Boolean) getPasswordModeLiveData().getValue());
    // With passwordMode on, the button is enabled only at the "Submit otp" step. With passwordMode
    // off, or unset, it is always enabled.
    if (isPasswordMode) {
      buttonEnabled.setValue(isSubmitOtpState());
    } else {
      buttonEnabled.setValue(Boolean.TRUE);
    }
  }

  public void updateOtpButtonState() {
    otpButtonEnabled.postValue(isSubmitOtpState());
  }

  /**
   * Validates the entered credentials and updates whether they can be submitted.
   */

  public void validateCredentials() {
    // With the flag off, both username and password must be non-empty. With it on before the OTP
    // step, only a non-empty username is needed. At the "Submit otp" step, a non-empty password is
    // needed. Any other combination, such as a null field, is invalid.
    if (username.getValue() != null && password.getValue() != null && !isPasswordMode()) {
      if (!username.getValue().isEmpty() && !password.getValue().isEmpty()) {
        credentialsValid.setValue(Boolean.TRUE);
      } else {
        credentialsValid.setValue(Boolean.FALSE);
      }
    } else if (username.getValue() != null && isPasswordMode() && !isSubmitOtpState()) {
      if (username.getValue().isEmpty()) {
        credentialsValid.setValue(Boolean.FALSE);
      } else {
        credentialsValid.setValue(Boolean.TRUE);
      }
    } else if (password.getValue() != null && isPasswordMode() && isSubmitOtpState()) {
      if (password.getValue().isEmpty()) {
        credentialsValid.setValue(Boolean.FALSE);
      } else {
        credentialsValid.setValue(Boolean.TRUE);
      }
    } else {
      credentialsValid.setValue(Boolean.FALSE);
    }
  }

  public void setPasswordText(String text) {
    password.postValue(text);
  }

  public void submitLogin() {
    String username1 = username.getValue();
    // Without a username nothing is posted, not even loading.
    if (username1 == null) return;
    postCustomerResponse(Response.loading());
    String code = countryCode.getValue();
    if (code == null) {
      code = "";
    }
    if (username1.startsWith("0")) {
      username1 = username1.substring(1);
    }
    // With a region configured, the code is joined without "+", so "91" and "098765" give
    // "9198765". Otherwise, unless OTP login is on, "+" is prefixed as in sendOtpRequest.
    if (RegionConfig.isRegionConfigured()) {
      username1 = code.concat(username1);
    } else if(!isOtpLoginEnabled()) {
      username1 = "+" + code.concat(username1);
    }

    String finalUsername = username1;
    new ApiTask<Customer>(() -> fetchCustomer(finalUsername)) {
      @Override
      public void onError(Throwable throwable) {
        postCustomerResponse(Response.error(throwable));
      }

      @Override
      public void onSuccess(Customer data) {
        // A null customer publishes an error.
        if (data != null) {
          // Settings, and the wishlist when otpEnabled is set, are refreshed before the success is
          // published.
          refreshProfile();
          if (otpEnabled) {
            refreshWishlist();
          }
          postCustomerResponse(Response.success(data));
        } else {
          postCustomerResponse(Response.error(new IllegalStateException("No customer returned")));
        }
      }
    }.execute();
  }

  public void setOtpVisible(boolean otpRequired) {
    otpVisible.setValue(otpRequired);
  }

  public LiveData<String> getButtonTextLiveData() {
    return buttonTextLiveData;
  }

  public String getCountryCode() {
    return countryCode.getValue();
  }

  public LiveData<Boolean> getPasswordModeLiveData() {
    return passwordModeLiveData;
  }

  public AppTheme getAppTheme() {
    return settingsRepository.getTheme();
  }

  public boolean needsOrganizationSetup() {
    // Setup is needed when the organisation call has not run yet or no session is stored.
    return config.hasOrganizationApiNotBeenCalled() || sessionRepository.getSession() == null;
  }

  public boolean isOtpLoginEnabled() {
    return otpVisibleLiveData.getValue() != null ? otpVisibleLiveData.getValue() : false;
  }

  private boolean isPasswordMode() {
    return passwordMode.getValue() != null && passwordMode.getValue();
  }

  /**
   * A non-static inner class, so its callbacks can call the outer validateCredentials. The changed
   * values are ignored, and both fields are re-read.
   */
  class CredentialsMediator extends MediatorLiveData<Boolean> {
    CredentialsMediator(LiveData<String> usernameLiveData, LiveData<String> passwordLiveData) {
      addSource(usernameLiveData, (value) -> onUsernameChanged(value));
      addSource(passwordLiveData, (value) -> onPasswordChanged(value));
    }

    private void onUsernameChanged(String username) {
      validateCredentials();
    }

    private void onPasswordChanged(String password) {
      validateCredentials();
    }
  }
}
