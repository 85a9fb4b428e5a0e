package com.raltedor.platformapplication.core.settings.environment;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;

/**
 * Where the platform API lives. The base URL (scheme, host and port, no trailing slash) comes from
 * the system property platform.api.baseUrl when it is set, else from the string resource
 * api_base_url.
 */
public class Environment {
    public static final String BASE_URL_PROPERTY = "platform.api.baseUrl";

    private final String defaultBaseUrl;

    public Environment(Config config) {
        this.defaultBaseUrl = config.getLocalStorage().getApplication().getString(R.string.api_base_url);
    }

    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, defaultBaseUrl);
    }
}
