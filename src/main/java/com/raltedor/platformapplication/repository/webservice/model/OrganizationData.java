/*
 * Mirrors the organisation settings JSON as a tree of read-only holders, one nested class per JSON
 * object, reached from the top level through getters such as getConfig() and getTheme(). No class
 * declares a constructor or setter, so fields get values only by reflective mapping of the JSON
 * and otherwise keep Java defaults: null for objects, strings and boxed numbers, 0 for int and
 * long. Getters return the stored references, so callers walk the tree and must expect any level
 * to be null when the server leaves that object out.
 */
package com.raltedor.platformapplication.repository.webservice.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Organisation settings returned by the server and copied into Config. Field names follow the
 * server's JSON keys.
 */
public class OrganizationData {
    private long id;
    private String name;
    private String logo;
    /**
     * Null when the server sends no currency object, so check it before reading the symbol or
     * code.
     */
    private Currency currency;
    private int defaultStoreId;
    /**
     * Held as an int, so an absent key reads as 0.
     */
    private int httpsEnabled;
    private Theme theme;
    /**
     * Root of the nested settings; null when the JSON has no config object.
     */
    private ConfigData config;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public int getHttpsEnabled() {
        return httpsEnabled;
    }

    public Theme getTheme() {
        return theme;
    }

    public ConfigData getConfig() {
        return config;
    }

    /**
     * Both strings stay null when the currency object lacks them.
     */
    public static class Currency {
        private String symbol;
        private String code;

        public String getSymbol() {
            return symbol;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Theme family by its server name.
     */
    public static class Theme {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Each getter returns null when its JSON object is absent, so chained calls such as
     * getConfig().getOrder() need a check at each step.
     */
    public static class ConfigData {
        private Basic basic;
        private CustomFields customFields;
        /**
         * Named order after its JSON key, not after its type; renaming the field changes which key
         * fills it.
         */
        private OrderConfig order;
        private Website website;
        private TawkToLiveChat tawkToLiveChat;
        private Social social;
        private PasswordPolicy passwordPolicy;

        public Basic getBasic() {
            return basic;
        }

        public CustomFields getCustomFields() {
            return customFields;
        }

        public OrderConfig getOrder() {
            return order;
        }

        public Website getWebsite() {
            return website;
        }

        public TawkToLiveChat getTawkToLiveChat() {
            return tawkToLiveChat;
        }

        public Social getSocial() {
            return social;
        }

        public PasswordPolicy getPasswordPolicy() {
            return passwordPolicy;
        }
    }

    /**
     * Contact details of the organisation.
     */
    public static class Basic {
        private String visitAddress;
        private String supportEmail;
        private String supportPhone;
        private String whatsappSupportLink;

        public String getVisitAddress() {
            return visitAddress;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public String getSupportPhone() {
            return supportPhone;
        }

        public String getWhatsappSupportLink() {
            return whatsappSupportLink;
        }
    }

    /**
     * Extra customer fields asked for at sign-up, by key.
     */
    public static class CustomFields {
        /**
         * Maps a field key to its label and type; null when the server sends none.
         */
        private Map<String, CustomerFields> customerFieldsMap;

        public Map<String, CustomerFields> getCustomerFieldsMap() {
            return customerFieldsMap;
        }
    }

    /**
     * One extra customer field; its type picks the keyboard.
     */
    public static class CustomerFields {
        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Both limits are Double, so an unset one stays null instead of becoming 0;
     * AnalyticsTracker.setMinimumOrderValue removes its stored entry when handed null.
     */
    public static class OrderConfig {
        private Double minimumOrderValue;
        private Double minimumOrderValueForFreeDelivery;
        /**
         * Payment method names as the server sends them; null if the key is absent.
         */
        private List<String> paymentMethods;

        public Double getMinimumOrderValue() {
            return minimumOrderValue;
        }

        public Double getMinimumOrderValueForFreeDelivery() {
            return minimumOrderValueForFreeDelivery;
        }

        public List<String> getPaymentMethods() {
            return paymentMethods;
        }
    }

    public static class Website {
        private String googleApisKey;
        /**
         * Kept as an ArrayList that getAuthProviders hands out itself, so changes made by a caller
         * show in this object.
         */
        private ArrayList<String> authProviders;
        private String googleAnalyticsAccountKey;
        private String facebookAppId;
        /**
         * A theme object nested under website, separate from the top-level Theme; it carries only
         * the external links.
         */
        private WebsiteTheme theme;

        public String getGoogleApisKey() {
            return googleApisKey;
        }

        public ArrayList<String> getAuthProviders() {
            return authProviders;
        }

        public String getGoogleAnalyticsAccountKey() {
            return googleAnalyticsAccountKey;
        }

        public String getFaceBookAppId() {
            return facebookAppId;
        }

        public WebsiteTheme getTheme() {
            return theme;
        }

        public static class WebsiteTheme {
            private List<ExternalLink> externalLinks;

            public List<ExternalLink> getExternalLinks() {
                return externalLinks;
            }
        }

        /**
         * A web link listed in the navigation drawer.
         */
        public static class ExternalLink {
            /**
             * title is public and read directly; URL keeps its upper-case name because the field
             * name is the JSON key it is filled from.
             */
            public String title;
            private String URL;

            public String getURL() {
                return URL;
            }
        }
    }

    /**
     * Two identifiers of the live chat widget, kept as strings.
     */
    public static class TawkToLiveChat {
        private String tawkId;
        private String widgetId;

        public String getTawkId() {
            return tawkId;
        }

        public String getWidgetId() {
            return widgetId;
        }
    }

    /**
     * Handles are plain strings; each stays null when its key is absent.
     */
    public static class Social {
        private String googlePlusHandle;
        private String facebookHandle;
        private String twitterHandle;

        public String getGooglePlusHandle() {
            return googlePlusHandle;
        }

        public String getFacebookHandle() {
            return facebookHandle;
        }

        public String getTwitterHandle() {
            return twitterHandle;
        }
    }

    /**
     * Minimum length and minimum counts of each character class of a new password.
     */
    public static class PasswordPolicy {
        /**
         * Each bound is an int, so a key missing from the JSON reads as 0 rather than null.
         */
        private int minPasswordLength;
        private int minNumberOfLowercaseAlphabets;
        private int minNumberOfUppercaseAlphabets;
        private int minNumberOfNumericCharacters;
        private int minNumberOfSymbols;

        public int getMinPasswordLength() {
            return minPasswordLength;
        }

        public int getMinNumberOfLowercaseAlphabets() {
            return minNumberOfLowercaseAlphabets;
        }

        public int getMinNumberOfUppercaseAlphabets() {
            return minNumberOfUppercaseAlphabets;
        }

        public int getMinNumberOfNumericCharacters() {
            return minNumberOfNumericCharacters;
        }

        public int getMinNumberOfSymbols() {
            return minNumberOfSymbols;
        }
    }
}
