package com.raltedor.platformapplication.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltedor.platformapplication.view.ItemPicker;

/**
 * Receives network changes and tells the listener when the connection is lost and when it comes
 * back after a loss. The connection is taken as present until a broadcast says otherwise.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final ItemPicker.ConnectivityListener listener;
    private boolean connected = true;

    public ConnectivityReceiver(ItemPicker.ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean nowConnected = network != null && network.isConnected();
        if (!nowConnected) {
            if (connected) {
                listener.onConnectionLost();
            }
        } else if (!connected) {
            listener.onConnectionRestored();
        }
        connected = nowConnected;
    }
}
