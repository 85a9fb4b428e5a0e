package com.raltedor.platformapplication.listeners;

import com.raltedor.platformapplication.features.account.ui.AccountPage;

/**
 * Receives the language the user picked.
 */
public interface CartAnimationListener {
    void onLanguageSelected(AccountPage.Language language);
}
