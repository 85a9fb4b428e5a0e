package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one received notification in the pharma theme's card. The card has the same views and
 * variables as the plain notification row, so it binds the same way.
 */
public class ViewHolderNotificationCellV2Binding extends ViewHolderNotificationCellBinding {

    public ViewHolderNotificationCellV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
