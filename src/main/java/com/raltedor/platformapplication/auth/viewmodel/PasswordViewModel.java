/*
 * Gathers the old, new and confirm password text from the view's text callbacks into LiveData. It
 * checks the new password against the Config password policy with a regex built from the policy
 * minimums, then runs the change-password call on an ApiTask. Loading, error and success states go
 * out through resultData. The theme flags and getPasswordHint let the view choose its layout and
 * the message to show.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.content.res.Resources;
import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.network.async.task.ApiTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PasswordViewModel extends androidx.lifecycle.ViewModel {

    private Config config;

    /**
     * resultData is the same object as result, so observers of resultData receive every value set
     * or posted on result.
     */
    public PasswordViewModel(CustomerRepository repository, Config config) {
        this.repository = repository;
        result = new MutableLiveData<>();
        resultData = result;
        this.config = config;
    }

    private CustomerRepository repository;
    private MutableLiveData<String> oldPassword = new MutableLiveData<>();
    private MutableLiveData<String> newPassword = new MutableLiveData<>();
    private MutableLiveData<String> confirmPassword = new MutableLiveData<>();

    public LiveData<String> oldPasswordData = oldPassword;
    public LiveData<String> newPasswordData = newPassword;
    public LiveData<String> confirmPasswordData = confirmPassword;

    private MutableLiveData<Response<JSONObject>> result;
    public LiveData<Response<JSONObject>> resultData;

    /**
     * Reads the current LiveData values, which stay null until a callback or setOldPassword has
     * run. A postValue not yet delivered to the main thread still reads as the old value.
     */
    private JSONObject requestPasswordChange() throws Exception {
        return repository.changePassword(
                oldPassword.getValue(),
                newPassword.getValue(),
                confirmPassword.getValue());
    }

    /**
     * Uses postValue, so the new text is stored only after a later main-thread dispatch, not on
     * return.
     */
    public void onConfirmPasswordChanged(Editable text) {
        confirmPassword.postValue(text.toString());
    }

    /**
     * Compares the configured theme with AppTheme.DEFAULT by identity.
     */
    public boolean isDefaultTheme() {
        return config.getCurrentTheme() == AppTheme.DEFAULT;
    }

    public boolean isFashion() {
        return config.isFashionTheme();
    }

    public boolean isPharma() {
        return config.isPharmaTheme();
    }

    public boolean isV2Theme() {
        return config.isThemeV2();
    }

    public void onNewPasswordChanged(Editable text) {
        newPassword.postValue(text.toString());
    }

    public void onOldPasswordChanged(Editable text) {
        oldPassword.postValue(text.toString());
    }

    /**
     * Pharma is checked before fashion. With a policy and pharma, a non-zero minimum length such
     * as 8 is inserted as "8" into the pharma string; a zero minimum gives the short text. With
     * fashion, a non-zero minimum fills the fashion string, and a zero minimum falls through to
     * the combined text. Any other theme also gets the combined text. Without a policy, pharma
     * gets the short text and every other theme gets the combined text.
     */
    public String getPasswordHint() {
        Resources resources = repository.context.getResources();
        if (config.getPasswordPolicy() != null) {

            if (isPharma()) {
                if (config.getPasswordPolicy().getMinPasswordLength() != 0)
                    return String.format(resources.getString(R.string.password_hint_pharma), config.getPasswordPolicy().getMinPasswordLength() + "");
                else return "Not be same as your current password";
            } else if (isFashion()) {
                if (config.getPasswordPolicy().getMinPasswordLength() != 0)
                    return String.format(resources.getString(R.string.password_hint_fashion), config.getPasswordPolicy().getMinPasswordLength() + "");
            }
        } else if (isPharma()) {
            return "Not be same as your current password";
        }
        return "Not be same as your current password | Should not contain common passwords.";
    }

    /**
     * Returns false when the new password is null. Each lookahead needs at least its count, and a
     * count of 0 always passes. With length 8 and one of each class, "Abcdefg1!" matches, but
     * "abcdefg1!" fails because it has no uppercase letter. The space counts as a symbol, and "."
     * stops at line terminators, so a password containing a newline fails. The parameter order
     * differs from the pattern order.
     */
    public boolean matchesPasswordPolicy(int number_lowercase, int number_numeric, int number_symbols, int number_uppercase, int length) {

        boolean response = false;

        if (newPassword.getValue() != null) {
            // Lookaheads enforce the minimum length and the minimum count of each character class
            Pattern PASSWORD_PATTERN = Pattern.compile("^" +
                    "(?=.{" + length + ",}$)" +
                    "(?=(?:.*[A-Z]){" + number_uppercase + "})" +
                    "(?=(?:.*[a-z]){" + number_lowercase + "})" +
                    "(?=(?:.*[0-9]){" + number_numeric + "})" +
                    "(?=(?:.*[-+_!@#$%^&*., ?]){" + number_symbols + "})" +
                    ".*");
            Matcher matcher = PASSWORD_PATTERN.matcher(newPassword.getValue());
            if (matcher.matches()) {
                response = true;
            }
        }
        return response;
    }

    /**
     * Loading is set synchronously with setValue, so this must run on the main thread. With no
     * policy the check is skipped and the request goes out directly. A policy failure posts an
     * error whose message is the hint text.
     */
    public void submitPasswordChange() {
        result.setValue(Response.loading());
        if (config.getPasswordPolicy() != null && !meetsPasswordPolicy()) {
            result.postValue(Response.error(new Exception(getPasswordHint())));
        } else {
            new ApiTask<JSONObject>((ApiTask.ApiCall<JSONObject>) () -> requestPasswordChange()) {
                @Override
                public void onError(Throwable throwable) {
                    // Clears all three inputs after a failed request so the form starts empty; on
                    // success they are kept.
                    oldPassword.setValue("");
                    newPassword.setValue("");
                    confirmPassword.setValue("");
                    result.postValue(Response.error(throwable));
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    result.postValue(Response.success(jsonObject));
                }
            }.execute();
        }
    }

    /**
     * Unlike the text callbacks, this sets the value synchronously, so requestPasswordChange sees
     * it at once.
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword.setValue(oldPassword);
    }

    /**
     * Calls getPasswordPolicy() without a null check, so callers must first make sure a policy
     * exists, as submitPasswordChange does.
     */
    public boolean meetsPasswordPolicy() {

        if (matchesPasswordPolicy(config.getPasswordPolicy().getMinNumberOfLowercaseAlphabets(),
                config.getPasswordPolicy().getMinNumberOfNumericCharacters(),
                config.getPasswordPolicy().getMinNumberOfSymbols(),
                config.getPasswordPolicy().getMinNumberOfUppercaseAlphabets(),
                config.getPasswordPolicy().getMinPasswordLength())) {
            return true;

        } else {
            return false;
        }
    }


}
