// Stands in for com.bugsnag.android.Configuration (crash-report service, not served).
package com.bugsnag.android;

/**
 * Settings of the crash reporter: the API key, the release stages that report and the current
 * release stage.
 */
public class m {
    final String apiKey;
    String[] notifyReleaseStages;
    String releaseStage;

    public m(String apiKey) {
        this.apiKey = apiKey;
    }

    /** setNotifyReleaseStages: the release stages in which errors are reported. */
    public void H(String[] releaseStages) {
        this.notifyReleaseStages = releaseStages;
    }

    /** setReleaseStage: the release stage this build runs in. */
    public void J(String releaseStage) {
        this.releaseStage = releaseStage;
    }
}
