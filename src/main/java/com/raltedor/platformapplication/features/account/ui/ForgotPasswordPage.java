/*
 * Shows the forgot-password form as a single list model, where the user enters an email or a phone
 * number with a country code. It follows the login view model's response stream: a progress dialog
 * while loading, then an error message or, on success, the verify-password page under the V2 theme
 * or a return to sign-in with the entered number. The email-or-phone mode is the view model's
 * checked flag. Under the fashion theme that flag is switched from what the user types, and under
 * the non-V2 theme the model is rebuilt when it changes.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;
import com.raltedor.platformapplication.binding.ForgotPasswordBinding;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.epoxy.models.ForgotPasswordModelV1_;
import com.raltedor.platformapplication.epoxy.models.ForgotPasswordModelV2_;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

/**
 * The type Forgot password page.
 */
public class ForgotPasswordPage extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback, CountryCodeListener {

    AppView appView;
    ViewModelProvider viewModelProvider;
    private LoginViewModel vm;
    private Dialog progressDialog;
    public String viewId = AppView.generateId() + "";
    private ForgotPasswordBinding binding;

    /**
     * New instance forgot password page.
     *
     * @return the forgot password page
     */
    public static ForgotPasswordPage newInstance() {
        return new ForgotPasswordPage();
    }

    /**
     * Each LOADING result creates a new dialog and keeps only the latest reference for
     * hideProgressDialog.
     */
    private void showProgressDialog(String message) {
        progressDialog = appView.createProgressDialog(context, message);
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void buildModels(EpoxyController epoxyController) {
        // Both variants get this fragment as the country code listener and the checked flag as
        // isEmail. The V2 variant also gets text case and hint text.
        if (vm.isThemeV2Enabled()) {
            new ForgotPasswordModelV2_()
                    .id(viewId)
                    .countryValue(this)
                    .viewModel(vm)
                    .isEmail(vm.isChecked())
                    .isTextCaps(vm.isFashionThemeEnabled())
                    .typeText(vm.getHintText())
                    .addTo(epoxyController);
        } else {
            new ForgotPasswordModelV1_()
                    .id(viewId)
                    .countryValue(this)
                    .viewModel(vm)
                    .isEmail(vm.isChecked())
                    .addTo(epoxyController);
        }
    }

    /**
     * Called back by the model with the chosen country code, which is stored in the view model.
     */
    @Override
    public void getCountryCode(String countryCode) {
        vm.setCountryCode(countryCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = viewModelProvider.get(LoginViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerView.buildModelsWith(this);
        Observer<Response> responseObserver = response -> {
            switch (response.status) {
                case LOADING:
                    showProgressDialog(ResourceUtils.getString(context, (R.string.resetting_password)));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    appView.showSuccessMessage(context, ResourceUtils.getString(context, ((R.string.password_successfully_reset))));
                    // Under the V2 theme the flow continues to verification, passing the view
                    // model's dial code in the "phone" argument.
                    if (vm.isThemeV2Enabled()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", vm.getDialCode());
                        Fragment verifyPasswordPage = VerifyPasswordPage.newInstance();
                        verifyPasswordPage.setArguments(bundle);
                        replaceFragment(verifyPasswordPage, "verifyPassword", true);
                    } else {
                        // Otherwise the fragment stack is popped twice before sign-in is pushed,
                        // and sign-in receives the text the user typed into the phone field.
                        popFragmentStack();
                        popFragmentStack();
                        replaceFragment(SignInPage.newInstance(vm.phoneNumberLiveData.getValue()), "signIn", true);
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    appView.showErrorMessage(context, ErrorMessageHelper.parseErrorMessage(response.e.getMessage()));
                    break;
            }
        };
        vm.responseLiveData.observe(getViewLifecycleOwner(), responseObserver);
        addObserverIfFashionNotSelected();
        if (vm.isFashionThemeEnabled()) {
            overrideToolbarTitle("", true);
        }
    }

    private void addObserverIfFashionNotSelected() {
        if (vm.isFashionThemeEnabled()) {
            vm.phoneNumberLiveData.observe(getViewLifecycleOwner(), s -> {
                if (vm.isValidEmail(s)) {
                    if (!vm.isChecked()) {
                        vm.onCheckedChanged(null, true);
                        binding.recyclerView.requestModelBuild();
                    }
                } else if (vm.isValidPhone(s)) {
                    if (vm.isChecked()) {
                        vm.onCheckedChanged(null, false);
                        binding.recyclerView.requestModelBuild();
                    }
                } else {
                    if (!vm.isChecked()) {
                        vm.onCheckedChanged(null, true);
                        binding.recyclerView.requestModelBuild();
                    }
                }
            });
        } else {
            // Without the fashion theme only the non-V2 layout rebuilds on checked changes. Under
            // V2 without fashion, nothing is observed here.
            if (!vm.isThemeV2Enabled())
                vm.checkedLiveData.observe(getViewLifecycleOwner(), aBoolean -> binding.recyclerView.requestModelBuild());
        }
    }
}
