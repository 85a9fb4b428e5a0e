package com.raltedor.platformapplication.listeners;

/**
 * No-argument action run by a button, a dialog choice or a retry.
 */
public interface ActionCallback {
    void onAction();
}
