package com.raltedor.platformapplication.core.settings.environment;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;

/**
 * Where the platform API and the apps host (the app's version info) live. Each base URL (scheme,
 * host and port, no trailing slash) comes from a system property when it is set,
 * platform.api.baseUrl and apps.api.baseUrl, else from the string resources api_base_url and
 * apps_base_url.
 */
public class Environment {
    public static final String BASE_URL_PROPERTY = "platform.api.baseUrl";
    public static final String APPS_URL_PROPERTY = "apps.api.baseUrl";

    private final String defaultBaseUrl;
    private final String defaultAppsUrl;

    public Environment(Config config) {
        this.defaultBaseUrl = config.getLocalStorage().getApplication().getString(R.string.api_base_url);
        this.defaultAppsUrl = config.getLocalStorage().getApplication().getString(R.string.apps_base_url);
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, defaultBaseUrl);
    }

    public String getAppsBaseUrl() {
        return System.getProperty(APPS_URL_PROPERTY, defaultAppsUrl);
    }
}
