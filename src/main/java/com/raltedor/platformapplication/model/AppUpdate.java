package com.raltedor.platformapplication.model;

/**
 * Version codes the server reports for the app: the newest one, and the oldest one that may
 * still run without updating.
 */
public class AppUpdate {
    private int latestVersion;
    private int lastSupportedVersion;

    public int getLatestVersion() {
        return latestVersion;
    }

    public int getLastSupportedVersion() {
        return lastSupportedVersion;
    }
}
