package com.raltedor.platformapplication.base.configurations;

/**
 * The variant switches, read from system properties each time one is asked (as Environment reads
 * the API address), so that one build serves every variant: platform.build.regional turns on the regional variant (Arabic, Saudi phone
 * formats, the custom auth provider and app-update address, brand-only filters, hidden product
 * counts, its own refund display), platform.build.alternateTheme the alternate theme families.
 * Unset, each is off: the standard build.
 */
public final class RegionConfig {
    public static final String REGIONAL_PROPERTY = "platform.build.regional";
    public static final String ALTERNATE_THEME_PROPERTY = "platform.build.alternateTheme";

    private RegionConfig() {
    }

    private static boolean regionalBuild() {
        return Boolean.getBoolean(REGIONAL_PROPERTY);
    }

    private static boolean themeV2Build() {
        return Boolean.getBoolean(ALTERNATE_THEME_PROPERTY);
    }

    public static boolean isRegionalBuild() {
        return regionalBuild();
    }

    public static boolean isRegionConfigured() {
        return regionalBuild();
    }

    public static boolean isEnabled() {
        return regionalBuild();
    }

    public static boolean isRegionEnabled() {
        return regionalBuild();
    }

    /**
     * Whether Arabic is offered in this variant.
     */
    public static boolean isArabicEnabled() {
        return regionalBuild();
    }

    /**
     * Whether this is the Arabic build, which formats numbers and currency its own way.
     */
    public static boolean isArabic() {
        return regionalBuild();
    }

    public static boolean isSaudiRegion() {
        return regionalBuild();
    }

    public static boolean isRefundEnabled() {
        return regionalBuild();
    }

    public static boolean usesCustomAuthProvider() {
        return regionalBuild();
    }

    public static boolean isCustomFlavor() {
        return regionalBuild();
    }

    public static boolean isBrandOnlyFilters() {
        return regionalBuild();
    }

    public static boolean shouldHideProductCount() {
        return regionalBuild();
    }

    public static boolean isThemeV2() {
        return themeV2Build();
    }

    public static boolean isAlternateTheme() {
        return themeV2Build();
    }

    public static boolean isAlternateBrandTheme() {
        return themeV2Build();
    }
}
