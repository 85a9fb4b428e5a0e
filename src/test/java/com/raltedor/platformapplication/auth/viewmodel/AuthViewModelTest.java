package com.raltedor.platformapplication.auth.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import org.junit.Test;

/** The input checks and error branches of the sign-in and sign-up view models. */
public class AuthViewModelTest extends AppTest {
    private static <T> LiveData<T> watched(LiveData<T> data) {
        data.observeForever(value -> { });
        return data;
    }

    private static void idleUntilNotLoading(LiveData<? extends Response<?>> response) {
        AppHost.idleUntil(() -> response.getValue() != null && response.getValue().status != Response.Status.LOADING);
    }

    @Test
    public void signInNeedsBothFieldsAndAWrongPasswordBringsTheServersErrorAndClearsTheForm() {
        AppHost.launch();
        SignInViewModel signIn = AppHost.viewModels(AppHost.followNextActivity()).get(SignInViewModel.class);
        LiveData<Boolean> valid = watched(signIn.credentialsValidLiveData);
        watched(signIn.customerResponse);
        signIn.setCountryCode("91");
        signIn.setUsername("09876543210");
        signIn.setPasswordText("");
        AppHost.idleUntil(() -> "".equals(signIn.passwordLiveData.getValue()));
        assertFalse(valid.getValue());
        signIn.setPasswordText("wrong");
        AppHost.idleUntil(() -> valid.getValue());

        signIn.onButtonClicked();
        idleUntilNotLoading(signIn.customerResponse);
        assertEquals("Invalid credentials", signIn.customerResponse.getValue().e.getMessage());
        signIn.handleLoginError(signIn.customerResponse.getValue().e.getMessage());
        AppHost.idleUntil(() -> "".equals(signIn.usernameLiveData.getValue()) && !valid.getValue());
        assertEquals("", signIn.passwordLiveData.getValue());
    }

    @Test
    public void signUpStopsAtTheFirstEmptyFieldAndRefusesMismatchedPasswords() {
        AppHost.launch();
        ViewModelProvider viewModels = AppHost.viewModels(AppHost.followNextActivity());
        PlaceAddressViewModel form = viewModels.get(PlaceAddressViewModel.class);
        form.setAddressText(new SpannableStringBuilder("Demo User"));
        AppHost.idleUntil(() -> form.address.getValue() != null);
        form.submit();
        AppHost.idleUntil(() -> form.phoneError.getValue());
        assertFalse(form.addressError.getValue());
        assertFalse(form.streetError.getValue());
        assertNull(form.submitResult.getValue());

        PasswordViewModel password = viewModels.get(PasswordViewModel.class);
        watched(password.resultData);
        password.setOldPassword("123456");
        password.onNewPasswordChanged(new SpannableStringBuilder("abcd1234"));
        password.onConfirmPasswordChanged(new SpannableStringBuilder("abcd1235"));
        password.submitPasswordChange();
        idleUntilNotLoading(password.resultData);
        assertEquals("Passwords do not match. Please try again.", password.resultData.getValue().e.getMessage());
        AppHost.idleUntil(() -> "".equals(password.newPasswordData.getValue()));
        assertEquals("", password.confirmPasswordData.getValue());
        assertTrue(password.oldPasswordData.getValue().isEmpty());
    }
}
