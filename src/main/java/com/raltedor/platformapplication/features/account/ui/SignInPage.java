/*
 * Runs the sign-in screen as a fragment whose single Epoxy model (a V1 or V2 layout, picked by the
 * view model's theme flag) is rebuilt whenever observed view-model state changes. onViewCreated
 * wires the view model, the binding and every LiveData observer; the login result observer then
 * routes to checkout, orders, past items or home. SMS one-tap code entry is split across the
 * lifecycle. onCreate registers the activity-result contract and starts the consent request.
 * onResume registers the broadcast receiver and onPause unregisters it. A received SMS launches
 * the consent intent, and its result fills the password field.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.binding.EpoxyListBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.epoxy.models.SignInModelV1_;
import com.raltedor.platformapplication.epoxy.models.SignInModelV2_;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.ProductListingPage;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.receivers.SmsBroadcastReceiver;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.utils.StringUtils;
import com.raltedor.platformapplication.view.AppView;

import javax.inject.Inject;

public class SignInPage extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback, androidx.lifecycle.LifecycleObserver, CountryCodeListener {
    /**
     * Compared with the "pastItem" argument; getInt returns 0 for a missing key, so only an
     * explicit 1 leads to the past-items page.
     */
    private static final int LOGIN_FOR_PAST_ITEM = 1;
    private static final String PHONE_NUMBER = "phone_number";
    private SignInViewModel viewModel;
    private EpoxyListBinding binding;

    /**
     * Every rebuild gives the model this same id, so Epoxy treats each rebuild as an update of one
     * item rather than a new one.
     */
    public String viewId = "" + AppView.createUniqueId();
    private Dialog progressDialog;
    @Inject
    AppView appView;
    @Inject
    Config config;
    /**
     * The last value seen from credentialsValidLiveData, starting at false.
     */
    boolean initialValue = false;
    private ActivityResultLauncher<Intent> startActivityForResult;
    @Inject
    ViewModelProvider viewModelProvider;
    private Item wishListItem;
    private boolean fromCheckout = false;
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private SmsRetrieverClient client;

    private boolean isDeeplink = false;

    /**
     * Registers the OTP request observer only when OTP auth is enabled. Otherwise otpResponse is
     * never observed on this screen.
     */
    private void addObserverInCaseOtpOptedAsAuthProvider() {
        if (viewModel.isOtpAuthEnabled()) {
            viewModel.otpResponse.observe(getViewLifecycleOwner(), response -> {
                switch (response.status) {
                    case LOADING:
                        showProgressDialog(ResourceUtils.getStringRes(context, R.string.request_an_otp));
                        break;
                    case SUCCESS:
                        // After a code is requested, the OTP button state is refreshed and the
                        // password text is cleared before the dialog closes.
                        viewModel.updateOtpButtonState();
                        viewModel.setPasswordText("");
                        hideProgressDialog();
                        break;
                    case ERROR:
                        hideProgressDialog();
                        // Falls back to a generic text when the exception carries no message, so
                        // toUserMessage never receives null.
                        appView.showErrorMessage(context, ErrorMessageHelper.toUserMessage(response.e.getMessage() != null ? response.e.getMessage() : "Something went wrong"));
                        break;
                    default:
                }
            });
        }
    }

    /**
     * In theme V2 the OTP visibility flag follows what the user types. A valid email or an
     * unrecognized input sets it true and a valid phone sets it false. Each branch acts and
     * rebuilds only while isOtpLoginEnabled reports the opposite state. Other themes instead clear
     * the login error and rebuild on every otpVisibleLiveData change.
     */
    private void addObservers() {
        if (viewModel.isThemeV2Enabled()) {
            viewModel.usernameLiveData.observe(getViewLifecycleOwner(), s -> {
                if (viewModel.isValidEmail(s)) {
                    if (!viewModel.isOtpLoginEnabled()) {
                        viewModel.setOtpVisibilityFlag(true);
                        binding.recyclerView.requestModelBuild();
                    }
                } else if (viewModel.isValidPhone(s)) {
                    if (viewModel.isOtpLoginEnabled()) {
                        viewModel.setOtpVisibilityFlag(false);
                        binding.recyclerView.requestModelBuild();
                    }
                } else {
                    if (!viewModel.isOtpLoginEnabled()) {
                        viewModel.setOtpVisibilityFlag(true);
                        binding.recyclerView.requestModelBuild();
                    }
                }
            });
        } else {
            viewModel.otpVisibleLiveData.observe(getViewLifecycleOwner(), b -> {
                viewModel.handleLoginError("");
                binding.recyclerView.requestModelBuild();
            });
        }
    }

    private void addSignInWithOtpCheckListener() {
        // On every password-mode change the button enabled state is recomputed first. In password
        // mode the current username is set again and the button reads "Request otp"; otherwise it
        // reads "Sign In".
        viewModel.getPasswordModeLiveData().observe(getViewLifecycleOwner(), b -> {
            viewModel.updateButtonEnabled();
            if (b) {
                viewModel.setUsername(viewModel.usernameLiveData.getValue());
                viewModel.setButtonText("Request otp");
            } else {
                viewModel.setButtonText("Sign In");
            }
        });
    }

    private void gotoForgotPassword() {
        // The action bar is set before the fragment is replaced. The forgot-password page follows
        // the region flag, and the true argument to replaceFragment is passed for both variants.
        setActionBar(true, true, false);
        if (RegionConfig.isRegionEnabled())
            replaceFragment(VisionForgotPasswordPage.newInstance(), "forgotPassword", true);
        else
            replaceFragment(ForgotPasswordPage.newInstance(), "forgotPassword", true);
    }

    private void gotoSignupActivity() {
        if (RegionConfig.isRegionEnabled()) {
            // The sign-in entry is popped before the sign-up page is pushed, so sign-up replaces
            // it instead of stacking on top.
            popFragmentStack();
            replaceFragment(SignUpFragment.newInstance(), "signUp", true);
        } else {
            popFragmentStack();
            replaceFragment(SignupPage.newInstance(), "signUp", true);
        }
    }

    /**
     * Dismisses only the dialog held in the field; showProgressDialog overwrites that field on
     * each call.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void loadData() {
        doInit();
        viewModel.fetchInitialData();
    }

    /**
     * Both flags travel in the arguments bundle and are read back in onViewCreated. The wishlist
     * item is set directly on the new instance and is not put in the bundle.
     */
    public static SignInPage newInstance(boolean fromCheckout, boolean isLinkRedirect, Item wishListItem) {
        SignInPage signInPage = new SignInPage();
        Bundle bundle = new Bundle();
        bundle.putBoolean("uri_from_checkout", fromCheckout);
        bundle.putBoolean("uri_from_Deep_Link", isLinkRedirect);
        signInPage.setArguments(bundle);
        signInPage.wishListItem = wishListItem;
        return signInPage;
    }

    /**
     * Creates a new receiver on each resume, matching the unregister in onPause. Each received SMS
     * intent is handed to resultContract, and a timeout does nothing.
     */
    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        SmsBroadcastReceiver.SmsReceivedListener smsReceivedListener = new SmsBroadcastReceiver.SmsReceivedListener() {
            @Override
            public void onSmsReceived(Intent intent) {
                resultContract(intent);
            }

            @Override
            public void onTimeout() {
            }
        };
        smsBroadcastReceiver.listener = smsReceivedListener;
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // only accept the broadcast when it is sent by Play services
            getActivity().registerReceiver(smsBroadcastReceiver, intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    /**
     * Maps a login error to user text. The two listed server messages mark the password as wrong
     * through handleLoginError. Any other message is read as a missing account: email wording when
     * a username is set and OTP login is enabled, mobile wording otherwise.
     */
    private String showError(String message) {
        if (message.equals("Incorrect value for parameter: [password]") || message.equals("Invalid credentials")) {
            viewModel.handleLoginError("Incorrect value for parameter: [password]");
            return "Password is incorrect. Please retry!";
        } else {
            if (viewModel.usernameLiveData.getValue() != null && viewModel.isOtpLoginEnabled()) {
                return "No account exists with this email. Please Sign up!";
            } else {
                return "No account exists with this mobile number. Please Sign up!";
            }
        }
    }

    private void showProgressDialog(String message) {
        progressDialog = appView.createProgressDialog(context, message);
        progressDialog.show();
    }

    private void startSmsUserConsent() {
        if (getActivity() != null) {
            // A null sender filter lets the consent prompt accept a message from any sender.
            SmsRetriever.getClient(getActivity()).startSmsUserConsent(null);
        }
    }

    private void updateCountryCode(String s) {
        viewModel.setCountryCode(s);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        // Built on each call. Only the V1 model uses it, as plain text.
        SpannableString attributedString = new SpannableString(ResourceUtils.getStringRes(context, R.string.dont_have_an_acc));
        if(viewModel.isThemeV2Enabled()) {
            new SignInModelV2_()
                    .id(viewId)
                    .forgotPasswordClick(v -> gotoForgotPassword())
                    .lifecycleOwner(getViewLifecycleOwner())
                    .signUpClick(v -> this.gotoSignupActivity())
                    .viewModel(viewModel)
                    .isEmail(viewModel.isOtpLoginEnabled())
                    .isTextCaps(viewModel.isFashionThemeEnabled())
                    .countryValue(this)
                    .addTo(controller);
        } else {
            new SignInModelV1_()
                    .id(viewId)
                    .viewModel(viewModel)
                    .signUpClick(v -> this.gotoSignupActivity())
                    .forgotPasswordClick(v -> this.gotoForgotPassword())
                    .lifecycleOwner(getViewLifecycleOwner())
                    .signUpText(attributedString.toString())
                    .countryValue(this)
                    .isEmail(viewModel.isOtpLoginEnabled())
                    .isVisible(RegionConfig.isRegionEnabled())
                    .addTo(controller);
        }
    }

    /**
     * Called from onCreate, because registerForActivityResult must run before the fragment is
     * started. A successful result with SMS text has the code extracted and set as the password
     * text. A cancel, missing data or missing message leaves the field unchanged.
     */
    public void createSmsContract() {
        startActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    viewModel.setPasswordText(StringUtils.extractOtpCode(message, 6));
                }
            }
        });
    }

    /**
     * Watches the auth state for the organization setup that loadData starts. A null state is
     * ignored, and LOADED applies the view model's theme to the shared config.
     */
    public void doInit() {
        // ERROR offers a retry, which fetches the initial data again, or closes the whole
        // activity.
        viewModel.authState.observe(getViewLifecycleOwner(), authState -> {
            if (authState == null) return;
            switch (authState) {
                case LOADED:
                    config.setCurrentTheme(viewModel.getAppTheme());
                    break;
                case ERROR:
                    appView.showConfirmationDialog(context, getString(R.string.generic_error_try_again), () -> viewModel.fetchInitialData(), getString(R.string.ok), requireActivity()::finish, getString(R.string.cancel));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void getCountryCode(String countryCode) {
        updateCountryCode(countryCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createSmsContract();
        // Starts listening right after the contract exists, so a consent intent arriving later can
        // be launched.
        startSmsUserConsent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before any resume has created a receiver.
        if (getActivity() != null && smsBroadcastReceiver != null) {
            getActivity().unregisterReceiver(smsBroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
    }

    /**
     * Order matters here. Arguments and the view model must be set before buildModelsWith, because
     * buildModels reads the view model. The phone number argument pre-fills the username. The
     * observers are attached last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            fromCheckout = getArguments().getBoolean("uri_from_checkout");
            isDeeplink = getArguments().getBoolean("uri_from_Deep_Link");
        }

        viewModel = viewModelProvider.get(SignInViewModel.class);
        viewModel.setOtpEnabled(config.isFashionTheme());
        binding.setCountryCodeListener(this);
        binding.recyclerView.buildModelsWith(this);

        // Initial data is fetched only for a deep link when the view model reports that
        // organization setup is needed.
        if(isDeeplink && viewModel.needsOrganizationSetup()) {
            loadData();
        }

        if (getArguments() != null && getArguments().containsKey(PHONE_NUMBER)) {
            viewModel.setUsername(getArguments().getString(PHONE_NUMBER));
        }

        viewModel.customerResponse.observe(getViewLifecycleOwner(), response -> {
            switch (response.status) {
                case LOADING:
                    showProgressDialog(ResourceUtils.getStringRes(context, R.string.logging_in));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    // With a wishlist item the item is loaded and the stack is popped. If the page
                    // also came from checkout, the checkout branch pops a second time.
                    if (wishListItem != null) {
                        viewModel.loadWishlistItem(wishListItem);
                        popFragmentStack();
                    }
                    if (fromCheckout) {
                        showDrawerAndBottomNav(2, false, false);
                        popFragmentStack();
                    } else if(isDeeplink) {
                        BottomNavigationView bottomNavigationView = requireActivity().findViewById(R.id.bottom_navigation);
                        MenuItem bottomNavMenuItem = null;
                        if (bottomNavigationView != null) {
                            bottomNavMenuItem = bottomNavigationView.getMenu().findItem(R.id.account);
                            if (bottomNavMenuItem != null) {
                                bottomNavMenuItem.setTitle(ResourceUtils.getStringRes(context, R.string.account));
                            }
                        }
                        startNewFragmentStack(OrdersFragment.newInstance(), "My Orders");
                        showBackAndHideBottomNav(false, false);
                    } else {
                        // The response data is cast to Customer to put the name into the welcome
                        // message. This path is taken only when the page came neither from
                        // checkout nor from a deep link.
                        appView.showWelcomeMessage(context, ResourceUtils.getFormattedString(context, R.string.welcome, ((Customer) response.data).getName()));
                        showDrawerAndBottomNav(1, true, false);
                        if (getArguments().getInt("pastItem") == LOGIN_FOR_PAST_ITEM) {
                            showDrawerAndBottomNav(2, true, false);
                            showBackAndHideBottomNav(false, false);
                            startNewFragmentStack(ProductListingPage.newInstance(true), "pastItems");
                        } else {
                            startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
                        }
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    // No message is shown when the exception has no message, but the models are
                    // still rebuilt so the view reflects any login error set in the view model.
                    if (response.e.getMessage() != null) {
                        appView.showErrorMessage(context, showError(response.e.getMessage()));
                    }
                    binding.recyclerView.requestModelBuild();
                    break;
                default:
                    break;
            }
        });
        // Rebuilds only when validity flips. For example, the first emission of false matches the
        // initial false and skips the rebuild, a later true rebuilds, and a repeated true does
        // not.
        viewModel.credentialsValidLiveData.observe(getViewLifecycleOwner(), b -> {
            if(b != initialValue) {
                binding.recyclerView.requestModelBuild();
            }
            initialValue = b;
        });

        addObservers();
        addSignInWithOtpCheckListener();
        addObserverInCaseOtpOptedAsAuthProvider();
    }

    /**
     * Receives the consent intent from the SMS receiver. The guard skips launching if the contract
     * was never registered.
     */
    public void resultContract(Intent data) {
        if (startActivityForResult != null) {
            startActivityForResult.launch(data);
        }
    }

    /**
     * Only the phone number is stored. The checkout and deep-link flags then read as false, and no
     * wishlist item is set.
     */
    public static SignInPage newInstance(String phoneNumber) {
        SignInPage signInPage = new SignInPage();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER, phoneNumber);
        signInPage.setArguments(bundle);
        return signInPage;
    }
}
