package com.raltedor.platformapplication.listeners;

/**
 * Action run when the button of a snackbar is pressed.
 */
public interface SnackbarAction {
    void onAction();
}
