/*
 * Wraps one SharedPreferences file in typed accessors, each tied to one constant key. Strings pass
 * through getString and putString, where an absent key reads as null; the location id, sync time
 * and order values are longs, and the location id and sync time check contains() so that absence
 * gives null rather than 0. Enums are stored by their name and rebuilt with valueOf. Setters open
 * their own editor and call apply(), so a value is visible to readers at once while the disk write
 * happens in the background.
 */
package com.raltedor.platformapplication.storage.local.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.model.AppTheme;

/**
 * The app's local key-value store (shared preferences): the login session, the organisation
 * settings copied from the server, the chosen language, theme and pickup location, and the device
 * identity. One instance is shared by the whole app.
 */
public class AnalyticsTracker {
    /**
     * Keys of the stored entries; renaming one leaves values saved under the old key unread, so
     * its getter returns null or its default.
     */
    private static final String ACCESS_TOKEN = "access_token";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String DEVICE_ID = "device_id";
    private static final String ORGANIZATION_ID = "organization_id";
    private static final String SELECTED_LOCATION_ID = "selected_location_id";
    private static final String LANGUAGE = "language";
    private static final String LAST_SYNC = "last_sync";
    private static final String APP_THEME = "app_theme";
    private static final String APP_LOGO = "app_logo";
    private static final String SUPPORT_EMAIL = "support_email";
    private static final String SUPPORT_PHONE = "support_phone";
    private static final String VISIT_ADDRESS = "visit_address";
    private static final String MINIMUM_ORDER_VALUE = "minimum_order_value";
    private static final String FREE_DELIVERY_VALUE = "minimum_order_value_free_delivery";
    private static final String GOOGLE_APIS_KEY = "google_apis_key";
    private static final String GOOGLE_ANALYTICS_KEY = "google_analytics_account_key";
    private static final String FACEBOOK_APP_ID = "facebook_app_id";
    private static final String GOOGLE_PLUS_HANDLE = "google_plus_handle";
    private static final String FACEBOOK_HANDLE = "facebook_handle";
    private static final String TWITTER_HANDLE = "twitter_handle";

    private final Application application;
    private final SharedPreferences preferences;

    public AnalyticsTracker(Application application) {
        // Kept only to be handed out by getApplication.
        this.application = application;
        // Every instance opens the same named file in private mode, so separate instances read and
        // write the same values.
        this.preferences = application.getSharedPreferences("platform_store", Context.MODE_PRIVATE);
    }

    public Application getApplication() {
        return application;
    }

    private String getString(String key) {
        // An absent key yields null, which the getters below pass on unchanged.
        return preferences.getString(key, null);
    }

    private void putString(String key, String value) {
        // A fresh editor per write; apply() updates memory at once and writes to disk later, and a
        // null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    private void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void saveAccessToken(String accessToken) {
        // ZSRequest.fetch reads this on every call to build its Bearer header, and
        // SessionRepository.getSession returns it, so once it is removed later requests go without
        // an Authorization header.
        putString(ACCESS_TOKEN, accessToken);
    }

    public String getAccessToken() {
        return getString(ACCESS_TOKEN);
    }

    public void saveUsername(String username) {
        putString(USERNAME, username);
    }

    public String getUsername() {
        return getString(USERNAME);
    }

    /**
     * Kept so that an expired session can be renewed by logging in again.
     */
    public void savePassword(String password) {
        putString(PASSWORD, password);
    }

    public String getPassword() {
        return getString(PASSWORD);
    }

    /**
     * Ends the login session: forgets the access token and the stored credentials.
     */
    public void clear() {
        // One editor removes all three keys in a single apply, so readers never see only part of
        // them removed; device identity, organisation and settings entries stay.
        preferences.edit().remove(ACCESS_TOKEN).remove(USERNAME).remove(PASSWORD).apply();
    }

    public String getDeviceToken() {
        return getString(DEVICE_TOKEN);
    }

    public void saveDeviceToken(String deviceToken) {
        putString(DEVICE_TOKEN, deviceToken);
    }

    public String getDeviceId() {
        return getString(DEVICE_ID);
    }

    public void saveDeviceId(String deviceId) {
        putString(DEVICE_ID, deviceId);
    }

    /**
     * Null until the organisation settings have been loaded.
     */
    public String getOrganizationId() {
        return getString(ORGANIZATION_ID);
    }

    public void setOrganizationId(String organizationId) {
        putString(ORGANIZATION_ID, organizationId);
    }

    /**
     * The pickup location the customer chose, or null.
     */
    public Long getSelectedLocationId() {
        // contains() comes first because getLong needs a default: without it a missing id and an
        // id of 0 would both read as 0.
        return preferences.contains(SELECTED_LOCATION_ID) ? preferences.getLong(SELECTED_LOCATION_ID, 0) : null;
    }

    public void setSelectedLocationId(Long locationId) {
        // null removes the key, so the getter returns null again.
        if (locationId == null) {
            remove(SELECTED_LOCATION_ID);
        } else {
            preferences.edit().putLong(SELECTED_LOCATION_ID, locationId).apply();
        }
    }

    /**
     * The language the customer chose, or null before the first choice.
     */
    public AccountPage.Language getLanguage() {
        String language = getString(LANGUAGE);
        // valueOf throws IllegalArgumentException if the stored name is not a Language constant.
        return language == null ? null : AccountPage.Language.valueOf(language);
    }

    public void setLanguage(AccountPage.Language language) {
        if (language == null) {
            remove(LANGUAGE);
        } else {
            putString(LANGUAGE, language.name());
        }
    }

    /**
     * Time of the last catalogue sync, or null when none has happened.
     */
    public Long getLastSync() {
        // Same contains() check as the location id, so 0 is a real time and only absence gives
        // null.
        return preferences.contains(LAST_SYNC) ? preferences.getLong(LAST_SYNC, 0) : null;
    }

    /**
     * The organisation's theme family; DEFAULT until one is stored.
     */
    public AppTheme getAppTheme() {
        String theme = getString(APP_THEME);
        // Stored by name; valueOf throws IllegalArgumentException for a name that is not an
        // AppTheme constant.
        return theme == null ? AppTheme.DEFAULT : AppTheme.valueOf(theme);
    }

    public void setAppTheme(AppTheme appTheme) {
        // appTheme must not be null: name() on null throws NullPointerException.
        putString(APP_THEME, appTheme.name());
    }

    public String getAppLogo() {
        return getString(APP_LOGO);
    }

    public void setAppLogo(String logo) {
        putString(APP_LOGO, logo);
    }

    public String getSupportEmail() {
        return getString(SUPPORT_EMAIL);
    }

    public void setSupportEmail(String email) {
        putString(SUPPORT_EMAIL, email);
    }

    public String getSupportPhone() {
        return getString(SUPPORT_PHONE);
    }

    public void setSupportPhone(String phone) {
        putString(SUPPORT_PHONE, phone);
    }

    public String getVisitAddress() {
        return getString(VISIT_ADDRESS);
    }

    public void setVisitAddress(String visitAddress) {
        putString(VISIT_ADDRESS, visitAddress);
    }

    /**
     * Stores the smallest order value the organisation accepts; null removes it.
     */
    public void setMinimumOrderValue(Double value) {
        if (value == null) {
            remove(MINIMUM_ORDER_VALUE);
        } else {
            // Rounded to the nearest whole unit before storing as a long: 149.5 is stored as 150,
            // 99.4 as 99.
            preferences.edit().putLong(MINIMUM_ORDER_VALUE, Math.round(value)).apply();
        }
    }

    /**
     * The smallest order value, in whole currency units; 0 when none is set.
     */
    public long getMinimumOrderValue() {
        return preferences.getLong(MINIMUM_ORDER_VALUE, 0);
    }

    public void setMinimumOrderValueForFreeDelivery(Double value) {
        // Math.round unboxes value, so null throws NullPointerException; otherwise it rounds the
        // same way, 499.6 becoming 500.
        preferences.edit().putLong(FREE_DELIVERY_VALUE, Math.round(value)).apply();
    }

    /**
     * The order value from which delivery is free; Long.MIN_VALUE when none is set.
     */
    public Long getMinimumOrderValueForFreeDelivery() {
        // The sentinel lets a caller tell an unset value from a stored 0, which
        // getMinimumOrderValue cannot do.
        return preferences.getLong(FREE_DELIVERY_VALUE, Long.MIN_VALUE);
    }

    public String getGoogleApisKey() {
        return getString(GOOGLE_APIS_KEY);
    }

    public void setGoogleApisKey(String key) {
        putString(GOOGLE_APIS_KEY, key);
    }

    public void clearGoogleApisKey() {
        // Removes the key, so a later read returns null, the same as storing null with the setter.
        remove(GOOGLE_APIS_KEY);
    }

    public void setGoogleAnalyticsAccountKey(String key) {
        putString(GOOGLE_ANALYTICS_KEY, key);
    }

    public void clearGoogleAnalyticsAccountKey() {
        remove(GOOGLE_ANALYTICS_KEY);
    }

    public void setFacebookAppId(String appId) {
        putString(FACEBOOK_APP_ID, appId);
    }

    public void clearFacebookAppId() {
        remove(FACEBOOK_APP_ID);
    }

    public void setGooglePlusHandle(String handle) {
        putString(GOOGLE_PLUS_HANDLE, handle);
    }

    public void setFacebookHandle(String handle) {
        putString(FACEBOOK_HANDLE, handle);
    }

    public void setTwitterHandle(String handle) {
        putString(TWITTER_HANDLE, handle);
    }

    public String getGooglePlusHandle() {
        return getString(GOOGLE_PLUS_HANDLE);
    }

    public String getFacebookHandle() {
        return getString(FACEBOOK_HANDLE);
    }

    public String getTwitterHandle() {
        return getString(TWITTER_HANDLE);
    }
}
