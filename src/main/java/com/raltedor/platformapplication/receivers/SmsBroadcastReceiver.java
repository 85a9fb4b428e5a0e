package com.raltedor.platformapplication.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast of Play services: on success it hands the consent
 * intent to the listener, on timeout or any other status it tells the listener so.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    public SmsReceivedListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        int code = ((Status) extras.get(SmsRetriever.EXTRA_STATUS)).getStatusCode();
        if (code == CommonStatusCodes.SUCCESS) {
            listener.onSmsReceived(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
        } else if (code == CommonStatusCodes.TIMEOUT) {
            listener.onTimeout();
        } else {
            listener.onFailure();
        }
    }

    /**
     * Callbacks of the receiver; timeout and failure are optional.
     */
    public interface SmsReceivedListener {
        void onSmsReceived(Intent consentIntent);

        default void onTimeout() {
        }

        default void onFailure() {
        }
    }
}
