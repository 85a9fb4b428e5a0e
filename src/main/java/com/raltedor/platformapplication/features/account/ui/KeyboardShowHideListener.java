package com.raltedor.platformapplication.features.account.ui;

/**
 * Callback for keyboard visibility changes. showBanner is passed along with each change.
 */
interface KeyboardShowHideListener {

    /**
     * calls gets invoked when keyboard is shown or hide
     * @param isShowing true when keyboard is shown else false
     */
    void onKeyboardShowHide(boolean isShowing, boolean showBanner);
}
