// Stands in for com.bugsnag.android.Configuration (crash-report service, not served).
package com.bugsnag.android;

/**
 * Settings of the crash reporter: the API key, the release stages that report and the current
 * release stage.
 */
public class Configuration {
    final String apiKey;
    String[] notifyReleaseStages;
    String releaseStage;

    public Configuration(String apiKey) {
        this.apiKey = apiKey;
    }

    /** The release stages in which errors are reported. */
    public void setNotifyReleaseStages(String[] releaseStages) {
        this.notifyReleaseStages = releaseStages;
    }

    /** The release stage this build runs in. */
    public void setReleaseStage(String releaseStage) {
        this.releaseStage = releaseStage;
    }
}
