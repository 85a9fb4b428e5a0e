/*
 * Runs the sign-up screen as a fragment showing one Epoxy model, a V1 or V2 layout chosen by the
 * view model's theme. onViewCreated obtains the view model and builds the places autocomplete
 * adapter, the click listener and the sign-in text. It then attaches the model builder and
 * observers for empty-field errors, the submit result and the stored-address result. A successful
 * submit leads either to password verification (V2) or to a success message that returns to
 * sign-in.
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
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.EpoxyRecyclerBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.epoxy.CountryCodeListener;
import com.raltedor.platformapplication.epoxy.models.SignUpModelV1_;
import com.raltedor.platformapplication.epoxy.models.SignUpModelV2_;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.address.view.PlaceAutocompleteAdapter;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.bindings.AutocompleteBinder;
import com.raltedor.platformapplication.bindings.ErrorMessageHelper;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import javax.inject.Inject;

public class SignupPage extends SinglePageBaseFragment implements EpoxyRecyclerView.ModelBuilderCallback, CountryCodeListener {
    private ProgressDialog progressDialog;
    private PlaceAddressViewModel viewModel;
    private EpoxyRecyclerBinding binding;

    @Inject
    AppView appView;
    /**
     * Set in onViewCreated before the models are built; the V1 model reads it as text.
     */
    Spannable attributedString;
    AdapterView.OnItemClickListener autocompleteClickListener;
    /**
     * Stays null when the view model has no custom-fields map, and is then passed to either model
     * as null.
     */
    CustomFieldsAdapter customFieldAdapter;
    @Inject
    ViewModelProvider viewModelProvider;
    @Inject
    ViewUtils viewUtils;
    private PlaceAutocompleteAdapter placesAutoCompleteArrayAdapter;

    public String viewId = "" + AppView.createUniqueId();

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static SignupPage newInstance() {
        return new SignupPage();
    }

    /**
     * Each of the four error flags shows its own message while true. The street and address-line
     * messages are suppressed in the fashion theme.
     */
    private void observeForEmpty() {
        viewModel.addressError.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                appView.showErrorMessage(context, getString(R.string.empty_name));
            }
        });
        viewModel.phoneError.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                appView.showErrorMessage(context, getString(R.string.empty_phone));
            }
        });
        viewModel.streetError.observe(getViewLifecycleOwner(), b -> {
            if (b && (!viewModel.isFashionTheme())) {
                appView.showErrorMessage(context, getString(R.string.empty_address));
            }
        });
        viewModel.addressLineError.observe(getViewLifecycleOwner(), b -> {
            if (b && (!viewModel.isFashionTheme())) {
                appView.showErrorMessage(context, getString(R.string.empty_landmark));
            }
        });
    }

    private void showProgressDialog() {
        progressDialog = appView.createProgressDialog(context, ResourceUtils.getStringRes(context, R.string.signing_up_loader));
        progressDialog.show();
    }

    /**
     * Must run before buildModelsWith, since the V1 model takes this adapter and listener. A place
     * picked from the list is written into the view model through setAddressText.
     */
    public void bindViews() {
        placesAutoCompleteArrayAdapter = new PlaceAutocompleteAdapter(context, android.R.layout.simple_list_item_1, null, null);
        autocompleteClickListener = AutocompleteBinder.bindAutocomplete(placesAutoCompleteArrayAdapter, viewModel::setAddressText);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        // One model per build with a fixed id, so rebuilds update the same item. Only V1 receives
        // the autocomplete adapter, listener and sign-in text.
        if (viewModel.isThemeV2()) {
            new SignUpModelV2_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .viewModel(viewModel)
                    .signInClick(v -> this.gotoSignInActivity())
                    .countryValue(this)
                    .isTextCaps(viewModel.isFashionTheme())
                    .customFieldAdapter(customFieldAdapter)
                    .addTo(controller);
        } else {
            new SignUpModelV1_()
                    .id(viewId)
                    .lifecycleOwner(getViewLifecycleOwner())
                    .countryValue(this)
                    .viewModel(viewModel)
                    .signUpText(attributedString.toString())
                    .signInClick(v -> this.gotoSignInActivity())
                    .placesAutoCompleteArrayAdapter(placesAutoCompleteArrayAdapter)
                    .autocompleteClickListener(autocompleteClickListener)
                    .customFieldAdapter(customFieldAdapter)
                    .addTo(controller);
        }
    }

    @Override
    public void getCountryCode(String countryCode) {
        // Written straight into the view model's field with no further processing.
        viewModel.countryCode = countryCode;
    }

    /**
     * The sign-up entry is popped before sign-in is pushed. A phone value already entered is
     * carried over to pre-fill the username; otherwise sign-in opens with no checkout, deep-link
     * or wishlist context.
     */
    public void gotoSignInActivity() {
        if (viewModel.phone.getValue() != null) {
            popFragmentStack();
            replaceFragment(SignInPage.newInstance(viewModel.phone.getValue()), "signIn", true);
        } else {
            popFragmentStack();
            replaceFragment(SignInPage.newInstance(false, false, null), "signIn", true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackAndBottomNav(4, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_signup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = viewModelProvider.get(PlaceAddressViewModel.class);
        // The adapter is created only when custom fields exist.
        if (viewModel.getCustomFieldsMap() != null) {
            customFieldAdapter = new CustomFieldsAdapter();
        }
        binding.setCountryCodeListener(this);
        AutocompleteBinder.applyOrganizationTheme(getActivity(),viewModel.getSelectedOrganization());
        attributedString = new SpannableString(ResourceUtils.getStringRes(context, R.string.already_have_an_account_sign_in));

        // Colors the text from index 25 to its end with the accent color.
        attributedString.setSpan(new ForegroundColorSpan(getResources().getColor(viewUtils.getAccentColorId())), 25, ResourceUtils.getStringRes(context, R.string.already_have_an_account_sign_in).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindViews();
        binding.recyclerView.buildModelsWith(this);
        observeForEmpty();

        // The progress dialog spans LOADING to the next SUCCESS or ERROR. On success the fashion
        // theme hides the bottom navigation. V2 then opens password verification with the full
        // phone number under "phone"; V1 shows a success message whose callback goes to sign-in.
        viewModel.submitResult.observe(getViewLifecycleOwner(), response -> {
            switch (response.status) {
                case LOADING:
                    showProgressDialog();
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    if (viewModel.isFashionTheme())
                        showBackAndHideBottomNav(false, false);
                    if (viewModel.isThemeV2()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", viewModel.getFullPhoneNumber());
                        Fragment fragment = VerifyPasswordPage.newInstance();
                        fragment.setArguments(bundle);
                        replaceFragment(fragment, "verifyPassword", true);
                    } else {
                        appView.showSuccessMessage(context, ResourceUtils.getStringRes(context, R.string.signup_success), this::gotoSignInActivity);
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    appView.showErrorMessage(context, ErrorMessageHelper.toUserMessage(response.e.getMessage()));
                    break;
                default:
            }
        });

        // Only failures of storing the address are surfaced; loading and success produce no
        // feedback here.
        viewModel.storeAddressResult.observe(getViewLifecycleOwner(), response -> {
            if (response.status == Response.Status.ERROR) {
                appView.showErrorMessage(context, ErrorMessageHelper.toUserMessage(response.e.getMessage()));
            }
        });
    }
}
