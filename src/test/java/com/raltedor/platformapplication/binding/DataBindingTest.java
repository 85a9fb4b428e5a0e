package com.raltedor.platformapplication.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;
import com.raltedor.platformapplication.epoxy.models.VerifyPasswordModelV2_;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

import org.junit.Before;
import org.junit.Test;

/** Bindings inflated under the app's theme show their view model's live data as it changes. */
public class DataBindingTest extends AppTest {
    private Activity home;
    private ViewModelProvider viewModels;

    @Before
    public void openHome() {
        AppHost.launch();
        home = AppHost.followNextActivity();
        viewModels = AppHost.viewModels(home);
    }

    /** The binding's views shown on the home page, where the bindings run as they would on screen. */
    private <T extends androidx.databinding.ViewDataBinding> T inflateShown(int layout) {
        ViewGroup content = home.findViewById(android.R.id.content);
        T binding = DataBindingUtil.inflate(home.getLayoutInflater(), layout, content, false);
        content.addView(binding.getRoot());
        binding.setLifecycleOwner((LifecycleOwner) home);
        return binding;
    }

    private static void idleUntilText(TextView view, String text) {
        AppHost.idleUntil(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void anImplOverItsBaseFollowsBothViewModels() {
        SearchPageBindingImpl toolbar = inflateShown(R.layout.toolbar_content);
        SinglePageViewModel page = viewModels.get(SinglePageViewModel.class);
        SearchPageViewModel search = viewModels.get(SearchPageViewModel.class);
        toolbar.setSinglePageViewModel(page);
        toolbar.setSearchPageViewModel(search);
        page.pageTitle.m("Fresh Fruits");
        search.searchQuery.setValue("apple");
        idleUntilText(toolbar.headerText, "Fresh Fruits");
        idleUntilText(toolbar.searchInput, "apple");
    }

    @Test
    public void aSingleClassBindingFollowsItsViewModel() {
        ChangePasswordV1Binding form = inflateShown(R.layout.change_password_v1);
        PasswordViewModel password = viewModels.get(PasswordViewModel.class);
        form.setViewModel(password);
        password.setOldPassword("123456");
        idleUntilText(form.oldPassword, "123456");
        assertEquals(password.getPasswordHint(), form.passwordHint.getText().toString());
    }

    @Test
    public void anEpoxyModelInAListFollowsItsViewModelBothWays() {
        EpoxyRecyclerView list = new EpoxyRecyclerView(home);
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(list);
        CustomerVerificationViewModel verify = viewModels.get(CustomerVerificationViewModel.class);
        list.buildModelsWith(controller -> new VerifyPasswordModelV2_().id("verify").lifecycleOwner((LifecycleOwner) home)
                .viewModel(verify).addTo(controller));
        AppHost.idleUntil(() -> list.getChildCount() == 1);
        VerifyPasswordV2Binding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertFalse(row.verifyButton.isEnabled());
        verify.setInputText("482913");
        idleUntilText(row.inputEdit, "482913");
        // the text the binding wrote comes back through its watcher and enables the button
        AppHost.idleUntil(() -> row.verifyButton.isEnabled());
        assertTrue(verify.buttonEnabled.getValue());
    }
}
