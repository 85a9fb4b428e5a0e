/*
 * Runs a forgot-password form bound to FormSubmitViewModel, with two request streams: submitResult
 * for sending an OTP and saveResult for resetting the password. Each stream has its own dialog
 * field, so an OTP request and a reset can show and hide loading independently. A successful reset
 * offers an action that pops this page off the stack. A country code picker feeds the selected
 * calling code into the view model, once at setup and again on every change.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.VisionForgotPasswordBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.auth.viewmodel.FormSubmitViewModel;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.view.AppView;

public class VisionForgotPasswordPage extends SinglePageBaseFragment {

    ViewModelProvider viewModelProvider;
    AppView appView;

    private VisionForgotPasswordBinding binding;
    private FormSubmitViewModel viewModel;
    /**
     * loadingDialog belongs to OTP requests and progressDialog to the reset; each hide method
     * touches only its own dialog.
     */
    private ProgressDialog loadingDialog;
    private Dialog progressDialog;

    public static VisionForgotPasswordPage newInstance() {
        return new VisionForgotPasswordPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.vision_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Everything below depends on the view model and the binding, so this runs after
        // onCreateView has inflated the layout.
        viewModel = viewModelProvider.get(FormSubmitViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.submitResult.observe(getViewLifecycleOwner(),
                this::onOtpResponse);

        viewModel.saveResult.observe(getViewLifecycleOwner(),
                this::onResetPasswordResponse);

        // Limits the preferred countries and sets the default, then resets so that the current
        // selection is that default before it is read.
        binding.countryCodePicker.setCountryPreference("sa,in");
        binding.countryCodePicker.setDefaultCountryUsingNameCode("sa");
        binding.countryCodePicker.resetToDefaultCountry();
        binding.countryCodePicker.setCcpDialogShowTitle(false);
        // Seeds the view model with the default code, since the listener attached next fires only
        // on later changes.
        onCountryChanged();
        binding.countryCodePicker.setOnCountryChangeListener(() -> onCountryChanged());
    }

    private void showProgressDialog(String textResource) {
        progressDialog = appView.createProgressDialog(context, textResource);
        progressDialog.show();
    }

    private void showOtpLoadingDialog() {
        loadingDialog = appView.createProgressDialog(context, getResources().getString(R.string.number_verify));
        loadingDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void hideLoadingDialog() {
        // Also checks isShowing, so a dialog that is already closed is not dismissed again;
        // hideProgressDialog checks only for null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void onOtpResponse(Response response) {
        switch (response.status) {
            case LOADING:
                showOtpLoadingDialog();
                break;
            case SUCCESS:
                hideLoadingDialog();
                appView.showMessage(context, getResources().getString(R.string.otp_sent));
                break;
            case ERROR:
                hideLoadingDialog();
                appView.showMessage(context, response.e.getMessage());
                break;
        }
    }

    private void onResetPasswordResponse(Response response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog(ResourceUtils.getString(context, R.string.resetting_password));
                break;
            case SUCCESS:
                hideProgressDialog();
                // The popFragmentStack action leaves this page once the user acknowledges the
                // success message.
                appView.showMessageWithAction(context,
                        getResources().getString(R.string.password_successfully_reset), this::popFragmentStack);
                break;
            case ERROR:
                hideProgressDialog();
                appView.showMessage(context, response.e.getMessage());
                break;
        }
    }

    private void onCountryChanged() {
        viewModel.setCountryText(binding.countryCodePicker.getSelectedCountryCode());
    }
}
