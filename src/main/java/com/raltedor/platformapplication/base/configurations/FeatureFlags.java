package com.raltedor.platformapplication.base.configurations;

/**
 * Feature switches of the navigation drawer.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /**
     * Whether the drawer offers the external-link and product-listing buttons and opens the
     * account menu page rather than the tabbed account page: on in the regional variant.
     */
    public static boolean isSinglePageSupported() {
        return RegionConfig.isEnabled();
    }
}
