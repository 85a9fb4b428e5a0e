package com.raltedor.platformapplication.bindings;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version of the installed app.
 */
public final class AppVersion {

    private AppVersion() {
    }

    /**
     * The versionCode of this app's installed package.
     */
    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
