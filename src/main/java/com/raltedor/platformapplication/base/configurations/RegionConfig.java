package com.raltedor.platformapplication.base.configurations;

/**
 * Build switches. This build is the standard one: the regional variant (Arabic, Saudi phone
 * formats, the custom auth provider and app-update address, brand-only filters, hidden product
 * counts, its own refund display) and the alternate theme families are off.
 */
public final class RegionConfig {
    private static final boolean REGIONAL_BUILD = false;
    private static final boolean THEME_V2_BUILD = false;

    private RegionConfig() {
    }

    public static boolean isRegionalBuild() {
        return REGIONAL_BUILD;
    }

    public static boolean isRegionConfigured() {
        return REGIONAL_BUILD;
    }

    public static boolean isEnabled() {
        return REGIONAL_BUILD;
    }

    public static boolean isRegionEnabled() {
        return REGIONAL_BUILD;
    }

    /**
     * Whether Arabic is offered in this build.
     */
    public static boolean isArabicEnabled() {
        return REGIONAL_BUILD;
    }

    /**
     * Whether this is the Arabic build, which formats numbers and currency its own way.
     */
    public static boolean isArabic() {
        return REGIONAL_BUILD;
    }

    public static boolean isSaudiRegion() {
        return REGIONAL_BUILD;
    }

    public static boolean isRefundEnabled() {
        return REGIONAL_BUILD;
    }

    public static boolean usesCustomAuthProvider() {
        return REGIONAL_BUILD;
    }

    public static boolean isCustomFlavor() {
        return REGIONAL_BUILD;
    }

    public static boolean isBrandOnlyFilters() {
        return REGIONAL_BUILD;
    }

    public static boolean shouldHideProductCount() {
        return REGIONAL_BUILD;
    }

    public static boolean isThemeV2() {
        return THEME_V2_BUILD;
    }

    public static boolean isAlternateTheme() {
        return THEME_V2_BUILD;
    }

    public static boolean isAlternateBrandTheme() {
        return THEME_V2_BUILD;
    }
}
