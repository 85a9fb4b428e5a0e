/*
 * Shows the sign-up form, binds it to a CustomerLookupViewModel and reacts to three result streams
 * from that view model, each with a status of LOADING, ERROR or SUCCESS. Each stream owns one
 * progress dialog. LOADING shows the dialog, ERROR dismisses it and shows a message, and SUCCESS
 * dismisses it and moves on. A successful customer result is handed back through registerCustomer,
 * and a successful sign-in starts the home page. onCreateView must run first because
 * onActivityCreated uses the binding it stores. The country picker's selected code is copied into
 * the view model at start and on every change.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.binding.AddressFormBinding;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.auth.viewmodel.CustomerLookupViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import javax.inject.Inject;

public class SignUpFragment extends SinglePageBaseFragment {
    private AddressFormBinding binding;
    private CustomerLookupViewModel viewModel;
    /**
     * Each field holds the most recently created dialog of its kind. The show helpers build a new
     * dialog on every call, and the dismiss helpers act only on the one the field refers to at
     * that moment.
     */
    private ProgressDialog signingUpDialog, validatingDialog, loggingInDialog;

    /**
     * The three injected fields are package-private so SignUpFragmentMembersInjector, in the same
     * package, can assign them. All three are used from onActivityCreated onward, so injection
     * must happen before then.
     */
    @Inject
    ViewModelProvider viewModelFactory;
    @Inject
    AppView dialogHelper;
    @Inject
    ViewUtils sessionManager;

    public SignUpFragment() {
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    private void showLoggingInDialog() {
        loggingInDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.logging_in));
        loggingInDialog.show();
    }

    private void showValidatingDialog() {
        validatingDialog = dialogHelper.createProgressDialog(context, "Validating number");
        validatingDialog.show();
    }

    private void showSigningUpDialog() {
        signingUpDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(context, R.string.signing_up_loader));
        signingUpDialog.show();
    }

    /**
     * Copies the picker's selected country code into the view model. It is called once after the
     * picker is reset to its default and again on every country change, so the view model keeps
     * the code currently shown.
     */
    private void requestOtp() {
        viewModel.setCountryCodeText(binding.countryCodePicker.getSelectedCountryCode());
    }

    /**
     * Pops the stack before pushing SignInPage under the tag "signIn". This is also the click
     * handler bound to the layout in onActivityCreated.
     */
    private void gotoSignInActivity() {
        popFragmentStack();
        replaceFragment(SignInPage.newInstance(false, false, null), "signIn",
                true);
    }

    private void dismissLoggingInDialog() {
        if(loggingInDialog != null && loggingInDialog.isShowing()) {
            loggingInDialog.dismiss();
        }
    }

    private void dismissValidatingDialog() {
        if(validatingDialog != null && validatingDialog.isShowing()) {
            validatingDialog.dismiss();
        }
    }

    /**
     * Unlike the other two dismiss helpers, this one does not check isShowing before dismissing.
     */
    private void dismissSigningUpDialog() {
        if(signingUpDialog != null) {
            signingUpDialog.dismiss();
        }
    }

    /**
     * ERROR shows the exception's message as it is. SUCCESS casts response.data to a String before
     * display, so the data must be one. A status outside these three cases is ignored.
     */
    private void handleValidationResponse(Response response) {
        switch(response.status) {
            case ERROR:
                dismissValidatingDialog();
                dialogHelper.showMessage(context, response.e.getMessage());
                break;
            case LOADING:
                showValidatingDialog();
                break;
            case SUCCESS:
                dismissValidatingDialog();
                String message = (String) response.data;
                dialogHelper.showMessage(context, message);
                break;
        }
    }

    /**
     * Here the ERROR message goes through ErrorMessageHelper before display. On SUCCESS,
     * response.data must be a Customer, which is handed to registerCustomer after the dialog is
     * dismissed.
     */
    private void handleSignUpResponse(Response response) {
        switch(response.status) {
            case ERROR:
                dismissSigningUpDialog();
                dialogHelper.showMessage(context, ErrorMessageHelper.getErrorMessage(response.e.getMessage()));
                break;
            case LOADING:
                showSigningUpDialog();
                break;
            case SUCCESS:
                dismissSigningUpDialog();
                Customer customer = (Customer) response.data;
                viewModel.registerCustomer(customer);
                break;
        }
    }

    /**
     * Runs the same steps as the SUCCESS branch of handleSignInResponse, and serves as the
     * callback of the error dialog there.
     */
    private void navigateToHome() {
        showDrawerAndBottomNav(1, true, false);
        startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity),
                "home");
    }

    /**
     * On ERROR, the error dialog gets navigateToHome as its callback. On SUCCESS, the home page is
     * started directly as a new fragment stack.
     */
    private void handleSignInResponse(Response response) {
        switch(response.status) {
            case ERROR:
                dismissLoggingInDialog();
                String e = response.e.getMessage();
                dialogHelper.showErrorDialog(context,
                        e, false, this::navigateToHome);
                break;
            case LOADING:
                showLoggingInDialog();
                break;
            case SUCCESS:
                dismissLoggingInDialog();
                showDrawerAndBottomNav(1, true, false);
                startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity),
                        "home");
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding must already exist here; onCreateView runs before onActivityCreated and
        // stores it.
        viewModel = viewModelFactory.get(CustomerLookupViewModel.class);
        binding.setViewModel(viewModel);
        // Using the view's lifecycle owner ties the bindings and the three observers below to the
        // view, so they stop when the view is destroyed rather than when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(v -> gotoSignInActivity());

        // Colour the "sign in" part of the text, which starts at index 25
        Spannable word = new SpannableString(ResourceUtils.getString(context, R.string.already_have_an_account_sign_in));
        // The span runs from that index to the end of the string, which is fetched a second time
        // only for its length. setSpan throws if the text is shorter than 25 characters. The
        // colour comes from the resource id that getThemeColor returns.
        word.setSpan(new ForegroundColorSpan(getResources().getColor(sessionManager.getThemeColor())), 25,
                ResourceUtils.getString(context, R.string.already_have_an_account_sign_in).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.alreadyHaveAccountText.setText(word);


        viewModel.otpResult.observe(getViewLifecycleOwner(), this::handleValidationResponse);
        viewModel.customerResult.observe(getViewLifecycleOwner(), this::handleSignUpResponse);
        viewModel.customerCreateResult.observe(getViewLifecycleOwner(),  this::handleSignInResponse);
        // The preference list puts those two countries at the top of the picker.
        // resetToDefaultCountry then applies the default just set, so the picker starts on it
        // before its code is first read.
        binding.countryCodePicker.setCountryPreference("sa,in");
        binding.countryCodePicker.setDefaultCountryUsingNameCode("sa");

        binding.countryCodePicker.resetToDefaultCountry();
        binding.countryCodePicker.setCcpDialogShowTitle(false);
        requestOtp();
        binding.countryCodePicker.setOnCountryChangeListener(() -> requestOtp());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment framework. The binding is kept
        // in a field for onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.vision_sign_up, container, false);
        return binding.getRoot();
    }
}
