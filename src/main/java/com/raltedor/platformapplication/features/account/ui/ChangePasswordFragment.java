/*
 * Shows the change-password form as a single list model whose variant depends on the theme and on
 * where the screen was opened from. It follows the password view model's result stream, showing a
 * progress dialog, then a success dialog or an error message. onViewCreated must fetch the view
 * model before reading arguments and building models, because both read theme flags from it. A
 * static keyboard listener, set by newInstance, lets a hosting page hide or show its header as the
 * fields gain focus or an error occurs.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;
import com.raltedor.platformapplication.binding.ChangePasswordBinding;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV1_;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV2_;
import com.raltedor.platformapplication.epoxy.models.ChangePasswordModelV3_;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

/**
 * The type Change password fragment.
 */
public class ChangePasswordFragment extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback {

    AppView appView;
    ViewModelProvider viewModelProvider;
    private PasswordViewModel vm;
    private String from;
    private ProgressDialog progressDialog;
    public String viewId = AppView.generateId() + "";
    /**
     * Static, so every instance shares it and each newInstance call overwrites it. Every use is
     * guarded against null.
     */
    private static KeyboardShowHideListener changePasswordFieldClickCallback;
    private ChangePasswordBinding binding;

    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each LOADING result creates a new dialog and replaces the reference, so hideDialog dismisses
     * only the most recent one.
     */
    private void showDialog() {
        progressDialog = appView.createProgressDialog(context, ResourceUtils.getString(context, R.string.changing_password));
        progressDialog.show();
    }

    public static ChangePasswordFragment newInstance(KeyboardShowHideListener changePasswordFieldClick) {
        changePasswordFieldClickCallback = changePasswordFieldClick;
        return new ChangePasswordFragment();
    }

    /**
     * Picks one of four models. Coming from "verifyPasswordPage" under the V2 theme gives V3, and
     * the V2 theme otherwise gives V2. The default theme gives V1 with a focus listener, and any
     * other theme gives plain V1. For example, from "verifyPasswordPage" under the default theme
     * skips the first two branches and lands on V1 with the listener.
     */
    @Override
    public void buildModels(EpoxyController epoxyController) {
        if (from != null && from.equals("verifyPasswordPage") && vm.isV2Theme()) {
            new ChangePasswordModelV3_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .viewModel(vm)
                    .isTextCaps(vm.isFashion())
                    .addTo(epoxyController);
        } else if (vm.isV2Theme()) {
            new ChangePasswordModelV2_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .viewModel(vm)
                    .isTextCaps(vm.isFashion())
                    .addTo(epoxyController);
        } else if (vm.isDefaultTheme()) {
            new ChangePasswordModelV1_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .focusChangeListener((view, hasFocus) -> {
                        // Forwards focus changes as (hasFocus, false). Gaining focus reports the
                        // keyboard as showing, while losing focus reports neither showing nor
                        // hidden.
                        if (changePasswordFieldClickCallback != null) {
                            changePasswordFieldClickCallback.onKeyboardShowHide(hasFocus, false);
                        }
                    })
                    .viewModel(vm)
                    .addTo(epoxyController);
        } else {
            new ChangePasswordModelV1_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .viewModel(vm)
                    .addTo(epoxyController);
        }
    }

    /**
     * Check for arguments.
     */
    public void checkForArguments() {
        // Reads "from" and "previousPassword" from the arguments, and vm must already be set
        // because both branches use it. A non-null "from" under the V2 theme also blanks the
        // toolbar title.
        if (getArguments() == null) return;
        if (getArguments().getString("from") != null) {
            from = getArguments().getString("from");
            if (vm.isV2Theme()) {
                overrideToolbarTitle("", true);
            }
        }
        if (getArguments().getString("previousPassword") != null) {
            vm.setOldPassword(getArguments().getString("previousPassword"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_change_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = viewModelProvider.get(PasswordViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Arguments are read before models are requested, so buildModels sees the final value of
        // from and the preset old password.
        checkForArguments();
        binding.recyclerView.buildModelsWith(this);

        // LOADING shows the progress dialog. SUCCESS closes it and shows a confirmation whose
        // action restores the drawer and bottom navigation and starts a new stack on the home
        // page. ERROR closes it and shows the parsed error text.
        Observer<Response> resultDataObserver = response -> {
            switch (response.status) {
                case LOADING:
                    showDialog();
                    break;
                case SUCCESS:
                    hideDialog();
                    appView.showMessageDialog(context, ResourceUtils.getString(context, R.string.password_successfully_changed), false,
                            () -> {
                                showDrawerAndBottomNav(1, true, false);
                                startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
                            });
                    break;
                case ERROR:
                    hideDialog();
                    // Under the default theme an error reports (false, true) to the keyboard
                    // listener, which in MyAccountPage makes the header visible again.
                    if (vm.isDefaultTheme() && changePasswordFieldClickCallback != null) {
                        changePasswordFieldClickCallback.onKeyboardShowHide(false, true);
                    }
                    appView.showErrorMessage(context, ErrorMessageHelper.parseErrorMessage(response.e.getMessage()));
                    break;
            }
        };
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        vm.resultData.observe(getViewLifecycleOwner(), resultDataObserver);
    }
}
