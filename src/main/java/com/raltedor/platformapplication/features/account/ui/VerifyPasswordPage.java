/*
 * Drives the SMS code verification screen: a single Epoxy model bound to
 * CustomerVerificationViewModel holds the input, and customerResult decides what happens after a
 * check. On creation it registers an activity-result contract and starts the SMS user-consent
 * request. While the page is resumed, an SmsBroadcastReceiver listens for retrieved messages and
 * hands the intent to that contract, whose result fills the input with a code extracted from the
 * SMS. A LOADING result shows a progress dialog, SUCCESS moves on to sign-in or change-password
 * depending on Config, and ERROR clears the input and shows the message.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.ActivityVerifyPasswordPageBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.epoxy.models.VerifyPasswordModelV2_;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;
import com.raltedor.platformapplication.receivers.SmsBroadcastReceiver;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.PriceFormatter;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.view.AppView;

public class VerifyPasswordPage extends SinglePageBaseFragment implements androidx.lifecycle.LifecycleObserver, EpoxyRecyclerView.ModelBuilderCallback {
    AppView appView;
    ViewModelProvider viewModelProvider;
    Config config;
    /**
     * Generated once per fragment instance and used as the Epoxy model id, so each rebuild updates
     * the same model rather than adding a new one.
     */
    public String viewId = "" + AppView.generateViewId();
    ActivityVerifyPasswordPageBinding binding;
    ActivityResultLauncher<Intent> startActivityForResult;
    private CustomerVerificationViewModel verifyPasswordViewModel;
    private String phone;
    private SmsBroadcastReceiver smsBroadcastReceiver;
    private SmsRetrieverClient client;

    public static VerifyPasswordPage newInstance() {
        return new VerifyPasswordPage();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates a fresh receiver on each resume, and onPause unregisters it, so it only receives
     * while the page is in the foreground. Registering with SmsRetriever.SEND_PERMISSION restricts
     * delivery to senders that hold that permission.
     */
    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.listener = new SmsBroadcastReceiver.SmsReceivedListener() {
            @Override
            public void onSmsReceived(Intent intent) {
                // The received intent is launched through the contract created in onCreate;
                // failures are ignored.
                resultContract(intent);
            }

            @Override
            public void onFailure() {
            }
        };
        IntentFilter intentFilter;
        if (getActivity() != null) {
            intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            getActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * show the progress dialog with given text
     *
     * @param text message to be shown in progress dialog
     */
    private void showProgressDialog(String text) {
        progressDialog = appView.createProgressDialog(context, text);
        progressDialog.show();
    }

    /**
     * Without an attached activity there is no client to create, so no consent request is made.
     */
    private void startSmsUserConsent() {
        if (getActivity() == null) {
            return;
        }
        client = SmsRetriever.getClient(getActivity());
        //We can add sender phone number or leave it blank
        // I'm adding null here
        client.startSmsUserConsent(null);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        // One model only. The view model it receives carries the input and button state, and
        // requestModelBuild calls elsewhere push changes into it.
        new VerifyPasswordModelV2_().id(viewId).lifecycleOwner(getViewLifecycleOwner()).isTextCaps(false).viewModel(verifyPasswordViewModel).addTo(controller);
    }

    public void createSmsContract() {
        // registerForActivityResult has to be called before the fragment is started, which is why
        // onCreate calls this method. A result code of -1 (RESULT_OK) with a non-empty message
        // extra fills the input through PriceFormatter.extractCode, then rebuilds the model so the
        // field shows the code.
        startActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null) {
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (message != null && !message.isEmpty()) {
                        verifyPasswordViewModel.setInputText(PriceFormatter.extractCode(message, 8));
                        binding.recyclerView.requestModelBuild();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contract must exist before any SMS intent reaches resultContract, so it is
        // registered before the consent request starts.
        createSmsContract();
        startSmsUserConsent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_verify_password_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the client reference with the view; a new one is made only in onCreate.
        if (client != null) {
            client = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume; the receiver field stays set after unregistering.
        if (getActivity() != null && smsBroadcastReceiver != null) {
            getActivity().unregisterReceiver(smsBroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verifyPasswordViewModel = viewModelProvider.get(CustomerVerificationViewModel.class);
        // The phone comes from the fragment arguments under "phone"; without it, the view model
        // gets no phone and phone stays null.
        if (getArguments() != null && getArguments().getString("phone") != null) {
            phone = getArguments().getString("phone");
            verifyPasswordViewModel.setCustomerPhone(phone);
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerView.buildModelsWith(this);

        // In the V2 theme, every change of buttonEnabled rebuilds the model so the button reflects
        // it.
        if (verifyPasswordViewModel.isThemeV2()) {
            verifyPasswordViewModel.buttonEnabled.observe(getViewLifecycleOwner(), aBoolean -> binding.recyclerView.requestModelBuild());
        }

        verifyPasswordViewModel.customerResult.observe(getViewLifecycleOwner(), customerResult -> {
            switch (customerResult.status) {
                case LOADING:
                    showProgressDialog(ResourceUtils.getString(context, R.string.verifying));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    binding.recyclerView.requestModelBuild();
                    Bundle bundle = new Bundle();
                    // The typed code is passed on as previousPassword along with the source page,
                    // for the change-password fragment.
                    bundle.putString("previousPassword", verifyPasswordViewModel.getInputString());
                    bundle.putString("from", "verifyPasswordPage");
                    if (config.isFashionTheme()) {
                        // phone.substring(3) drops the first three characters; for example,
                        // "xyz1234567" becomes "1234567".
                        replaceFragment(SignInPage.newInstance(phone.substring(3)), "Sign In", true);
                    } else {
                        Fragment fragment = ChangePasswordFragment.newInstance(null);
                        fragment.setArguments(bundle);
                        replaceFragment(fragment, getString(R.string.change_password), true);
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    // Clearing the input and then rebuilding shows an empty field after the error
                    // message.
                    verifyPasswordViewModel.clearInput();
                    appView.showMessage(context,
                            ErrorMessageHelper.getErrorMessage(customerResult.e.getMessage()));
                    binding.recyclerView.requestModelBuild();
                    break;
            }
        });

    }

    /**
     * Does nothing if the contract is not registered yet.
     */
    public void resultContract(Intent intent) {
        if (startActivityForResult != null) {
            startActivityForResult.launch(intent);
        }
    }
}
