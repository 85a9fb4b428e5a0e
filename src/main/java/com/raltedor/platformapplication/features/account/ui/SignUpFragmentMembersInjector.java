/*
 * Assigns the three injected fields of SignUpFragment, one static method per field, by writing
 * straight to them. This works because those fields are package-private and this class is in the
 * same package. Nothing here checks for null or order, so each call simply overwrites its field.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class SignUpFragmentMembersInjector implements a<SignUpFragment> {
    public static void injectViewModelFactory(SignUpFragment instance, ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDialogHelper(SignUpFragment instance, AppView dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectSessionManager(SignUpFragment instance, ViewUtils sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
