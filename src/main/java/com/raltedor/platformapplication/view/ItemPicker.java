package com.raltedor.platformapplication.view;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.listeners.CartAnimationListener;

import java.util.List;
import java.util.Locale;

/**
 * Language picker: lists the languages, each under its own name, and hands the one tapped to the
 * listener.
 */
public class ItemPicker {
    private final View anchor;
    private final CartAnimationListener listener;

    public ItemPicker(View anchor, CartAnimationListener listener) {
        this.anchor = anchor;
        this.listener = listener;
    }

    public void show(List<AccountPage.Language> languages) {
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) {
            Locale locale = new Locale(languages.get(i).getCode());
            names[i] = locale.getDisplayLanguage(locale);
        }
        new AlertDialog.Builder(anchor.getContext())
                .setItems(names, (dialog, which) -> listener.onLanguageSelected(languages.get(which)))
                .show();
    }

    /**
     * Told by ConnectivityReceiver when the network goes away and when it comes back.
     */
    public interface ConnectivityListener {
        void onConnectionLost();

        void onConnectionRestored();
    }
}
