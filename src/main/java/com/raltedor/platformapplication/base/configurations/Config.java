/*
 * Holds store-wide settings, split between in-memory fields and values written through the
 * AnalyticsTracker given to the constructor. initConfigurations takes an OrganizationData response
 * and spreads it out. Currency, store id, payment methods, auth providers and chat ids go into
 * fields. The organization id, logo, support contacts, API keys, social handles and theme go into
 * localStorage. Getters then read from whichever side holds each value. Payment methods build up
 * across calls instead of being replaced, and most optional sections keep earlier values when they
 * are missing from a response.
 */
package com.raltedor.platformapplication.base.configurations;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.Basic;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.ConfigData;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.CustomerFields;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.PasswordPolicy;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.Theme;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData.Website.ExternalLink;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class Config {
    /**
     * Null until initConfigurations sees a website section that has auth providers.
     */
    private ArrayList<String> authenticationProviders;
    private AppTheme currentTheme;
    private Map<String, CustomerFields> customerFieldsMap;
    /**
     * Zero until it is set from the organization response.
     */
    private int defaultStoreId;
    /**
     * Public, and also set through setExternalLinkList; null until a website theme with links has
     * been received.
     */
    public List<ExternalLink> externalLinkList;
    private PasswordPolicy passwordPolicy;
    private String tawkToId;
    private String widgetId;
    /**
     * The default symbol, used until initConfigurations replaces it with the organization's
     * currency symbol.
     */
    private String CURRENCY = "₹";
    /**
     * Defaults to true; setHttpsState maps the response's int flag onto it.
     */
    private boolean httpsEnabled = true;
    /**
     * Only ever set to true, and only from payment methods when the Arabic region is off;
     * initConfigurations never resets it to false.
     */
    private boolean onlinePaymentEnabled = false;
    private boolean isCODEnabled = false;
    /**
     * Final list that setPaymentMethodsList only appends to without duplicates; it is never
     * cleared, so methods from an earlier response remain.
     */
    private final ArrayList<String> paymentMethodsList = new ArrayList<>();
    /**
     * Backing store for values read back through getters such as getAppLogo and getSupportEmail;
     * getLocalStorage exposes the same instance.
     */
    private final AnalyticsTracker localStorage;
    private boolean isWishlistEnabled = false;
    /**
     * Set only through setSelectedDeliveryAddress; initConfigurations does not touch it.
     */
    private Address preferredDeliveryAddress;
    private String whatsAppLink;

    /** Constructor for class of type {@link Config}. */
    public Config(final AnalyticsTracker localStorage) {
        this.localStorage = localStorage;
    }

    public String getAppLogo() {
        return localStorage.getAppLogo();
    }

    public AnalyticsTracker getLocalStorage() {
        return localStorage;
    }

    public ArrayList<String> getAuthenticationProviders() {
        return authenticationProviders;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public AppTheme getCurrentTheme() {
        // Falls back to AppTheme.DEFAULT while nothing has been set, so it never returns null.
        // setCurrentTheme stores here, while initConfigurations writes the theme only to
        // localStorage.
        if (currentTheme == null) {
            return AppTheme.DEFAULT;
        } else
            return currentTheme;

    }

    /**
     * Returns the stored map reference, which is null if no response has carried custom fields.
     */
    public Map<String, CustomerFields> getCustomFeildsMap() {
        return customerFieldsMap;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public List<ExternalLink> getExternalLinkList() {
        return externalLinkList;
    }

    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    public ArrayList<String> getPaymentMethodList() {
        // Returns the internal list itself, so any change a caller makes also changes this config.
        return paymentMethodsList;
    }

    public Address getSelectedDeliveryAddress() {
        return preferredDeliveryAddress;
    }

    public String getSupportEmail() {
        return localStorage.getSupportEmail();
    }

    public String getSupportPhone() {
        return localStorage.getSupportPhone();
    }

    public String getTawkToId() {
        return tawkToId;
    }

    /** gets the visit address from preference. */
    public String getVisitAddress() {
        return localStorage.getVisitAddress();
    }

    public String getWhatsAppLink() {
        return whatsAppLink;
    }

    public String getWidgetId() {
        // Substitutes the literal default when no widget id has been received or a null one was
        // stored.
        return widgetId == null ? "default" : widgetId;
    }

    public boolean hasOrganizationApiNotBeenCalled() {
        // initConfigurations writes the organization id as its first step, so a null id here means
        // no response has been applied through it.
        return localStorage.getOrganizationId() == null;
    }

    /**
     * Sets n-number of configurations values using the received model class reference.
     *
     * @param organizationResponse has all the configuration values
     */
    public void initConfigurations(final OrganizationData organizationResponse) {
        /*Initialization configurations for metadata*/
        localStorage.setOrganizationId(String.valueOf(organizationResponse.getId()));
        /*Currency*/
        setCURRENCY(organizationResponse.getCurrency().getSymbol());
        /*defaultStore*/
        setDefaultStoreId(organizationResponse.getDefaultStoreId());
        /*logo*/
        if (organizationResponse.getLogo() != null) {
            // A null logo keeps the logo already stored instead of clearing it.
            setAppLogo(organizationResponse.getLogo());
        }
        /*Config*/
        ConfigData configData = organizationResponse.getConfig();

        /*Setting Basic data*/
        Basic data = configData.getBasic();
        // Basic is optional, and each of its values is stored only when present, so a missing
        // value leaves the earlier one in place.
        if (data != null) {
            if (data.getVisitAddress() != null) {
                setVisitAddress(data.getVisitAddress());
            }
            if (data.getSupportEmail() != null) {
                setSupportEmail(data.getSupportEmail());
            }
            if (data.getSupportPhone() != null) {
                setSupportPhone(data.getSupportPhone());
            }
            // An empty WhatsApp link is ignored just like a null one, keeping any earlier link.
            if (data.getWhatsappSupportLink() != null && data.getWhatsappSupportLink().length() > 0) {
                setWhatsAppLink(data.getWhatsappSupportLink());
            }
        }

        /*customerFields*/
        if (configData.getCustomFields() != null) {
            setCustomFeildsMap(configData.getCustomFields().getCustomerFieldsMap());
        }
        /*Https state */
        setHttpsState(organizationResponse.getHttpsEnabled());
        /*MinimumOrder and FreeDelevery*/
        if (configData.getOrder() != null) {
            // The minimum order value is stored whenever the order section exists, but the
            // free-delivery threshold is stored only when it is non-null.
            localStorage.setMinimumOrderValue(configData.getOrder().getMinimumOrderValue());
            if (configData.getOrder().getMinimumOrderValueForFreeDelivery() != null) {
                localStorage.setMinimumOrderValueForFreeDelivery(organizationResponse.getConfig().getOrder().getMinimumOrderValueForFreeDelivery());
            }
        }

        /*PaymentMethods*/
        setPaymentMethodsList(organizationResponse);

        /*AuthProviders*/
        if (configData.getWebsite() != null) {
            // Each key is cleared before the optional new value is stored, so a key absent from
            // this response removes the old one. For example, an empty Google APIs key leaves no
            // key stored at all.
            localStorage.clearGoogleApisKey();
            String siteKey = configData.getWebsite().getGoogleApisKey();
            // Only a non-null, non-empty key is stored after the clear.
            if (siteKey != null && !siteKey.equals("") && !siteKey.isEmpty()) {
                localStorage.setGoogleApisKey(siteKey);
            }
            if (configData.getWebsite().getAuthProviders() != null) {
                // Auth providers are replaced only when the response has them, so otherwise the
                // previous list stays.
                setAuthenticationProviders(configData.getWebsite().getAuthProviders());
            }
            localStorage.clearGoogleAnalyticsAccountKey();
            String googleAccountKey = configData.getWebsite().getGoogleAnalyticsAccountKey();
            if (googleAccountKey != null && !googleAccountKey.equals("") && !googleAccountKey.isEmpty()) {
                localStorage.setGoogleAnalyticsAccountKey(googleAccountKey);
            }
            localStorage.clearFacebookAppId();
            String appId = configData.getWebsite().getFaceBookAppId();
            if (appId != null && !appId.equals("") && !appId.isEmpty()) {
                localStorage.setFacebookAppId(appId);
            }
        }


        /*tawkTO*/
        if (configData.getTawkToLiveChat() != null) {
            // Both ids are overwritten from the live chat section, even with nulls; getWidgetId
            // then turns a null widget id into the literal default.
            setTawkToId(configData.getTawkToLiveChat().getTawkId());
            setWidgetId(configData.getTawkToLiveChat().getWidgetId());
        }
        // Runs after setPaymentMethodsList, so the flags reflect the merged list. For example, a
        // list holding ONLINE and COD turns both flags on; they are never turned off here.
        if (!RegionConfig.isArabicEnabled()) {
            if (paymentMethodsList.contains("ONLINE")) {
                setOnlinePaymentStatus(true);
            }
            if (paymentMethodsList.contains("COD")) {
                setCODEnabled(true);
            }
        }

        /*social*/
        if (configData.getSocial() != null) {
            // All three handles are written whenever the social section exists, null ones
            // included.
            localStorage.setGooglePlusHandle(configData.getSocial().getGooglePlusHandle());
            localStorage.setFacebookHandle(configData.getSocial().getFacebookHandle());
            localStorage.setTwitterHandle(configData.getSocial().getTwitterHandle());
        }
        /*
         * Setting password policy.
         */
        if (organizationResponse.getConfig().getPasswordPolicy() != null) {
            setPasswordPolicy(organizationResponse.getConfig().getPasswordPolicy());
        }

         /* Setting external link list */
        if(organizationResponse.getConfig().getWebsite()!=null && organizationResponse.getConfig().getWebsite().getTheme()!=null){
            // Checks both the website section and its theme before reading the external links.
            setExternalLinkList(organizationResponse.getConfig().getWebsite().getTheme().getExternalLinks());
        }

        Theme theme = organizationResponse.getTheme();

        /**
         *    Selecting theme from organizationResponse
         */
        if (theme != null && theme.getName() != null) {

            String appTheme;
            // An empty name falls back to DEFAULT's code; a null name skips theme selection
            // entirely and leaves the stored theme unchanged.
            if (TextUtils.isEmpty(theme.getName())) {
                appTheme = AppTheme.DEFAULT.getCode();
            }else {
                appTheme = theme.getName();
            }

            // Upper-cased so the name can match an enum constant name when passed to valueOf.
            appTheme = appTheme.toUpperCase();
            // valueOf throws IllegalArgumentException for a name with no matching constant, so
            // only names that pass isSupportedTheme reach it.
            if (!AppTheme.isSupportedTheme(appTheme)) {
                localStorage.setAppTheme(AppTheme.DEFAULT);
            } else {
                AppTheme selectedTheme = AppTheme.valueOf(appTheme);
                // isFashionThemeEnabled always returns false, so a FASHION selection is always
                // stored as DEFAULT.
                if (selectedTheme == AppTheme.FASHION && !isFashionThemeEnabled()) {
                    localStorage.setAppTheme(AppTheme.DEFAULT);
                } else {
                    localStorage.setAppTheme(selectedTheme);
                }
            }
        }
    }

    public boolean isCODEnabled() {
        return isCODEnabled;
    }

    public boolean isFashionTheme() {
        // Requires the fashion flag as well as the name match, and that flag is always false, so
        // this always returns false.
        return getCurrentTheme().name().equals(AppTheme.FASHION.getCode()) && isFashionThemeEnabled();
    }

    public boolean isFashionThemeEnabled() {
        // Hard-coded to false; isFashionTheme, isThemeV2 and the theme selection in
        // initConfigurations all depend on it.
        return false;
    }

    public boolean isHttpsEnabled() {
        return httpsEnabled;
    }

    public boolean isOnlinePaymentEnabled() {
        return onlinePaymentEnabled;
    }

    public boolean isPharmaTheme() {
        // Reads the stored theme rather than currentTheme, so it reflects what initConfigurations
        // selected.
        return localStorage.getAppTheme() == AppTheme.PHARMA;
    }

    public boolean isThemeV2() {
        // Because isFashionTheme is always false, the result is always the same as isPharmaTheme.
        return isFashionTheme() || isPharmaTheme();
    }

    /** Checks if wishlist is enabled. */
    public boolean isWishlistEnabled() {
        return isWishlistEnabled;
    }

    /**
     * Setting App Logo url to preference.
     *
     * @param logo logo url from organization
     */
    public void setAppLogo(final String logo) {
        localStorage.setAppLogo(logo);
    }

    public void setAuthenticationProviders(ArrayList<String> authenticationProviders) {
        this.authenticationProviders = authenticationProviders;
    }

    public void setCODEnabled(boolean CODEnabled) {
        isCODEnabled = CODEnabled;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public void setCurrentTheme(AppTheme currentTheme) {
        this.currentTheme = currentTheme;
    }

    public void setCustomFeildsMap(final Map<String, CustomerFields> customerFieldsMap) {
        this.customerFieldsMap = customerFieldsMap;
    }

    public void setDefaultStoreId(final int defaultStoreId) {
        this.defaultStoreId = defaultStoreId;
    }

    public void setExternalLinkList(List<ExternalLink> externalLinkList) {
        this.externalLinkList = externalLinkList;
    }

    public void setHttpsState(final int https) {
        // Any non-zero value enables HTTPS; for example 1 or -1 give true, and 0 gives false.
        httpsEnabled = https != 0;
    }

    /**
     * Sets the online payment status.
     *
     * @param isOnlinePaymentEnabled the boolean status of the online payment.
     */
    public void setOnlinePaymentStatus(boolean isOnlinePaymentEnabled) {
        this.onlinePaymentEnabled = isOnlinePaymentEnabled;
    }

    public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
        this.passwordPolicy = passwordPolicy;
    }

    public void setPaymentMethodsList(final OrganizationData organizationResponse) {
        if (organizationResponse.getConfig().getOrder() != null) {
            for (final String paymentMethod : organizationResponse.getConfig().getOrder().getPaymentMethods()) {
                // Any name containing CREDIT becomes one CREDIT entry, and the check comes before
                // DEBIT. For example, CREDIT_CARD and VISA_CREDIT together add a single CREDIT,
                // and a name containing both words counts as CREDIT.
                if (paymentMethod.contains("CREDIT")) {
                    if (!paymentMethodsList.contains("CREDIT"))
                        paymentMethodsList.add("CREDIT");
                } else if (paymentMethod.contains("DEBIT")) {
                    if (!paymentMethodsList.contains("DEBIT"))
                        paymentMethodsList.add("DEBIT");
                } else {
                    // Other names are added unchanged and only once, so the list keeps the order
                    // in which names were first seen.
                    if (!paymentMethodsList.contains(paymentMethod))
                        paymentMethodsList.add(paymentMethod);
                }
            }
        }
    }

    public void setSelectedDeliveryAddress(Address preferredDeliveryAddress) {
        this.preferredDeliveryAddress = preferredDeliveryAddress;
    }

    /**
     * set the support email after configuration call and update preference.
     *
     * @param email support email from server
     */
    public void setSupportEmail(final String email) {
        localStorage.setSupportEmail(email);
    }

    /**
     * set the support phone after configuration call and update preference.
     *
     * @param phone support phone from server
     */
    public void setSupportPhone(final String phone) {
        localStorage.setSupportPhone(phone);
    }

    public void setTawkToId(String tawkToId) {
        this.tawkToId = tawkToId;
    }

    public void setVisitAddress(final String visitAddress) {
        localStorage.setVisitAddress(visitAddress);
    }

    public void setWhatsAppLink(final String whatsAppLink) {
        this.whatsAppLink = whatsAppLink;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    /** Sets the wishlist status. */
    public void setWishlistEnabled(boolean isWishlistEnabled) {
        this.isWishlistEnabled = isWishlistEnabled;
    }
}
