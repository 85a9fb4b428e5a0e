package com.raltedor.platformapplication.bindings;

import android.os.Build;

/**
 * Description of the device sent when it registers with the server.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
